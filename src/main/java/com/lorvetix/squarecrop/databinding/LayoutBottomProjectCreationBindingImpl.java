/*
 * Connects a bottom-sheet layout to an InstagramCarouselBottomSheetFragment so that pressing
 * nextButton calls the fragment's createProject. The constructor gets the views from mapBindings
 * and passes them to the superclass. It then calls invalidateAll, which schedules executeBindings
 * to attach the click listener once. The dirty flags are shared between the setter, invalidateAll
 * and executeBindings and are always changed under the object's lock. The click callback reads the
 * fragment when the click happens, so the fragment can be set before or after the first bind.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.generated.callback.OnClickListener;

public class LayoutBottomProjectCreationBindingImpl extends LayoutBottomProjectCreationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the views that have an id but no binding expression get slots here, at indices 2 to
        // 5. Index 0 is the root and index 1 is nextButton; the constructor reads both from
        // bindings and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aspectTitle, 2);
        sViewsWithIds.put(R.id.aspectRecycler, 3);
        sViewsWithIds.put(R.id.bgTitle, 4);
        sViewsWithIds.put(R.id.backgroundRecycler, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public LayoutBottomProjectCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 6 covers indices 0 through 5, so it must grow if a view is added to the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutBottomProjectCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order, so slot 3 comes first.
        // The 0 means there are no observable fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags set on the layout so that getTag on these views returns null to
        // other code.
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets flag 0x2 so that the first executeBindings pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1. Nothing is lost, because executeBindings
                // only acts on 0x2.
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
        // 17 is the same id that setProjectDialogue passes to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout has no such variable.
        if (17 == variableId) {
            setProjectDialogue((com.lorvetix.squarecrop.ui.home.project.InstagramCarouselBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProjectDialogue(@Nullable com.lorvetix.squarecrop.ui.home.project.InstagramCarouselBottomSheetFragment ProjectDialogue) {
        this.mProjectDialogue = ProjectDialogue;
        synchronized(this) {
            // Marks the variable dirty and notifies observers of property 17 before requesting a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock, so a setter that runs during
            // this pass sets flags for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetix.squarecrop.ui.home.project.InstagramCarouselBottomSheetFragment projectDialogue = mProjectDialogue;
        // After a setProjectDialogue call alone, the flags are 0x1, and 0x1 & 0x2 is 0, so nothing
        // is rebound. The listener attached on the first pass stays in place.
        if ((dirtyFlags & 0x2L) != 0) {

            // mCallback1 carries source id 1 and sends clicks to _internalCallbackOnClick.
            this.nextButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can cause a rebind.
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // projectDialogue != null
        boolean projectDialogueJavaLangObjectNull = false;
        // projectDialogue
        com.lorvetix.squarecrop.ui.home.project.InstagramCarouselBottomSheetFragment projectDialogue = mProjectDialogue;



        // A click before any fragment is set does nothing, because the null check guards the call.
        projectDialogueJavaLangObjectNull = (projectDialogue) != (null);
        if (projectDialogueJavaLangObjectNull) {



            projectDialogue.createProject();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): projectDialogue
        flag 1 (0x2L): null
    flag mapping end*/
}
