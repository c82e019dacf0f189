package com.lorvetix.squarecrop.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.home.project.ProjectFragment;
import com.lorvetix.squarecrop.ui.home.template.TemplatePreviewActivity;
import com.lorvetix.squarecrop.ui.settings.PrivacyPolicyActivity;
import com.quarinia.obscura.utils.SharedPreferncesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeScratchTest extends HomeJobsTest {
    static void shot(Activity a, String name) throws Exception {
        idle();
        View root = a.getWindow().getDecorView();
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(720, 1280, android.graphics.Bitmap.Config.ARGB_8888);
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        root.draw(new android.graphics.Canvas(b));
        new java.io.File("/tmp/home-shots").mkdirs();
        try (java.io.FileOutputStream o = new java.io.FileOutputStream("/tmp/home-shots/" + name + ".png")) { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); }
    }

    @Test
    public void scratchShots() throws Exception {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.lorvetix.squarecrop.com.squareup.picasso");
        HomeActivity home = startHome();
        waitFor(() -> findStrip(home.getWindow().getDecorView()));
        idle(); shot(home, "1_templates");
        tap(home, R.id.project); waitFor(() -> projectList(home, 0)); shot(home, "2_projects_empty");
        tap(home, R.id.account); shot(home, "4_account");
        createFromAspectStrip();
        HomeActivity h2 = startHome();
        tap(h2, R.id.project); waitFor(() -> projectList(h2, 1)); shot(h2, "3_projects_one");
        controlSheetOfFirst(h2, 1); 
        android.app.Dialog d = ((androidx.fragment.app.DialogFragment) h2.getSupportFragmentManager().findFragmentByTag("control")).getDialog();
        idle();
    }

    static void p(String s) { System.out.println("SCRATCH " + s); }
    static String started(Activity a) { Intent i = shadowOf(a).getNextStartedActivity(); return i == null ? "none" : (i.getComponent() != null ? i.getComponent().getShortClassName() : i.getAction() + " " + i.getDataString() + " " + i.getExtras()); }
    static void click(Activity a, int id) { a.findViewById(id).performClick(); idle(); }

    @Test
    public void scratchMagic() {
        HomeActivity home = startHome();
        RecyclerView list = waitFor(() -> { RecyclerView r = home.findViewById(R.id.templateRecycler); return r.getAdapter() != null && r.findViewHolderForAdapterPosition(1) != null ? r : null; });
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bannerContainer).performClick(); idle();
        Intent pay = shadowOf(home).getNextStartedActivity(); p("magic -> " + pay);
        androidx.fragment.app.Fragment f = tab(home);
        f.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("userUpgradeResult", true)); idle();
        p("after frag upgrade: upgrade vis=" + home.findViewById(R.id.upgradeButton).getVisibility());
        RecyclerView tools = ((android.view.ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).findViewById(R.id.canvasToolsRecycler);
        tools.scrollToPosition(3); idle();
        tools.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent post = waitFor(() -> nextStarted(home)); p("post -> " + post.getComponent().getShortClassName());
    }

    @Test
    public void scratchShell() {
        HomeActivity home = startHome();
        p("upgrade vis=" + home.findViewById(R.id.upgradeButton).getVisibility() + " banner children=" + ((android.view.ViewGroup) home.findViewById(R.id.bannerAdView)).getChildCount());
        click(home, R.id.fab); click(home, R.id.fabInstaGrid); p("grid -> " + started(home));
        click(home, R.id.fab); click(home, R.id.fabInstaCarousel); p("carousel sheet=" + home.getSupportFragmentManager().findFragmentByTag("create"));
        click(home, R.id.upgradeButton); Intent pay = shadowOf(home).getNextStartedActivity(); p("upgrade -> " + pay);
        shadowOf(home).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("userUpgradeResult", true)); idle();
        p("after upgrade: upgrade vis=" + home.findViewById(R.id.upgradeButton).getVisibility());
        click(home, R.id.fab); click(home, R.id.fabInstaStory);
        Intent story = waitFor(() -> nextStarted(home)); p("story -> " + story.getComponent().getShortClassName());
    }

    @Test
    public void scratchTemplates() {
        HomeActivity home = startHome();
        RecyclerView list = waitFor(() -> { RecyclerView r = home.findViewById(R.id.templateRecycler); return r.getAdapter() != null ? r : null; });
        p("template rows=" + list.getAdapter().getItemCount());
        for (int pos = 4; pos < list.getAdapter().getItemCount(); pos++) {
            list.scrollToPosition(pos); idle();
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(pos);
            if (h == null) { p("no holder " + pos); continue; }
            View d = h.itemView.findViewById(R.id.diamond);
            p("pos " + pos + " diamond vis=" + d.getVisibility());
            h.itemView.findViewById(R.id.itemCard).performClick(); idle();
            p("  card -> " + started(home));
            h.itemView.findViewById(R.id.moreOptions).performClick(); idle();
            Intent prev = shadowOf(home).getNextStartedActivity();
            p("  more -> " + prev);
            if (prev != null) {
                TemplatePreviewActivity pa = Robolectric.buildActivity(TemplatePreviewActivity.class, prev).setup().get();
                RecyclerView tiles = waitFor(() -> { RecyclerView r = pa.findViewById(R.id.selectionRecycler); return r.getAdapter() != null ? r : null; });
                p("  tiles=" + tiles.getAdapter().getItemCount());
                click(pa, R.id.use_template); p("  use -> " + started(pa));
            }
        }
    }

    @Test
    public void scratchProjects() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.lorvetix.squarecrop.com.squareup.picasso");
        HomeActivity home = startHome();
        tap(home, R.id.project);
        waitFor(() -> projectList(home, 0));
        p("empty: add vis=" + tab(home).getView().findViewById(R.id.addProjectContainer).getVisibility() + " list vis=" + tab(home).getView().findViewById(R.id.projectListContainer).getVisibility());
        tab(home).getView().findViewById(R.id.retry).performClick(); idle();
        createFromAspectStrip();
        HomeActivity h2 = startHome();
        tap(h2, R.id.project);
        RecyclerView list = waitFor(() -> projectList(h2, 1));
        View item = waitFor(() -> list.findViewHolderForAdapterPosition(0)).itemView;
        item.findViewById(R.id.preview).performClick(); idle();
        p("preview (no thumb) toast=" + ShadowToast.getTextOfLatestToast());
        item.findViewById(R.id.canvasView).performClick(); idle();
        Intent canvas = shadowOf(h2).getNextStartedActivity(); p("open -> " + canvas);
        long id = canvas.getLongExtra("projectId", -1);
        SharedPreferncesUtils.insertItemIntoPref(h2, "projectThumbnail_" + id, "file:///tmp/thumb.png");
        tab(h2).onResume(); idle();
        View item2 = waitFor(() -> list.findViewHolderForAdapterPosition(0)).itemView;
        item2.findViewById(R.id.preview).performClick(); idle();
        p("preview (thumb) -> " + shadowOf(h2).getNextStartedActivity());
    }

    @Test
    public void scratchAccount() {
        HomeActivity home = startHome();
        tap(home, R.id.account);
        p("version=" + text(home, R.id.version_name));
        for (int id : new int[]{R.id.relativeGetprofile, R.id.rateUs, R.id.privacy_policy, R.id.customerSupport, R.id.findUsOnInstagram, R.id.shareApp, R.id.language}) {
            click(home, id);
            p(home.getResources().getResourceEntryName(id) + " -> " + started(home));
        }
        PrivacyPolicyActivity pp = Robolectric.buildActivity(PrivacyPolicyActivity.class, PrivacyPolicyActivity.newIntent(home)).setup().get();
        p("privacy url=" + shadowOf((WebView) pp.findViewById(R.id.privacyPolicy)).getLastLoadedUrl());
    }
}
