/*
 * Binds the dialogue_grid_save_image_dark layout to typed fields: inflate builds the view tree and
 * passes its root to bind, which looks up three TextViews by id and fails on the first one absent.
 * An instance only holds these references, so getRoot returns the inflated root and callers use
 * the fields directly.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class DialogueGridSaveImageDarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exitTitle;

  @NonNull
  public final TextView saveCanvas;

  @NonNull
  public final TextView stayCanvas;

  private DialogueGridSaveImageDarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exitTitle, @NonNull TextView saveCanvas, @NonNull TextView stayCanvas) {
    this.rootView = rootView;
    this.exitTitle = exitTitle;
    this.saveCanvas = saveCanvas;
    this.stayCanvas = stayCanvas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueGridSaveImageDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueGridSaveImageDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply to the root
    // while still returning the root itself; attaching is then done by hand only when asked.
    View root = inflater.inflate(R.layout.dialogue_grid_save_image_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueGridSaveImageDarkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id, checked in
    // the order exitTitle, saveCanvas, stayCanvas.
    missingId: {
      id = R.id.exitTitle;
      TextView exitTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitTitle == null) {
        break missingId;
      }

      id = R.id.saveCanvas;
      TextView saveCanvas = ViewBindings.findChildViewById(rootView, id);
      if (saveCanvas == null) {
        break missingId;
      }

      id = R.id.stayCanvas;
      TextView stayCanvas = ViewBindings.findChildViewById(rootView, id);
      if (stayCanvas == null) {
        break missingId;
      }

      return new DialogueGridSaveImageDarkBinding((ConstraintLayout) rootView, exitTitle,
          saveCanvas, stayCanvas);
    }
    // getResourceName gives the id's package:type/name form, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
