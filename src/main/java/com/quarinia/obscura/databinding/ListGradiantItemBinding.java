/*
 * Binds the list_gradiant_item layout, a CardView root that holds one ImageView found under
 * R.id.textureImage. Both inflate methods create the view tree and hand its root to bind. bind
 * finds the image view and casts the root. An instance exists only when that single lookup
 * succeeds.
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

public final class ListGradiantItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView textureImage;

  /**
   * Private, so instances only come from bind, after textureImage has been found.
   */
  private ListGradiantItemBinding(@NonNull CardView rootView, @NonNull ImageView textureImage) {
    this.rootView = rootView;
    this.textureImage = textureImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGradiantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes produce no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGradiantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. addView below attaches,
    // and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.list_gradiant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGradiantItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // With a single lookup, id is always R.id.textureImage when the block is left through break.
    missingId: {
      id = R.id.textureImage;
      // The generic result is cast to ImageView on assignment, so a view with this ID but of
      // another class throws ClassCastException.
      ImageView textureImage = ViewBindings.findChildViewById(rootView, id);
      if (textureImage == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after the image lookup has
      // passed.
      return new ListGradiantItemBinding((CardView) rootView, textureImage);
    }
    // The message names the missing view in package:type/entry form, for example ending in
    // id/textureImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
