/*
 * Connects the new-text fragment layout to a NewTextFragment. It resolves the layout's views into
 * slots, hands them to the parent binding, and routes clicks on seven text-control buttons to
 * matching methods on the fragment. A single long of dirty flags, guarded by synchronizing on the
 * binding, links the setter, invalidateAll and executeBindings: the setter and invalidateAll set
 * bits and ask for a rebind, and executeBindings takes and clears the bits before acting on them.
 * Click listeners are attached only on the full-invalidation bit and read the current fragment
 * when a click fires, so replacing the fragment needs no re-attachment.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetix.squarecrop.R;

/**
 * Implements the callback OnClickListener.Listener interface so each of its seven click listeners
 * can report back here with a small source id, 1 to 7, that _internalCallbackOnClick switches on.
 */
public class FragmentNewTextBindingImpl extends FragmentNewTextBinding implements com.lorvetix.squarecrop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots in the array that mapBindings fills; the views reached by id
        // sit at slots 8 to 13, slots 1 to 7 hold the seven click targets without an entry here,
        // and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textBottomSheet, 8);
        sViewsWithIds.put(R.id.bottom_linear, 9);
        sViewsWithIds.put(R.id.stickerEditText, 10);
        sViewsWithIds.put(R.id.textControlPanrl, 11);
        sViewsWithIds.put(R.id.containerOptionPanel, 12);
        sViewsWithIds.put(R.id.editTextContainer, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;

    /**
     * mapBindings walks the root and fills a 14-element array (slot 0 for the root, 1 to 13 for
     * the views) before this delegates to the private constructor.
     */
    public FragmentNewTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the parent constructor takes; if the layout's view types
     * change without this list, the casts throw ClassCastException.
     */
    private FragmentNewTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the tags on the seven click targets after mapping, so later getTag calls on these
        // buttons return null.
        this.fontAllignment.setTag(null);
        this.fontArrange.setTag(null);
        this.fontBgColor.setTag(null);
        this.fontDelete.setTag(null);
        this.fontIcon.setTag(null);
        this.fontSize.setTag(null);
        this.keyboardIcon.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback38 = new com.lorvetix.squarecrop.generated.callback.OnClickListener(this, 6);
        // The source ids 1 to 7 drive the switch in _internalCallbackOnClick; for example id 6
        // ends in onFontBgColorButtonClick and id 3 in showKeyboard. Each field suffix is its id
        // plus 32, so mCallback33 has id 1 and mCallback39 has id 7.
        mCallback39 = new com.lorvetix.squarecrop.generated.callback.OnClickListener(this, 7);
        mCallback36 = new com.lorvetix.squarecrop.generated.callback.OnClickListener(this, 4);
        mCallback37 = new com.lorvetix.squarecrop.generated.callback.OnClickListener(this, 5);
        mCallback34 = new com.lorvetix.squarecrop.generated.callback.OnClickListener(this, 2);
        mCallback35 = new com.lorvetix.squarecrop.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.lorvetix.squarecrop.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with bit 0x2 and schedules the first pass, which
        // is the one that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is discarded; that loses
                // nothing, because executeBindings acts only on bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so repeated
        // invalidations before that pass runs collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 left by setSliderFragment, even
            // though executeBindings changes no views for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20, the same id setSliderFragment notifies, is accepted. Any other id
        // returns false and changes nothing, while a value of the wrong class throws
        // ClassCastException.
        if (20 == variableId) {
            setSliderFragment((com.lorvetix.squarecrop.ui.canvas.textContainer.NewTextFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSliderFragment(@Nullable com.lorvetix.squarecrop.ui.canvas.textContainer.NewTextFragment SliderFragment) {
        // The field is stored before the flag, so a click after this point already reaches the new
        // fragment; null is allowed and turns every click into a no-op.
        this.mSliderFragment = SliderFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // Copies and zeroes the flags in one locked step, so a setter running during this pass
            // leaves its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetix.squarecrop.ui.canvas.textContainer.NewTextFragment sliderFragment = mSliderFragment;
        // Only the full-invalidation bit re-attaches listeners; a fragment change (bit 0x1) leaves
        // them in place, since each click looks up the fragment itself.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fontAllignment.setOnClickListener(mCallback39);
            this.fontArrange.setOnClickListener(mCallback34);
            this.fontBgColor.setOnClickListener(mCallback38);
            this.fontDelete.setOnClickListener(mCallback33);
            this.fontIcon.setOnClickListener(mCallback36);
            this.fontSize.setOnClickListener(mCallback37);
            this.keyboardIcon.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id given to each listener in the constructor: 1 delete, 2 arrange, 3
        // keyboard, 4 font, 5 size, 6 background color, 7 alignment.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // sliderFragment
                com.lorvetix.squarecrop.ui.canvas.textContainer.NewTextFragment sliderFragment = mSliderFragment;
                // sliderFragment != null
                boolean sliderFragmentJavaLangObjectNull = false;



                // Each case reads the fragment into a local once, so the null check and the call
                // see the same reference even if the setter runs meanwhile; with no fragment set,
                // the click is dropped.
                sliderFragmentJavaLangObjectNull = (sliderFragment) != (null);
                if (sliderFragmentJavaLangObjectNull) {




                    sliderFragment.onFontBgColorButtonClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // sliderFragment
                com.lorvetix.squarecrop.ui.canvas.textContainer.NewTextFragment sliderFragment = mSliderFragment;
                // sliderFragment != null
                boolean sliderFragmentJavaLangObjectNull = false;



                sliderFragmentJavaLangObjectNull = (sliderFragment) != (null);
                if (sliderFragmentJavaLangObjectNull) {




                    sliderFragment.onFontAllignmentButtonClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // sliderFragment
                com.lorvetix.squarecrop.ui.canvas.textContainer.NewTextFragment sliderFragment = mSliderFragment;
                // sliderFragment != null
                boolean sliderFragmentJavaLangObjectNull = false;



                sliderFragmentJavaLangObjectNull = (sliderFragment) != (null);
                if (sliderFragmentJavaLangObjectNull) {




                    sliderFragment.onFontButtonClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // sliderFragment
                com.lorvetix.squarecrop.ui.canvas.textContainer.NewTextFragment sliderFragment = mSliderFragment;
                // sliderFragment != null
                boolean sliderFragmentJavaLangObjectNull = false;



                sliderFragmentJavaLangObjectNull = (sliderFragment) != (null);
                if (sliderFragmentJavaLangObjectNull) {




                    sliderFragment.onFontSizeButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // sliderFragment
                com.lorvetix.squarecrop.ui.canvas.textContainer.NewTextFragment sliderFragment = mSliderFragment;
                // sliderFragment != null
                boolean sliderFragmentJavaLangObjectNull = false;



                sliderFragmentJavaLangObjectNull = (sliderFragment) != (null);
                if (sliderFragmentJavaLangObjectNull) {




                    sliderFragment.onFontArrangeButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // sliderFragment
                com.lorvetix.squarecrop.ui.canvas.textContainer.NewTextFragment sliderFragment = mSliderFragment;
                // sliderFragment != null
                boolean sliderFragmentJavaLangObjectNull = false;



                sliderFragmentJavaLangObjectNull = (sliderFragment) != (null);
                if (sliderFragmentJavaLangObjectNull) {




                    // Id 3 is the keyboard button, and unlike the other cases it calls
                    // showKeyboard rather than an on...ButtonClick handler.
                    sliderFragment.showKeyboard();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // sliderFragment
                com.lorvetix.squarecrop.ui.canvas.textContainer.NewTextFragment sliderFragment = mSliderFragment;
                // sliderFragment != null
                boolean sliderFragmentJavaLangObjectNull = false;



                sliderFragmentJavaLangObjectNull = (sliderFragment) != (null);
                if (sliderFragmentJavaLangObjectNull) {




                    sliderFragment.onFontDeleteButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sliderFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
