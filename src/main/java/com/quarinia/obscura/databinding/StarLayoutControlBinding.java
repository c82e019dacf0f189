/*
 * Binds the star control layout: a SeekBar and a TextView, held as startCountSeekbar and
 * startSideCount, under a ConstraintLayout root. The inflate overloads build the tree and delegate
 * to bind, which resolves both by id. bind refuses to construct the object if either is missing,
 * and the constructor is private, so both public fields are always set once an instance exists.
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

public final class StarLayoutControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar startCountSeekbar;

  @NonNull
  public final TextView startSideCount;

  private StarLayoutControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar startCountSeekbar, @NonNull TextView startSideCount) {
    this.rootView = rootView;
    this.startCountSeekbar = startCountSeekbar;
    this.startSideCount = startSideCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarLayoutControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarLayoutControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.star_layout_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarLayoutControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The seek bar is checked first, so if both views are absent only R.id.startCountSeekbar
      // ends up in the error message.
      id = R.id.startCountSeekbar;
      SeekBar startCountSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (startCountSeekbar == null) {
        break missingId;
      }

      id = R.id.startSideCount;
      TextView startSideCount = ViewBindings.findChildViewById(rootView, id);
      if (startSideCount == null) {
        break missingId;
      }

      return new StarLayoutControlBinding((ConstraintLayout) rootView, startCountSeekbar,
          startSideCount);
    }
    // Reached only through a break, when id holds the absent view's id. getResourceName turns that
    // id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
