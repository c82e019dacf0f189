/*
 * Concrete binding for the new color pick item: it wires a click on dropItem to the
 * PickNewColorHolder's onClickColorPicker. The constructor maps a three-slot array, creates one
 * OnClickListener with source id 1 and calls invalidateAll. The 0x2 flag that invalidateAll sets
 * makes the first executeBindings attach the listener. Setting the holder raises flag 0x1 and
 * notifies observers but does not reattach the listener, because the click callback reads the
 * current holder when the click arrives.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.canvas.background.ColorPickerAdapter;

public class ListColorNewPickItemBindingImpl extends ListColorNewPickItemBinding implements com.lorvetix.squarecrop.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only colorItem is found by id; slot 0 is the root, and mapBindings fills slot 1,
        // dropItem, from that view's binding tag.
        sViewsWithIds.put(R.id.colorItem, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback9;

    public ListColorNewPickItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListColorNewPickItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.dropItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once and reused on every bind; it calls back into _internalCallbackOnClick with
        // source id 1.
        mCallback9 = new com.lorvetix.squarecrop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (5 == variableId) {
            setColorPickerViewHolder((ColorPickerAdapter.PickNewColorHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorPickerViewHolder(@Nullable ColorPickerAdapter.PickNewColorHolder ColorPickerViewHolder) {
        this.mColorPickerViewHolder = ColorPickerViewHolder;
        // Flag 0x1 records the holder change, but executeBindings only acts on 0x2, so no view is
        // updated by it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetix.squarecrop.ui.canvas.background.ColorPickerAdapter.PickNewColorHolder colorPickerViewHolder = mColorPickerViewHolder;
        // Example: after construction the flags are 0x2, so the listener is set; after a later
        // setColorPickerViewHolder they are 0x1, and 0x1 & 0x2 is 0, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.dropItem.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lorvetix.squarecrop.ui.canvas.background.ColorPickerAdapter.PickNewColorHolder colorPickerViewHolder = mColorPickerViewHolder;
        boolean colorPickerViewHolderJavaLangObjectNull = false;



        // A click that arrives before any holder is set, or after it is set to null, is dropped
        // here instead of throwing.
        colorPickerViewHolderJavaLangObjectNull = (colorPickerViewHolder) != (null);
        if (colorPickerViewHolderJavaLangObjectNull) {


            colorPickerViewHolder.onClickColorPicker();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
