/*
 * Wraps the dialogue_color_picker layout, whose root is a CardView, and keeps a typed reference to
 * its colorControlPanel LinearLayout. Both inflate overloads end in bind, which looks the panel up
 * by id and either builds the holder or throws, so a caller gets a fully populated instance or an
 * exception, never one with a null field.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class DialogueColorPickerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout colorControlPanel;

  private DialogueColorPickerBinding(@NonNull CardView rootView,
      @NonNull LinearLayout colorControlPanel) {
    this.rootView = rootView;
    this.colorControlPanel = colorControlPanel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // bind needs for its CardView cast; parent still shapes the layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialogue_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueColorPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.colorControlPanel;
      LinearLayout colorControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (colorControlPanel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView.
      return new DialogueColorPickerBinding((CardView) rootView, colorControlPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
