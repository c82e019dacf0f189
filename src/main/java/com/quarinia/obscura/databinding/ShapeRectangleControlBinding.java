/*
 * Gives typed access to the rectangle control's four child views, a width SeekBar and a height
 * SeekBar each with a TextView title, inside a ConstraintLayout root. Both inflate overloads
 * inflate the layout and hand the root to bind. bind checks each id in turn and builds the binding
 * only when all four were found. Otherwise it throws a NullPointerException carrying the resource
 * name of the first absent id.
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

public final class ShapeRectangleControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar heightSeekbar;

  @NonNull
  public final TextView heightTitle;

  @NonNull
  public final SeekBar widthSeekbar;

  @NonNull
  public final TextView widthTitle;

  private ShapeRectangleControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar heightSeekbar, @NonNull TextView heightTitle,
      @NonNull SeekBar widthSeekbar, @NonNull TextView widthTitle) {
    this.rootView = rootView;
    this.heightSeekbar = heightSeekbar;
    this.heightTitle = heightTitle;
    this.widthSeekbar = widthSeekbar;
    this.widthTitle = widthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapeRectangleControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeRectangleControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call, so the returned view is the inflated root and not
    // the parent, and layout params still come from parent. The manual addView means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.shape_rectangle_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeRectangleControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Height views are searched before width views. When both heightSeekbar and widthTitle are
      // absent, only R.id.heightSeekbar reaches the message, because the first break ends the
      // search.
      id = R.id.heightSeekbar;
      SeekBar heightSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (heightSeekbar == null) {
        break missingId;
      }

      id = R.id.heightTitle;
      TextView heightTitle = ViewBindings.findChildViewById(rootView, id);
      if (heightTitle == null) {
        break missingId;
      }

      id = R.id.widthSeekbar;
      SeekBar widthSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (widthSeekbar == null) {
        break missingId;
      }

      id = R.id.widthTitle;
      TextView widthTitle = ViewBindings.findChildViewById(rootView, id);
      if (widthTitle == null) {
        break missingId;
      }

      return new ShapeRectangleControlBinding((ConstraintLayout) rootView, heightSeekbar,
          heightTitle, widthSeekbar, widthTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
