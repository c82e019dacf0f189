/*
 * Wires the project list layout to a ProjectFragment, with the retry button as its only click
 * target. The constructor maps views into slots, clears their tags and creates a listener that
 * calls back with source id 1; invalidateAll then schedules a pass whose executeBindings attaches
 * that listener to retry. The dirty-flag long, locked on this binding, carries a fragment-change
 * bit (0x1) and a full-invalidation bit (0x2), and only the full-invalidation bit makes
 * executeBindings touch views.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetix.squarecrop.R;

public class FragmentProjectBindingImpl extends FragmentProjectBinding implements com.lorvetix.squarecrop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 8 are reached by id. Slot 1, the retry button, has no entry here and has its
        // tag cleared in the constructor, and slot 0 is the root.
        sViewsWithIds.put(R.id.shimmerFrameLayout, 2);
        sViewsWithIds.put(R.id.projectShimmerRecycler, 3);
        sViewsWithIds.put(R.id.addProjectContainer, 4);
        sViewsWithIds.put(R.id.projectListContainer, 5);
        sViewsWithIds.put(R.id.aspectRecycler, 6);
        sViewsWithIds.put(R.id.projectRecycler, 7);
        sViewsWithIds.put(R.id.networkError, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public FragmentProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as _localFieldCount means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the retry button's tag after mapping, as was just done for the root, leaving it
        // null for other code.
        this.retry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.lorvetix.squarecrop.generated.callback.OnClickListener(this, 1);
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
        // 18 is the id that setProjectFragment notifies; any other id returns false and changes
        // nothing.
        if (18 == variableId) {
            setProjectFragment((com.lorvetix.squarecrop.ui.home.project.ProjectFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProjectFragment(@Nullable com.lorvetix.squarecrop.ui.home.project.ProjectFragment ProjectFragment) {
        // Null is accepted and makes retry clicks do nothing until a fragment is set.
        this.mProjectFragment = ProjectFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetix.squarecrop.ui.home.project.ProjectFragment projectFragment = mProjectFragment;
        // Only a full invalidation attaches the listener; it need not change along with the
        // fragment, because the click reads mProjectFragment when it fires.
        if ((dirtyFlags & 0x2L) != 0) {

            this.retry.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // projectFragment
        com.lorvetix.squarecrop.ui.home.project.ProjectFragment projectFragment = mProjectFragment;
        // projectFragment != null
        boolean projectFragmentJavaLangObjectNull = false;



        // sourceId is not checked because mCallback5 (id 1) is the only listener here; the
        // fragment is read once into a local so the null check and the call see the same
        // reference.
        projectFragmentJavaLangObjectNull = (projectFragment) != (null);
        if (projectFragmentJavaLangObjectNull) {




            projectFragment.onClickRetryButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): projectFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
