/*
 * Declares the typed binding for the unlock-all banner and its static entry points. The inflate
 * overloads inflate list_template_unlock_all_banner via ViewDataBinding.inflateInternal, either
 * into a given parent or detached. bind(view) instead wraps a view inflated elsewhere. Overloads
 * without a component look up DataBindingUtil's default component and forward to the deprecated
 * ones that take it explicitly. The concrete subclass supplies imageContainer through the
 * protected constructor.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

/** Binding for list_template_unlock_all_banner: the unlock-all (premium) banner. */
public abstract class ListTemplateUnlockAllBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageContainer;

  protected ListTemplateUnlockAllBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView imageContainer) {
    // imageContainer is final and set once here, so it points at the same CardView for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
  }

  @NonNull
  public static ListTemplateUnlockAllBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTemplateUnlockAllBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ListTemplateUnlockAllBannerBinding>inflateInternal(inflater, R.layout.list_template_unlock_all_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ListTemplateUnlockAllBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTemplateUnlockAllBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListTemplateUnlockAllBannerBinding>inflateInternal(inflater, R.layout.list_template_unlock_all_banner, null, false, component);
  }

  public static ListTemplateUnlockAllBannerBinding bind(@NonNull View view) {
    // Uses the default component, just as the no-component inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTemplateUnlockAllBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListTemplateUnlockAllBannerBinding)bind(component, view, R.layout.list_template_unlock_all_banner);
  }
}
