/*
 * Round-trips a PanoCanvasModel through an Android Parcel and checks that nested sticker colours,
 * path colour updates and the text background colour come back. Writing, rewinding the data
 * position to zero and reading through CREATOR must happen in that order, because reading starts
 * from the parcel's current position.
 */
package com.quarinia.obscura.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.lorvetix.squarecrop.RobolectricTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PanoCanvasModelParcelTest extends RobolectricTestBase {

    @Test
    public void stickerColoursAndTextSurviveAParcel() {
        PanoCanvasModel model = new PanoCanvasModel();
        model.mImageUri = "file:///sticker.png";
        StickerDataModel sticker = new StickerDataModel();
        // 0xFF00FF00 is opaque green as an ARGB int. It is compared below as a boxed Integer
        // because the colour list holds Integer values.
        sticker.setStickerColor(Collections.singletonList(0xFF00FF00));
        PathColorUpdateModel update = new PathColorUpdateModel();
        update.setOldColor(1);
        update.setNewColor(2);
        sticker.setPathColorUpdate(Collections.singletonList(update));
        model.mStickerDataModel = sticker;
        model.mTextDataModel = new TextViewData();
        model.mTextDataModel.bgColor = 7;

        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so without this rewind
        // createFromParcel would start reading past everything written.
        parcel.setDataPosition(0);
        PanoCanvasModel copy = PanoCanvasModel.CREATOR.createFromParcel(parcel);

        assertEquals(Integer.valueOf(0xFF00FF00), copy.mStickerDataModel.getmStickerColor().get(0));
        assertEquals(1, copy.mStickerDataModel.getPathColorUpdate().get(0).getOldColor());
        assertEquals(2, copy.mStickerDataModel.getPathColorUpdate().get(0).getNewColor());
        // Distinct small values 1, 2 and 7 make a swapped or dropped field show up as a wrong
        // number, not as a match by chance.
        assertEquals(7, copy.mTextDataModel.bgColor);
    }
}
