/*
 * Inflates or wraps the overlay_shape_polygon_option_control layout, which has a ConstraintLayout
 * root and no child views exposed. bind therefore only guards against a null root and casts it.
 * Each inflate overload passes its result to bind, and getRoot returns the root for the caller to
 * place.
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

public final class OverlayShapePolygonOptionControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OverlayShapePolygonOptionControlBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayShapePolygonOptionControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayShapePolygonOptionControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attach is false lets the root take layout params from parent without
    // being added to it yet.
    View root = inflater.inflate(R.layout.overlay_shape_polygon_option_control, parent, false);
    // parent must be non-null here; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayShapePolygonOptionControlBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new OverlayShapePolygonOptionControlBinding((ConstraintLayout) rootView);
  }
}
