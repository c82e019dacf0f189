/*
 * Holds typed references to the cropCanvas, exitTitle and stayCanvas TextViews of the
 * dialogue_crop_canvas layout, under a CardView root. inflate turns the layout into views and
 * passes the root to bind, which resolves each child by id and constructs the holder only when all
 * three are found; otherwise it throws, naming the first missing id.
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

public final class DialogueCropCanvasBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cropCanvas;

  @NonNull
  public final TextView exitTitle;

  @NonNull
  public final TextView stayCanvas;

  private DialogueCropCanvasBinding(@NonNull CardView rootView, @NonNull TextView cropCanvas,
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
  public static DialogueCropCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueCropCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while not attaching lets it provide layout params yet still returns the
    // CardView root that bind casts; the manual addView afterward means attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialogue_crop_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueCropCanvasBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a failed lookup that breaks out of the labelled
    // block leaves id on that view; if exitTitle is absent, for example, the message ends with
    // exitTitle's resource name.
    int id;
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

      return new DialogueCropCanvasBinding((CardView) rootView, cropCanvas, exitTitle, stayCanvas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
