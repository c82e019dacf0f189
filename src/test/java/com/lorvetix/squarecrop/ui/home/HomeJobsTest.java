/*
 * Runs the Home screen's main jobs under Robolectric: switching tabs, creating, duplicating and
 * deleting projects, picking a language, and syncing fonts. Before each test a StubServer is
 * started and its base URL is published as a system property, which is removed again afterwards.
 * Each test opens Home through startHome, then uses the static helpers below. The helpers click
 * views, step the main looper so fragment transactions and posted work finish, and read back which
 * fragment fills container_project. Database checks go through read, which takes the
 * HomeViewModel's DataManager queries off the main thread and blocks for their first result.
 */
package com.lorvetix.squarecrop.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.RobolectricTestBase;
import com.lorvetix.squarecrop.data.model.db.FontResponseData;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.ui.canvas.ObscuraCanvasActivity;
import com.lorvetix.squarecrop.ui.home.profile.AccountFragment;
import com.lorvetix.squarecrop.ui.home.project.ProjectFragment;
import com.lorvetix.squarecrop.ui.home.template.HomeAspectRatioAdapter;
import com.lorvetix.squarecrop.ui.home.template.TemplateFragment;
import com.lorvetix.squarecrop.ui.language.LanguageActivity;
import com.lorvetix.squarecrop.ui.language.LanguageManager;
import com.quarinia.obscura.utils.QuariNiaFileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import stubs.server.StubServer;

