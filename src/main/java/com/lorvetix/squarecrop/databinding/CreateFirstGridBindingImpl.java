/*
 * Concrete binding for create_first_grid. The static id table assigns slots 1 to 11 to the named
 * child views, and mapBindings fills a twelve-entry array from the root. The private constructor
 * casts those slots into the parent's fields and keeps slot 0, the root RelativeLayout, in
 * mboundView0. With no variables or expressions, the only state is the synchronized mDirtyFlags:
 * invalidateAll sets it to 0x1 at construction, and executeBindings clears it.
 */
package com.lorvetix.squarecrop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

public class CreateFirstGridBindingImpl extends CreateFirstGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.pageTitle, 2);
        sViewsWithIds.put(R.id.container_project, 3);
        sViewsWithIds.put(R.id.fab, 4);
        sViewsWithIds.put(R.id.bannerAdView, 5);
        sViewsWithIds.put(R.id.projectBottomNavigation, 6);
        sViewsWithIds.put(R.id.bottomFragmentContainer, 7);
        sViewsWithIds.put(R.id.progressParent, 8);
        sViewsWithIds.put(R.id.projectProgress, 9);
        sViewsWithIds.put(R.id.projectProgressText, 10);
        sViewsWithIds.put(R.id.aiPprogressParent, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public CreateFirstGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 covers slot 0 for the root plus the eleven ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CreateFirstGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are taken out of order; for
        // example, aiPprogressParent is bindings[11] and appBar is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root is kept here because the parent has no field for it; its tag is cleared before
        // setRootTag ties the root to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and requests a rebind, so
        // hasPendingBindings returns true until executeBindings runs.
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
     * Returns true for every id without storing a value, since the layout has no variables to set.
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
     * With nothing to bind, only the flag reset happens, under the same lock that invalidateAll
     * takes.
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
