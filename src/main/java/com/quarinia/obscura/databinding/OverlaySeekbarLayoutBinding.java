/*
 * Wraps the overlay_seekbar_layout layout, a LinearLayout root with a SeekBar and a TextView, and
 * keeps both as final fields. Both inflate methods pass the new view to bind, which resolves the
 * two children once. This class adds no listener, so linking the SeekBar to the TextView is left
 * to callers.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class OverlaySeekbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar progressSeekbar;

  @NonNull
  public final TextView progressTV;

  private OverlaySeekbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar progressSeekbar, @NonNull TextView progressTV) {
    this.rootView = rootView;
    this.progressSeekbar = progressSeekbar;
    this.progressTV = progressTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlaySeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlaySeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout params. True with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.overlay_seekbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlaySeekbarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // progressSeekbar is checked first. If only progressTV is missing, id holds R.id.progressTV
    // and the message names it.
    missingId: {
      id = R.id.progressSeekbar;
      // Typed as SeekBar, so a view with this id of another type fails with ClassCastException.
      SeekBar progressSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekbar == null) {
        break missingId;
      }

      id = R.id.progressTV;
      TextView progressTV = ViewBindings.findChildViewById(rootView, id);
      if (progressTV == null) {
        break missingId;
      }

      return new OverlaySeekbarLayoutBinding((LinearLayout) rootView, progressSeekbar, progressTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
