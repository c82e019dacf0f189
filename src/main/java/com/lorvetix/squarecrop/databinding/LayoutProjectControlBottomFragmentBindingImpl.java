/*
 * Connects the project-control bottom sheet to a ProjectControlBottomSheetFragment. A tap on
 * delete calls deleteProject and a tap on duplicate calls duplicateProject. The dismiss view gets
 * no listener from this class. Both click listeners are made in the constructor with source ids 1
 * and 2 and send taps to one callback, which picks the action by switching on the source id. Dirty
 * flag 0x2 is set by invalidateAll and makes executeBindings attach both listeners. Flag 0x1 only
 * records that the fragment changed. Each callback reads the fragment at click time and does
 * nothing while it is null.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.generated.callback.OnClickListener;

public class LayoutProjectControlBottomFragmentBindingImpl extends LayoutProjectControlBottomFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only dismiss has an id without a binding expression, so only it has an entry, at index
        // 3. Index 0 is the root, index 1 is delete and index 2 is duplicate; these come from
        // their tags.
        sViewsWithIds.put(R.id.dismiss, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;

    public LayoutProjectControlBottomFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutProjectControlBottomFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects delete, dismiss, duplicate, so the indices are passed as 1, 3, 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.delete.setTag(null);
        this.duplicate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1, which drives no view update anyway.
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
        // 16 matches the id passed to notifyPropertyChanged in setProjectControl. Any other id
        // returns false.
        if (16 == variableId) {
            setProjectControl((com.lorvetix.squarecrop.ui.home.project.ProjectControlBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProjectControl(@Nullable com.lorvetix.squarecrop.ui.home.project.ProjectControlBottomSheetFragment ProjectControl) {
        this.mProjectControl = ProjectControl;
        synchronized(this) {
            // Sets bit 0x1 under the lock that executeBindings uses when it reads the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together means a set that arrives during this pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetix.squarecrop.ui.home.project.ProjectControlBottomSheetFragment projectControl = mProjectControl;
        // Only 0x2 attaches the listeners. For example, after a setProjectControl call alone the
        // flags are 0x1, 0x1 & 0x2 is 0, and nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {

            this.delete.setOnClickListener(mCallback10);
            this.duplicate.setOnClickListener(mCallback11);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // projectControl != null
        boolean projectControlJavaLangObjectNull = false;
        // projectControl
        com.lorvetix.squarecrop.ui.home.project.ProjectControlBottomSheetFragment projectControl = mProjectControl;



        // A source id other than 1 or 2 matches no case, and the click is ignored.
        switch(sourceId) {
            case 1: {

                projectControlJavaLangObjectNull = (projectControl) != (null);
                if (projectControlJavaLangObjectNull) {



                    // Runs only when the fragment is non-null, so taps before it is set do
                    // nothing.
                    projectControl.deleteProject();
                }
                break;
            }
            case 2: {

                projectControlJavaLangObjectNull = (projectControl) != (null);
                if (projectControlJavaLangObjectNull) {



                    // Guarded by the same null check as the delete case.
                    projectControl.duplicateProject();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): projectControl
        flag 1 (0x2L): null
    flag mapping end*/
}
