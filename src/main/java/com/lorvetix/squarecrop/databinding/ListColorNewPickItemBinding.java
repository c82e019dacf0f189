/*
 * Binding for the list_color_new_pick_item layout, with a CardView, an AppCompatImageView and one
 * bindable value, the PickNewColorHolder of the color picker adapter.
 * ListColorNewPickItemBindingImpl sets that holder and wires a click on dropItem to it. This class
 * only stores the holder and offers a getter. Static inflate and bind methods fill in the default
 * component when none is passed and hand the layout id to ViewDataBinding.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.canvas.background.ColorPickerAdapter;

public abstract class ListColorNewPickItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView colorItem;

  @NonNull
  public final AppCompatImageView dropItem;

  /**
   * ListColorNewPickItemBindingImpl reads this at click time, so a click reaches the holder only
   * if it was set first; while it is null, clicks do nothing.
   */
  @Bindable
  protected ColorPickerAdapter.PickNewColorHolder mColorPickerViewHolder;

  /**
   * colorItem and dropItem are stored as passed; the subclass fills them from slots 2 and 1 of its
   * bindings array, in that order.
   */
  protected ListColorNewPickItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView colorItem, AppCompatImageView dropItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorItem = colorItem;
    this.dropItem = dropItem;
  }

  public abstract void setColorPickerViewHolder(
      @Nullable ColorPickerAdapter.PickNewColorHolder colorPickerViewHolder);

  @Nullable
  public ColorPickerAdapter.PickNewColorHolder getColorPickerViewHolder() {
    return mColorPickerViewHolder;
  }

  @NonNull
  public static ListColorNewPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListColorNewPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListColorNewPickItemBinding>inflateInternal(inflater, R.layout.list_color_new_pick_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the returned root
   * itself.
   */
  @NonNull
  public static ListColorNewPickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListColorNewPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListColorNewPickItemBinding>inflateInternal(inflater, R.layout.list_color_new_pick_item, null, false, component);
  }

  public static ListColorNewPickItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListColorNewPickItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListColorNewPickItemBinding)bind(component, view, R.layout.list_color_new_pick_item);
  }
}
