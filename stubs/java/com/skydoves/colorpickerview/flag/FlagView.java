// Replacement for the ColorPickerView fork (com.skydoves.colorpickerview), written from its callers:
// a view that a ColorPickerView moves over its selector and refreshes with the picked colour.
package com.skydoves.colorpickerview.flag;

import android.content.Context;
import android.view.View;

import com.skydoves.colorpickerview.ColorEnvelope;

public abstract class FlagView extends View {
    private FlagMode flagMode = FlagMode.ALWAYS;

    public FlagView(Context context) {
        super(context);
    }

    public void setFlagMode(FlagMode flagMode) {
        this.flagMode = flagMode;
    }

    public FlagMode getFlagMode() {
        return flagMode;
    }

    public abstract void onRefresh(ColorEnvelope envelope);
}
