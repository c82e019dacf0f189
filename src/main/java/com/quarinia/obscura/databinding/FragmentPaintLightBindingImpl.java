/*
 * Concrete binding for fragment_paint_light that routes eight button taps to the
 * ImageBgRemovalFragment set through setPaintFragment. mapBindings fills twelve slots: the root at
 * 0, the eight views with click expressions at 1 to 8 (found through their binding tags), and the
 * three id-only views at 9 to 11. The constructor creates one OnClickListener per source id 1 to
 * 8, each built with this binding as its Listener. The listeners are attached once, in the first
 * executeBindings, when the 0x2 bit set by invalidateAll is present. A tap reads mPaintFragment at
 * that moment, so setting or replacing the fragment later needs no listener change.
 */
package com.quarinia.obscura.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinia.obscura.BR;
import com.quarinia.obscura.R;

public class FragmentPaintLightBindingImpl extends FragmentPaintLightBinding implements com.quarinia.obscura.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views that have ids but no binding expressions are listed, taking slots 9
        // to 11. The root and the eight clickable views bring the total to 12.
        sViewsWithIds.put(R.id.getstureLayout, 9);
        sViewsWithIds.put(R.id.paintView, 10);
        sViewsWithIds.put(R.id.eraseControl, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentPaintLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPaintLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass argument order. backButton is 1, brush 8, doneButton 4,
        // eraseControl 11, eraser 6, getstureLayout 9, maginEraser 5, paintView 10, redoButton 3,
        // undoButton 2 and zoom 7. A slot paired with the wrong argument would fail its cast or
        // put a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.alexvasilkov.gestures.views.GestureFrameLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.quarinia.obscura.view.custom.ObscuraPaintView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each clickable view's binding tag is cleared once the view is held in its field.
        this.backButton.setTag(null);
        this.undoButton.setTag(null);
        this.redoButton.setTag(null);
        this.doneButton.setTag(null);
        this.maginEraser.setTag(null);
        this.eraser.setTag(null);
        this.zoom.setTag(null);
        this.brush.setTag(null);
        setRootTag(root);
        // Each listener's source id equals the slot of the view it is set on and the matching case
        // in _internalCallbackOnClick. For example, 2 is set on undoButton and selects undoClick,
        // and 5 is set on maginEraser and selects onMagicEraserClick.
        mCallback1 = new com.quarinia.obscura.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quarinia.obscura.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quarinia.obscura.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.quarinia.obscura.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.quarinia.obscura.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.quarinia.obscura.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.quarinia.obscura.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.quarinia.obscura.generated.callback.OnClickListener(this, 8);
        // Comes after all eight listeners exist, so the first pass never attaches a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one-time bit that makes executeBindings attach the listeners. 0x1 is
                // reserved for paintFragment changes in setPaintFragment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.paintFragment is accepted, and the value is cast to ImageBgRemovalFragment, so a
        // wrong type throws ClassCastException. Any other id leaves state untouched and returns
        // false.
        if (BR.paintFragment == variableId) {
            setPaintFragment((com.quarinia.obscura.view.fragment.canvas.ImageBgRemovalFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaintFragment(@Nullable com.quarinia.obscura.view.fragment.canvas.ImageBgRemovalFragment PaintFragment) {
        // The field is written before the flag, so a pass triggered by this call sees the new
        // fragment. Observers are notified before the rebind is requested.
        this.mPaintFragment = PaintFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paintFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a setPaintFragment racing with this
        // pass sets 0x1 again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listeners are attached. A later
        // setPaintFragment leaves 0x1, and 0x1 & 0x2 is 0, so no listener is set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.undoButton.setOnClickListener(mCallback2);
            this.redoButton.setOnClickListener(mCallback3);
            this.doneButton.setOnClickListener(mCallback4);
            this.maginEraser.setOnClickListener(mCallback5);
            this.eraser.setOnClickListener(mCallback6);
            this.zoom.setOnClickListener(mCallback7);
            this.brush.setOnClickListener(mCallback8);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quarinia.obscura.view.fragment.canvas.ImageBgRemovalFragment paintFragment = mPaintFragment;
        // A tap that arrives before any fragment is set, or after it is set to null, does nothing.
        if (paintFragment == null) {
            return;
        }
        // sourceId matches the id given to each listener in the constructor. An id outside 1 to 8
        // matches no case and is ignored.
        switch(sourceId) {
            case 1:
                paintFragment.backButtonClick();
                break;
            case 2:
                paintFragment.undoClick();
                break;
            case 3:
                paintFragment.redoClick();
                break;
            case 4:
                paintFragment.doneButtonClick();
                break;
            case 5:
                paintFragment.onMagicEraserClick();
                break;
            case 6:
                paintFragment.onEraserCick();
                break;
            case 7:
                paintFragment.onZoomClick();
                break;
            case 8:
                paintFragment.onBrushClick();
                break;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
