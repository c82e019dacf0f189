/*
 * Binds the list_filter_item_dark layout, whose LinearLayout root holds an ImageGLSurfaceView and
 * a TextView, and exposes them as fields. Every inflate path feeds its new root into bind. bind
 * finds the image view first and the name view second, then casts the root. An instance exists
 * only when both lookups succeed.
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

import org.wysaid.view.ImageGLSurfaceView;

public final class ListFilterItemDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageGLSurfaceView filterItemImageGl;

  @NonNull
  public final TextView filterItemName;

  /**
   * Private, so callers must go through bind or inflate, and each field is already checked
   * non-null.
   */
  private ListFilterItemDarkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageGLSurfaceView filterItemImageGl, @NonNull TextView filterItemName) {
    this.rootView = rootView;
    this.filterItemImageGl = filterItemImageGl;
    this.filterItemName = filterItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFilterItemDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that neither uses a parent for layout params nor attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFilterItemDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the parent lends only its layout
    // params. addView then attaches, and it requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_filter_item_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFilterItemDarkBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id set to the ID it just tried. Example: if
    // filter_item_image_gl is missing, the name lookup is skipped and the error names
    // filter_item_image_gl.
    missingId: {
      id = R.id.filter_item_image_gl;
      // Assigning the generic result casts it to ImageGLSurfaceView, so a view with this ID but of
      // a different class throws ClassCastException instead of the missing-view error.
      ImageGLSurfaceView filterItemImageGl = ViewBindings.findChildViewById(rootView, id);
      if (filterItemImageGl == null) {
        break missingId;
      }

      id = R.id.filter_item_name;
      TextView filterItemName = ViewBindings.findChildViewById(rootView, id);
      if (filterItemName == null) {
        break missingId;
      }

      // The root cast happens only now, so a root of another type fails with ClassCastException
      // after both children were located.
      return new ListFilterItemDarkBinding((LinearLayout) rootView, filterItemImageGl,
          filterItemName);
    }
    // The error text uses the resource name, in package:type/entry form, rather than the raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
