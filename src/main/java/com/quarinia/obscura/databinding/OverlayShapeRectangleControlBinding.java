/*
 * Inflates or wraps the overlay_shape_rectangle_control layout: a LinearLayout root with colour,
 * height, opacity and width TextViews and a done ImageView. Both inflate overloads finish in bind.
 * bind looks up the five children by id, one after another, and returns a binding holding them
 * all. If any child is absent, it throws with the resource name of the first missing id. Callers
 * access the public fields and attach getRoot where needed.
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

public final class OverlayShapeRectangleControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colourIcon;

  /**
   * The single ImageView among the fields; the lookup in bind is assigned to this type, so a
   * differently typed view under this id fails at that assignment.
   */
  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final TextView heightIcon;

  @NonNull
  public final TextView opacityIcon;

  @NonNull
  public final TextView widthIcon;

  private OverlayShapeRectangleControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView colourIcon, @NonNull ImageView doneButton, @NonNull TextView heightIcon,
      @NonNull TextView opacityIcon, @NonNull TextView widthIcon) {
    this.rootView = rootView;
    this.colourIcon = colourIcon;
    this.doneButton = doneButton;
    this.heightIcon = heightIcon;
    this.opacityIcon = opacityIcon;
    this.widthIcon = widthIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayShapeRectangleControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayShapeRectangleControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params built from parent while
    // leaving the attach decision to the check that follows.
    View root = inflater.inflate(R.layout.overlay_shape_rectangle_control, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayShapeRectangleControlBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Each step writes id before the lookup so that a break leaves id pointing at the view that
      // was not found.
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

      id = R.id.heightIcon;
      TextView heightIcon = ViewBindings.findChildViewById(rootView, id);
      if (heightIcon == null) {
        break missingId;
      }

      id = R.id.opacityIcon;
      TextView opacityIcon = ViewBindings.findChildViewById(rootView, id);
      if (opacityIcon == null) {
        break missingId;
      }

      id = R.id.widthIcon;
      TextView widthIcon = ViewBindings.findChildViewById(rootView, id);
      if (widthIcon == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type throws ClassCastException
      // here.
      return new OverlayShapeRectangleControlBinding((LinearLayout) rootView, colourIcon,
          doneButton, heightIcon, opacityIcon, widthIcon);
    }
    // Example: if the first four views resolve but widthIcon does not, id holds R.id.widthIcon,
    // and the exception text ends with package:id/widthIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
