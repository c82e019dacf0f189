/*
 * Holds typed references to the exitTitle, saveCanvas and stayCanvas TextViews of the
 * dialogue_grid_save_image layout, under a ConstraintLayout root rather than a card. inflate
 * creates the views and hands the root to bind, which checks each id in turn and either builds the
 * holder or throws, naming the first missing view.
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

public final class DialogueGridSaveImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exitTitle;

  @NonNull
  public final TextView saveCanvas;

  @NonNull
  public final TextView stayCanvas;

  private DialogueGridSaveImageBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogueGridSaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueGridSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the ConstraintLayout root that bind casts;
    // parent only provides layout params, and the addView below means it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialogue_grid_save_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueGridSaveImageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being searched, so a break on a missing saveCanvas, for instance,
    // produces a message with saveCanvas's resource name.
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

      // Any root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogueGridSaveImageBinding((ConstraintLayout) rootView, exitTitle, saveCanvas,
          stayCanvas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
