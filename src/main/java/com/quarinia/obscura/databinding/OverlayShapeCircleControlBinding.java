/*
 * Wraps the overlay_shape_circle_control layout, a LinearLayout root holding three TextViews, an
 * ImageView and a plain View, all kept as final fields. Both inflate methods go through bind,
 * which finds the five children in a fixed order and throws for the first one absent, so a built
 * binding holds all five.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class OverlayShapeCircleControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colourIcon;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final TextView opacityIcon;

  @NonNull
  public final TextView radiusIcon;

  @NonNull
  public final View whiteBg;

  private OverlayShapeCircleControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView colourIcon, @NonNull ImageView doneButton, @NonNull TextView opacityIcon,
      @NonNull TextView radiusIcon, @NonNull View whiteBg) {
    this.rootView = rootView;
    this.colourIcon = colourIcon;
    this.doneButton = doneButton;
    this.opacityIcon = opacityIcon;
    this.radiusIcon = radiusIcon;
    this.whiteBg = whiteBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayShapeCircleControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayShapeCircleControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.overlay_shape_circle_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayShapeCircleControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // For example, with colourIcon, doneButton and opacityIcon present but radiusIcon absent, id
    // is R.id.radiusIcon when the block is left, and whiteBg is never searched.
    missingId: {
      id = R.id.colourIcon;
      TextView colourIcon = ViewBindings.findChildViewById(rootView, id);
      if (colourIcon == null) {
        break missingId;
      }

      id = R.id.doneButton;
      // Typed as ImageView, so a view with this id of another type fails with ClassCastException
      // instead of being reported missing.
      ImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.opacityIcon;
      TextView opacityIcon = ViewBindings.findChildViewById(rootView, id);
      if (opacityIcon == null) {
        break missingId;
      }

      id = R.id.radiusIcon;
      TextView radiusIcon = ViewBindings.findChildViewById(rootView, id);
      if (radiusIcon == null) {
        break missingId;
      }

      id = R.id.whiteBg;
      // Kept as a plain View, so a view of any type with this id is accepted.
      View whiteBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new OverlayShapeCircleControlBinding((LinearLayout) rootView, colourIcon, doneButton,
          opacityIcon, radiusIcon, whiteBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
