/*
 * Gives typed access to two views of the aspect ratio shimmer placeholder layout, bottomContainer
 * and itemCard2, and supplies static ways to create that binding. The inflate overloads inflate
 * R.layout.fragment_aspect_ratio_shimmer_placeholder, optionally into a parent, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. It declares no bindable variable, so nothing needs
 * setting after creation.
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

public abstract class FragmentAspectRatioShimmerPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final CardView itemCard2;

  /**
   * The two views arrive already found by the concrete subclass. _localFieldCount tells the parent
   * how many observable fields that subclass tracks.
   */
  protected FragmentAspectRatioShimmerPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomContainer, CardView itemCard2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.itemCard2 = itemCard2;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself. With true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentAspectRatioShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAspectRatioShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAspectRatioShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_aspect_ratio_shimmer_placeholder, root, attachToRoot, component);
  }

  /**
   * Behaves like passing a null parent and attachToRoot false, which is what the component
   * overload below does.
   */
  @NonNull
  public static FragmentAspectRatioShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAspectRatioShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAspectRatioShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_aspect_ratio_shimmer_placeholder, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere. The layout id passed along identifies the
   * layout the view is expected to come from.
   */
  public static FragmentAspectRatioShimmerPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAspectRatioShimmerPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAspectRatioShimmerPlaceholderBinding)bind(component, view, R.layout.fragment_aspect_ratio_shimmer_placeholder);
  }
}
