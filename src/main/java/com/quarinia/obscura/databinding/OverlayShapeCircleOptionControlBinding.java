/*
 * Wraps the overlay_shape_circle_option_control layout and holds only its ConstraintLayout root,
 * with no child fields and so no child lookups in bind. Both inflate methods return bind's result
 * over the new view.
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

public final class OverlayShapeCircleOptionControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OverlayShapeCircleOptionControlBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayShapeCircleOptionControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayShapeCircleOptionControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. Attaching happens below on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.overlay_shape_circle_option_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayShapeCircleOptionControlBinding bind(@NonNull View rootView) {
    // A null argument would otherwise pass the cast below and give a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a ConstraintLayout.
    return new OverlayShapeCircleOptionControlBinding((ConstraintLayout) rootView);
  }
}
