/*
 * Wraps the list_shape_item layout, a LinearLayout root holding an ImageView and a TextView, and
 * keeps both in final fields. The shape_image and shape_name ids are the same ones
 * ListShapeItemDarkBinding looks up, so both bindings expose the same field names over their two
 * layouts.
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

public final class ListShapeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shapeImage;

  @NonNull
  public final TextView shapeName;

  private ListShapeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView shapeImage,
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
  public static ListShapeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListShapeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout params. Attaching is done below, so true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.list_shape_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListShapeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // shape_image is checked first, so a layout lacking both children reports shape_image.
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
      return new ListShapeItemBinding((LinearLayout) rootView, shapeImage, shapeName);
    }
    // getResourceName gives the readable name of whichever id was assigned last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
