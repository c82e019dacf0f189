/*
 * Wraps shape_circle_control in a holder that exposes its ConstraintLayout root, a SeekBar and a
 * TextView. The inflate overloads build the layout, attach it to the parent only on request, and
 * pass the root to bind. bind looks both children up by ID and returns a holder only when both
 * exist, so the public fields are never null.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class ShapeCircleControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a SeekBar, so callers can use its progress API directly without a cast.
   */
  @NonNull
  public final SeekBar radiusSeekbar;

  @NonNull
  public final TextView radiusTitle;

  private ShapeCircleControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar radiusSeekbar, @NonNull TextView radiusTitle) {
    this.rootView = rootView;
    this.radiusSeekbar = radiusSeekbar;
    this.radiusTitle = radiusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapeCircleControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeCircleControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent set to true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.shape_circle_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeCircleControlBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.radiusSeekbar;
      // Only rootView's descendants are searched; a view with this ID but another class fails the
      // implicit cast to SeekBar.
      SeekBar radiusSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekbar == null) {
        break missingId;
      }

      id = R.id.radiusTitle;
      TextView radiusTitle = ViewBindings.findChildViewById(rootView, id);
      if (radiusTitle == null) {
        break missingId;
      }

      // Both children exist; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ShapeCircleControlBinding((ConstraintLayout) rootView, radiusSeekbar, radiusTitle);
    }
    // If radiusSeekbar is absent, its name is reported and radiusTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
