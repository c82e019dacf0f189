/*
 * Binds a CardView dialog layout with three TextViews: discard, exitTitle and save. bind checks
 * those ids in that order, building the binding only when all are found and otherwise throwing
 * with the first missing id's name.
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

/**
 * A view binding for the layout file {@code dialog_paint_save.xml}.
 */
public final class DialogPaintSaveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView discard;

  @NonNull
  public final TextView exitTitle;

  @NonNull
  public final TextView save;

  /**
   * Private, so instances come only from bind with all three views already found.
   */
  private DialogPaintSaveBinding(@NonNull CardView rootView, @NonNull TextView discard,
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
  public static DialogPaintSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaintSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the CardView root itself; the optional parent only shapes its
    // layout params and must be non-null when attaching.
    View root = inflater.inflate(R.layout.dialog_paint_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaintSaveBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id naming that view.
    int id;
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

      // The CardView cast comes after all lookups, so a missing text view is reported before a
      // root type mismatch.
      return new DialogPaintSaveBinding((CardView) rootView, discard, exitTitle, save);
    }
    // With discard present and exitTitle missing, id is R.id.exitTitle here and save is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
