/*
 * Wraps the dialogue_grid_preview_fragment layout, whose root is a ConstraintLayout, and gives
 * typed references to seven children: the bgImgView, crossButton, doneButton, saveIcon and
 * shareIcon ImageViews, the previewCard CardView and a plain View named dummyBottom. Both inflate
 * overloads lead to bind, which looks up each child by id in a fixed order and returns a holder
 * only when all seven are present. A missing child ends the lookup at once and raises
 * NullPointerException naming that id, so code holding an instance can use every field without
 * null checks.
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

public final class DialogueGridPreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImgView;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final View dummyBottom;

  @NonNull
  public final CardView previewCard;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final ImageView shareIcon;

  /**
   * Receives views that bind has already checked to be non-null, which is why the constructor
   * stays private.
   */
  private DialogueGridPreviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImgView, @NonNull ImageView crossButton, @NonNull ImageView doneButton,
      @NonNull View dummyBottom, @NonNull CardView previewCard, @NonNull ImageView saveIcon,
      @NonNull ImageView shareIcon) {
    this.rootView = rootView;
    this.bgImgView = bgImgView;
    this.crossButton = crossButton;
    this.doneButton = doneButton;
    this.dummyBottom = dummyBottom;
    this.previewCard = previewCard;
    this.saveIcon = saveIcon;
    this.shareIcon = shareIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueGridPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueGridPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this returns the ConstraintLayout itself for bind's cast,
    // while parent still supplies layout params; attaching is done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogue_grid_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueGridPreviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is bgImgView, crossButton, doneButton, dummyBottom, previewCard, saveIcon,
    // shareIcon, and id is set just before each one. If both doneButton and shareIcon were
    // missing, the break at doneButton leaves id on doneButton, so only that name appears in the
    // message.
    missingId: {
      id = R.id.bgImgView;
      ImageView bgImgView = ViewBindings.findChildViewById(rootView, id);
      if (bgImgView == null) {
        break missingId;
      }

      id = R.id.crossButton;
      ImageView crossButton = ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.dummyBottom;
      // Typed as View, so any view class with this id is accepted.
      View dummyBottom = ViewBindings.findChildViewById(rootView, id);
      if (dummyBottom == null) {
        break missingId;
      }

      id = R.id.previewCard;
      // The result is assigned to a CardView variable, so a view with this id must be a CardView.
      CardView previewCard = ViewBindings.findChildViewById(rootView, id);
      if (previewCard == null) {
        break missingId;
      }

      id = R.id.saveIcon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogueGridPreviewFragmentBinding((ConstraintLayout) rootView, bgImgView,
          crossButton, doneButton, dummyBottom, previewCard, saveIcon, shareIcon);
    }
    // getResourceName turns the failing integer id back into its resource name, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
