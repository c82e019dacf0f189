/*
 * Concrete binding for the export dialog. It maps the inflated views into the parent's fields,
 * keeps the root CardView, and wires three click listeners that call into the bound
 * ExportDialogFragment. Each listener carries a source id and routes through
 * _internalCallbackOnClick, which reads mExportDialogue at click time. mDirtyFlags uses bit 0x1
 * for a changed fragment and 0x2 for the first full bind. executeBindings attaches the listeners
 * only when 0x2 is set.
 */
package com.lorvetix.squarecrop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

public class DialogueExportFragmentBindingImpl extends DialogueExportFragmentBinding implements com.lorvetix.squarecrop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 to 9 are looked up by id. Slot 0, the root, and slots 1 to 3, the clickable
        // views, are filled by mapBindings from their layout tags, which the constructor then
        // clears.
        sViewsWithIds.put(R.id.saveView, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.nameContainer, 6);
        sViewsWithIds.put(R.id.folderName, 7);
        sViewsWithIds.put(R.id.loadingView, 8);
        sViewsWithIds.put(R.id.loadingbar, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public DialogueExportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogueExportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field examples: bindings[1] is closeButton, [2] is extentionText, [3] is
        // saveimages, and [4] is saveView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.closeButton.setTag(null);
        this.extentionText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.saveimages.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.lorvetix.squarecrop.generated.callback.OnClickListener(this, 2);
        // The source ids must match the cases in _internalCallbackOnClick: 1 calls closeDialog, 2
        // calls showPopUpMenu, and 3 calls saveLocally.
        mCallback15 = new com.lorvetix.squarecrop.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.lorvetix.squarecrop.generated.callback.OnClickListener(this, 1);
        // Sets only 0x2, so the first executeBindings installs the listeners even if no fragment
        // has been set.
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
        // Variable id 10 is the only one accepted, and the setter sends the same id to
        // notifyPropertyChanged; any other id returns false.
        if (10 == variableId) {
            setExportDialogue((com.lorvetix.squarecrop.ui.result.export.ExportDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExportDialogue(@Nullable com.lorvetix.squarecrop.ui.result.export.ExportDialogFragment ExportDialogue) {
        // Since the listeners read the field at click time, a new fragment takes effect on the
        // next click, although executeBindings does nothing for 0x1 alone.
        this.mExportDialogue = ExportDialogue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during the rebind
        // marks a fresh one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetix.squarecrop.ui.result.export.ExportDialogFragment exportDialogue = mExportDialogue;
        // For example, after construction the flags are 0x2, so the listeners are set; a later
        // setExportDialogue gives 0x1, and this test is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback13);
            this.extentionText.setOnClickListener(mCallback14);
            this.saveimages.setOnClickListener(mCallback15);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case re-reads mExportDialogue and skips the call when it is null, so clicks before
        // the fragment is set do nothing.
        switch(sourceId) {
            case 2: {
                com.lorvetix.squarecrop.ui.result.export.ExportDialogFragment exportDialogue = mExportDialogue;
                boolean exportDialogueJavaLangObjectNull = false;

                exportDialogueJavaLangObjectNull = (exportDialogue) != (null);
                if (exportDialogueJavaLangObjectNull) {
                    exportDialogue.showPopUpMenu();
                }
                break;
            }
            case 3: {
                com.lorvetix.squarecrop.ui.result.export.ExportDialogFragment exportDialogue = mExportDialogue;
                boolean exportDialogueJavaLangObjectNull = false;

                exportDialogueJavaLangObjectNull = (exportDialogue) != (null);
                if (exportDialogueJavaLangObjectNull) {
                    exportDialogue.saveLocally();
                }
                break;
            }
            case 1: {
                com.lorvetix.squarecrop.ui.result.export.ExportDialogFragment exportDialogue = mExportDialogue;
                boolean exportDialogueJavaLangObjectNull = false;

                exportDialogueJavaLangObjectNull = (exportDialogue) != (null);
                if (exportDialogueJavaLangObjectNull) {
                    exportDialogue.closeDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exportDialogue
        flag 1 (0x2L): null
    flag mapping end*/
}
