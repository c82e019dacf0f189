/*
 * Wraps the path shape control layout, whose one child held here is a PaintView, together with its
 * ConstraintLayout root. Either inflate overload inflates the layout and passes the result to
 * bind. bind finds the PaintView by id, or throws a NullPointerException naming the id when it is
 * absent.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;
import com.quarinia.obscura.view.custom.PaintView;

public final class ShapePathControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PaintView paintView;

  private ShapePathControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaintView paintView) {
    this.rootView = rootView;
    this.paintView = paintView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapePathControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapePathControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shape_path_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapePathControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single required view the labelled block can be left only here, so id is always
      // R.id.paintView when the exception is built.
      id = R.id.paintView;
      PaintView paintView = ViewBindings.findChildViewById(rootView, id);
      if (paintView == null) {
        break missingId;
      }

      return new ShapePathControlBinding((ConstraintLayout) rootView, paintView);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact
    // resource, one ending in id/paintView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
