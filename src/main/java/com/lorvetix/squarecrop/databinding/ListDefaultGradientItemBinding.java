/*
 * Holds direct references to the two ImageViews of the list_default_gradient_item layout and one
 * bindable value, a DefaultGradientAdapter.DefaultGradientHolder. The setter for that holder is
 * abstract, so a subclass decides what a new holder does to the views, while the getter returns
 * the stored field. Each static inflate and bind method passes list_default_gradient_item to the
 * ViewDataBinding base, so the caller gets the subclass that matches that layout. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent and delegate to the deprecated
 * ones.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.canvas.background.DefaultGradientAdapter;

public abstract class ListDefaultGradientItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colorItem;

  @NonNull
  public final ImageView imageRecyclerPremium;

  /**
   * Null until the subclass setter stores a holder; getDefaultGradientViewHolder returns it as is,
   * null included.
   */
  @Bindable
  protected DefaultGradientAdapter.DefaultGradientHolder mDefaultGradientViewHolder;

  /**
   * _localFieldCount goes unchanged to the base class, and both ImageViews must already have been
   * found in the inflated layout.
   */
  protected ListDefaultGradientItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView colorItem, ImageView imageRecyclerPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorItem = colorItem;
    this.imageRecyclerPremium = imageRecyclerPremium;
  }

  public abstract void setDefaultGradientViewHolder(
      @Nullable DefaultGradientAdapter.DefaultGradientHolder defaultGradientViewHolder);

  @Nullable
  public DefaultGradientAdapter.DefaultGradientHolder getDefaultGradientViewHolder() {
    return mDefaultGradientViewHolder;
  }

  /**
   * Passing root with attachToRoot false sizes the row's layout params against the parent without
   * adding the row to it.
   */
  @NonNull
  public static ListDefaultGradientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload that takes a parent ends in this call, which names
   * list_default_gradient_item.
   */
  @NonNull
  @Deprecated
  public static ListDefaultGradientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListDefaultGradientItemBinding>inflateInternal(inflater, R.layout.list_default_gradient_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListDefaultGradientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent the root view comes back detached, and its layout params are not resolved
   * against a container.
   */
  @NonNull
  @Deprecated
  public static ListDefaultGradientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListDefaultGradientItemBinding>inflateInternal(inflater, R.layout.list_default_gradient_item, null, false, component);
  }

  @NonNull
  public static ListDefaultGradientItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a list_default_gradient_item layout.
   */
  @NonNull
  @Deprecated
  public static ListDefaultGradientItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListDefaultGradientItemBinding)bind(component, view, R.layout.list_default_gradient_item);
  }
}
