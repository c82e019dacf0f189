/*
 * Holds typed references to the views of the list_aspect_ratio_template_item_home layout,
 * including a RecyclerView and a LinearLayout, and exposes static factory methods. Calls without a
 * component pick up DataBindingUtil's default component and forward to the deprecated Object-typed
 * overloads. Those overloads hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. ListAspectRatioTemplateItemHomeBindingImpl builds the instance: it locates
 * the views and passes them to the protected constructor in a fixed argument order.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;

public abstract class ListAspectRatioTemplateItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imageAspectContainer;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final CardView premiumIcon;

  @NonNull
  public final LinearLayout projectItem;

  @NonNull
  public final LinearLayout templatePreviewDots;

  @NonNull
  public final RecyclerView templatePreviewRecycler;

  /**
   * Argument order matters because ListAspectRatioTemplateItemHomeBindingImpl passes views by
   * position. itemCard and premiumIcon are both CardView, and projectItem and templatePreviewDots
   * are both LinearLayout, so swapping either pair would still compile but bind the wrong views.
   */
  protected ListAspectRatioTemplateItemHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout imageAspectContainer, CardView itemCard,
      ImageView itemIcon, CardView premiumIcon, LinearLayout projectItem,
      LinearLayout templatePreviewDots, RecyclerView templatePreviewRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAspectContainer = imageAspectContainer;
    this.itemCard = itemCard;
    this.itemIcon = itemIcon;
    this.premiumIcon = premiumIcon;
    this.projectItem = projectItem;
    this.templatePreviewDots = templatePreviewDots;
    this.templatePreviewRecycler = templatePreviewRecycler;
  }

  /**
   * Inflates into root when attachToRoot is true; with false, root only supplies layout params for
   * the item's root view and the caller attaches it.
   */
  @NonNull
  public static ListAspectRatioTemplateItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListAspectRatioTemplateItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListAspectRatioTemplateItemHomeBinding>inflateInternal(inflater, R.layout.list_aspect_ratio_template_item_home, root, attachToRoot, component);
  }

  @NonNull
  public static ListAspectRatioTemplateItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListAspectRatioTemplateItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListAspectRatioTemplateItemHomeBinding>inflateInternal(inflater, R.layout.list_aspect_ratio_template_item_home, null, false, component);
  }

  /**
   * Binds an existing view of this layout rather than inflating a new one, using the default
   * component.
   */
  public static ListAspectRatioTemplateItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListAspectRatioTemplateItemHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListAspectRatioTemplateItemHomeBinding)bind(component, view, R.layout.list_aspect_ratio_template_item_home);
  }
}
