/*
 * Implements the account screen binding: it finds the layout's views, builds seven click callbacks
 * numbered 1 to 7, attaches them to the clickable rows on the first binding pass, and routes each
 * click to a method of the current AccountFragment. Construction maps the root tree into a 13-slot
 * array, hands the views to the parent constructor, clears the view tags and then calls
 * invalidateAll, so the first executeBindings attaches the listeners. The setter, the binding pass
 * and the click handler share two pieces of state: the mDirtyFlags bitmask, guarded by
 * synchronizing on this, and the mAccountFragment field, which is reread on every click.
 */
package com.lorvetix.squarecrop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.generated.callback.OnClickListener;

public class FragmentAccountBindingImpl extends FragmentAccountBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no bound behaviour to their slot in the bindings array;
     * these ids take slots 8 to 12. Slots 0 to 7 hold the views whose tags the constructor clears,
     * which gives the 13 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageContainer, 8);
        sViewsWithIds.put(R.id.account_picture, 9);
        sViewsWithIds.put(R.id.linearLayoutAccountItems, 10);
        sViewsWithIds.put(R.id.relative_get_verison, 11);
        sViewsWithIds.put(R.id.version_name, 12);
    }
    // listeners
    private OnClickListener mCallback3;
    /**
     * Each callback carries its number, and _internalCallbackOnClick switches on that number. For
     * example, mCallback1 is set on relativeGetprofile, so a tap there reaches case 1 and calls
     * goToPayment.
     */
    private OnClickListener mCallback4;
    private OnClickListener mCallback1;
    private OnClickListener mCallback2;
    private OnClickListener mCallback5;
    private OnClickListener mCallback6;
    private OnClickListener mCallback7;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 13-element array, indices 0 to 12, which the private
        // constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not array order. For
        // example, accountPicture comes from bindings[9] because R.id.account_picture was put at 9
        // above. The 0 means no observable fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // These eight views were found through their layout tags while mapping. Clearing the tags
        // leaves each view's tag null afterwards.
        this.customerSupport.setTag(null);
        this.findUsOnInstagram.setTag(null);
        this.language.setTag(null);
        this.linearRootAccount.setTag(null);
        this.privacyPolicy.setTag(null);
        this.rateUs.setTag(null);
        this.relativeGetprofile.setTag(null);
        this.shareApp.setTag(null);
        // Associates this binding with root so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        // This call must come after the callbacks are built, because the binding pass it requests
        // hands them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2L rather than ORing it in; 0x2L is the bit executeBindings tests
                // before it attaches listeners. The field starts as all ones, so the very first
                // pass also sees this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1L from setAccountFragment, even though
            // only 0x2L leads to changes on views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id this class accepts, and it is the same id setAccountFragment
        // reports through notifyPropertyChanged. Any other id returns false and changes nothing. A
        // value with id 1 that is not an AccountFragment fails the cast with a ClassCastException.
        if (1 == variableId) {
            setAccountFragment((com.lorvetix.squarecrop.ui.home.profile.AccountFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountFragment(@Nullable com.lorvetix.squarecrop.ui.home.profile.AccountFragment AccountFragment) {
        // The click handlers read this field at tap time, so a new fragment takes effect at once
        // even though executeBindings does not react to the 0x1L bit.
        this.mAccountFragment = AccountFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: the constructor registered zero observable fields, so no field
        // change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them under the lock, so flags set by a
        // concurrent setter after this point stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetix.squarecrop.ui.home.profile.AccountFragment accountFragment = mAccountFragment;

        // This is true only after invalidateAll or on the first pass, when the flags start as all
        // ones. A pass triggered only by setAccountFragment (0x1L) leaves the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.customerSupport.setOnClickListener(mCallback4);
            this.findUsOnInstagram.setOnClickListener(mCallback5);
            this.language.setOnClickListener(mCallback7);
            this.privacyPolicy.setOnClickListener(mCallback3);
            this.rateUs.setOnClickListener(mCallback2);
            this.relativeGetprofile.setOnClickListener(mCallback1);
            this.shareApp.setOnClickListener(mCallback6);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number of the OnClickListener that fired, and any unknown id does
        // nothing. Each case rereads mAccountFragment and skips the call when it is null. The
        // mapping is: 1 relativeGetprofile to goToPayment, 2 rateUs, 3 privacyPolicy, 4
        // customerSupport to openGmail, 5 findUsOnInstagram to goToInstagram, 6 shareApp, and 7
        // language to languageSelector.
        switch(sourceId) {
            case 1: {
                // accountFragment
                com.lorvetix.squarecrop.ui.home.profile.AccountFragment accountFragment = mAccountFragment;
                // accountFragment != null
                boolean accountFragmentJavaLangObjectNull = false;



                accountFragmentJavaLangObjectNull = (accountFragment) != (null);
                if (accountFragmentJavaLangObjectNull) {


                    accountFragment.goToPayment();
                }
                break;
            }
            case 2: {
                // accountFragment
                com.lorvetix.squarecrop.ui.home.profile.AccountFragment accountFragment = mAccountFragment;
                // accountFragment != null
                boolean accountFragmentJavaLangObjectNull = false;



                accountFragmentJavaLangObjectNull = (accountFragment) != (null);
                if (accountFragmentJavaLangObjectNull) {


                    accountFragment.rateUs();
                }
                break;
            }
            case 3: {
                // accountFragment
                com.lorvetix.squarecrop.ui.home.profile.AccountFragment accountFragment = mAccountFragment;
                // accountFragment != null
                boolean accountFragmentJavaLangObjectNull = false;



                accountFragmentJavaLangObjectNull = (accountFragment) != (null);
                if (accountFragmentJavaLangObjectNull) {


                    accountFragment.goToPrivacyPolicy();
                }
                break;
            }
            case 4: {
                // accountFragment
                com.lorvetix.squarecrop.ui.home.profile.AccountFragment accountFragment = mAccountFragment;
                // accountFragment != null
                boolean accountFragmentJavaLangObjectNull = false;



                accountFragmentJavaLangObjectNull = (accountFragment) != (null);
                if (accountFragmentJavaLangObjectNull) {


                    accountFragment.openGmail();
                }
                break;
            }
            case 5: {
                // accountFragment
                com.lorvetix.squarecrop.ui.home.profile.AccountFragment accountFragment = mAccountFragment;
                // accountFragment != null
                boolean accountFragmentJavaLangObjectNull = false;



                accountFragmentJavaLangObjectNull = (accountFragment) != (null);
                if (accountFragmentJavaLangObjectNull) {


                    accountFragment.goToInstagram();
                }
                break;
            }
            case 6: {
                // accountFragment
                com.lorvetix.squarecrop.ui.home.profile.AccountFragment accountFragment = mAccountFragment;
                // accountFragment != null
                boolean accountFragmentJavaLangObjectNull = false;



                accountFragmentJavaLangObjectNull = (accountFragment) != (null);
                if (accountFragmentJavaLangObjectNull) {


                    accountFragment.shareApp();
                }
                break;
            }
            case 7: {
                // accountFragment
                com.lorvetix.squarecrop.ui.home.profile.AccountFragment accountFragment = mAccountFragment;
                // accountFragment != null
                boolean accountFragmentJavaLangObjectNull = false;



                accountFragmentJavaLangObjectNull = (accountFragment) != (null);
                if (accountFragmentJavaLangObjectNull) {


                    accountFragment.languageSelector();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
