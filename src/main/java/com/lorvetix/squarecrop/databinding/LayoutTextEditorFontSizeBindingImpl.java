/*
 * Concrete binding for the text-editor panel. It has no variables or expressions, so its only work
 * is locating views. The constructor fills twelve slots from the view-id table, passes eleven of
 * them to the superclass and keeps slot 0 as the root LinearLayout. invalidateAll and
 * executeBindings just set and then clear a single dirty bit, 0x1, so a rebind changes no view.
 * setVariable stores nothing and returns true whatever the id.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

public class LayoutTextEditorFontSizeBindingImpl extends LayoutTextEditorFontSizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // All eleven child views are found by id at indices 1 to 11, and index 0 is the root.
        sViewsWithIds.put(R.id.linearFontsize, 1);
        sViewsWithIds.put(R.id.FontSizeImageview, 2);
        sViewsWithIds.put(R.id.fontSizeSeekbar, 3);
        sViewsWithIds.put(R.id.fonstSizeTV, 4);
        sViewsWithIds.put(R.id.linearletterspacing, 5);
        sViewsWithIds.put(R.id.letterSpacingImageview, 6);
        sViewsWithIds.put(R.id.letterSpacingSeekbar, 7);
        sViewsWithIds.put(R.id.letterSpacingTV, 8);
        sViewsWithIds.put(R.id.WordSpacingImageview, 9);
        sViewsWithIds.put(R.id.WordSpacingSeekbar, 10);
        sViewsWithIds.put(R.id.WordSpacingTV, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTextEditorFontSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutTextEditorFontSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, WordSpacingImageview comes
        // second but is read from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it just marks that a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value is true from the initial all-ones flags until the first executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id and value is accepted, and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because there is no view to update.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
