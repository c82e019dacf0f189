/*
 * Settings screen that lists the supported languages and marks the active one with a check image.
 * It finds the active code through LanguageManager, builds one row map per language for a
 * SimpleAdapter, and overrides getView so only the row at selectedIndex shows the check. A tap
 * moves the check, records the new index and persists the code through LanguageManager. Back
 * returns to a fresh HomeActivity.
 */
package com.lorvetix.squarecrop.ui.language;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.home.HomeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LanguageActivity extends AppCompatActivity {

    Context context;
    ImageView mDoneImage, mBackButton;
    Resources resources;
    ListView languageListView;
    /**
     * Index into LanguageManager.lang of the active language; -1 means no match, so no row is
     * checked.
     */
    int selectedIndex = -1;
    /**
     * Single drawable id, stored in each row as a string and bound by SimpleAdapter to the check
     * ImageView.
     */
    int[] doneImage = {R.drawable.ic_round_done_24px};

    public static Intent newIntent(Context context){
        return new Intent(context, LanguageActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getLanguage returns the saved code or a supported device code; an empty result falls
        // back to "en".
        if (LanguageManager.getLanguage(getApplicationContext()).length() != 0){
            context = LanguageManager.setLocale(LanguageActivity.this,LanguageManager.getLanguage(getApplicationContext()));
        } else {
            context = LanguageManager.setLocale(LanguageActivity.this,"en");
        }

        resources = context.getResources();
        setContentView(R.layout.activity_language);

        initView();

        String displayLanguage = LanguageManager.getLanguage(getApplicationContext());
        // Maps the active code to its row, e.g. "ru" gives index 3 because the names and codes
        // arrays are parallel.
        for (int i = 0 ; i < LanguageManager.lang.length ; i++) {
            if(displayLanguage.equals(LanguageManager.lang[i])){
                selectedIndex = i;
                break;
            }
        }


        // Each map's keys match from[], so "languages" fills the text view and "doneImages" the
        // check image.
        List<HashMap<String, String>> languagesList = new ArrayList<>();
        for (int i = 0; i < LanguageManager.languages.length; i++) {
            HashMap<String, String> data = new HashMap<>();
            data.put("languages", LanguageManager.languages[i]);
            data.put("doneImages", doneImage[0] + "");
            languagesList.add(data);
        }

        String from[] = {"languages", "doneImages"};
        int to[] = {R.id.languageList, R.id.doneImage};
        SimpleAdapter adapter = new SimpleAdapter(LanguageActivity.this, languagesList, R.layout.list_language_item, from,
                to){
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // Visibility is reset for every row because rows are recycled and would otherwise
                // keep a stale check.
                View v = super.getView(position, convertView, parent);
                ImageView doneImage = v.findViewById(R.id.doneImage);

                if(position==selectedIndex) {

                    doneImage.setVisibility(View.VISIBLE);

                } else {

                    doneImage.setVisibility(View.INVISIBLE);

                }

                return v;
            }
        };
        languageListView.setAdapter(adapter);

    }

    public  void initView(){
        mBackButton = findViewById(R.id.backIcon);
        languageListView = findViewById(R.id.languageListView);
        mDoneImage = findViewById(R.id.doneImage);

        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackButtonPressed();
            }
        });

        languageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (selectedIndex != -1) {
                    // getChildAt takes on-screen child indices, so the old position is offset by
                    // the first visible one, e.g. selected 5 with first visible 3 gives child 2;
                    // an off-screen row is null and is corrected by getView when it scrolls back.
                    View oldRow = parent.getChildAt(selectedIndex - parent.getFirstVisiblePosition());
                    if (oldRow != null) {
                        oldRow.findViewById(R.id.doneImage).setVisibility(View.INVISIBLE);
                    }
                }

                view.findViewById(R.id.doneImage).setVisibility(View.VISIBLE);

                selectedIndex = position;

                Toast.makeText(getApplicationContext(), LanguageManager.languages[selectedIndex] + "--" +
                        LanguageManager.lang[selectedIndex], Toast.LENGTH_LONG).show();
                // persist is true, so the chosen code is saved and later reads of getLanguage
                // return it.
                context = LanguageManager.setLocale(LanguageActivity.this, LanguageManager.lang[selectedIndex], true);

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back never pops the stack; it starts a new HomeActivity with frgToLoad 3 and finishes
        // this screen.
        Intent intent = new Intent(LanguageActivity.this, HomeActivity.class);
        intent.putExtra("frgToLoad", 3);
        startActivity(intent);
        // The custom animation must be set right after startActivity to apply to this transition.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        finish();
    }

    public void onBackButtonPressed() { onBackPressed(); }
}
