/*
 * Gives typed access to the three views of the list_color_picked_color_item layout and the static
 * ways to create or attach a binding for it. The inflate overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and end in inflateInternal with
 * R.layout.list_color_picked_color_item. The bind overloads do the same for a view that is already
 * inflated. The view fields are final and set once by the constructor, which a subclass calls with
 * the views it has located.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

/** Binding for list_color_picked_color_item: a recently picked colour swatch on its ring. */
public abstract class ListColorPickedColorItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout colorItem;

  @NonNull
  public final View viewItem;

  @NonNull
  public final View viewItemBG;

  /**
   * Takes the views already found in the inflated tree, and passes _localFieldCount straight to
   * ViewDataBinding.
   */
  protected ListColorPickedColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout colorItem, View viewItem, View viewItemBG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorItem = colorItem;
    this.viewItem = viewItem;
    this.viewItemBG = viewItemBG;
  }

  @NonNull
  public static ListColorPickedColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListColorPickedColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListColorPickedColorItemBinding>inflateInternal(inflater, R.layout.list_color_picked_color_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListColorPickedColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached and no layout
   * params from a parent are applied.
   */
  @NonNull
  @Deprecated
  public static ListColorPickedColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListColorPickedColorItemBinding>inflateInternal(inflater, R.layout.list_color_picked_color_item, null, false, component);
  }

  public static ListColorPickedColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListColorPickedColorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListColorPickedColorItemBinding)bind(component, view, R.layout.list_color_picked_color_item);
  }
}
