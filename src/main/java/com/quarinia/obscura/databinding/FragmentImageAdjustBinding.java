/*
 * Inflates or wraps the fragment_image_adjust layout and exposes its RelativeLayout root with
 * fourteen required child views, among them a SeekBar, its progress label, three LinearLayout
 * panels and an ImageGLSurfaceView for the image. Control runs from either inflate overload into
 * bind, which checks each child in turn and builds the binding only when none is missing. Apart
 * from the root type, the fields, IDs and check order are the same as in
 * FragmentImageAdjustBackBinding.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

import org.wysaid.view.ImageGLSurfaceView;

public final class FragmentImageAdjustBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView brightness;

  @NonNull
  public final TextView contrast;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final TextView filterProgressTV;

  @NonNull
  public final SeekBar filterSeekBar;

  @NonNull
  public final CardView imageCard;

  /**
   * Bound from R.id.image_selected; the lookup in bind casts to ImageGLSurfaceView, so that ID
   * must name a view of that type in this layout.
   */
  @NonNull
  public final ImageGLSurfaceView imageSelected;

  @NonNull
  public final TextView saturation;

  @NonNull
  public final LinearLayout seekBarPanel;

  @NonNull
  public final TextView sharpness;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout tweakPanel;

  private FragmentImageAdjustBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView brightness, @NonNull TextView contrast,
      @NonNull ImageView doneButton, @NonNull TextView filterProgressTV,
      @NonNull SeekBar filterSeekBar, @NonNull CardView imageCard,
      @NonNull ImageGLSurfaceView imageSelected, @NonNull TextView saturation,
      @NonNull LinearLayout seekBarPanel, @NonNull TextView sharpness, @NonNull TextView title,
      @NonNull LinearLayout toolbar, @NonNull LinearLayout tweakPanel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.brightness = brightness;
    this.contrast = contrast;
    this.doneButton = doneButton;
    this.filterProgressTV = filterProgressTV;
    this.filterSeekBar = filterSeekBar;
    this.imageCard = imageCard;
    this.imageSelected = imageSelected;
    this.saturation = saturation;
    this.seekBarPanel = seekBarPanel;
    this.sharpness = sharpness;
    this.title = title;
    this.toolbar = toolbar;
    this.tweakPanel = tweakPanel;
  }

  /**
   * The covariant RelativeLayout return lets callers position or add children on the root without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater regardless of attachToParent, so attaching only happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageAdjustBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Each step overwrites id before searching, so a break leaves id on the failed view; lookups
    // go alphabetically from backButton to tweakPanel, and when several views are missing only the
    // earliest is reported.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.brightness;
      TextView brightness = ViewBindings.findChildViewById(rootView, id);
      if (brightness == null) {
        break missingId;
      }

      id = R.id.contrast;
      TextView contrast = ViewBindings.findChildViewById(rootView, id);
      if (contrast == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.filterProgressTV;
      TextView filterProgressTV = ViewBindings.findChildViewById(rootView, id);
      if (filterProgressTV == null) {
        break missingId;
      }

      id = R.id.filterSeekBar;
      SeekBar filterSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (filterSeekBar == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_selected;
      ImageGLSurfaceView imageSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageSelected == null) {
        break missingId;
      }

      id = R.id.saturation;
      TextView saturation = ViewBindings.findChildViewById(rootView, id);
      if (saturation == null) {
        break missingId;
      }

      id = R.id.seekBarPanel;
      LinearLayout seekBarPanel = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPanel == null) {
        break missingId;
      }

      id = R.id.sharpness;
      TextView sharpness = ViewBindings.findChildViewById(rootView, id);
      if (sharpness == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tweakPanel;
      LinearLayout tweakPanel = ViewBindings.findChildViewById(rootView, id);
      if (tweakPanel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; binding a
      // ConstraintLayout-rooted view, such as the adjust-back layout, throws ClassCastException
      // here.
      return new FragmentImageAdjustBinding((RelativeLayout) rootView, backButton, brightness,
          contrast, doneButton, filterProgressTV, filterSeekBar, imageCard, imageSelected,
          saturation, seekBarPanel, sharpness, title, toolbar, tweakPanel);
    }
    // The resource name of the ID that broke out of the block becomes the message, so the thrown
    // NullPointerException identifies which layout view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
