/*
 * Exposes the diamond and moreOptions text views, the itemCard card and the itemIcon image of the
 * list_template_item layout, plus the static ways to obtain a binding for it. Inflation goes
 * through inflateInternal with R.layout.list_template_item, and bind wraps a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * subclass locates the four views and passes them to the constructor, which keeps each in a final
 * field.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

/** Binding for list_template_item: a template card with its thumbnail, premium badge and preview button. */
public abstract class ListTemplateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView diamond;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView moreOptions;

  /**
   * The views must be given in the order diamond, itemCard, itemIcon, moreOptions. Two of them are
   * TextViews, so swapping those two would not be caught by the types.
   */
  protected ListTemplateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView diamond, CardView itemCard, ImageView itemIcon, TextView moreOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diamond = diamond;
    this.itemCard = itemCard;
    this.itemIcon = itemIcon;
    this.moreOptions = moreOptions;
  }

  @NonNull
  public static ListTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListTemplateItemBinding>inflateInternal(inflater, R.layout.list_template_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ListTemplateItemBinding>inflateInternal(inflater, R.layout.list_template_item, null, false, component);
  }

  public static ListTemplateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTemplateItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListTemplateItemBinding)bind(component, view, R.layout.list_template_item);
  }
}
