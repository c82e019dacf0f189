/*
 * Binds the canvas toolbar panel layout, a RelativeLayout root with back, crop and shop image
 * views. Both inflate overloads end in bind, which looks the three buttons up by id in that order
 * and only then casts the root and builds the binding.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

/**
 * A view binding for the layout file {@code canvas_toolbar_panel.xml}.
 */
public final class CanvasToolbarPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView cropButton;

  @NonNull
  public final ImageView shopButton;

  private CanvasToolbarPanelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView cropButton, @NonNull ImageView shopButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cropButton = cropButton;
    this.shopButton = shopButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CanvasToolbarPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanvasToolbarPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this layout's root is returned; parent only supplies layout
    // params, and attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.canvas_toolbar_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanvasToolbarPanelBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id naming that view.
    int id;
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

      id = R.id.shopButton;
      ImageView shopButton = ViewBindings.findChildViewById(rootView, id);
      if (shopButton == null) {
        break missingId;
      }

      // The cast runs after all three lookups succeed, so a missing button is reported before a
      // wrong root type, which would throw ClassCastException here.
      return new CanvasToolbarPanelBinding((RelativeLayout) rootView, backButton, cropButton,
          shopButton);
    }
    // With backButton present and cropButton absent, id is R.id.cropButton when the block is left,
    // and shopButton is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
