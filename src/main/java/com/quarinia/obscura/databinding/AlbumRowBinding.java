/*
 * Binds the album row layout: a CardView root, exposed both by getRoot and as cardView, holding a
 * title, a count and an image view. Both inflate overloads end in bind, which checks the three
 * children in a fixed order and either builds the binding or throws naming the first one absent.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

/**
 * A view binding for the layout file {@code album_row.xml}.
 */
public final class AlbumRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView galleryCount;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final TextView galleryTitle;

  private AlbumRowBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView galleryCount, @NonNull ImageView galleryImage,
      @NonNull TextView galleryTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.galleryCount = galleryCount;
    this.galleryImage = galleryImage;
    this.galleryTitle = galleryTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the row itself is returned rather than the parent; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.album_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumRowBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id naming that view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // even when children are missing; rootView and cardView end up the same object.
      CardView cardView = (CardView) rootView;

      id = R.id.gallery_count;
      TextView galleryCount = ViewBindings.findChildViewById(rootView, id);
      if (galleryCount == null) {
        break missingId;
      }

      id = R.id.galleryImage;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.gallery_title;
      TextView galleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryTitle == null) {
        break missingId;
      }

      return new AlbumRowBinding((CardView) rootView, cardView, galleryCount, galleryImage,
          galleryTitle);
    }
    // With gallery_count absent, id is still R.id.gallery_count here, and galleryImage and
    // gallery_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
