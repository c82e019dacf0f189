/*
 * Binds the dialogue_overlay_control layout to fifteen typed fields: five SeekBars, nine TextViews
 * and one LinearLayout, all looked up by id under a ConstraintLayout root. inflate creates the
 * tree and passes its root to bind, which checks the ids in alphabetical order and throws on the
 * first one absent, so a returned instance never has a null field. The object only holds these
 * references; reading or wiring the SeekBars and their title TextViews is left to the caller.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class DialogueOverlayControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar alphaSeekbar;

  @NonNull
  public final TextView alphaTitle;

  /**
   * Typed as TextView, not Button, so only TextView members are available without a cast;
   * cancelButton is typed the same way.
   */
  @NonNull
  public final TextView applyButton;

  /**
   * bSeekbar, gSeekbar and rSeekbar are three separate SeekBars, each with its own title TextView
   * field (bTitle, gTitle, rTitle).
   */
  @NonNull
  public final SeekBar bSeekbar;

  @NonNull
  public final TextView bTitle;

  @NonNull
  public final TextView cancelButton;

  /**
   * A SeekBar distinct from alphaSeekbar; both are bound independently and neither is tied to the
   * other here.
   */
  @NonNull
  public final SeekBar colorAlphaSeekbar;

  @NonNull
  public final SeekBar gSeekbar;

  @NonNull
  public final TextView gTitle;

  @NonNull
  public final SeekBar rSeekbar;

  @NonNull
  public final TextView rTitle;

  /**
   * Held as a LinearLayout container; solidText and strokeText are bound as separate fields,
   * looked up from rootView rather than from this container.
   */
  @NonNull
  public final LinearLayout shapeOptionConatiner;

  @NonNull
  public final TextView solidText;

  @NonNull
  public final TextView strokeText;

  @NonNull
  public final TextView visTitle;

  /**
   * Private: instances come only from bind, with arguments in the same alphabetical order as the
   * fields.
   */
  private DialogueOverlayControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar alphaSeekbar, @NonNull TextView alphaTitle, @NonNull TextView applyButton,
      @NonNull SeekBar bSeekbar, @NonNull TextView bTitle, @NonNull TextView cancelButton,
      @NonNull SeekBar colorAlphaSeekbar, @NonNull SeekBar gSeekbar, @NonNull TextView gTitle,
      @NonNull SeekBar rSeekbar, @NonNull TextView rTitle,
      @NonNull LinearLayout shapeOptionConatiner, @NonNull TextView solidText,
      @NonNull TextView strokeText, @NonNull TextView visTitle) {
    this.rootView = rootView;
    this.alphaSeekbar = alphaSeekbar;
    this.alphaTitle = alphaTitle;
    this.applyButton = applyButton;
    this.bSeekbar = bSeekbar;
    this.bTitle = bTitle;
    this.cancelButton = cancelButton;
    this.colorAlphaSeekbar = colorAlphaSeekbar;
    this.gSeekbar = gSeekbar;
    this.gTitle = gTitle;
    this.rSeekbar = rSeekbar;
    this.rTitle = rTitle;
    this.shapeOptionConatiner = shapeOptionConatiner;
    this.solidText = solidText;
    this.strokeText = strokeText;
    this.visTitle = visTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueOverlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML yield no layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueOverlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent generate the root's layout params
    // while returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialogue_overlay_control, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, so the binding is still built over the
      // inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueOverlayControlBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the fifteen lookups, so a break leaves it on the first
    // missing view. Example: if only gTitle is absent, the eight lookups before it succeed, the
    // break happens with id equal to R.id.gTitle, and rSeekbar through visTitle are never
    // searched.
    missingId: {
      id = R.id.alphaSeekbar;
      SeekBar alphaSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (alphaSeekbar == null) {
        break missingId;
      }

      id = R.id.alphaTitle;
      TextView alphaTitle = ViewBindings.findChildViewById(rootView, id);
      if (alphaTitle == null) {
        break missingId;
      }

      id = R.id.applyButton;
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.bSeekbar;
      SeekBar bSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (bSeekbar == null) {
        break missingId;
      }

      id = R.id.bTitle;
      TextView bTitle = ViewBindings.findChildViewById(rootView, id);
      if (bTitle == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.colorAlphaSeekbar;
      SeekBar colorAlphaSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (colorAlphaSeekbar == null) {
        break missingId;
      }

      id = R.id.gSeekbar;
      SeekBar gSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (gSeekbar == null) {
        break missingId;
      }

      id = R.id.gTitle;
      TextView gTitle = ViewBindings.findChildViewById(rootView, id);
      if (gTitle == null) {
        break missingId;
      }

      id = R.id.rSeekbar;
      SeekBar rSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rSeekbar == null) {
        break missingId;
      }

      id = R.id.rTitle;
      TextView rTitle = ViewBindings.findChildViewById(rootView, id);
      if (rTitle == null) {
        break missingId;
      }

      id = R.id.shapeOptionConatiner;
      // findChildViewById is generic, so the LinearLayout type is enforced by this assignment; a
      // view of another type with this id throws ClassCastException rather than taking the
      // missing-id path.
      LinearLayout shapeOptionConatiner = ViewBindings.findChildViewById(rootView, id);
      if (shapeOptionConatiner == null) {
        break missingId;
      }

      id = R.id.solidText;
      TextView solidText = ViewBindings.findChildViewById(rootView, id);
      if (solidText == null) {
        break missingId;
      }

      id = R.id.strokeText;
      TextView strokeText = ViewBindings.findChildViewById(rootView, id);
      if (strokeText == null) {
        break missingId;
      }

      id = R.id.visTitle;
      TextView visTitle = ViewBindings.findChildViewById(rootView, id);
      if (visTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogueOverlayControlBinding((ConstraintLayout) rootView, alphaSeekbar,
          alphaTitle, applyButton, bSeekbar, bTitle, cancelButton, colorAlphaSeekbar, gSeekbar,
          gTitle, rSeekbar, rTitle, shapeOptionConatiner, solidText, strokeText, visTitle);
    }
    // Reached only through a break; getResourceName gives the stored id's package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
