/*
 * Inflates or wraps the fragment_image_aspect_ratio_dark layout and exposes its ConstraintLayout
 * root with nine required children: three aspect TextViews, two LinearLayouts, two ImageViews, a
 * title and a CropIwaView. Field names, IDs and lookup order are identical to
 * FragmentImageAspectRatioBinding, but the root type and crop view type differ, so code switching
 * between the two bindings cannot treat cropImageView or getRoot as the same type. Both inflate
 * overloads reach bind, which builds the binding only after every child is found.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;
import com.steelkiwi.cropiwa.CropIwaView;

public final class FragmentImageAspectRatioDarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Keeps the name cropImageView and the ID R.id.cropImageView, yet is a CropIwaView; the typed
   * lookup in bind casts to CropIwaView, so a different cropper under that ID throws
   * ClassCastException.
   */
  @NonNull
  public final CropIwaView cropImageView;

  @NonNull
  public final ImageView tickButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  private FragmentImageAspectRatioDarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aspect11, @NonNull TextView aspect169, @NonNull TextView aspect45,
      @NonNull LinearLayout aspectController, @NonNull ImageView backButton,
      @NonNull CropIwaView cropImageView, @NonNull ImageView tickButton, @NonNull TextView title,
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
   * The ConstraintLayout return type differs from the light aspect-ratio binding's RelativeLayout
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageAspectRatioDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses a null parent and no attach, so the root is returned detached and
    // without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageAspectRatioDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout parameters; the addView below
    // attaches instead, and with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_image_aspect_ratio_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageAspectRatioDarkBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run aspect1_1, aspect_16_9, aspect_4_5, then aspectController through toolbar; id is
    // reassigned before each, so a break leaves it on the first view not found, and only that one
    // is reported.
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
      CropIwaView cropImageView = ViewBindings.findChildViewById(rootView, id);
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

      // Succeeds only when the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException despite all nine children being present.
      return new FragmentImageAspectRatioDarkBinding((ConstraintLayout) rootView, aspect11,
          aspect169, aspect45, aspectController, backButton, cropImageView, tickButton, title,
          toolbar);
    }
    // getResourceName gives the ID's package:type/entry name, which makes the thrown message name
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
