/*
 * Gives typed access to the discard, exitTitle and yes TextViews of the dialogue_draft_save
 * layout, rooted in a CardView. Callers either inflate the layout, optionally attaching it to a
 * parent, or pass an existing root to bind; both routes verify every child id and throw rather
 * than return a partly filled holder.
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

public final class DialogueDraftSaveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView discard;

  @NonNull
  public final TextView exitTitle;

  @NonNull
  public final TextView yes;

  private DialogueDraftSaveBinding(@NonNull CardView rootView, @NonNull TextView discard,
      @NonNull TextView exitTitle, @NonNull TextView yes) {
    this.rootView = rootView;
    this.discard = discard;
    this.exitTitle = exitTitle;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueDraftSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueDraftSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the CardView root as the returned view, which bind relies on;
    // parent only contributes layout params, and attaching it by hand afterward requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.dialogue_draft_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueDraftSaveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of missingId on, say, a missing yes leaves id on
    // yes and the thrown message reports that view's resource name.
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

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException for any other root type.
      return new DialogueDraftSaveBinding((CardView) rootView, discard, exitTitle, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
