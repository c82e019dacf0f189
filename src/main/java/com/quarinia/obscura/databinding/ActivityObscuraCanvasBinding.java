/*
 * Typed binding for the activity_obscura_canvas layout, exposing its FrameLayout imageContainer to
 * the code that fills it. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those inflate or bind that one
 * layout through ViewDataBinding and cast the result to this type.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinia.obscura.R;

public abstract class ActivityObscuraCanvasBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageContainer;

  protected ActivityObscuraCanvasBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout imageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the view it mapped for imageContainer, so the field is set once and
    // never changes.
    this.imageContainer = imageContainer;
  }

  @NonNull
  public static ActivityObscuraCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObscuraCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the LayoutInflater meaning: when true the inflated view is added to root;
    // when false a non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivityObscuraCanvasBinding>inflateInternal(inflater, R.layout.activity_obscura_canvas, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityObscuraCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObscuraCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree.
    return ViewDataBinding.<ActivityObscuraCanvasBinding>inflateInternal(inflater, R.layout.activity_obscura_canvas, null, false, component);
  }

  @NonNull
  public static ActivityObscuraCanvasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObscuraCanvasBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityObscuraCanvasBinding)bind(component, view, R.layout.activity_obscura_canvas);
  }
}
