/*
 * Inflates or wraps the overlay_shape_control_home layout, whose LinearLayout root holds five
 * TextViews, one per shape (circle, oval, rect, square, triangle). Both inflate overloads end in
 * bind. bind looks up every view by id and either returns a binding that holds all five or throws
 * on the first one it cannot find. Callers use the views through the public final fields and show
 * getRoot.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class OverlayShapeControlHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView circleShape;

  @NonNull
  public final TextView ovalShape;

  @NonNull
  public final TextView rectShape;

  @NonNull
  public final TextView squareShape;

  @NonNull
  public final TextView triangleShape;

  private OverlayShapeControlHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView circleShape, @NonNull TextView ovalShape, @NonNull TextView rectShape,
      @NonNull TextView squareShape, @NonNull TextView triangleShape) {
    this.rootView = rootView;
    this.circleShape = circleShape;
    this.ovalShape = ovalShape;
    this.rectShape = rectShape;
    this.squareShape = squareShape;
    this.triangleShape = triangleShape;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayShapeControlHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayShapeControlHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it; the root is attached separately just below.
    View root = inflater.inflate(R.layout.overlay_shape_control_home, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayShapeControlHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Views are checked in this fixed order, so only the first missing one is reported even if
      // several are absent.
      id = R.id.circleShape;
      TextView circleShape = ViewBindings.findChildViewById(rootView, id);
      if (circleShape == null) {
        break missingId;
      }

      id = R.id.ovalShape;
      TextView ovalShape = ViewBindings.findChildViewById(rootView, id);
      if (ovalShape == null) {
        break missingId;
      }

      id = R.id.rectShape;
      TextView rectShape = ViewBindings.findChildViewById(rootView, id);
      if (rectShape == null) {
        break missingId;
      }

      id = R.id.squareShape;
      TextView squareShape = ViewBindings.findChildViewById(rootView, id);
      if (squareShape == null) {
        break missingId;
      }

      id = R.id.triangleShape;
      TextView triangleShape = ViewBindings.findChildViewById(rootView, id);
      if (triangleShape == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OverlayShapeControlHomeBinding((LinearLayout) rootView, circleShape, ovalShape,
          rectShape, squareShape, triangleShape);
    }
    // Example: if circleShape and ovalShape are found but rectShape is not, id still holds
    // R.id.rectShape here. The message then ends in a name of the form package:id/rectShape.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
