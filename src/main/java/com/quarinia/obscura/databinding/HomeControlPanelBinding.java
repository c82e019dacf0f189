/*
 * Binds the home_control_panel layout, exposing ten child views and the ConstraintLayout root as
 * final fields. Both inflate overloads feed bind. bind resolves each child id once, in a fixed
 * order, and stops at the first null with an exception naming that id. controlPanel is not looked
 * up; it is the root cast to ConstraintLayout. It shares six field names and ids with the grid
 * control panel binding: backgroundText, canvasDivider, canvasTitle, controlMenuRecycler,
 * imageTitle and selectedThumbnail. The remaining texts differ, such as clearAllText here against
 * clearCanvasText there.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class HomeControlPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addImageText;

  @NonNull
  public final TextView autoReposition;

  @NonNull
  public final TextView backgroundText;

  /**
   * Declared only as View, so the lookup accepts any view type under canvasDivider; callers get no
   * narrower type from the holder.
   */
  @NonNull
  public final View canvasDivider;

  @NonNull
  public final TextView canvasTitle;

  @NonNull
  public final TextView clearAllText;

  @NonNull
  public final RecyclerView controlMenuRecycler;

  /**
   * Assigned from the root in bind, so it is the same object getRoot returns rather than a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout controlPanel;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final TextView overlayText;

  @NonNull
  public final ImageView selectedThumbnail;

  private HomeControlPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addImageText, @NonNull TextView autoReposition,
      @NonNull TextView backgroundText, @NonNull View canvasDivider, @NonNull TextView canvasTitle,
      @NonNull TextView clearAllText, @NonNull RecyclerView controlMenuRecycler,
      @NonNull ConstraintLayout controlPanel, @NonNull TextView imageTitle,
      @NonNull TextView overlayText, @NonNull ImageView selectedThumbnail) {
    this.rootView = rootView;
    this.addImageText = addImageText;
    this.autoReposition = autoReposition;
    this.backgroundText = backgroundText;
    this.canvasDivider = canvasDivider;
    this.canvasTitle = canvasTitle;
    this.clearAllText = clearAllText;
    this.controlMenuRecycler = controlMenuRecycler;
    this.controlPanel = controlPanel;
    this.imageTitle = imageTitle;
    this.overlayText = overlayText;
    this.selectedThumbnail = selectedThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params. With false it
    // returns this layout's root, and attaching is done by addView when requested, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeControlPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Checks run in this order: addImageText, autoReposition, backgroundText, canvasDivider,
    // canvasTitle, clearAllText, controlMenuRecycler, imageTitle, overlayText, selectedThumbnail.
    // The first null ends the search.
    missingId: {
      id = R.id.addImageText;
      TextView addImageText = ViewBindings.findChildViewById(rootView, id);
      if (addImageText == null) {
        break missingId;
      }

      id = R.id.autoReposition;
      TextView autoReposition = ViewBindings.findChildViewById(rootView, id);
      if (autoReposition == null) {
        break missingId;
      }

      id = R.id.backgroundText;
      TextView backgroundText = ViewBindings.findChildViewById(rootView, id);
      if (backgroundText == null) {
        break missingId;
      }

      id = R.id.canvasDivider;
      View canvasDivider = ViewBindings.findChildViewById(rootView, id);
      if (canvasDivider == null) {
        break missingId;
      }

      id = R.id.canvasTitle;
      TextView canvasTitle = ViewBindings.findChildViewById(rootView, id);
      if (canvasTitle == null) {
        break missingId;
      }

      id = R.id.clearAllText;
      TextView clearAllText = ViewBindings.findChildViewById(rootView, id);
      if (clearAllText == null) {
        break missingId;
      }

      id = R.id.controlMenuRecycler;
      RecyclerView controlMenuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (controlMenuRecycler == null) {
        break missingId;
      }

      // No lookup and no change to id. A root that is not a ConstraintLayout throws
      // ClassCastException here, after seven lookups pass and before imageTitle is checked.
      ConstraintLayout controlPanel = (ConstraintLayout) rootView;

      id = R.id.imageTitle;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.overlayText;
      TextView overlayText = ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      id = R.id.selectedThumbnail;
      ImageView selectedThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (selectedThumbnail == null) {
        break missingId;
      }

      return new HomeControlPanelBinding((ConstraintLayout) rootView, addImageText,
          autoReposition, backgroundText, canvasDivider, canvasTitle, clearAllText,
          controlMenuRecycler, controlPanel, imageTitle, overlayText, selectedThumbnail);
    }
    // Example: if only overlayText is absent, the first eight lookups pass and the root cast
    // succeeds. id is then R.id.overlayText, and the message ends with that id's
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
