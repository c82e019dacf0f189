/*
 * Exposes the LinearLayout templateContainer and the TextView title of list_explore_template_item
 * as final fields. It has no bindable variable, so callers fill these views directly. The static
 * factories differ only in whether they take a parent, an attach flag and a component. The ones
 * without a component pass DataBindingUtil.getDefaultComponent to the deprecated overloads.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

public abstract class ListExploreTemplateItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout templateContainer;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes unchanged to the base class; both views must already have been found in
   * the inflated layout.
   */
  protected ListExploreTemplateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout templateContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateContainer = templateContainer;
    this.title = title;
  }

  /**
   * With attachToRoot false the row gets layout params from root but is not added to it.
   */
  @NonNull
  public static ListExploreTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListExploreTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload that takes a parent ends here, with list_explore_template_item as the
    // layout.
    return ViewDataBinding.<ListExploreTemplateItemBinding>inflateInternal(inflater, R.layout.list_explore_template_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListExploreTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent the row's layout params are not resolved against a container.
   */
  @NonNull
  @Deprecated
  public static ListExploreTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned root view is never attached.
    return ViewDataBinding.<ListExploreTemplateItemBinding>inflateInternal(inflater, R.layout.list_explore_template_item, null, false, component);
  }

  @NonNull
  public static ListExploreTemplateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListExploreTemplateItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a list_explore_template_item layout for this cast to hold.
    return (ListExploreTemplateItemBinding)bind(component, view, R.layout.list_explore_template_item);
  }
}
