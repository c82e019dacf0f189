/*
 * Binds the dialogue_move_control layout to typed fields: inflate builds the view tree and hands
 * its root to bind, which resolves four SeekBars and six TextViews by id. Construction happens
 * only after all ten are found, so every public field is non-null for the life of the instance.
 * The rotate, scale, x and y SeekBars each have a TextView field with the same prefix; the object
 * keeps references only and owns no state beyond them.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class DialogueMoveControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final SeekBar rotateSeekBar;

  @NonNull
  public final TextView rotateText;

  @NonNull
  public final SeekBar scaleSeekBar;

  @NonNull
  public final TextView scaleText;

  @NonNull
  public final SeekBar xSeekBar;

  @NonNull
  public final TextView xText;

  @NonNull
  public final SeekBar ySeekBar;

  @NonNull
  public final TextView yText;

  /**
   * Private, so instances come only from bind, which passes the views in the same alphabetical
   * order as the fields are declared.
   */
  private DialogueMoveControlBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apply,
      @NonNull TextView cancel, @NonNull SeekBar rotateSeekBar, @NonNull TextView rotateText,
      @NonNull SeekBar scaleSeekBar, @NonNull TextView scaleText, @NonNull SeekBar xSeekBar,
      @NonNull TextView xText, @NonNull SeekBar ySeekBar, @NonNull TextView yText) {
    this.rootView = rootView;
    this.apply = apply;
    this.cancel = cancel;
    this.rotateSeekBar = rotateSeekBar;
    this.rotateText = rotateText;
    this.scaleSeekBar = scaleSeekBar;
    this.scaleText = scaleText;
    this.xSeekBar = xSeekBar;
    this.xText = xText;
    this.ySeekBar = ySeekBar;
    this.yText = yText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueMoveControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes from XML produce no layout params, so
    // whoever later adds the root to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueMoveControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent generate layout params for the
    // root, yet returns the root itself rather than parent.
    View root = inflater.inflate(R.layout.dialogue_move_control, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the binding built over the inflated root, not over parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueMoveControlBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it on the first missing view.
    // Example: if scaleSeekBar is absent, apply, cancel, rotateSeekBar and rotateText are found,
    // the break happens with id equal to R.id.scaleSeekBar, and scaleText through yText are never
    // looked up.
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.rotateSeekBar;
      SeekBar rotateSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rotateSeekBar == null) {
        break missingId;
      }

      id = R.id.rotateText;
      TextView rotateText = ViewBindings.findChildViewById(rootView, id);
      if (rotateText == null) {
        break missingId;
      }

      id = R.id.scaleSeekBar;
      SeekBar scaleSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (scaleSeekBar == null) {
        break missingId;
      }

      id = R.id.scaleText;
      TextView scaleText = ViewBindings.findChildViewById(rootView, id);
      if (scaleText == null) {
        break missingId;
      }

      id = R.id.xSeekBar;
      SeekBar xSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (xSeekBar == null) {
        break missingId;
      }

      id = R.id.xText;
      TextView xText = ViewBindings.findChildViewById(rootView, id);
      if (xText == null) {
        break missingId;
      }

      id = R.id.ySeekBar;
      SeekBar ySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ySeekBar == null) {
        break missingId;
      }

      id = R.id.yText;
      TextView yText = ViewBindings.findChildViewById(rootView, id);
      if (yText == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-id exception.
      return new DialogueMoveControlBinding((ConstraintLayout) rootView, apply, cancel,
          rotateSeekBar, rotateText, scaleSeekBar, scaleText, xSeekBar, xText, ySeekBar, yText);
    }
    // Reached only through a break; getResourceName turns the stored id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
