/*
 * Concrete binding for the alignment and font-style panel. A static table gives each child view id
 * a slot, and mapBindings fills a ten-entry array from the inflated root. The private constructor
 * then casts those slots into the parent's fields. With no variables or expressions, the only
 * state is mDirtyFlags: invalidateAll sets it to 0x1, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero, all under the binding's lock.
 */
package com.lorvetix.squarecrop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

public class AlignmentFontStyleLayoutBindingImpl extends AlignmentFontStyleLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 are the children found by id; slot 0 is the root, which is why mapBindings
        // is asked for 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearAlignment, 1);
        sViewsWithIds.put(R.id.leftAllign, 2);
        sViewsWithIds.put(R.id.centerAllign, 3);
        sViewsWithIds.put(R.id.rightAllign, 4);
        sViewsWithIds.put(R.id.textStylePanel, 5);
        sViewsWithIds.put(R.id.bold, 6);
        sViewsWithIds.put(R.id.italic, 7);
        sViewsWithIds.put(R.id.middleline, 8);
        sViewsWithIds.put(R.id.underline, 9);
    }

    public AlignmentFontStyleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order; for example, bindings[6]
     * becomes bold and bindings[2] becomes leftAllign.
     */
    private AlignmentFontStyleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the root's tag after mapping, then setRootTag ties the root view to this binding.
        this.alignmentLinearLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for any id without storing a value, since this layout exposes no variable
     * setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so a rebind only resets the dirty flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
