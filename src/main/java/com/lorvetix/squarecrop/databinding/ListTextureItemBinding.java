/*
 * Holds typed references to the texture list item's views (the clickable colour image and a second
 * image) plus a bindable texture holder, and provides the static entry points that inflate or bind
 * the list_texture_item layout. Every inflate and bind overload routes into ViewDataBinding's
 * inflateInternal or bind with that layout id, using DataBindingUtil's default component when the
 * caller passes none. The concrete subclass supplies the setter, which stores the holder that the
 * item's click handling reads.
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
import com.lorvetix.squarecrop.ui.canvas.background.TextureAdapter;

public abstract class ListTextureItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colorItem;

  @NonNull
  public final ImageView imageRecyclerPremium;

  /**
   * Set only through setDefaultTextureViewHolder; null is allowed, and the getter returns whatever
   * is stored, null included.
   */
  @Bindable
  protected TextureAdapter.TextureHolder mDefaultTextureViewHolder;

  protected ListTextureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView colorItem, ImageView imageRecyclerPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorItem = colorItem;
    this.imageRecyclerPremium = imageRecyclerPremium;
  }

  /**
   * The subclass stores the holder, marks it dirty and schedules a rebind; see
   * ListTextureItemBindingImpl.
   */
  public abstract void setDefaultTextureViewHolder(
      @Nullable TextureAdapter.TextureHolder DefaultTextureViewHolder);

  @Nullable
  public TextureAdapter.TextureHolder getDefaultTextureViewHolder() {
    return mDefaultTextureViewHolder;
  }

  @NonNull
  public static ListTextureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil.getDefaultComponent returns, which may be null when no default
    // component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListTextureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root still
    // supplies layout params for the inflated root.
    return ViewDataBinding.<ListTextureItemBinding>inflateInternal(inflater, R.layout.list_texture_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListTextureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListTextureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<ListTextureItemBinding>inflateInternal(inflater, R.layout.list_texture_item, null, false, component);
  }

  public static ListTextureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListTextureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_texture_item layout for the cast to this type to hold.
    return (ListTextureItemBinding)bind(component, view, R.layout.list_texture_item);
  }
}
