/*
 * Inflates or wraps the overlay_shape_polygon_control layout: a LinearLayout root holding colour,
 * opacity, side and size TextViews plus a done ImageView. The inflate overloads route through
 * bind. bind fetches each child by id in order and returns a binding only when all five exist.
 * Otherwise it throws, naming the first missing id's resource. Callers use the fields directly and
 * show getRoot.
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

public final class OverlayShapePolygonControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colourIcon;

  /**
   * Typed as ImageView, unlike the TextView fields; bind assigns the lookup result to this type,
   * so a view of another type under this id would fail there.
   */
  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final TextView opacityIcon;

  @NonNull
  public final TextView sideIcon;

  @NonNull
  public final TextView sizeIcon;

  private OverlayShapePolygonControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView colourIcon, @NonNull ImageView doneButton, @NonNull TextView opacityIcon,
      @NonNull TextView sideIcon, @NonNull TextView sizeIcon) {
    this.rootView = rootView;
    this.colourIcon = colourIcon;
    this.doneButton = doneButton;
    this.opacityIcon = opacityIcon;
    this.sideIcon = sideIcon;
    this.sizeIcon = sizeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayShapePolygonControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayShapePolygonControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size the root with parent-based layout params;
    // attaching stays with the addView below.
    View root = inflater.inflate(R.layout.overlay_shape_polygon_control, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayShapePolygonControlBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Lookup order decides which id appears in the error when more than one view is missing.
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

      id = R.id.sideIcon;
      TextView sideIcon = ViewBindings.findChildViewById(rootView, id);
      if (sideIcon == null) {
        break missingId;
      }

      id = R.id.sizeIcon;
      TextView sizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (sizeIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException.
      return new OverlayShapePolygonControlBinding((LinearLayout) rootView, colourIcon, doneButton,
          opacityIcon, sideIcon, sizeIcon);
    }
    // Example: with colourIcon, doneButton and opacityIcon found but sideIcon absent, id equals
    // R.id.sideIcon at the break, so the message ends with package:id/sideIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
