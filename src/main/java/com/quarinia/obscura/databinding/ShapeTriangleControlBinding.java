/*
 * Gives typed access to the triangle control's seven child views, five TextViews and two SeekBars,
 * all under a ConstraintLayout root. Both inflate overloads produce the view tree and route it
 * through bind. bind looks up each view by id in the order the fields are declared and aborts with
 * a NullPointerException naming the first absent id. An instance exists only when all seven views
 * were found, so its public fields never need null checks.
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

public final class ShapeTriangleControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView angle;

  @NonNull
  public final SeekBar angleSeekbar;

  @NonNull
  public final TextView equilateral;

  @NonNull
  public final TextView isometric;

  @NonNull
  public final TextView rightAngle;

  @NonNull
  public final SeekBar rightAngleSeekbar;

  @NonNull
  public final TextView rightAngleText;

  private ShapeTriangleControlBinding(@NonNull ConstraintLayout rootView, @NonNull TextView angle,
      @NonNull SeekBar angleSeekbar, @NonNull TextView equilateral, @NonNull TextView isometric,
      @NonNull TextView rightAngle, @NonNull SeekBar rightAngleSeekbar,
      @NonNull TextView rightAngleText) {
    this.rootView = rootView;
    this.angle = angle;
    this.angleSeekbar = angleSeekbar;
    this.equilateral = equilateral;
    this.isometric = isometric;
    this.rightAngle = rightAngle;
    this.rightAngleSeekbar = rightAngleSeekbar;
    this.rightAngleText = rightAngleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapeTriangleControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeTriangleControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the return value the inflated
    // root rather than the parent. Layout params still come from parent, and attachToParent true
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.shape_triangle_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeTriangleControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Seven lookups run in sequence. A failure at, say, the fifth (rightAngle) skips the last
      // two and reports R.id.rightAngle, so only the first missing id is ever named even when
      // several are absent.
      id = R.id.angle;
      TextView angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      id = R.id.angleSeekbar;
      SeekBar angleSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (angleSeekbar == null) {
        break missingId;
      }

      id = R.id.equilateral;
      TextView equilateral = ViewBindings.findChildViewById(rootView, id);
      if (equilateral == null) {
        break missingId;
      }

      id = R.id.isometric;
      TextView isometric = ViewBindings.findChildViewById(rootView, id);
      if (isometric == null) {
        break missingId;
      }

      id = R.id.rightAngle;
      TextView rightAngle = ViewBindings.findChildViewById(rootView, id);
      if (rightAngle == null) {
        break missingId;
      }

      id = R.id.rightAngleSeekbar;
      SeekBar rightAngleSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rightAngleSeekbar == null) {
        break missingId;
      }

      id = R.id.rightAngleText;
      TextView rightAngleText = ViewBindings.findChildViewById(rootView, id);
      if (rightAngleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order.
      // Swapping two views of the same type, such as the two SeekBars, would still compile but
      // bind the wrong widgets.
      return new ShapeTriangleControlBinding((ConstraintLayout) rootView, angle, angleSeekbar,
          equilateral, isometric, rightAngle, rightAngleSeekbar, rightAngleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
