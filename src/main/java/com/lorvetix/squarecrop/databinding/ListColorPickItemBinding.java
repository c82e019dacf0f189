/*
 * Binding for the list_color_pick_item layout, holding one ImageView and one bindable value, the
 * RecentPickColorHolder of the color picker adapter. Setting the holder is abstract and left to a
 * subclass; this class stores the holder in a protected field and returns it from the getter.
 * Static inflate and bind methods use DataBindingUtil's default component when none is passed and
 * give the layout id to ViewDataBinding.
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
import com.lorvetix.squarecrop.ui.canvas.background.ColorPickerAdapter;

public abstract class ListColorPickItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dropItem;

  /**
   * Null until setColorPickerViewHolder stores a holder, so the getter can return null. It shares
   * its name with the field in ListColorNewPickItemBinding but holds a different holder type.
   */
  @Bindable
  protected ColorPickerAdapter.RecentPickColorHolder mColorPickerViewHolder;

  protected ListColorPickItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dropItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropItem = dropItem;
  }

  public abstract void setColorPickerViewHolder(
      @Nullable ColorPickerAdapter.RecentPickColorHolder colorPickerViewHolder);

  @Nullable
  public ColorPickerAdapter.RecentPickColorHolder getColorPickerViewHolder() {
    return mColorPickerViewHolder;
  }

  /**
   * Inflates into root when attachToRoot is true; otherwise root only lends layout params and the
   * caller attaches the view.
   */
  @NonNull
  public static ListColorPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListColorPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListColorPickItemBinding>inflateInternal(inflater, R.layout.list_color_pick_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListColorPickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListColorPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListColorPickItemBinding>inflateInternal(inflater, R.layout.list_color_pick_item, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ListColorPickItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListColorPickItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListColorPickItemBinding)bind(component, view, R.layout.list_color_pick_item);
  }
}
