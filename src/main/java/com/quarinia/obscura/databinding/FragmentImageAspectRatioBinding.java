/*
 * Inflates or wraps the fragment_image_aspect_ratio layout and exposes its RelativeLayout root,
 * three aspect TextViews, two LinearLayouts, two ImageViews, a title and a CropImageView. Either
 * inflate overload hands the root to bind, which finds all nine children by ID before
 * constructing, so every field is non-null once a binding exists.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class FragmentImageAspectRatioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The aspect fields drop the underscores of their IDs: aspect11 comes from R.id.aspect1_1,
   * aspect169 from aspect_16_9 and aspect45 from aspect_4_5, so renaming an ID must be followed in
   * bind, not by the field name.
   */
  @NonNull
  public final TextView aspect11;

  @NonNull
  public final TextView aspect169;

  @NonNull
  public final TextView aspect45;

  @NonNull
  public final LinearLayout aspectController;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed as the edmodo cropper's CropImageView; the layout's cropImageView ID must hold that type
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView tickButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  private FragmentImageAspectRatioBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aspect11, @NonNull TextView aspect169, @NonNull TextView aspect45,
      @NonNull LinearLayout aspectController, @NonNull ImageView backButton,
      @NonNull CropImageView cropImageView, @NonNull ImageView tickButton, @NonNull TextView title,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.aspect11 = aspect11;
    this.aspect169 = aspect169;
    this.aspect45 = aspect45;
    this.aspectController = aspectController;
    this.backButton = backButton;
    this.cropImageView = cropImageView;
    this.tickButton = tickButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns RelativeLayout rather than View, so the root's layout type is available to callers
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageAspectRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageAspectRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true, the addView
    // below attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_image_aspect_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageAspectRatioBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // The three aspect IDs are checked first, then aspectController, backButton, cropImageView,
    // tickButton, title and toolbar; id always holds the ID being checked, so the exception names
    // the earliest missing view.
    missingId: {
      id = R.id.aspect1_1;
      TextView aspect11 = ViewBindings.findChildViewById(rootView, id);
      if (aspect11 == null) {
        break missingId;
      }

      id = R.id.aspect_16_9;
      TextView aspect169 = ViewBindings.findChildViewById(rootView, id);
      if (aspect169 == null) {
        break missingId;
      }

      id = R.id.aspect_4_5;
      TextView aspect45 = ViewBindings.findChildViewById(rootView, id);
      if (aspect45 == null) {
        break missingId;
      }

      id = R.id.aspectController;
      LinearLayout aspectController = ViewBindings.findChildViewById(rootView, id);
      if (aspectController == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.tickButton;
      ImageView tickButton = ViewBindings.findChildViewById(rootView, id);
      if (tickButton == null) {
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

      // This cast fails with ClassCastException unless the layout's root is a RelativeLayout.
      return new FragmentImageAspectRatioBinding((RelativeLayout) rootView, aspect11, aspect169,
          aspect45, aspectController, backButton, cropImageView, tickButton, title, toolbar);
    }
    // Converts the failing ID into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
