/*
 * Binds the dialogue_save_image layout, rooted in a CardView, to three TextViews found by id:
 * discard, exitTitle and save. inflate creates the tree and passes its root to bind, which throws
 * on the first missing id, so a returned instance always has all three fields set. The object
 * keeps only these references and getRoot returns the card.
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

public final class DialogueSaveImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView discard;

  @NonNull
  public final TextView exitTitle;

  @NonNull
  public final TextView save;

  /**
   * Private, so every instance comes from bind after all three lookups succeed.
   */
  private DialogueSaveImageBinding(@NonNull CardView rootView, @NonNull TextView discard,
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
  public static DialogueSaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's layout attributes from XML produce no layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout params while the inflated card, not
    // parent, is returned for binding.
    View root = inflater.inflate(R.layout.dialogue_save_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueSaveImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; if discard is found but exitTitle is not, the break leaves id
    // at R.id.exitTitle and save is never searched.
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

      // The root must be a CardView or the cast throws ClassCastException.
      return new DialogueSaveImageBinding((CardView) rootView, discard, exitTitle, save);
    }
    // getResourceName converts the failing id into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
