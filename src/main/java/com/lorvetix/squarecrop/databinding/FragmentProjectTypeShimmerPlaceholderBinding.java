/*
 * Declares the binding type for the shimmer placeholder layout of a project-type item, exposing
 * its bottom container and card as non-null fields. It has no bindable variables, so its behavior
 * is limited to the static factories. Each factory inflates or binds
 * R.layout.fragment_project_type_shimmer_placeholder and returns the binding cast to this type.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

public abstract class FragmentProjectTypeShimmerPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final CardView itemCard2;

  /**
   * Stores the two views the subclass has already resolved; _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected FragmentProjectTypeShimmerPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomContainer, CardView itemCard2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.itemCard2 = itemCard2;
  }

  @NonNull
  public static FragmentProjectTypeShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProjectTypeShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is returned
    // unattached.
    return ViewDataBinding.<FragmentProjectTypeShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_project_type_shimmer_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectTypeShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProjectTypeShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent view, the inflated root gets no parent layout params.
    return ViewDataBinding.<FragmentProjectTypeShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_project_type_shimmer_placeholder, null, false, component);
  }

  @NonNull
  public static FragmentProjectTypeShimmerPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProjectTypeShimmerPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the cast relies on that view having been inflated from this
    // placeholder layout.
    return (FragmentProjectTypeShimmerPlaceholderBinding)bind(component, view, R.layout.fragment_project_type_shimmer_placeholder);
  }
}
