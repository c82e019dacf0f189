/*
 * Typed access to the back button and image card of the fragment_image_eraser layout, whose root
 * must be a ConstraintLayout. inflate always inflates detached and attaches to the parent only
 * when asked, then passes the root to bind. bind resolves the two ids in order and builds an
 * instance only if both are present. Otherwise it throws a NullPointerException naming the id that
 * failed.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class FragmentImageEraserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView imageCard;

  private FragmentImageEraserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull CardView imageCard) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.imageCard = imageCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageEraserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so attachment happens only through addView below.
    // That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_eraser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageEraserBinding bind(@NonNull View rootView) {
    // Tracks the id being tried, so the error message can name the view that was not found.
    int id;
    // Breaking out skips the constructor and reaches the throw with id pointing at the missing
    // view.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new FragmentImageEraserBinding((ConstraintLayout) rootView, backButton, imageCard);
    }
    // The resource name, not the numeric id, goes into the message, so the failing view is
    // readable from the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
