/*
 * Connects the sticker category layout to its views with no expressions or listeners. The
 * constructor maps three slots, clears the root's tag and runs invalidateAll, and executeBindings
 * only clears the dirty flags. The fragment setter stores the reference without setting a flag,
 * raising a property change or requesting a rebind, so setting the fragment starts no binding
 * pass.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetix.squarecrop.R;

public class FragmentStickerCategoryBindingImpl extends FragmentStickerCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both non-root views are found by id into slots 1 and 2, and slot 0 is the root, which
        // gives the size 3 passed to mapBindings.
        sViewsWithIds.put(R.id.listContainer, 1);
        sViewsWithIds.put(R.id.templateRecycler, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentStickerCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStickerCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules a pass, which has no views to
        // update.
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
        // 21 is the only variable id accepted; any other id returns false without side effects.
        if (21 == variableId) {
            setStickerCategoryFragment((com.lorvetix.squarecrop.ui.canvas.sticker.StickerCategoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStickerCategoryFragment(@Nullable com.lorvetix.squarecrop.ui.canvas.sticker.StickerCategoryFragment StickerCategoryFragment) {
        // Unlike the other setters, this one marks no dirty bit and requests no rebind.
        this.mStickerCategoryFragment = StickerCategoryFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stickerCategoryFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
