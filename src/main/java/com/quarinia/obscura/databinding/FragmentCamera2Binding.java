/*
 * Gives callers typed references to the four child views of the fragment_camera2 layout, whose
 * root is a ConstraintLayout. Both inflate overloads build the view tree and pass it to bind,
 * which looks up each child by id in a fixed order and builds the object through the private
 * constructor. bind can also wrap a tree inflated elsewhere. A lookup that finds nothing stops
 * binding and throws a NullPointerException naming that id.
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
import com.quarinia.obscura.view.custom.camera.AutoFitTextureView;

public final class FragmentCamera2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoFitTextureView camPreview;

  @NonNull
  public final ImageView captureButton;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final ImageView switchCamera;

  private FragmentCamera2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AutoFitTextureView camPreview, @NonNull ImageView captureButton,
      @NonNull ImageView flash, @NonNull ImageView switchCamera) {
    this.rootView = rootView;
    this.camPreview = camPreview;
    this.captureButton = captureButton;
    this.flash = flash;
    this.switchCamera = switchCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCamera2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent; the addView call below does the attaching instead.
    View root = inflater.inflate(R.layout.fragment_camera2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCamera2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run camPreview, captureButton, flash, switch_camera; if flash is absent, id still
    // holds R.id.flash when the break lands below, so the message names flash and not a later
    // view.
    missingId: {
      id = R.id.camPreview;
      AutoFitTextureView camPreview = ViewBindings.findChildViewById(rootView, id);
      if (camPreview == null) {
        break missingId;
      }

      id = R.id.captureButton;
      ImageView captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.flash;
      ImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      ImageView switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      // The cast assumes the bound tree's root is a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentCamera2Binding((ConstraintLayout) rootView, camPreview, captureButton,
          flash, switchCamera);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
