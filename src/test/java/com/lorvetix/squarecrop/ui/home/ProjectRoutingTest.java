package com.lorvetix.squarecrop.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.lorvetix.squarecrop.RobolectricTestBase;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.ui.canvas.ObscuraCanvasActivity;
import com.lorvetix.squarecrop.ui.carousel.SlideCanvasActivity;
import com.lorvetix.squarecrop.ui.template.workspace.variable.TemplateCanvasActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProjectRoutingTest extends RobolectricTestBase {

    /** The app talks to the stand-in backend on 127.0.0.1, not to the code's host. */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("squarecrop.api.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("squarecrop.api.baseUrl");
        server.stop();
    }

    /** A new project opens in the editor of its type, as it does from the project list. */
    @Test
    public void aCreatedProjectOpensInTheEditorOfItsType() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        String[][] cases = {
                {"carousel_normal_project", SlideCanvasActivity.class.getName()},
                {"template_dynamic_project", TemplateCanvasActivity.class.getName()},
                {"normal_project", ObscuraCanvasActivity.class.getName()}};
        for (String[] c : cases) {
            home.projectCreated(new ProjectEntity(7L, "{}", "", c[0]));
            assertEquals(c[0], c[1], shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
