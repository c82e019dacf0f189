/*
 * Exposes the colorItem card of the list_default_color_item layout and holds the
 * DefaultColorAdapter.DefaultColorHolder that the layout binds to. It also offers the static ways
 * to obtain a binding. Inflation goes through inflateInternal with
 * R.layout.list_default_color_item, and bind wraps a view that is already inflated. Short
 * overloads pass DataBindingUtil.getDefaultComponent(). The subclass writes the holder into
 * mDefaultColorViewHolder through setDefaultColorViewHolder, and getDefaultColorViewHolder reads
 * it back.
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
import com.lorvetix.squarecrop.ui.canvas.background.DefaultColorAdapter;

/** Binding for list_default_color_item: one palette colour; a tap picks it. */
public abstract class ListDefaultColorItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView colorItem;

  /**
   * Stays null until setDefaultColorViewHolder is called. The subclass reads this field when a tap
   * happens, so a tap before then does nothing.
   */
  @Bindable
  protected DefaultColorAdapter.DefaultColorHolder mDefaultColorViewHolder;

  protected ListDefaultColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView colorItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorItem = colorItem;
  }

  /**
   * The implementation in ListDefaultColorItemBindingImpl stores the holder, marks it dirty,
   * notifies property 6 and requests a rebind.
   */
  public abstract void setDefaultColorViewHolder(@Nullable DefaultColorAdapter.DefaultColorHolder defaultColorViewHolder);

  @Nullable
  public DefaultColorAdapter.DefaultColorHolder getDefaultColorViewHolder() {
    return mDefaultColorViewHolder;
  }

  @NonNull
  public static ListDefaultColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDefaultColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListDefaultColorItemBinding>inflateInternal(inflater, R.layout.list_default_color_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListDefaultColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDefaultColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListDefaultColorItemBinding>inflateInternal(inflater, R.layout.list_default_color_item, null, false, component);
  }

  public static ListDefaultColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDefaultColorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListDefaultColorItemBinding)bind(component, view, R.layout.list_default_color_item);
  }
}
