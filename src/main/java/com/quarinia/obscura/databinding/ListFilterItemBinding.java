/*
 * Binds the list_filter_item layout: a LinearLayout root holding an ImageGLSurfaceView and a
 * TextView, each exposed as a typed field. The inflate methods create the view tree and hand its
 * root to bind. bind looks up the two children in a fixed order and casts the root, so a built
 * instance never holds a missing view.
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

public final class ListFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageGLSurfaceView filterItemImageGl;

  @NonNull
  public final TextView filterItemName;

  /**
   * Private, so instances are created only by bind, after both lookups have passed.
   */
  private ListFilterItemBinding(@NonNull LinearLayout rootView,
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
  public static ListFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the parent only provides layout params. The addView
    // call below does the attaching, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.list_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFilterItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // The order of lookups decides the error text. If filter_item_image_gl is found but
    // filter_item_name is not, id was last set to R.id.filter_item_name, so that ID is the one
    // reported.
    missingId: {
      id = R.id.filter_item_image_gl;
      // The generic lookup is cast to the declared type on assignment, so a view with this ID but
      // of another class throws ClassCastException.
      ImageGLSurfaceView filterItemImageGl = ViewBindings.findChildViewById(rootView, id);
      if (filterItemImageGl == null) {
        break missingId;
      }

      id = R.id.filter_item_name;
      TextView filterItemName = ViewBindings.findChildViewById(rootView, id);
      if (filterItemName == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // after both children were found.
      return new ListFilterItemBinding((LinearLayout) rootView, filterItemImageGl, filterItemName);
    }
    // getResourceName gives a package:type/entry string, so a missing name view is reported with
    // an entry of id/filter_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
