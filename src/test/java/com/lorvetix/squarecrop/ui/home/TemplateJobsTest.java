package com.lorvetix.squarecrop.ui.home;

import static com.lorvetix.squarecrop.ui.home.HomeJobsTest.nextStarted;
import static com.lorvetix.squarecrop.ui.home.HomeJobsTest.read;
import static com.lorvetix.squarecrop.ui.home.HomeJobsTest.startHome;
import static com.lorvetix.squarecrop.ui.home.HomeJobsTest.tab;
import static com.lorvetix.squarecrop.ui.home.HomeJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.RobolectricTestBase;
import com.lorvetix.squarecrop.data.converter.UriDeSerializer;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.ui.template.workspace.variable.TemplateCanvasActivity;
import com.quarinia.obscura.model.PanoCanvasModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import stubs.server.StubServer;

/** The template jobs from the program's start (Splash, then Home's templates tab) with the stub server. */
@RunWith(RobolectricTestRunner.class)
public class TemplateJobsTest extends RobolectricTestBase {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // FileProvider keeps each authority's roots in a static map that outlives a test's files dir
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        server = StubServer.start(0);
        System.setProperty("squarecrop.api.baseUrl", server.baseUrl());
        System.setProperty("squarecrop.storage.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("squarecrop.api.baseUrl");
        System.clearProperty("squarecrop.storage.baseUrl");
        server.stop();
    }

    @Test
    public void freeTemplateStoresAProjectOfLocalFiles() throws Exception {
        HomeActivity home = startHome();
        RecyclerView list = waitFor(() -> {
            RecyclerView found = tab(home).getView().findViewById(R.id.templateRecycler);
            return found.getAdapter() != null ? found : null;
        });
        for (int p = 4; ; p++) {                                    // the first free template card
            int position = p;
            View card = waitFor(() -> {
                list.scrollToPosition(position);
                HomeJobsTest.idle();
                return list.findViewHolderForAdapterPosition(position);
            }).itemView;
            if (card.findViewById(R.id.diamond).getVisibility() != View.VISIBLE) {
                card.findViewById(R.id.itemCard).performClick();
                break;
            }
        }
        assertEquals(TemplateCanvasActivity.class.getName(), waitFor(() -> nextStarted(home)).getComponent().getClassName());

        List<ProjectEntity> rows = read(ViewModelProviders.of(home).get(HomeViewModel.class).getDataManager().returnAllProject());
        assertEquals("template_dynamic_project", rows.get(0).getProjectType());
        ProjectCreateRequest project = new GsonBuilder().registerTypeAdapter(Uri.class, new UriDeSerializer()).create()
                .fromJson(rows.get(0).getProjectRequest(), ProjectCreateRequest.class);
        assertEquals(3, project.getTileCount());
        assertEquals("Square", project.getAspectRatio());
        assertEquals(1, project.getCanvasItemList().size());
        for (PanoCanvasModel item : project.getCanvasItemList()) {
            Uri local = Uri.parse(item.mImageUri);                  // a file the app fetched and keeps
            assertEquals("com.quarinia.obscura.fileprovider", local.getAuthority());
            assertTrue(new File(home.getFilesDir(), "assets/" + local.getLastPathSegment()).length() > 0);
        }
    }
}
