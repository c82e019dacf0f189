/*
 * Holds typed references to the views of the account screen layout and to the AccountFragment it
 * is bound to, and offers static factories that either inflate R.layout.fragment_account or wrap a
 * view that is already inflated. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload
 * delegates to ViewDataBinding, which returns the binding instance. The subclass implements the
 * abstract fragment setter and wires the click listeners. getAccountFragment only reads the
 * protected field that setter writes.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.home.profile.AccountFragment;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountPicture;

  @NonNull
  public final TextView customerSupport;

  @NonNull
  public final TextView findUsOnInstagram;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final TextView language;

  @NonNull
  public final LinearLayout linearLayoutAccountItems;

  @NonNull
  public final ConstraintLayout linearRootAccount;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final LinearLayout relativeGetVerison;

  @NonNull
  public final RelativeLayout relativeGetprofile;

  @NonNull
  public final TextView shareApp;

  @NonNull
  public final TextView versionName;

  /**
   * Protected so that the implementing subclass can write it in setAccountFragment and read it
   * again on every click. It stays null until that setter runs.
   */
  @Bindable
  protected AccountFragment mAccountFragment;

  /**
   * Receives each view already found by the subclass, in this parameter order. The fields are
   * final, so these references stay fixed for the life of the binding.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accountPicture, TextView customerSupport, TextView findUsOnInstagram,
      CardView imageContainer, TextView language, LinearLayout linearLayoutAccountItems,
      ConstraintLayout linearRootAccount, TextView privacyPolicy, TextView rateUs,
      LinearLayout relativeGetVerison, RelativeLayout relativeGetprofile, TextView shareApp,
      TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicture = accountPicture;
    this.customerSupport = customerSupport;
    this.findUsOnInstagram = findUsOnInstagram;
    this.imageContainer = imageContainer;
    this.language = language;
    this.linearLayoutAccountItems = linearLayoutAccountItems;
    this.linearRootAccount = linearRootAccount;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.relativeGetVerison = relativeGetVerison;
    this.relativeGetprofile = relativeGetprofile;
    this.shareApp = shareApp;
    this.versionName = versionName;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Null is accepted, and
   * while the fragment is null every click handler does nothing.
   */
  public abstract void setAccountFragment(@Nullable AccountFragment accountFragment);

  @Nullable
  public AccountFragment getAccountFragment() {
    return mAccountFragment;
  }

  /**
   * Passes root and attachToRoot through unchanged with the default component. With attachToRoot
   * true the inflated tree is added to root; with false, root only supplies layout parameters and
   * the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, as the overload below does, so the root
   * view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * Wraps a view tree inflated elsewhere instead of inflating a new one. The layout id passed
   * along tells the library which layout the view is expected to come from.
   */
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
