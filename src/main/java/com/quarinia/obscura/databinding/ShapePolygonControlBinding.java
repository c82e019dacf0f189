/*
 * Binds the polygon control layout: a TextView and a SeekBar for the side count, under a
 * ConstraintLayout root. inflate creates the view tree and defers to bind, which resolves both
 * children by id before building the object. The public fields are therefore filled only when
 * every lookup succeeded.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class ShapePolygonControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sideCount;

  @NonNull
  public final SeekBar sideCountSeekbar;

  private ShapePolygonControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sideCount, @NonNull SeekBar sideCountSeekbar) {
    this.rootView = rootView;
    this.sideCount = sideCount;
    this.sideCountSeekbar = sideCountSeekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapePolygonControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapePolygonControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the new root itself. The optional addView
    // afterwards attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.shape_polygon_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapePolygonControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sideCount;
      TextView sideCount = ViewBindings.findChildViewById(rootView, id);
      if (sideCount == null) {
        break missingId;
      }

      id = R.id.sideCountSeekbar;
      SeekBar sideCountSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (sideCountSeekbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type makes
      // this line throw a ClassCastException instead of the missing-view error.
      return new ShapePolygonControlBinding((ConstraintLayout) rootView, sideCount,
          sideCountSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
