/*
 * Binds the gallery_empty_camera layout: a ConstraintLayout root with an image and a guide text.
 * inflate builds the tree and passes its root to bind. bind resolves the two ids in order and
 * returns the holder, or throws naming the first one that was absent. All references are final, so
 * a holder always reflects the tree it was bound from.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class GalleryEmptyCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addCameraImage;

  @NonNull
  public final TextView cameraGuideText;

  private GalleryEmptyCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addCameraImage, @NonNull TextView cameraGuideText) {
    this.rootView = rootView;
    this.addCameraImage = addCameraImage;
    this.cameraGuideText = cameraGuideText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryEmptyCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryEmptyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params; passing false makes it return this
    // layout's own root, which bind needs, and attaching is left to the addView step.
    View root = inflater.inflate(R.layout.gallery_empty_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryEmptyCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // addCameraImage is checked before cameraGuideText. If both are absent, the exception names
    // addCameraImage.
    missingId: {
      id = R.id.addCameraImage;
      ImageView addCameraImage = ViewBindings.findChildViewById(rootView, id);
      if (addCameraImage == null) {
        break missingId;
      }

      id = R.id.cameraGuideText;
      TextView cameraGuideText = ViewBindings.findChildViewById(rootView, id);
      if (cameraGuideText == null) {
        break missingId;
      }

      return new GalleryEmptyCameraBinding((ConstraintLayout) rootView, addCameraImage,
          cameraGuideText);
    }
    // Example: a layout that has addCameraImage but no cameraGuideText reaches this point with id
    // equal to R.id.cameraGuideText. The thrown NullPointerException carries that id's full
    // resource name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
