/*
 * Concrete binding for the background color item. mapBindings fills a two-slot array: slot 0 is
 * the root, used as colorItem, and slot 1 is viewItem. The setter stores the holder, but no
 * binding expression reads it, so executeBindings only clears the dirty flags. setVariable routes
 * id 4 to the setter.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.canvas.background.BackgroundColorAdapter;

public class ListBgColorItemBindingImpl extends ListBgColorItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewItem, 1);
    }

    public ListBgColorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListBgColorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[1]
            );
        // Clears the layout tag that mapBindings read from the root, then setRootTag records this
        // binding on the same view so later lookups return it.
        this.colorItem.setTag(null);
        setRootTag(root);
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
        // Only id 4 is handled; any other id leaves the holder untouched and returns false, which
        // tells the caller the variable does not belong to this binding.
        if (4 == variableId) {
            setBackgroundColorViewHolder((BackgroundColorAdapter.BackgroundColorHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundColorViewHolder(@Nullable BackgroundColorAdapter.BackgroundColorHolder BackgroundColorViewHolder) {
        this.mBackgroundColorViewHolder = BackgroundColorViewHolder;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
