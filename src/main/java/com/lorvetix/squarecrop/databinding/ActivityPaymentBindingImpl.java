/*
 * Concrete binding for the payment layout. It maps 27 view slots, passes 26 views to the parent
 * constructor and keeps the root ScrollView. Four click listeners are built once, each with a
 * source number, and attached during the first binding pass. On a click, _internalCallbackOnClick
 * dispatches on that number to a PaymentViewModel method, reading the model at that moment. A
 * dirty-flag word, read and written under the lock on this, coordinates invalidateAll,
 * setPaymentModel, hasPendingBindings and executeBindings.
 */
package com.lorvetix.squarecrop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding implements com.lorvetix.squarecrop.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 5 to 26 are found by id. The root at slot 0 and slots 1 to 4 (annualBtn, monthlyBtn,
    // paymentButton, imageView1) are found through layout tags, since those are the views this
    // layout binds.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bannerContainer, 5);
    sViewsWithIds.put(R.id.textContainer1, 6);
    sViewsWithIds.put(R.id.price_panel, 7);
    sViewsWithIds.put(R.id.annualChecked, 8);
    sViewsWithIds.put(R.id.annualPerMonthText, 9);
    sViewsWithIds.put(R.id.annualPerMonth, 10);
    sViewsWithIds.put(R.id.annualDiscountText, 11);
    sViewsWithIds.put(R.id.annualPrice, 12);
    sViewsWithIds.put(R.id.annualDiscount, 13);
    sViewsWithIds.put(R.id.monthlynchecked, 14);
    sViewsWithIds.put(R.id.monthlyPerMonthText, 15);
    sViewsWithIds.put(R.id.monthlyPerMonth, 16);
    sViewsWithIds.put(R.id.monthlyDiscountText, 17);
    sViewsWithIds.put(R.id.monthlyPrice, 18);
    sViewsWithIds.put(R.id.premiumPaymentTextDiscount, 19);
    sViewsWithIds.put(R.id.paymentText, 20);
    sViewsWithIds.put(R.id.paymentButtonPanel, 21);
    sViewsWithIds.put(R.id.paymentTextnew, 22);
    sViewsWithIds.put(R.id.textlayout, 23);
    sViewsWithIds.put(R.id.restore_purchase, 24);
    sViewsWithIds.put(R.id.terms_of_service, 25);
    sViewsWithIds.put(R.id.privacy_policy, 26);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback23;
  /**
   * Field-name numbers differ from the source ids passed to the listeners: mCallback21 gets 1
   * (annualBtn), 22 gets 2 (monthlyBtn), 23 gets 3 (paymentButton) and 24 gets 4 (imageView1).
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback21;
  @Nullable
  private final android.view.View.OnClickListener mCallback24;
  @Nullable
  private final android.view.View.OnClickListener mCallback22;

  public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is the slot count: 26 views plus the root at slot 0, one more than the highest index used
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These indices must agree with sViewsWithIds and the tagged slots, or the casts fail with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.Button) bindings[3]
        , (android.widget.LinearLayout) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[23]
        );
    // The tags used to locate the bound views are cleared once mapped, leaving each tag free for
    // other use.
    this.annualBtn.setTag(null);
    this.imageView1.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.monthlyBtn.setTag(null);
    this.paymentButton.setTag(null);
    // Lets DataBindingUtil.getBinding return this binding from the root view.
    setRootTag(root);
    // listeners
    mCallback23 = new com.lorvetix.squarecrop.generated.callback.OnClickListener(this, 3);
    // Each listener carries the source id that _internalCallbackOnClick switches on. They are
    // built before invalidateAll, so the scheduled pass finds them ready to attach.
    mCallback21 = new com.lorvetix.squarecrop.generated.callback.OnClickListener(this, 1);
    mCallback24 = new com.lorvetix.squarecrop.generated.callback.OnClickListener(this, 4);
    mCallback22 = new com.lorvetix.squarecrop.generated.callback.OnClickListener(this, 2);
    // Starts the first pass with the 0x4 bit set, which is what attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 means everything is invalid. It overwrites any pending 0x2 because a full pass
        // covers that case as well.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction, when the word is all ones, until a pass clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 and 15: generated ids of the myPaymentNavigator and paymentModel variables
    if (13 == variableId) {
      setMyPaymentNavigator((com.lorvetix.squarecrop.ui.payment.PaymentNavigator) variable);
    }
    else if (15 == variableId) {
      setPaymentModel((com.lorvetix.squarecrop.ui.payment.PaymentViewModel) variable);
    }
    else {
      // Unknown ids return false and change nothing.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMyPaymentNavigator(@Nullable com.lorvetix.squarecrop.ui.payment.PaymentNavigator MyPaymentNavigator) {
    // Stored only: no dirty bit, no notification and no rebind, and no click handler reads the
    // navigator.
    this.mMyPaymentNavigator = MyPaymentNavigator;
  }

  @Override
  public void setPaymentModel(@Nullable com.lorvetix.squarecrop.ui.payment.PaymentViewModel PaymentModel) {
    this.mPaymentModel = PaymentModel;
    synchronized(this) {
      // Bit 0x2 marks the payment model as changed. Example: right after construction the word is
      // 0x4, this makes it 0x6, and the next pass still attaches the listeners because 0x4 is set.
      mDirtyFlags |= 0x2L;
    }
    // Tells callbacks registered on this binding that property 15, the paymentModel variable,
    // changed.
    notifyPropertyChanged(15);
    // With only 0x2 set, this pass changes no view, because the click handlers read mPaymentModel
    // when clicked.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so nothing inside the model can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a setter that runs during the pass
      // sets a fresh bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorvetix.squarecrop.ui.payment.PaymentViewModel paymentModel = mPaymentModel;

    // Only a full invalidation attaches the listeners. They stay attached afterwards, so passes
    // triggered by setPaymentModel alone skip this block.
    if ((dirtyFlags & 0x4L) != 0) {

      this.annualBtn.setOnClickListener(mCallback21);
      this.imageView1.setOnClickListener(mCallback24);
      this.monthlyBtn.setOnClickListener(mCallback22);
      this.paymentButton.setOnClickListener(mCallback23);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the number the clicked listener was built with: 1 annualBtn, 2 monthlyBtn, 3
    // paymentButton, 4 imageView1. Any other value does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // paymentModel != null
        boolean paymentModelJavaLangObjectNull = false;
        // paymentModel
        com.lorvetix.squarecrop.ui.payment.PaymentViewModel paymentModel = mPaymentModel;



        // A model that was never set, or was set to null, turns the click into a no-op instead of
        // a NullPointerException.
        paymentModelJavaLangObjectNull = (paymentModel) != (null);
        if (paymentModelJavaLangObjectNull) {




          paymentModel.onAnnualPlan();
        }
        break;
      }
      // Reached from monthlyBtn.
      case 2: {
        // localize variables for thread safety
        // paymentModel != null
        boolean paymentModelJavaLangObjectNull = false;
        // paymentModel
        com.lorvetix.squarecrop.ui.payment.PaymentViewModel paymentModel = mPaymentModel;



        paymentModelJavaLangObjectNull = (paymentModel) != (null);
        if (paymentModelJavaLangObjectNull) {




          paymentModel.onOneTimePlan();
        }
        break;
      }
      // Reached from paymentButton.
      case 3: {
        // localize variables for thread safety
        // paymentModel != null
        boolean paymentModelJavaLangObjectNull = false;
        // paymentModel
        com.lorvetix.squarecrop.ui.payment.PaymentViewModel paymentModel = mPaymentModel;



        paymentModelJavaLangObjectNull = (paymentModel) != (null);
        if (paymentModelJavaLangObjectNull) {




          paymentModel.onContinue();
        }
        break;
      }
      // Reached from imageView1.
      case 4: {
        // localize variables for thread safety
        // paymentModel != null
        boolean paymentModelJavaLangObjectNull = false;
        // paymentModel
        com.lorvetix.squarecrop.ui.payment.PaymentViewModel paymentModel = mPaymentModel;



        paymentModelJavaLangObjectNull = (paymentModel) != (null);
        if (paymentModelJavaLangObjectNull) {




          paymentModel.onClose();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
