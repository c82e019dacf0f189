/*
 * Binds a ConstraintLayout panel with four SeekBar and TextView pairs named alpha, b, g and r.
 * Each inflate overload passes the inflated tree to bind, which looks the eight views up in a
 * fixed order, each bar before its title, and throws on the first one missing. Nothing here
 * connects a SeekBar to its TextView or sets a range; the binding only hands out references.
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

/**
 * A view binding for the layout file {@code custom_control_panel.xml}.
 */
public final class CustomControlPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar alphaSeekbar;

  @NonNull
  public final TextView alphaTitle;

  @NonNull
  public final SeekBar bSeekbar;

  @NonNull
  public final TextView bTitle;

  @NonNull
  public final SeekBar gSeekbar;

  @NonNull
  public final TextView gTitle;

  @NonNull
  public final SeekBar rSeekbar;

  @NonNull
  public final TextView rTitle;

  /**
   * Only bind calls this, after each of the eight views was found, so no field is null.
   */
  private CustomControlPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar alphaSeekbar, @NonNull TextView alphaTitle, @NonNull SeekBar bSeekbar,
      @NonNull TextView bTitle, @NonNull SeekBar gSeekbar, @NonNull TextView gTitle,
      @NonNull SeekBar rSeekbar, @NonNull TextView rTitle) {
    this.rootView = rootView;
    this.alphaSeekbar = alphaSeekbar;
    this.alphaTitle = alphaTitle;
    this.bSeekbar = bSeekbar;
    this.bTitle = bTitle;
    this.gSeekbar = gSeekbar;
    this.gTitle = gTitle;
    this.rSeekbar = rSeekbar;
    this.rTitle = rTitle;
  }

  /**
   * Returns the ConstraintLayout root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root comes back; parent, if non-null, only gives
    // layout params before the optional addView.
    View root = inflater.inflate(R.layout.custom_control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomControlPanelBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id naming that view.
    int id;
    // The order matters only for the error: if both gSeekbar and rTitle are missing, id is
    // R.id.gSeekbar at the break, so only gSeekbar is named.
    missingId: {
      id = R.id.alphaSeekbar;
      SeekBar alphaSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (alphaSeekbar == null) {
        break missingId;
      }

      id = R.id.alphaTitle;
      TextView alphaTitle = ViewBindings.findChildViewById(rootView, id);
      if (alphaTitle == null) {
        break missingId;
      }

      id = R.id.bSeekbar;
      SeekBar bSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (bSeekbar == null) {
        break missingId;
      }

      id = R.id.bTitle;
      TextView bTitle = ViewBindings.findChildViewById(rootView, id);
      if (bTitle == null) {
        break missingId;
      }

      id = R.id.gSeekbar;
      SeekBar gSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (gSeekbar == null) {
        break missingId;
      }

      id = R.id.gTitle;
      TextView gTitle = ViewBindings.findChildViewById(rootView, id);
      if (gTitle == null) {
        break missingId;
      }

      id = R.id.rSeekbar;
      SeekBar rSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rSeekbar == null) {
        break missingId;
      }

      id = R.id.rTitle;
      TextView rTitle = ViewBindings.findChildViewById(rootView, id);
      if (rTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; the root cast still throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      return new CustomControlPanelBinding((ConstraintLayout) rootView, alphaSeekbar, alphaTitle,
          bSeekbar, bTitle, gSeekbar, gTitle, rSeekbar, rTitle);
    }
    // getResourceName maps the failed id to its resource name, giving a readable message instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
