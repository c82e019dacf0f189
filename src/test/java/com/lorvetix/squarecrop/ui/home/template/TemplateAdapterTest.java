/*
 * Checks that TemplateAdapter puts four fixed rows before its templates and routes a click on each
 * template card to templateSelected. Two templates are parsed from JSON with Gson, giving six
 * items in total. Positions 4 and 5 are then created, bound and clicked, and the picked list must
 * equal the parsed list in order.
 */
package com.lorvetix.squarecrop.ui.home.template;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.RobolectricTestBase;
import com.lorvetix.squarecrop.data.model.api.TemplateItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TemplateAdapterTest extends RobolectricTestBase {

    @Test
    public void everyTemplateGetsTheRowAfterTheFourFixedRows() {
        // The two templates share row and column and differ only by thumbnail, so the final check
        // depends on each position passing on its own item.
        List<TemplateItem> templates = new Gson().fromJson(
                "[{\"row\":1,\"column\":3,\"thumbnail\":\"a\"},{\"row\":1,\"column\":3,\"thumbnail\":\"b\"}]",
                new TypeToken<List<TemplateItem>>() {}.getType());
        List<TemplateItem> picked = new ArrayList<>();
        TemplateAdapter adapter = new TemplateAdapter(templates, null, new TemplateAdapter.ITemplateAdapterListener() {
            @Override public void templateSelected(TemplateItem templateItem) { picked.add(templateItem); }
            @Override public void magicTemplateSelected() { }
            @Override public void goToPremium() { }
        }, null, true);
        // The context is wrapped in AppTheme so that inflating the template layouts can resolve
        // theme attributes.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));

        assertEquals(6, adapter.getItemCount());
        // Starts at 4: positions 0 to 3 are the fixed rows, so 4 maps to the first template and 5
        // to the second.
        for (int position = 4; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            holder.itemView.findViewById(R.id.itemCard).performClick();
        }
        assertEquals(templates, picked);
    }
}
