/*
 * Binds the list_gallery_item layout, a ConstraintLayout root holding three ImageViews and a
 * RadioButton, each kept in a final field. The two inflate methods end in bind. bind looks the
 * four children up in a fixed order and casts the root. The first child that cannot be found
 * raises an exception naming its ID, so a built instance holds only non-null views.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class ListGalleryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView doneBG;

  @NonNull
  public final ImageView doneButton;

  /**
   * The name is used as spelled, matching the R.id.galeryImage lookup in bind.
   */
  @NonNull
  public final ImageView galeryImage;

  /**
   * A RadioButton rather than an ImageView, so the lookup below fails with ClassCastException if
   * that ID belongs to a view of another class.
   */
  @NonNull
  public final RadioButton selectionButton;

  /**
   * Private, so instances are only built by bind after all four views are found.
   */
  private ListGalleryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView doneBG,
      @NonNull ImageView doneButton, @NonNull ImageView galeryImage,
      @NonNull RadioButton selectionButton) {
    this.rootView = rootView;
    this.doneBG = doneBG;
    this.doneButton = doneButton;
    this.galeryImage = galeryImage;
    this.selectionButton = selectionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds the root to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only provides layout params. addView then
    // attaches, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGalleryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run doneBG, doneButton, galeryImage, selectionButton, and each sets id first.
    // Example: if doneBG is missing, the other three are skipped and the error names doneBG.
    missingId: {
      id = R.id.doneBG;
      ImageView doneBG = ViewBindings.findChildViewById(rootView, id);
      if (doneBG == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.galeryImage;
      ImageView galeryImage = ViewBindings.findChildViewById(rootView, id);
      if (galeryImage == null) {
        break missingId;
      }

      id = R.id.selectionButton;
      // The generic result is cast to RadioButton on assignment, so a view with this ID but of
      // another class throws ClassCastException here.
      RadioButton selectionButton = ViewBindings.findChildViewById(rootView, id);
      if (selectionButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found, so a root of
      // another type throws ClassCastException at this point.
      return new ListGalleryItemBinding((ConstraintLayout) rootView, doneBG, doneButton,
          galeryImage, selectionButton);
    }
    // id still holds the ID of the failed lookup, reported by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
