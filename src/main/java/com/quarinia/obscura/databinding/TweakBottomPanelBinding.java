/*
 * Binds the tweak bottom panel, which holds four rows (bright, contrast, saturation and
 * sharpness), each an ImageView, a SeekBar and a TextView title, inside a ConstraintLayout root.
 * Both inflate overloads inflate the panel and defer to bind. bind finds the twelve children by id
 * and stops at the first missing one with a NullPointerException naming it. The root is exposed
 * twice, through getRoot() and as tweakControlPanel, and both refer to the same ConstraintLayout.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class TweakBottomPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brightImage;

  @NonNull
  public final SeekBar brightSeekbar;

  @NonNull
  public final TextView brightTitle;

  @NonNull
  public final ImageView contrastImage;

  @NonNull
  public final SeekBar contrastSeekbar;

  @NonNull
  public final TextView contrastTitle;

  @NonNull
  public final ImageView saturationImage;

  @NonNull
  public final SeekBar saturationSeekbar;

  @NonNull
  public final TextView saturationTitle;

  /**
   * sharpnesSeekbar is found through R.id.sharpnesSeekbar, so the field and the layout id have to
   * be renamed together.
   */
  @NonNull
  public final SeekBar sharpnesSeekbar;

  @NonNull
  public final ImageView sharpnessImage;

  @NonNull
  public final TextView sharpnessTitle;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the object that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout tweakControlPanel;

  /**
   * Takes the root plus thirteen views in a fixed order. The four ImageViews, four SeekBars and
   * four TextViews share types, so a misordered call in bind would compile yet wire the wrong
   * rows.
   */
  private TweakBottomPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brightImage, @NonNull SeekBar brightSeekbar,
      @NonNull TextView brightTitle, @NonNull ImageView contrastImage,
      @NonNull SeekBar contrastSeekbar, @NonNull TextView contrastTitle,
      @NonNull ImageView saturationImage, @NonNull SeekBar saturationSeekbar,
      @NonNull TextView saturationTitle, @NonNull SeekBar sharpnesSeekbar,
      @NonNull ImageView sharpnessImage, @NonNull TextView sharpnessTitle,
      @NonNull ConstraintLayout tweakControlPanel) {
    this.rootView = rootView;
    this.brightImage = brightImage;
    this.brightSeekbar = brightSeekbar;
    this.brightTitle = brightTitle;
    this.contrastImage = contrastImage;
    this.contrastSeekbar = contrastSeekbar;
    this.contrastTitle = contrastTitle;
    this.saturationImage = saturationImage;
    this.saturationSeekbar = saturationSeekbar;
    this.saturationTitle = saturationTitle;
    this.sharpnesSeekbar = sharpnesSeekbar;
    this.sharpnessImage = sharpnessImage;
    this.sharpnessTitle = sharpnessTitle;
    this.tweakControlPanel = tweakControlPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TweakBottomPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TweakBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the panel root and not parent. The later addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tweak_bottom_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TweakBottomPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run bright, contrast, saturation, then sharpness. If the contrast title is the
      // first gap, id holds R.id.contrastTitle and the six saturation and sharpness views are
      // never searched.
      id = R.id.brightImage;
      ImageView brightImage = ViewBindings.findChildViewById(rootView, id);
      if (brightImage == null) {
        break missingId;
      }

      id = R.id.brightSeekbar;
      SeekBar brightSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (brightSeekbar == null) {
        break missingId;
      }

      id = R.id.brightTitle;
      TextView brightTitle = ViewBindings.findChildViewById(rootView, id);
      if (brightTitle == null) {
        break missingId;
      }

      id = R.id.contrastImage;
      ImageView contrastImage = ViewBindings.findChildViewById(rootView, id);
      if (contrastImage == null) {
        break missingId;
      }

      id = R.id.contrastSeekbar;
      SeekBar contrastSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (contrastSeekbar == null) {
        break missingId;
      }

      id = R.id.contrastTitle;
      TextView contrastTitle = ViewBindings.findChildViewById(rootView, id);
      if (contrastTitle == null) {
        break missingId;
      }

      id = R.id.saturationImage;
      ImageView saturationImage = ViewBindings.findChildViewById(rootView, id);
      if (saturationImage == null) {
        break missingId;
      }

      id = R.id.saturationSeekbar;
      SeekBar saturationSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (saturationSeekbar == null) {
        break missingId;
      }

      id = R.id.saturationTitle;
      TextView saturationTitle = ViewBindings.findChildViewById(rootView, id);
      if (saturationTitle == null) {
        break missingId;
      }

      // In the sharpness row the seek bar is looked up before the image and title, unlike the
      // other three rows, so a missing seek bar there is reported first.
      id = R.id.sharpnesSeekbar;
      SeekBar sharpnesSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (sharpnesSeekbar == null) {
        break missingId;
      }

      id = R.id.sharpnessImage;
      ImageView sharpnessImage = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessImage == null) {
        break missingId;
      }

      id = R.id.sharpnessTitle;
      TextView sharpnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessTitle == null) {
        break missingId;
      }

      // This cast and the one in the constructor call apply to the same root. A root of any other
      // type throws ClassCastException before a binding is created.
      ConstraintLayout tweakControlPanel = (ConstraintLayout) rootView;

      return new TweakBottomPanelBinding((ConstraintLayout) rootView, brightImage, brightSeekbar,
          brightTitle, contrastImage, contrastSeekbar, contrastTitle, saturationImage,
          saturationSeekbar, saturationTitle, sharpnesSeekbar, sharpnessImage, sharpnessTitle,
          tweakControlPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
