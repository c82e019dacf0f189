/*
 * Exposes the exitTitle, no and yes TextViews of the dialogue_exit_home layout, rooted in a
 * CardView. The inflate overloads create the views and delegate to bind, which confirms each id is
 * present before building the holder and throws NullPointerException naming the first one it
 * cannot find.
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

public final class DialogueExitHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView exitTitle;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView yes;

  private DialogueExitHomeBinding(@NonNull CardView rootView, @NonNull TextView exitTitle,
      @NonNull TextView no, @NonNull TextView yes) {
    this.rootView = rootView;
    this.exitTitle = exitTitle;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueExitHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueExitHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, so bind receives the CardView; parent is
    // then used only for layout params, and addView below requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialogue_exit_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueExitHomeBinding bind(@NonNull View rootView) {
    int id;
    // The order is exitTitle, no, yes; id always matches the view last searched, so whichever is
    // missing first is the one named in the exception.
    missingId: {
      id = R.id.exitTitle;
      TextView exitTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitTitle == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // A non-CardView root makes this cast throw ClassCastException.
      return new DialogueExitHomeBinding((CardView) rootView, exitTitle, no, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
