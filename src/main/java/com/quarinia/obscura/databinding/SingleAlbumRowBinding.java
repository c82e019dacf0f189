/*
 * Binds the single album row layout, whose root is a CardView holding an ImageView for the gallery
 * image. inflate creates the row and hands it to bind. bind takes the card directly from the root
 * and looks up only the image by id, throwing a NullPointerException with the id's name when it is
 * missing.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class SingleAlbumRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView galleryImage;

  private SingleAlbumRowBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView galleryImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.galleryImage = galleryImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleAlbumRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleAlbumRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_album_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleAlbumRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cardView field is the root view itself, obtained by cast rather than by id lookup.
      // cardView and getRoot() therefore return the same object, and the cast fails if the root is
      // not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.galleryImage;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      return new SingleAlbumRowBinding((CardView) rootView, cardView, galleryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
