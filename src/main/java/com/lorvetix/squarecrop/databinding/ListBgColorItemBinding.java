/*
 * Binding for the list_bg_color_item layout: it holds a CardView and a plain View and carries one
 * bindable value, the BackgroundColorHolder of the adapter row. The holder is read through the
 * getter here, while setBackgroundColorViewHolder is left to ListBgColorItemBindingImpl, which
 * also locates the views. Static inflate and bind methods use the default component when none is
 * given and pass the layout id to ViewDataBinding.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.canvas.background.BackgroundColorAdapter;

public abstract class ListBgColorItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView colorItem;

  @NonNull
  public final View viewItem;

  /**
   * Marked Bindable so the holder can be set by variable id through setVariable as well as through
   * its setter; it stays null until one of them is called.
   */
  @Bindable
  protected BackgroundColorAdapter.BackgroundColorHolder mBackgroundColorViewHolder;

  protected ListBgColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView colorItem, View viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorItem = colorItem;
    this.viewItem = viewItem;
  }

  /**
   * Abstract so the subclass decides whether setting the holder marks bindings dirty;
   * ListBgColorItemBindingImpl only stores the value.
   */
  public abstract void setBackgroundColorViewHolder(
      @Nullable BackgroundColorAdapter.BackgroundColorHolder backgroundColorViewHolder);

  @Nullable
  public BackgroundColorAdapter.BackgroundColorHolder getBackgroundColorViewHolder() {
    return mBackgroundColorViewHolder;
  }

  @NonNull
  public static ListBgColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListBgColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListBgColorItemBinding>inflateInternal(inflater, R.layout.list_bg_color_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving attachment of the returned root to the
   * caller.
   */
  @NonNull
  public static ListBgColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListBgColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListBgColorItemBinding>inflateInternal(inflater, R.layout.list_bg_color_item, null, false, component);
  }

  public static ListBgColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListBgColorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListBgColorItemBinding)bind(component, view, R.layout.list_bg_color_item);
  }
}
