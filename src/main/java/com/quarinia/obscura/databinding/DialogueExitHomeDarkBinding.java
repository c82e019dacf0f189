/*
 * Same holder shape as the exit-home binding, with the exitTitle, no and yes TextViews under a
 * CardView root, but built from the dialogue_exit_home_dark layout. inflate produces the view tree
 * and hands its root to bind, which resolves each id and throws on the first one that is absent.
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

public final class DialogueExitHomeDarkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView exitTitle;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView yes;

  private DialogueExitHomeDarkBinding(@NonNull CardView rootView, @NonNull TextView exitTitle,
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
  public static DialogueExitHomeDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueExitHomeDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching yields the CardView root and lets parent shape
    // its layout params; attachment is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialogue_exit_home_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueExitHomeDarkBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block on a null lookup skips construction and leaves id on the
    // missing view; if no is missing, for example, the thrown text carries no's resource name.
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

      // The CardView cast throws ClassCastException if the root is some other view type.
      return new DialogueExitHomeDarkBinding((CardView) rootView, exitTitle, no, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
