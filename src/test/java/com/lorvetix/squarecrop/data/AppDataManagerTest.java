/*
 * Builds an AppDataManager straight from its generated factory and reads each bundled catalogue
 * through it, checking that templates, stickers, textures, gradients and colours parse into
 * non-empty models. For one template, the checks tie its slide count to its grid size.
 */
package com.lorvetix.squarecrop.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lorvetix.squarecrop.RobolectricTestBase;
import com.lorvetix.squarecrop.data.model.api.TemplateItem;
import com.lorvetix.squarecrop.data.model.api.TemplateResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bundled catalogues (res/raw) parse into the models the editor and the template list use. */
@RunWith(RobolectricTestRunner.class)
public class AppDataManagerTest extends RobolectricTestBase {

    @Test
    public void bundledCataloguesParse() {
        // Only the application and Gson are supplied; the three other collaborators are left null
        // for these resource reads.
        DataManager data = AppDataManager_Factory.newAppDataManager(RuntimeEnvironment.getApplication(),
                null, null, null, new Gson());

        TemplateResponse templates = data.getAllTemplatePlatformType().blockingFirst();
        assertEquals(2, templates.getData().size());
        TemplateItem free = templates.getData().get(0);
        assertFalse(free.getIsPremium());
        // Every slide has one background and the slides fill the grid, so a 1 by 3 template needs
        // three backgrounds and reports three slides.
        assertEquals(free.getnSlides(), free.getBody().getBackgroundModelList().size());
        assertEquals(free.getRow() * free.getColumn(), free.getBody().getBackgroundModelList().size());
        // The second bundled template is the premium one, so the list keeps its free-then-premium
        // file order.
        assertTrue(templates.getData().get(1).getIsPremium());

        assertFalse(data.getAllSticker().blockingFirst().getData().get(0).getStickers().isEmpty());
        assertFalse(data.getAllTexture().blockingFirst().getData().isEmpty());
        assertFalse(data.getGradient().blockingFirst().getData().isEmpty());
        assertFalse(data.getColor().blockingFirst().getData().getPalettes().isEmpty());
    }
}
