/*
 * Binds the mural toolbar layout, a root ConstraintLayout holding four ImageView buttons, and
 * exposes each button as a final field. The inflate overloads inflate the layout and hand the root
 * to bind. bind searches for the four IDs in turn and constructs the binding only when each search
 * succeeds; the first miss ends in an exception naming that ID.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class LayoutMuralToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView cropButton;

  @NonNull
  public final ImageView previewButton;

  @NonNull
  public final ImageView shopIcon;

  private LayoutMuralToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView cropButton,
      @NonNull ImageView previewButton, @NonNull ImageView shopIcon) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cropButton = cropButton;
    this.previewButton = previewButton;
    this.shopIcon = shopIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMuralToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMuralToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root itself. When
    // attachToParent is true the root is added to parent afterwards, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.layout_mural_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMuralToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break carries the ID of the view that was not
    // found. The shop icon is looked up under R.id.shop_icon, whose naming style differs from that
    // of its field.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cropButton;
      ImageView cropButton = ViewBindings.findChildViewById(rootView, id);
      if (cropButton == null) {
        break missingId;
      }

      id = R.id.previewButton;
      ImageView previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.shop_icon;
      ImageView shopIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four children are found, so a root of the
      // wrong type fails here rather than earlier.
      return new LayoutMuralToolbarBinding((ConstraintLayout) rootView, backButton, cropButton,
          previewButton, shopIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
