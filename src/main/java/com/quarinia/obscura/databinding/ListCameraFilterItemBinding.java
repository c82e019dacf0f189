/*
 * Binds a camera-filter list item: a root LinearLayout with a TextView title and a GLSurfaceView.
 * The inflate overloads produce the root view and pass it to bind. bind looks up the title and
 * then the surface, and builds the binding only if both exist; otherwise it throws with the name
 * of the ID that missed.
 */
package com.quarinia.obscura.databinding;

import android.opengl.GLSurfaceView;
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

public final class ListCameraFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final GLSurfaceView filterView;

  private ListCameraFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterTitle, @NonNull GLSurfaceView filterView) {
    this.rootView = rootView;
    this.filterTitle = filterTitle;
    this.filterView = filterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCameraFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCameraFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always receives the layout root; the add to parent, if any,
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_camera_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCameraFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when both children are absent the message names
    // filterTitle, the first one tried.
    missingId: {
      id = R.id.filterTitle;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.filterView;
      GLSurfaceView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new ListCameraFilterItemBinding((LinearLayout) rootView, filterTitle, filterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
