// Replacement for the ColorPickerView fork (com.skydoves.colorpickerview), written from its callers: shows
// a palette drawable; a touch (or moveSelectorPoint) picks the palette pixel under the selector, moves the
// selector and the flag there and tells the ColorEnvelopeListener (3 arguments: envelope, fromUser, event).
package com.skydoves.colorpickerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.skydoves.colorpickerview.flag.FlagMode;
import com.skydoves.colorpickerview.flag.FlagView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.skydoves.colorpickerview.listeners.ColorPickerViewListener;

public class ColorPickerView extends FrameLayout {
    private Drawable palette, selector;
    private Bitmap paletteBitmap; // the palette as drawn at the view's size, read for the picked pixel
    private FlagView flagView;
    private ColorPickerViewListener listener;
    private float selectorX = -1, selectorY = -1;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setPaletteDrawable(Drawable drawable) {
        palette = drawable;
        paletteBitmap = null;
        invalidate();
    }

    public void setSelectorDrawable(Drawable drawable) {
        selector = drawable;
        invalidate();
    }

    public void setFlagView(FlagView flag) {
        if (flagView != null) removeView(flagView);
        flagView = flag;
        flag.setVisibility(INVISIBLE);
        addView(flag, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setColorListener(ColorPickerViewListener listener) {
        this.listener = listener;
    }

    /** Drops the listener and the palette pixels when the owner is destroyed. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                listener = null;
                paletteBitmap = null;
            }
        });
    }

    public void moveSelectorPoint(int x, int y, int color) {
        select(x, y, color, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (palette == null || getWidth() == 0 || getHeight() == 0) return false;
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        int x = (int) Math.max(0, Math.min(getWidth() - 1, event.getX()));
        int y = (int) Math.max(0, Math.min(getHeight() - 1, event.getY()));
        if (paletteBitmap == null) {
            paletteBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            palette.setBounds(0, 0, getWidth(), getHeight());
            palette.draw(new Canvas(paletteBitmap));
        }
        select(x, y, paletteBitmap.getPixel(x, y), event);
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        paletteBitmap = null;
    }

    private void select(float x, float y, int color, MotionEvent event) {
        selectorX = x;
        selectorY = y;
        ColorEnvelope envelope = new ColorEnvelope(color);
        if (flagView != null) {
            flagView.onRefresh(envelope);
            boolean lifted = event == null || event.getActionMasked() == MotionEvent.ACTION_UP;
            flagView.setVisibility(flagView.getFlagMode() == FlagMode.ALWAYS || lifted ? VISIBLE : INVISIBLE);
            float top = y - flagView.getMeasuredHeight() - selectorHalf();
            flagView.setTranslationX(x - flagView.getMeasuredWidth() / 2f);
            flagView.setTranslationY(top >= 0 ? top : y + selectorHalf());
        }
        invalidate();
        if (listener instanceof ColorEnvelopeListener) {
            ((ColorEnvelopeListener) listener).onColorSelected(envelope, event != null, event);
        }
    }

    private int selectorHalf() {
        return selector != null && selector.getIntrinsicWidth() > 0 ? selector.getIntrinsicWidth() / 2 : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (palette != null) {
            palette.setBounds(0, 0, getWidth(), getHeight());
            palette.draw(canvas);
        }
        if (selector != null && selectorX >= 0) {
            int h = selectorHalf();
            selector.setBounds((int) selectorX - h, (int) selectorY - h, (int) selectorX + h, (int) selectorY + h);
            selector.draw(canvas);
        }
    }
}
