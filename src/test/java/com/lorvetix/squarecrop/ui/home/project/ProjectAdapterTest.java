/*
 * Checks that ProjectAdapter gives each of five free projects, with ids 1 to 5, its own card wired
 * to its own id. Each position is created and bound by hand into a view holder whose itemView is
 * attached to a SplashActivity's content view. Its canvas and more-options views are then clicked.
 * The listener records ids from goToCanvas and showMoreOption, and both lists must equal 1 to 5 in
 * order, which catches a card skipped, repeated or bound to another project.
 */
package com.lorvetix.squarecrop.ui.home.project;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.RobolectricTestBase;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProjectAdapterTest extends RobolectricTestBase {

    /** A free user's list shows each project once; the card opens it and "more" offers actions. */
    @Test
    public void eachProjectHasItsOwnCard() {
        List<ProjectEntity> projects = new ArrayList<>();
        for (long id = 1; id <= 5; id++) {
            // Every project carries the same minimal request JSON with projectType normal_project,
            // so only the id tells the cards apart.
            projects.add(new ProjectEntity(id, "{\"projectType\":\"normal_project\"}", "", "normal_project"));
        }
        List<Long> opened = new ArrayList<>();
        List<Long> offered = new ArrayList<>();
        ProjectAdapter.IProjectAdapterListener listener = new ProjectAdapter.IProjectAdapterListener() {
            @Override public void goToPremium() { }
            @Override public void createNewProject() { }
            @Override public void goToCanvas(long projectId, String projectType) { opened.add(projectId); }
            @Override public void goToPreview(ProjectEntity response) { }
            @Override public void showMoreOption(ProjectEntity response) { offered.add(response.getProject_id()); }
            @Override public void goToInstagram() { }
            @Override public void goToReferal() { }
            @Override public void hideInstagramBanner() { }
        };
        // A real SplashActivity supplies a themed context and a window for the inflated cards.
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);
        ProjectAdapter adapter = new ProjectAdapter(projects, listener, activity, false, 500, false, null);
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));

        // With these constructor arguments the adapter adds no rows beyond the five projects.
        assertEquals(5, adapter.getItemCount());
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            // Each card is attached to the screen and the looper idled before clicking, so posted
            // work from binding runs before the clicks.
            screen.addView(holder.itemView);
            ShadowLooper.idleMainLooper();
            holder.itemView.findViewById(R.id.canvasView).performClick();
            holder.itemView.findViewById(R.id.moreOptions).performClick();
        }
        assertEquals(Arrays.asList(1L, 2L, 3L, 4L, 5L), opened);
        assertEquals(Arrays.asList(1L, 2L, 3L, 4L, 5L), offered);
    }
}
