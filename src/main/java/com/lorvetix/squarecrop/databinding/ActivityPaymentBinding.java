/*
 * Gives typed access to the views of the activity_payment layout and holds its two variables, a
 * PaymentViewModel and a PaymentNavigator. The static inflate and bind methods pass the layout id
 * to the data binding library. The subclass ActivityPaymentBindingImpl supplies every view to the
 * constructor here and implements both setters. Of the two variables, only the payment model
 * drives behaviour: the subclass calls its methods when annualBtn, monthlyBtn, paymentButton or
 * imageView1 is clicked.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.payment.PaymentNavigator;
import com.lorvetix.squarecrop.ui.payment.PaymentViewModel;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  /**
   * The view fields below are final and non-null, each assigned once in the constructor. Clicking
   * this one calls the payment model's onAnnualPlan.
   */
  @NonNull
  public final LinearLayout annualBtn;

  @NonNull
  public final ImageView annualChecked;

  @NonNull
  public final TextView annualDiscount;

  @NonNull
  public final TextView annualDiscountText;

  @NonNull
  public final TextView annualPerMonth;

  @NonNull
  public final TextView annualPerMonthText;

  @NonNull
  public final TextView annualPrice;

  @NonNull
  public final LinearLayout bannerContainer;

  /**
   * Declared as a TextView whatever its name suggests. The subclass gives it a click listener that
   * calls the payment model's onClose.
   */
  @NonNull
  public final TextView imageView1;

  /**
   * Clicking it calls the payment model's onOneTimePlan.
   */
  @NonNull
  public final LinearLayout monthlyBtn;

  @NonNull
  public final TextView monthlyDiscountText;

  @NonNull
  public final TextView monthlyPerMonth;

  @NonNull
  public final TextView monthlyPerMonthText;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final ImageView monthlynchecked;

  /**
   * Clicking it calls the payment model's onContinue.
   */
  @NonNull
  public final Button paymentButton;

  @NonNull
  public final LinearLayout paymentButtonPanel;

  @NonNull
  public final AppCompatTextView paymentText;

  @NonNull
  public final TextView paymentTextnew;

  @NonNull
  public final AppCompatTextView premiumPaymentTextDiscount;

  @NonNull
  public final LinearLayout pricePanel;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView restorePurchase;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final LinearLayout textContainer1;

  @NonNull
  public final LinearLayout textlayout;

  /**
   * The subclass's click handlers read this at click time; while it is null, clicks on the four
   * listened views do nothing.
   */
  @Bindable
  protected PaymentViewModel mPaymentModel;

  /**
   * Only stored by the subclass and returned by getMyPaymentNavigator; nothing in the binding
   * calls it.
   */
  @Bindable
  protected PaymentNavigator mMyPaymentNavigator;

  /**
   * The subclass must pass each view in this exact parameter position. It passes 0 for
   * _localFieldCount because no observable fields are tracked.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout annualBtn, ImageView annualChecked, TextView annualDiscount,
      TextView annualDiscountText, TextView annualPerMonth, TextView annualPerMonthText,
      TextView annualPrice, LinearLayout bannerContainer, TextView imageView1,
      LinearLayout monthlyBtn, TextView monthlyDiscountText, TextView monthlyPerMonth,
      TextView monthlyPerMonthText, TextView monthlyPrice, ImageView monthlynchecked,
      Button paymentButton, LinearLayout paymentButtonPanel, AppCompatTextView paymentText,
      TextView paymentTextnew, AppCompatTextView premiumPaymentTextDiscount,
      LinearLayout pricePanel, TextView privacyPolicy, TextView restorePurchase,
      TextView termsOfService, LinearLayout textContainer1, LinearLayout textlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annualBtn = annualBtn;
    this.annualChecked = annualChecked;
    this.annualDiscount = annualDiscount;
    this.annualDiscountText = annualDiscountText;
    this.annualPerMonth = annualPerMonth;
    this.annualPerMonthText = annualPerMonthText;
    this.annualPrice = annualPrice;
    this.bannerContainer = bannerContainer;
    this.imageView1 = imageView1;
    this.monthlyBtn = monthlyBtn;
    this.monthlyDiscountText = monthlyDiscountText;
    this.monthlyPerMonth = monthlyPerMonth;
    this.monthlyPerMonthText = monthlyPerMonthText;
    this.monthlyPrice = monthlyPrice;
    this.monthlynchecked = monthlynchecked;
    this.paymentButton = paymentButton;
    this.paymentButtonPanel = paymentButtonPanel;
    this.paymentText = paymentText;
    this.paymentTextnew = paymentTextnew;
    this.premiumPaymentTextDiscount = premiumPaymentTextDiscount;
    this.pricePanel = pricePanel;
    this.privacyPolicy = privacyPolicy;
    this.restorePurchase = restorePurchase;
    this.termsOfService = termsOfService;
    this.textContainer1 = textContainer1;
    this.textlayout = textlayout;
  }

  /**
   * The subclass implements this by storing the model, setting its dirty bit, notifying observers
   * and requesting a rebind.
   */
  public abstract void setPaymentModel(@Nullable PaymentViewModel paymentModel);

  @Nullable
  public PaymentViewModel getPaymentModel() {
    return mPaymentModel;
  }

  /**
   * The subclass implements this as a plain store with no rebind.
   */
  public abstract void setMyPaymentNavigator(@Nullable PaymentNavigator myPaymentNavigator);

  @Nullable
  public PaymentNavigator getMyPaymentNavigator() {
    return mMyPaymentNavigator;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, null unless the app set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root, for example with
    // setContentView.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root, if given, only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated activity_payment view tree instead of inflating a new one.
   */
  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_payment.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
