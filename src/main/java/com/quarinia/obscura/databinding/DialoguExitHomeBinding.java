/*
 * Binds a CardView dialog with exitTitle, no and yes TextViews; bind resolves them in that order
 * and throws naming the first absent id, so a returned binding always has all three.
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
 * A view binding for the layout file {@code dialogu_exit_home.xml}.
 */
public final class DialoguExitHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView exitTitle;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView yes;

  private DialoguExitHomeBinding(@NonNull CardView rootView, @NonNull TextView exitTitle,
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
  public static DialoguExitHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialoguExitHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialogu_exit_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialoguExitHomeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id naming that view.
    int id;
    missingId: {
      // R.id.exitTitle is the same constant DialogPaintSaveBinding looks up, so both dialog
      // layouts share that id.
      id = R.id.exitTitle;
      TextView exitTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitTitle == null) {
        break missingId;
      }

      // Reached only after exitTitle was found; if no is missing, id is R.id.no at the break and
      // yes is never searched.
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

      // The root is cast to CardView last, so a different root type throws ClassCastException only
      // after all three texts are found.
      return new DialoguExitHomeBinding((CardView) rootView, exitTitle, no, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
