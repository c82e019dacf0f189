/*
 * Inflates or wraps the overlay_shape_square_control layout: a LinearLayout root with colour,
 * opacity and size TextViews, a done ImageView, and a plain View called whiteBg. Inflation always
 * goes through bind. bind resolves each child by id in a fixed order and returns the binding only
 * when all five are present. Otherwise it throws with the first missing id's resource name.
 * Callers use the public fields and show getRoot.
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

public final class OverlayShapeSquareControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colourIcon;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final TextView opacityIcon;

  @NonNull
  public final TextView sizeIcon;

  /**
   * Declared as a plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View whiteBg;

  private OverlayShapeSquareControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView colourIcon, @NonNull ImageView doneButton, @NonNull TextView opacityIcon,
      @NonNull TextView sizeIcon, @NonNull View whiteBg) {
    this.rootView = rootView;
    this.colourIcon = colourIcon;
    this.doneButton = doneButton;
    this.opacityIcon = opacityIcon;
    this.sizeIcon = sizeIcon;
    this.whiteBg = whiteBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayShapeSquareControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayShapeSquareControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params built from it; attach stays false and
    // the addView below does any attaching.
    View root = inflater.inflate(R.layout.overlay_shape_square_control, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayShapeSquareControlBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing.
      id = R.id.colourIcon;
      TextView colourIcon = ViewBindings.findChildViewById(rootView, id);
      if (colourIcon == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.opacityIcon;
      TextView opacityIcon = ViewBindings.findChildViewById(rootView, id);
      if (opacityIcon == null) {
        break missingId;
      }

      id = R.id.sizeIcon;
      TextView sizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (sizeIcon == null) {
        break missingId;
      }

      id = R.id.whiteBg;
      View whiteBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteBg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new OverlayShapeSquareControlBinding((LinearLayout) rootView, colourIcon, doneButton,
          opacityIcon, sizeIcon, whiteBg);
    }
    // Example: with colourIcon through sizeIcon found but whiteBg missing, id is R.id.whiteBg
    // here, and the message ends with package:id/whiteBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
