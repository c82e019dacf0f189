/*
 * Binds the same three TextView ids as the crop-canvas holder, cropCanvas, exitTitle and
 * stayCanvas, but inflates them from the dialogue_crop_canvas_dark layout under a CardView root.
 * Both inflate paths feed bind, which checks each id in turn and either returns a complete holder
 * or throws.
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

public final class DialogueCropCanvasDarkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cropCanvas;

  @NonNull
  public final TextView exitTitle;

  @NonNull
  public final TextView stayCanvas;

  private DialogueCropCanvasDarkBinding(@NonNull CardView rootView, @NonNull TextView cropCanvas,
      @NonNull TextView exitTitle, @NonNull TextView stayCanvas) {
    this.rootView = rootView;
    this.cropCanvas = cropCanvas;
    this.exitTitle = exitTitle;
    this.stayCanvas = stayCanvas;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueCropCanvasDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueCropCanvasDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its CardView root rather than
    // parent; parent is only used for layout params here and is added to explicitly afterward, so
    // it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialogue_crop_canvas_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueCropCanvasDarkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id still naming that view, and
    // the code below turns it into a resource name for the exception text.
    missingId: {
      id = R.id.cropCanvas;
      TextView cropCanvas = ViewBindings.findChildViewById(rootView, id);
      if (cropCanvas == null) {
        break missingId;
      }

      id = R.id.exitTitle;
      TextView exitTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitTitle == null) {
        break missingId;
      }

      id = R.id.stayCanvas;
      TextView stayCanvas = ViewBindings.findChildViewById(rootView, id);
      if (stayCanvas == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException.
      return new DialogueCropCanvasDarkBinding((CardView) rootView, cropCanvas, exitTitle,
          stayCanvas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
