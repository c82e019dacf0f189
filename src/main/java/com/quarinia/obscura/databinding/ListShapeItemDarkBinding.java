/*
 * Wraps the list_shape_item_dark layout, a LinearLayout root with an ImageView and a TextView, and
 * keeps both as final fields. It looks up the same shape_image and shape_name ids as
 * ListShapeItemBinding and differs only in the layout resource it inflates, so callers can pick
 * either layout and read the same fields.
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

public final class ListShapeItemDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shapeImage;

  @NonNull
  public final TextView shapeName;

  private ListShapeItemDarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView shapeImage,
      @NonNull TextView shapeName) {
    this.rootView = rootView;
    this.shapeImage = shapeImage;
    this.shapeName = shapeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListShapeItemDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListShapeItemDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_shape_item_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListShapeItemDarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // If shape_image is present but shape_name is not, id holds R.id.shape_name when the block is
    // left, and the message names it.
    missingId: {
      id = R.id.shape_image;
      ImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.shape_name;
      TextView shapeName = ViewBindings.findChildViewById(rootView, id);
      if (shapeName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ListShapeItemDarkBinding((LinearLayout) rootView, shapeImage, shapeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
