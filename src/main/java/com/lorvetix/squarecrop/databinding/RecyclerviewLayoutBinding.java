/*
 * Gives typed access to the views of the recyclerview_layout layout: a RecyclerView and a
 * RelativeLayout. Every inflate and bind overload routes into ViewDataBinding.inflateInternal or
 * bind with that layout id, using DataBindingUtil's default component when the caller gives none.
 * The constructor only stores the views it is handed; no variables are declared, so the binding
 * carries no state beyond those references.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;

public abstract class RecyclerviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView defaultRecyclerview;

  @NonNull
  public final RelativeLayout recyclerRelativeLayout;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of observed
   * fields from it.
   */
  protected RecyclerviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView defaultRecyclerview, RelativeLayout recyclerRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultRecyclerview = defaultRecyclerview;
    this.recyclerRelativeLayout = recyclerRelativeLayout;
  }

  @NonNull
  public static RecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil.getDefaultComponent returns, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root still
    // supplies layout params.
    return ViewDataBinding.<RecyclerviewLayoutBinding>inflateInternal(inflater, R.layout.recyclerview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout params.
    return ViewDataBinding.<RecyclerviewLayoutBinding>inflateInternal(inflater, R.layout.recyclerview_layout, null, false, component);
  }

  public static RecyclerviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RecyclerviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a recyclerview_layout layout for the cast to this type to hold.
    return (RecyclerviewLayoutBinding)bind(component, view, R.layout.recyclerview_layout);
  }
}
