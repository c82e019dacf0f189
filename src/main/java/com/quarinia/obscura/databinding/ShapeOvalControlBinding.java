/*
 * Holds direct references to the oval shape control's views: two SeekBars and their two TextView
 * titles under a ConstraintLayout root. Callers either inflate the layout through an inflate
 * overload or pass an already inflated view to bind, and both paths end in bind. bind looks up
 * each child by id and throws if one is absent, so every built instance holds all four views.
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

public final class ShapeOvalControlBinding implements ViewBinding {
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

  private ShapeOvalControlBinding(@NonNull ConstraintLayout rootView,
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
  public static ShapeOvalControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeOvalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take the parent's layout params,
    // and the inflater returns the new root rather than the parent. Attaching is then done by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.shape_oval_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeOvalControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, which leaves id set to that view's
      // id. If heightTitle is missing, for example, id is R.id.heightTitle and the two width views
      // are never searched.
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

      return new ShapeOvalControlBinding((ConstraintLayout) rootView, heightSeekbar, heightTitle,
          widthSeekbar, widthTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
