/*
 * Typed handle for the fragment_image_double_exposuer layout, exposing no view fields and no
 * variables. It only supplies the standard ways to obtain an instance: inflate with or without a
 * parent, or bind an existing view. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_image_double_exposuer.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinia.obscura.R;

public abstract class FragmentImageDoubleExposuerBinding extends ViewDataBinding {
  /**
   * The only state passed on is the component, root and local field count, since the layout
   * declares no bound views.
   */
  protected FragmentImageDoubleExposuerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentImageDoubleExposuerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageDoubleExposuerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageDoubleExposuerBinding>inflateInternal(inflater, R.layout.fragment_image_double_exposuer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageDoubleExposuerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageDoubleExposuerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view: no parent is given and attachToRoot is false.
    return ViewDataBinding.<FragmentImageDoubleExposuerBinding>inflateInternal(inflater, R.layout.fragment_image_double_exposuer, null, false, component);
  }

  @NonNull
  public static FragmentImageDoubleExposuerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageDoubleExposuerBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type for callers that already hold an inflated
    // view.
    return (FragmentImageDoubleExposuerBinding)bind(component, view, R.layout.fragment_image_double_exposuer);
  }
}