/** The Home jobs, each from the program's start (Splash, then Home) with the stub server up. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends RobolectricTestBase {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        // Set before any activity starts in the test and cleared in stopServer, so one test's
        // server address cannot carry into the next.
        System.setProperty("squarecrop.api.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        // The property is cleared before the server stops, so nothing started afterwards can pick
        // up the address of a server that is gone.
        System.clearProperty("squarecrop.api.baseUrl");
        server.stop();
    }

    @Test
    public void bottomNavigationSwapsTheTabs() {
        HomeActivity home = startHome();
        // Home opens on the templates tab, and the title is checked only on the project and home
        // tabs, where it changes (my_designs, then back to app_name).
        assertEquals(TemplateFragment.class, tab(home).getClass());
        tap(home, R.id.project);
        assertEquals(ProjectFragment.class, tab(home).getClass());
        assertEquals(home.getString(R.string.my_designs), text(home, R.id.pageTitle));
        tap(home, R.id.account);
        assertEquals(AccountFragment.class, tab(home).getClass());
        tap(home, R.id.home);
        assertEquals(TemplateFragment.class, tab(home).getClass());
        assertEquals(home.getString(R.string.app_name), text(home, R.id.pageTitle));
    }

    @Test
    public void projectFromTheAspectStripAppearsInMyDesigns() throws Exception {
        // createFromAspectStrip starts its own HomeActivity, so the project must survive in the
        // database to appear in this second Home's list.
        assertEquals(ObscuraCanvasActivity.class.getName(), createFromAspectStrip().getComponent().getClassName());

        HomeActivity home = startHome();
        tap(home, R.id.project);
        waitFor(() -> projectList(home, 1));
    }

    @Test
    public void duplicateThenDeleteAProject() throws Exception {
        createFromAspectStrip();
        HomeActivity home = startHome();
        // ViewModelProviders.of(home) returns the activity-scoped HomeViewModel, which gives
        // access to the same DataManager the screen uses.
        HomeViewModel model = ViewModelProviders.of(home).get(HomeViewModel.class);
        tap(home, R.id.project);
        controlSheetOfFirst(home, 1).findViewById(R.id.duplicate).performClick();
        // The list must reach two rows before the database is read, so the duplicate has been
        // stored.
        waitFor(() -> projectList(home, 2));
        List<ProjectEntity> rows = read(model.getDataManager().returnAllProject());
        // In the stored rows the copy sits at index 1, after the original, while the list shows it
        // first.
        assertTrue(rows.get(1).getProjectRequest().contains("\"Duplicate "));

        controlSheetOfFirst(home, 2).findViewById(R.id.delete).performClick();   // the copy, newest first
        waitFor(() -> projectList(home, 1));
        rows = read(model.getDataManager().returnAllProject());
        // Exactly one row remains, and it is the original, which proves the copy and not the
        // source was deleted.
        assertEquals(1, rows.size());
        assertFalse(rows.get(0).getProjectRequest().contains("Duplicate"));
    }

    @Test
    public void languagePickPersistsAndBackReturnsToAccount() throws Exception {
        HomeActivity home = startHome();
        tap(home, R.id.account);
        // The label is checked before the pick, so the later "Sprache" shows a real change of
        // language.
        assertEquals("Language", text(home, R.id.language));
        home.findViewById(R.id.language).performClick();
        Intent intent = nextStarted(home);
        assertEquals(LanguageActivity.class.getName(), intent.getComponent().getClassName());
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        ListView languages = language.findViewById(R.id.languageListView);
        // Clicking position 4 stores "de" as the chosen language, which the next line checks.
        languages.performItemClick(languages.getChildAt(4), 4, 4);
        assertEquals("de", LanguageManager.getLanguage(home));
        // the list is then rebound (as scrolling would): the tick stays on Deutsch, not back on English
        ((BaseAdapter) languages.getAdapter()).notifyDataSetChanged();
        // Stepping the looper lets the rebind lay the rows out again before their ticks are read.
        stepMainLooper();
        assertEquals(View.VISIBLE, languages.getChildAt(4).findViewById(R.id.doneImage).getVisibility());
        assertEquals(View.INVISIBLE, languages.getChildAt(0).findViewById(R.id.doneImage).getVisibility());

        language.onBackPressed();
        Intent back = nextStarted(language);
        // Going back starts Home with frgToLoad 3, which the rebuilt Home turns into the Account
        // tab, as the assertion below shows.
        assertEquals(3, back.getIntExtra("frgToLoad", 0));
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, back).setup().get();
        stepMainLooper();
        assertEquals(AccountFragment.class, tab(again).getClass());
        // A new HomeActivity must carry the German locale in its own resources, not only in the
        // stored setting.
        assertEquals("de", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Sprache", text(again, R.id.language));
    }

    @Test
    public void fontSyncStoresTheServersFonts() throws Exception {
        HomeActivity home = startHome();
        HomeViewModel model = ViewModelProviders.of(home).get(HomeViewModel.class);
        // The lambda returns null while the font table is empty, so waitFor keeps polling until
        // the sync has stored rows.
        List<FontResponseData> fonts = waitFor(() -> {
            List<FontResponseData> stored = read(model.getDataManager().getAllFonts());
            return stored.isEmpty() ? null : stored;
        });
        assertEquals("DejaVu Sans Mono Oblique", fonts.get(0).getName());
        assertEquals("fonts/DejaVuSansMono-Oblique.ttf", fonts.get(0).getUri());
        // The stored uri must resolve to a bundled asset, not just match the expected text.
        assertNotNull(QuariNiaFileUtils.getAssetTypeface(home, fonts.get(0).getUri()));   // as the text panel loads it
    }

    // ---- the program's start and the screens' own controls

    /** Home's templates tab: the first card of the aspect-ratio strip; returns the editor's intent. */
    static Intent createFromAspectStrip() {
        HomeActivity home = startHome();
        // The strip is found by walking the whole decor view, because it is polled until it exists
        // and has laid out at least one card.
        RecyclerView strip = waitFor(() -> findStrip(home.getWindow().getDecorView()));
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The editor intent is polled, because the click may start the activity only after
        // background work.
        return waitFor(() -> nextStarted(home));
    }

    static void tap(HomeActivity home, int menuId) {
        // The menu item is looked up inside the bottom navigation. Stepping the looper afterwards
        // commits the fragment swap before tab() reads the container.
        home.findViewById(R.id.projectBottomNavigation).findViewById(menuId).performClick();
        stepMainLooper();
    }

    static Fragment tab(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.container_project);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static RecyclerView projectList(HomeActivity home, int size) {
        RecyclerView list = tab(home).getView().findViewById(R.id.projectRecycler);
        // Returns null while no adapter is set or the count differs from size, so callers polling
        // with waitFor wait for the list to reach exactly that size.
        return list.getAdapter() != null && list.getAdapter().getItemCount() == size ? list : null;
    }

    /** My designs: the first card's more-options; returns the control sheet it opens. */
    static View controlSheetOfFirst(HomeActivity home, int listSize) {
        RecyclerView list = waitFor(() -> projectList(home, listSize));
        // The first view holder is polled too, since the list can have its count before position 0
        // is laid out.
        waitFor(() -> list.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.moreOptions).performClick();
        stepMainLooper();
        // The sheet is the DialogFragment tagged "control". Its dialog's decor view is returned so
        // callers can find the duplicate and delete buttons there.
        return ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("control")).getDialog()
                .getWindow().getDecorView();
    }

    static RecyclerView findStrip(View view) {
        // A depth-first search that accepts only a HomeAspectRatioAdapter list with at least one
        // child, so an empty or not-yet-laid-out strip counts as not found and returns null.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof HomeAspectRatioAdapter
                && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findStrip(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Room refuses the main thread. */
    static <T> T read(Observable<T> query) {
        // blockingFirst takes the first emitted result and disposes, so a query that keeps
        // watching the table does not hold the test open.
        return query.subscribeOn(Schedulers.io()).blockingFirst();
    }
}
