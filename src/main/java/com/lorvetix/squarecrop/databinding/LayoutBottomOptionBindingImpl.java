/*
 * Binds layout_bottom_option by locating its views once and nothing more. mapBindings fills an
 * 8-slot array whose slot 0 is the root LinearLayout and whose slots 1 to 7 are the views listed
 * by id. The constructor then casts those slots into the parent's fields. With no variables and no
 * observed fields, invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * the dirty flag.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetix.squarecrop.R;

public class LayoutBottomOptionBindingImpl extends LayoutBottomOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for that table.
        sIncludes = null;
        // Each id maps to its slot in the 8-entry array; slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.snapToGuide, 1);
        sViewsWithIds.put(R.id.snapSwitch2, 2);
        sViewsWithIds.put(R.id.smartRuler, 3);
        sViewsWithIds.put(R.id.rulerSwitch2, 4);
        sViewsWithIds.put(R.id.gridLine, 5);
        sViewsWithIds.put(R.id.rulerSwitch3, 6);
        sViewsWithIds.put(R.id.Remove_watermark, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits stay set until invalidateAll in the constructor replaces them with 0x1;
     * executeBindings clears them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutBottomOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must equal one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBottomOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (Remove_watermark) feeds RemoveWatermark and slot 1 feeds snapToGuide, so a slot
        // changed in the table above must be changed here too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
