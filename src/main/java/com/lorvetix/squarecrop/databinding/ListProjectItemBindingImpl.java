/*
 * Turns taps on three views into calls on the current ProjectItemViewHolder. The constructor maps
 * ten views into a bindings array and builds three click callbacks with source ids 1, 2 and 3. It
 * then calls invalidateAll, so the first executeBindings pass attaches those callbacks to
 * canvasView, moreOptions and preview. _internalCallbackOnClick switches on the source id: 1 calls
 * goToCanvas, 2 calls showMoreOption and 3 calls goToPreview, and each is skipped while no holder
 * is set. Dirty bits guarded by the object lock mark a new holder (0x1) or a full rebind (0x2).
 */
package com.lorvetix.squarecrop.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetix.squarecrop.R;

public class ListProjectItemBindingImpl extends ListProjectItemBinding implements com.lorvetix.squarecrop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The six views with id entries fill slots 4 to 9 and the root fills slot 0; slots 1 to 3
        // (canvasView, preview, moreOptions) are filled without entries here, and the constructor
        // clears their tags.
        sViewsWithIds.put(R.id.itemCard, 4);
        sViewsWithIds.put(R.id.thumbnailContainer, 5);
        sViewsWithIds.put(R.id.thumbNail, 6);
        sViewsWithIds.put(R.id.bottomContainer, 7);
        sViewsWithIds.put(R.id.lockContainer, 8);
        sViewsWithIds.put(R.id.lock_button, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ListProjectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size: the root plus nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListProjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot numbers; for
        // example, canvasView is slot 1 but the second view passed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.canvasView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreOptions.setTag(null);
        this.preview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.lorvetix.squarecrop.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.lorvetix.squarecrop.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.lorvetix.squarecrop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1; this is harmless, because only 0x2 drives
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is the holder, the same id that setProjectHolder passes to
        // notifyPropertyChanged; other ids return false.
        if (19 == variableId) {
            setProjectHolder((com.lorvetix.squarecrop.ui.home.project.ProjectAdapter.ProjectItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProjectHolder(@Nullable com.lorvetix.squarecrop.ui.home.project.ProjectAdapter.ProjectItemViewHolder ProjectHolder) {
        this.mProjectHolder = ProjectHolder;
        synchronized(this) {
            // This bit keeps hasPendingBindings true until the pass scheduled below clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a bit set meanwhile by a
            // concurrent setter survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetix.squarecrop.ui.home.project.ProjectAdapter.ProjectItemViewHolder projectHolder = mProjectHolder;
        // Listeners are attached only on a full rebind and then stay; each one reads the latest
        // holder when tapped, so swapping the holder needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.canvasView.setOnClickListener(mCallback6);
            this.moreOptions.setOnClickListener(mCallback7);
            this.preview.setOnClickListener(mCallback8);
        }
    }
    /**
     * Trace: a tap on moreOptions runs mCallback7, source id 2, which calls showMoreOption on
     * whatever holder the field holds at that moment.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lorvetix.squarecrop.ui.home.project.ProjectAdapter.ProjectItemViewHolder projectHolder;
        switch(sourceId) {
            case 2: {
                // projectHolder != null
                boolean projectHolderJavaLangObjectNull = false;
                // projectHolder
                projectHolder = mProjectHolder;
                // projectHolder != null
                projectHolderJavaLangObjectNull = (projectHolder) != (null);
                if (projectHolderJavaLangObjectNull) {





                    projectHolder.showMoreOption();
                }
                break;
            }
            // Source id 3 comes from mCallback8, which is attached to preview.
            case 3: {
                // projectHolder != null
                boolean projectHolderJavaLangObjectNull = false;
                // projectHolder
                projectHolder = mProjectHolder;
                // projectHolder != null
                projectHolderJavaLangObjectNull = (projectHolder) != (null);
                if (projectHolderJavaLangObjectNull) {





                    projectHolder.goToPreview();
                }
                break;
            }
            // Source id 1 comes from mCallback6, which is attached to canvasView.
            case 1: {
                // projectHolder != null
                boolean projectHolderJavaLangObjectNull = false;
                // projectHolder
                projectHolder = mProjectHolder;
                // projectHolder != null
                projectHolderJavaLangObjectNull = (projectHolder) != (null);
                if (projectHolderJavaLangObjectNull) {





                    projectHolder.goToCanvas();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
