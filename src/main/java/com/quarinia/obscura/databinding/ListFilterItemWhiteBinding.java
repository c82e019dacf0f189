/*
 * Binds the list_filter_item_white layout, a LinearLayout root with an ImageGLSurfaceView and a
 * TextView child, each held in a final field. Inflating always ends in bind, which can also wrap
 * an existing view. bind resolves the two children in a fixed order and casts the root before
 * building the instance. A missing child stops it with an exception naming that child's ID.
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

public final class ListFilterItemWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageGLSurfaceView filterItemImageGl;

  @NonNull
  public final TextView filterItemName;

  /**
   * Private, so only bind builds instances, and only once every view reference is known to be
   * non-null.
   */
  private ListFilterItemWhiteBinding(@NonNull LinearLayout rootView,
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
  public static ListFilterItemWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes produce no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFilterItemWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent only provides layout params. addView attaches
    // below, and it needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_filter_item_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFilterItemWhiteBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // The id variable records the ID of the lookup that failed. Example: if filter_item_image_gl
    // resolves and filter_item_name does not, id ends as R.id.filter_item_name and that name is
    // reported.
    missingId: {
      id = R.id.filter_item_image_gl;
      ImageGLSurfaceView filterItemImageGl = ViewBindings.findChildViewById(rootView, id);
      if (filterItemImageGl == null) {
        break missingId;
      }

      id = R.id.filter_item_name;
      // Assignment casts the generic result to TextView, so a view with this ID but of another
      // class raises ClassCastException.
      TextView filterItemName = ViewBindings.findChildViewById(rootView, id);
      if (filterItemName == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException only at this point.
      return new ListFilterItemWhiteBinding((LinearLayout) rootView, filterItemImageGl,
          filterItemName);
    }
    // The resource name, in package:type/entry form, replaces the raw integer ID in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
