/*
 * Inflates or wraps the overlay_shape_triangle_option_control layout, whose ConstraintLayout root
 * has no child views exposed. bind therefore only checks the root for null and casts it. The
 * inflate overloads send the inflated root to bind, and getRoot returns it for the caller to
 * display.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarinia.obscura.R;

public final class OverlayShapeTriangleOptionControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OverlayShapeTriangleOptionControlBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayShapeTriangleOptionControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayShapeTriangleOptionControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent; it is
    // added to parent only by the check that follows.
    View root = inflater.inflate(R.layout.overlay_shape_triangle_option_control, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayShapeTriangleOptionControlBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new OverlayShapeTriangleOptionControlBinding((ConstraintLayout) rootView);
  }
}
