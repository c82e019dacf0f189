/*
 * Exercises GridLayoutAdapter's per-cell edit methods on a 3 by 3 adapter whose canvas array has a
 * model only at index 4, and checks that repeated edits combine rather than replace each other.
 */
package com.quarinia.obscura.view.adapter.grid;

import static org.junit.Assert.assertEquals;

import com.lorvetix.squarecrop.RobolectricTestBase;
import com.quarinia.obscura.model.PanoCanvasModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridLayoutAdapterTest extends RobolectricTestBase {

    @Test
    public void cellEditsAccumulateIntoTheCanvasModel() {
        GridLayoutAdapter adapter = new GridLayoutAdapter(RuntimeEnvironment.getApplication(), 3, 3, 900);
        PanoCanvasModel[] cells = new PanoCanvasModel[9];
        cells[4] = new PanoCanvasModel();
        adapter.setmCanvasArray(cells);

        // Scale factors multiply, so 2 then 3 gives 6; x moves add, so 30 then -10 gives 20.
        adapter.scaleItemAt(4, 2);
        adapter.scaleItemAt(4, 3);
        adapter.moveXposItemAt(4, 30);
        adapter.moveXposItemAt(4, -10);
        adapter.rotateItemAt(4, 45f);

        // The first scale request already applies its factor.
        assertEquals(6f, cells[4].mPanoImageModel.mScale, 0f);
        assertEquals(20f, cells[4].mPanoImageModel.mTransalteX, 0f);
        assertEquals(45f, cells[4].mPanoImageModel.mRoationDegres, 0f);

        // Every cell of a grid wider than three columns has its slot.
        GridLayoutAdapter wide = new GridLayoutAdapter(RuntimeEnvironment.getApplication(), 2, 4, 800);
        assertEquals(8, wide.getItemCount());
        // Index 7 is the last of the 2 × 4 cells; the test passes as long as this call does not
        // throw.
        wide.moveItemIntoCenter(7);
    }
}
