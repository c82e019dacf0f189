/*
 * Holds five ImageView references from the home_fragment_toolbar layout alongside its
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind resolves each id
 * once, in a fixed order. It either returns the immutable holder or throws with the resource name
 * of the first absent id.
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

public final class HomeFragmentToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView cropButton;

  /**
   * Looked up under R.id.help_button; the field name is the camel-case form of that id.
   */
  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final ImageView previewButton;

  /**
   * Looked up under R.id.shop_icon; the field name is the camel-case form of that id.
   */
  @NonNull
  public final ImageView shopIcon;

  private HomeFragmentToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView cropButton, @NonNull ImageView helpButton,
      @NonNull ImageView previewButton, @NonNull ImageView shopIcon) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cropButton = cropButton;
    this.helpButton = helpButton;
    this.previewButton = previewButton;
    this.shopIcon = shopIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's own root, which bind must receive. The parent here
    // only supplies layout params, and addView attaches the root afterwards when asked.
    View root = inflater.inflate(R.layout.home_fragment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Order is backButton, cropButton, help_button, previewButton, shop_icon. With several ids
    // absent, only the first in this order appears in the exception.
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

      id = R.id.help_button;
      ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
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

      return new HomeFragmentToolbarBinding((ConstraintLayout) rootView, backButton, cropButton,
          helpButton, previewButton, shopIcon);
    }
    // Example: a layout lacking previewButton passes the first three lookups, then breaks with id
    // set to R.id.previewButton. The message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
