/*
 * First-run onboarding. Returning users go straight to HomeActivity; otherwise three feature pages
 * are shown in a ViewPager that only the Next button advances. Reaching the last page swaps Next
 * for a second button and records in preferences that onboarding was seen. The second button opens
 * PaymentActivity through a result launcher, whose callback marks the user as paid through the
 * view model on success and in every case moves on to HomeActivity.
 */
package com.lorvetix.squarecrop.ui.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ViewModelProviderFactory;
import com.lorvetix.squarecrop.ui.home.HomeActivity;
import com.lorvetix.squarecrop.ui.payment.PaymentActivity;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OnboardActivity extends AppCompatActivity {

    ViewPagerAdapter viewPagerAdapter;
    Button btnNext, btnNext2;
    int position = 0;

    @Inject
    ViewModelProviderFactory factory;

    private ViewPager screenPager;
    private OnboardingViewModel mOnboardingViewModel;

    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> mStartForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {

                        // Only a RESULT_OK return marks the user as paid; cancelling still leads
                        // to HomeActivity.
                        mOnboardingViewModel.setPayment();

                    }

                    Intent i = new Intent(OnboardActivity.this.getApplicationContext(), HomeActivity.class);
                    startActivity(i);
                    finish();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the factory is used to obtain the view model.
        AndroidInjection.inject(this);

        mOnboardingViewModel = ViewModelProviders.of(this, factory).get(OnboardingViewModel.class);


        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,WindowManager.LayoutParams.FLAG_FULLSCREEN);



        // The flag is true once the last onboarding page has been reached on an earlier run.
        if (restorePrefData()) {
            Intent mainActivity = new Intent(getApplicationContext(), HomeActivity.class);
            startActivity(mainActivity);
            finish();
        }


        setContentView(R.layout.activity_onboard);

        btnNext = findViewById(R.id.next);
        btnNext2 = findViewById(R.id.next2);

        List< OnBoardingItem> mItemList = new ArrayList<>();



        mItemList.add(new OnBoardingItem(getString(R.string.grid_style), getString(R.string.screen_text1), R.drawable.screen_one));
        mItemList.add(new OnBoardingItem(getString(R.string.access_all_tools), getString(R.string.screen_text2), R.drawable.screen_two));
        mItemList.add(new OnBoardingItem(getString(R.string.stickers), getString(R.string.screen_text3), R.drawable.screen_three));

        screenPager = findViewById(R.id.screen_viewPager);

        // swiping is disabled; pages change only through the buttons
        screenPager.setOnTouchListener((v, event) -> true);

        viewPagerAdapter = new ViewPagerAdapter(OnboardActivity.this, mItemList);
        screenPager.setAdapter(viewPagerAdapter);


        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 3 items: from page 0 Next moves to 1; from page 1 it moves to 2, which
                // equals size - 1, so the buttons swap and the flag is saved.
                position = screenPager.getCurrentItem();
                if (position < mItemList.size()) {
                    position++;
                    screenPager.setCurrentItem(position);
                }

                if (position == mItemList.size() - 1) {

                    loadHomeScreen();
                    // The flag is saved on reaching the last page, before any payment choice.
                    savePrefsData();
                }
            }
        });
        btnNext2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), PaymentActivity.class);
                mStartForResult.launch(intent);
            }
        });
    }


    private void loadHomeScreen() {
        btnNext.setVisibility(View.INVISIBLE);
        btnNext2.setVisibility(View.VISIBLE);

    }

    private void savePrefsData() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("myPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("isOnBoardOpened", true);
        // commit writes synchronously, so the flag is on disk before the user can leave.
        editor.commit();
    }

    private boolean restorePrefData() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("myPrefs", MODE_PRIVATE);
        // Defaults to false on first launch, when nothing has been stored yet.
        return pref.getBoolean("isOnBoardOpened", false);
    }

}
