/*
 * Concrete binding for the template item layout, with no variables and no observed fields, so
 * binding only finds the views once. The public constructor runs mapBindings over an eight-slot
 * array. The private constructor hands slots 1 to 7 to the superclass, keeps slot 0 as the root
 * FrameLayout, tags the root with this binding and calls invalidateAll. Dirty flags are guarded by
 * synchronized(this) and cleared by executeBindings.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetix.squarecrop.R;

public class ListAspectRatioTemplateItemHomeBindingImpl extends ListAspectRatioTemplateItemHomeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is reserved for
     * the root, so ids start at 1 and the array size passed is 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.projectItem, 1);
        sViewsWithIds.put(R.id.itemCard, 2);
        sViewsWithIds.put(R.id.image_aspect_container, 3);
        sViewsWithIds.put(R.id.itemIcon, 4);
        sViewsWithIds.put(R.id.template_preview_recycler, 5);
        sViewsWithIds.put(R.id.template_preview_dots, 6);
        sViewsWithIds.put(R.id.premiumIcon, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListAspectRatioTemplateItemHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListAspectRatioTemplateItemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
     * Accepts any id and returns true without storing anything, because this class has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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

    /**
     * Starts as all ones and the constructor's invalidateAll narrows it to 0x1; hasPendingBindings
     * stays true until executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
