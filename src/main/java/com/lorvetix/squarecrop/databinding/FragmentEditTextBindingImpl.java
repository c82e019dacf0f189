/*
 * Implements the text editing binding: it finds the layout's views, creates two numbered click
 * callbacks, attaches them on the first binding pass and forwards taps to the current
 * EditTextFragment. Construction maps the root into a 5-slot array, clears the view tags and then
 * calls invalidateAll, so the first executeBindings sets the listeners. The setter, the binding
 * pass and the click handler share the mDirtyFlags bitmask, guarded by synchronizing on this, and
 * the mEditFragment field.
 */
package com.lorvetix.squarecrop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.generated.callback.OnClickListener;

public class FragmentEditTextBindingImpl extends FragmentEditTextBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * R.id.sEditText and R.id.textdoneButton fill slots 3 and 4. Slots 0 to 2 are the views whose
     * tags the constructor clears, which gives the 5 slots mapped below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sEditText, 3);
        sViewsWithIds.put(R.id.textdoneButton, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    // listeners
    private OnClickListener mCallback1;
    /**
     * mCallback1 goes to oncloseEditText and mCallback2 to doneFrameText. Their numbers select the
     * case in _internalCallbackOnClick.
     */
    private OnClickListener mCallback2;

    public FragmentEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent's parameter order. The root ConstraintLayout in slot
        // 0 is kept below as rootContainer, since the parent constructor has no parameter for it.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.doneFrameText.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.oncloseEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // This call comes last because the callbacks must exist before the pass it requests
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2L, the bit that makes executeBindings attach the two listeners.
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
        // 9 is the only id this binding accepts, matching notifyPropertyChanged(9) in
        // setEditFragment. Other ids return false and change nothing.
        if (9 == variableId) {
            setEditFragment((com.lorvetix.squarecrop.ui.canvas.textContainer.EditTextFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditFragment(@Nullable com.lorvetix.squarecrop.ui.canvas.textContainer.EditTextFragment EditFragment) {
        this.mEditFragment = EditFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the constructor registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetix.squarecrop.ui.canvas.textContainer.EditTextFragment editFragment = mEditFragment;

        // Listeners are set only on full invalidation. A change of fragment alone (0x1L) leaves
        // them as they are, because they read mEditFragment on each tap.
        if ((dirtyFlags & 0x2L) != 0) {
            this.doneFrameText.setOnClickListener(mCallback2);
            this.oncloseEditText.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the close button and calls onClose; case 2 is the done frame and calls
        // submitFragment. Both skip the call when no fragment is set, and any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // editFragment != null
                boolean editFragmentJavaLangObjectNull = false;
                // editFragment
                com.lorvetix.squarecrop.ui.canvas.textContainer.EditTextFragment editFragment = mEditFragment;



                editFragmentJavaLangObjectNull = (editFragment) != (null);
                if (editFragmentJavaLangObjectNull) {




                    editFragment.onClose();
                }
                break;
            }
            case 2: {
                // editFragment
                com.lorvetix.squarecrop.ui.canvas.textContainer.EditTextFragment editFragment = mEditFragment;
                // editFragment != null
                boolean editFragmentJavaLangObjectNull = false;



                editFragmentJavaLangObjectNull = (editFragment) != (null);
                if (editFragmentJavaLangObjectNull) {


                    editFragment.submitFragment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
