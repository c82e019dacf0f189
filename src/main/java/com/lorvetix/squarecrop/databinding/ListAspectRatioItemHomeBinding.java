/*
 * Holds typed references to the views of the list_aspect_ratio_item_home layout and offers static
 * ways to create them. The inflate overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated Object-typed overloads. Those overloads call
 * ViewDataBinding.inflateInternal with the layout id. bind does the same for a view that is
 * already inflated. A subclass constructor receives the found views and passes them to the
 * protected constructor, which stores them in the final fields.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

public abstract class ListAspectRatioItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView aspectTitle;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemRatio;

  @NonNull
  public final LinearLayout projectItem;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores each view
   * exactly as given, so the caller has to supply views from the matching layout.
   */
  protected ListAspectRatioItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aspectTitle, CardView itemCard, ImageView itemIcon, TextView itemRatio,
      LinearLayout projectItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aspectTitle = aspectTitle;
    this.itemCard = itemCard;
    this.itemIcon = itemIcon;
    this.itemRatio = itemRatio;
    this.projectItem = projectItem;
  }

  @NonNull
  public static ListAspectRatioItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListAspectRatioItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListAspectRatioItemHomeBinding>inflateInternal(inflater, R.layout.list_aspect_ratio_item_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and has no
   * layout params from a parent; the caller attaches it.
   */
  @NonNull
  public static ListAspectRatioItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListAspectRatioItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListAspectRatioItemHomeBinding>inflateInternal(inflater, R.layout.list_aspect_ratio_item_home, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated view of this layout instead of inflating a new one;
   * the cast assumes the view really comes from this layout id.
   */
  public static ListAspectRatioItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListAspectRatioItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListAspectRatioItemHomeBinding)bind(component, view, R.layout.list_aspect_ratio_item_home);
  }
}
