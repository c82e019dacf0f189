/*
 * Binds the text sticker editor layout and sends taps on its ten clickable views to the
 * EditTextDialogueFragment held in mTextDialog. The constructor maps the view tree into an array
 * by index and fills the base class fields from it. It then creates one numbered OnClickListener
 * per button, marks the binding dirty and requests a rebind. executeBindings attaches those
 * listeners when the 0x2 bit is set. _internalCallbackOnClick turns each listener's number into a
 * fragment method call, reading mTextDialog at tap time, so setTextDialog can change the target
 * without reattaching anything.
 */
package com.quarinia.obscura.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinia.obscura.BR;
import com.quarinia.obscura.R;

@SuppressWarnings("unchecked")
public class FragmentDialogueTextStickerBindingImpl extends FragmentDialogueTextStickerBinding implements com.quarinia.obscura.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the bindings array slot for each view located by id: toolbar at 11 through
        // stickerText at 18; slots 0 to 10, the root and the clickable views, have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.doneButton, 13);
        sViewsWithIds.put(R.id.textControlPanrl, 14);
        sViewsWithIds.put(R.id.containerOptionPanel, 15);
        sViewsWithIds.put(R.id.textStylePanel, 16);
        sViewsWithIds.put(R.id.stickerEditText, 17);
        sViewsWithIds.put(R.id.stickerText, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentDialogueTextStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree into an array of 19 slots, using sViewsWithIds for the
        // id entries; the private constructor then reads views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDialogueTextStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order comes from the layout, not from the field order: backButton is slot 1, bold
        // slot 7 and the root textEditorRoot slot 0. The leading 0 is the local field count, so no
        // observables are watched and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            );
        // Tags are cleared only on views from slots 0 to 10, the ones without an sViewsWithIds
        // entry; setRootTag then attaches this binding to the root view.
        this.backButton.setTag(null);
        this.bold.setTag(null);
        this.fontAllignment.setTag(null);
        this.fontBgColor.setTag(null);
        this.fontIcon.setTag(null);
        this.fontSize.setTag(null);
        this.italic.setTag(null);
        // Slot 2 is a FrameLayout with no public field; it carries the callback that leads to
        // onDoneButtonClick, and doneButton at slot 13 gets no listener in this class.
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.middleline.setTag(null);
        this.textEditorRoot.setTag(null);
        this.underline.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.quarinia.obscura.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.quarinia.obscura.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.quarinia.obscura.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.quarinia.obscura.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.quarinia.obscura.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.quarinia.obscura.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.quarinia.obscura.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.quarinia.obscura.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.quarinia.obscura.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.quarinia.obscura.generated.callback.OnClickListener(this, 1);
        // Starting with bit 0x2 set means the first executeBindings attaches the listeners even if
        // setTextDialog is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes are locked on this, as are the reads in hasPendingBindings and
        // executeBindings, so updates from different threads are not lost.
        synchronized(this) {
                // Sets only 0x2, the bit that gates listener attachment; executeBindings tests no
                // other bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, from invalidateAll or setTextDialog, counts as pending until
            // executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the textDialog id is accepted; any other id returns false. A value that is not an
        // EditTextDialogueFragment fails the cast with a ClassCastException.
        if (BR.textDialog == variableId) {
            setTextDialog((com.quarinia.obscura.view.fragment.canvas.EditTextDialogueFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextDialog(@Nullable com.quarinia.obscura.view.fragment.canvas.EditTextDialogueFragment TextDialog) {
        // Taps read this field when they happen, so a new fragment takes effect from the next tap
        // even before any rebind runs.
        this.mTextDialog = TextDialog;
        synchronized(this) {
            // Marks 0x1 and notifies observers of textDialog; because executeBindings acts only on
            // 0x2, the rebind requested here leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textDialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered, so no field change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a concurrent setTextDialog either lands
            // before the copy or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarinia.obscura.view.fragment.canvas.EditTextDialogueFragment textDialog = mTextDialog;
        // A pass triggered only by setTextDialog has dirtyFlags 0x1, and 0x1 & 0x2 is 0, so the
        // listeners are attached only after a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.bold.setOnClickListener(mCallback7);
            this.fontAllignment.setOnClickListener(mCallback6);
            this.fontBgColor.setOnClickListener(mCallback5);
            this.fontIcon.setOnClickListener(mCallback3);
            this.fontSize.setOnClickListener(mCallback4);
            this.italic.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback2);
            this.middleline.setOnClickListener(mCallback9);
            this.underline.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId follows the constructor's numbering: 1 back, 2 the slot-2 FrameLayout, 3 font,
        // 4 size, 5 background colour, 6 alignment, 7 bold, 8 italic, 9 middle line, 10 underline;
        // any other number matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // textDialog != null
                boolean textDialogJavaLangObjectNull_1 = false;
                // textDialog
                com.quarinia.obscura.view.fragment.canvas.EditTextDialogueFragment textDialog_1 = mTextDialog;

                // A null fragment turns the tap into a no-op rather than an exception, so taps
                // before setTextDialog is called are ignored.
                textDialogJavaLangObjectNull_1 = (textDialog_1) != (null);
                if (textDialogJavaLangObjectNull_1) {



                    // Every case below follows the same read, check and call pattern and differs
                    // only in the fragment method it calls.
                    textDialog_1.onBackButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // textDialog != null
                boolean textDialogJavaLangObjectNull_2 = false;
                // textDialog
                com.quarinia.obscura.view.fragment.canvas.EditTextDialogueFragment textDialog_2 = mTextDialog;

                textDialogJavaLangObjectNull_2 = (textDialog_2) != (null);
                if (textDialogJavaLangObjectNull_2) {



                    // Case 2 comes from the FrameLayout at slot 2, so tapping that area is what
                    // calls onDoneButtonClick.
                    textDialog_2.onDoneButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // textDialog != null
                boolean textDialogJavaLangObjectNull_3 = false;
                // textDialog
                com.quarinia.obscura.view.fragment.canvas.EditTextDialogueFragment textDialog_3 = mTextDialog;

                textDialogJavaLangObjectNull_3 = (textDialog_3) != (null);
                if (textDialogJavaLangObjectNull_3) {


                    textDialog_3.onFontButtonClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // textDialog != null
                boolean textDialogJavaLangObjectNull_4 = false;
                // textDialog
                com.quarinia.obscura.view.fragment.canvas.EditTextDialogueFragment textDialog_4 = mTextDialog;

                textDialogJavaLangObjectNull_4 = (textDialog_4) != (null);
                if (textDialogJavaLangObjectNull_4) {



                    textDialog_4.onFontSizeButtonClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // textDialog != null
                boolean textDialogJavaLangObjectNull_5 = false;
                // textDialog
                com.quarinia.obscura.view.fragment.canvas.EditTextDialogueFragment textDialog_5 = mTextDialog;

                textDialogJavaLangObjectNull_5 = (textDialog_5) != (null);
                if (textDialogJavaLangObjectNull_5) {



                    textDialog_5.onFontBgColorButtonClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // textDialog != null
                boolean textDialogJavaLangObjectNull_6 = false;
                // textDialog
                com.quarinia.obscura.view.fragment.canvas.EditTextDialogueFragment textDialog_6 = mTextDialog;

                textDialogJavaLangObjectNull_6 = (textDialog_6) != (null);
                if (textDialogJavaLangObjectNull_6) {



                    textDialog_6.onFontAllignmentButtonClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // textDialog != null
                boolean textDialogJavaLangObjectNull_7 = false;
                // textDialog
                com.quarinia.obscura.view.fragment.canvas.EditTextDialogueFragment textDialog_7 = mTextDialog;

                textDialogJavaLangObjectNull_7 = (textDialog_7) != (null);
                if (textDialogJavaLangObjectNull_7) {



                    textDialog_7.onBoldButtonClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // textDialog != null
                boolean textDialogJavaLangObjectNull_8 = false;
                // textDialog
                com.quarinia.obscura.view.fragment.canvas.EditTextDialogueFragment textDialog_8 = mTextDialog;

                textDialogJavaLangObjectNull_8 = (textDialog_8) != (null);
                if (textDialogJavaLangObjectNull_8) {



                    textDialog_8.onItalicButtonClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // textDialog != null
                boolean textDialogJavaLangObjectNull_9 = false;
                // textDialog
                com.quarinia.obscura.view.fragment.canvas.EditTextDialogueFragment textDialog_9 = mTextDialog;

                textDialogJavaLangObjectNull_9 = (textDialog_9) != (null);
                if (textDialogJavaLangObjectNull_9) {



                    textDialog_9.onMiddleLineButtonClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // textDialog != null
                boolean textDialogJavaLangObjectNull_10 = false;
                // textDialog
                com.quarinia.obscura.view.fragment.canvas.EditTextDialogueFragment textDialog_10 = mTextDialog;

                textDialogJavaLangObjectNull_10 = (textDialog_10) != (null);
                if (textDialogJavaLangObjectNull_10) {



                    // The spelling onUndlerlineButtonClick must match the fragment's method
                    // exactly, so renaming it on only one side stops the code from compiling.
                    textDialog_10.onUndlerlineButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textDialog
        flag 1 (0x2L): null
    flag mapping end*/
}
