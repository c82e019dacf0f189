/*
 * Binds the dialogue_save_image_dark layout, rooted in a CardView, to three TextViews found by id.
 * It shares the id names discard, exitTitle and save with DialogueSaveImageBinding, but only the
 * dark layout is inflated here, and bind throws on the first of the three that is absent. An
 * instance holds these references only, so callers read the fields and use getRoot for the card.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class DialogueSaveImageDarkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView discard;

  @NonNull
  public final TextView exitTitle;

  @NonNull
  public final TextView save;

  /**
   * Private, so instances come only from bind once all three views were found.
   */
  private DialogueSaveImageDarkBinding(@NonNull CardView rootView, @NonNull TextView discard,
      @NonNull TextView exitTitle, @NonNull TextView save) {
    this.rootView = rootView;
    this.discard = discard;
    this.exitTitle = exitTitle;
    this.save = save;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueSaveImageDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the card's XML layout attributes produce no layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueSaveImageDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the card parent-generated layout params and
    // returns the card itself for bind.
    View root = inflater.inflate(R.layout.dialogue_save_image_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueSaveImageDarkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break id names the first view not found, in the
    // order discard, exitTitle, save.
    missingId: {
      id = R.id.discard;
      TextView discard = ViewBindings.findChildViewById(rootView, id);
      if (discard == null) {
        break missingId;
      }

      id = R.id.exitTitle;
      TextView exitTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitTitle == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new DialogueSaveImageDarkBinding((CardView) rootView, discard, exitTitle, save);
    }
    // getResourceName renders the missing id as package:type/name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
