/*
 * Wraps the grid_control_panel layout in a holder with seven child views plus the ConstraintLayout
 * root. inflate creates the tree, optionally attaches it, and passes the root to bind. bind
 * resolves the children in a fixed order, one id at a time. It aborts on the first null with an
 * exception naming that id; otherwise it builds the holder, whose final fields stay bound to that
 * tree. gridControlPanel is not a lookup: it is the root itself, so it and getRoot return the same
 * object.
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

public final class GridControlPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backgroundText;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup; code that needs
   * more than View methods must cast it itself.
   */
  @NonNull
  public final View canvasDivider;

  @NonNull
  public final TextView canvasTitle;

  @NonNull
  public final TextView clearCanvasText;

  @NonNull
  public final RecyclerView controlMenuRecycler;

  /**
   * Same instance as rootView, as bind assigns it from the cast root. Changing it through either
   * reference affects the whole panel.
   */
  @NonNull
  public final ConstraintLayout gridControlPanel;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final ImageView selectedThumbnail;

  private GridControlPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backgroundText, @NonNull View canvasDivider, @NonNull TextView canvasTitle,
      @NonNull TextView clearCanvasText, @NonNull RecyclerView controlMenuRecycler,
      @NonNull ConstraintLayout gridControlPanel, @NonNull TextView imageTitle,
      @NonNull ImageView selectedThumbnail) {
    this.rootView = rootView;
    this.backgroundText = backgroundText;
    this.canvasDivider = canvasDivider;
    this.canvasTitle = canvasTitle;
    this.clearCanvasText = clearCanvasText;
    this.controlMenuRecycler = controlMenuRecycler;
    this.gridControlPanel = gridControlPanel;
    this.imageTitle = imageTitle;
    this.selectedThumbnail = selectedThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent. The parent
    // only shapes layout params, and the following addView attaches it when asked.
    View root = inflater.inflate(R.layout.grid_control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridControlPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // The checks run backgroundText, canvasDivider, canvasTitle, clearCanvasText,
    // controlMenuRecycler, imageTitle, selectedThumbnail. Only the first missing one in that
    // sequence is ever reported.
    missingId: {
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

      id = R.id.clearCanvasText;
      TextView clearCanvasText = ViewBindings.findChildViewById(rootView, id);
      if (clearCanvasText == null) {
        break missingId;
      }

      id = R.id.controlMenuRecycler;
      RecyclerView controlMenuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (controlMenuRecycler == null) {
        break missingId;
      }

      // This cast sits between lookups and does not touch id. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, after the first five lookups
      // succeed and before imageTitle is checked.
      ConstraintLayout gridControlPanel = (ConstraintLayout) rootView;

      id = R.id.imageTitle;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.selectedThumbnail;
      ImageView selectedThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (selectedThumbnail == null) {
        break missingId;
      }

      return new GridControlPanelBinding((ConstraintLayout) rootView, backgroundText, canvasDivider,
          canvasTitle, clearCanvasText, controlMenuRecycler, gridControlPanel, imageTitle,
          selectedThumbnail);
    }
    // Example: if controlMenuRecycler and imageTitle are both absent, the break at
    // controlMenuRecycler fires first. The message then names only controlMenuRecycler's
    // package:type/entry resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
