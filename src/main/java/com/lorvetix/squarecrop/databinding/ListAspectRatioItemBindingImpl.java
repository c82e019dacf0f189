/*
 * Concrete binding for the aspect-ratio list item. mapBindings fills six slots: the root
 * FrameLayout at index 0 and the five id views at indices 1 to 5. Those five views go to the
 * superclass in its parameter order. setAspectHolder only stores the holder, and executeBindings
 * only clears the dirty flags, so binding changes no view. Any display of the holder's data has to
 * be done by code that uses the exposed view fields.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

public class ListAspectRatioItemBindingImpl extends ListAspectRatioItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child view has an id, so all five get slots, in layout order from 1 to 5.
        sViewsWithIds.put(R.id.projectItem, 1);
        sViewsWithIds.put(R.id.itemCard, 2);
        sViewsWithIds.put(R.id.itemIcon, 3);
        sViewsWithIds.put(R.id.itemRatio, 4);
        sViewsWithIds.put(R.id.aspectTitle, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListAspectRatioItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListAspectRatioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes aspectTitle first, so slot 5 is passed first and slot 1,
        // projectItem, is passed last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the initial pass. Bit 0x1 is named for aspectHolder but is never set
                // by the setter.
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
        // 3 is the id this layout uses for aspectHolder. Other ids return false so that a caller
        // can tell the variable does not belong here.
        if (3 == variableId) {
            setAspectHolder((com.lorvetix.squarecrop.ui.home.project.AspectRatioAdapter.AspectRatioHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAspectHolder(@Nullable com.lorvetix.squarecrop.ui.home.project.AspectRatioAdapter.AspectRatioHolder AspectHolder) {
        // No dirty bit is set, no property change is sent and no rebind is requested, so
        // hasPendingBindings does not change here.
        this.mAspectHolder = AspectHolder;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; no view is touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aspectHolder
        flag 1 (0x2L): null
    flag mapping end*/
}
