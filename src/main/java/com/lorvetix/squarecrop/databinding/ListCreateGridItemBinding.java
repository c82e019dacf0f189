/*
 * Exposes the canvasToolsRecycler view of the list_create_grid_item layout and the static ways to
 * obtain a binding for it. Inflation goes through inflateInternal with
 * R.layout.list_create_grid_item, and bind wraps a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass locates the
 * RecyclerView and passes it to the constructor, which stores it in the final field.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;

/** Binding for list_create_grid_item: the horizontal strip of canvas tools. */
public abstract class ListCreateGridItemBinding extends ViewDataBinding {
  /**
   * The field is final and non-null, so the binding keeps the same RecyclerView for its whole
   * lifetime.
   */
  @NonNull
  public final RecyclerView canvasToolsRecycler;

  protected ListCreateGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView canvasToolsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canvasToolsRecycler = canvasToolsRecycler;
  }

  @NonNull
  public static ListCreateGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCreateGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCreateGridItemBinding>inflateInternal(inflater, R.layout.list_create_grid_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any ViewGroup.
   */
  @NonNull
  public static ListCreateGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCreateGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListCreateGridItemBinding>inflateInternal(inflater, R.layout.list_create_grid_item, null, false, component);
  }

  public static ListCreateGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type, so view is expected to have been inflated from
   * R.layout.list_create_grid_item.
   */
  @Deprecated
  public static ListCreateGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListCreateGridItemBinding)bind(component, view, R.layout.list_create_grid_item);
  }
}
