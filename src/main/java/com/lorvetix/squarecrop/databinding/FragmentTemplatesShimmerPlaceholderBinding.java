/*
 * Provides typed access to the fragment_templates_shimmer_placeholder layout, exposing its one
 * view with an id, bannerContainer, as a CardView. The inflate overloads build the view tree and
 * the binding from that layout, with or without a parent, and bind wraps a tree that already
 * exists. The overloads without a component pass DataBindingUtil's default component.
 * FragmentTemplatesBindingImpl holds three separate instances of this binding, one for each copy
 * of the placeholder.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

public abstract class FragmentTemplatesShimmerPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final CardView bannerContainer;

  protected FragmentTemplatesShimmerPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; a subclass supplies the CardView found in the layout.
    this.bannerContainer = bannerContainer;
  }

  @NonNull
  public static FragmentTemplatesShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplatesShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the new view to root; with false, root only supplies layout params.
    return ViewDataBinding.<FragmentTemplatesShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_templates_shimmer_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplatesShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplatesShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no parent and no layout params from a
    // container.
    return ViewDataBinding.<FragmentTemplatesShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_templates_shimmer_placeholder, null, false, component);
  }

  public static FragmentTemplatesShimmerPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplatesShimmerPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the data binding mapper builds for this view.
    return (FragmentTemplatesShimmerPlaceholderBinding)bind(component, view, R.layout.fragment_templates_shimmer_placeholder);
  }
}
