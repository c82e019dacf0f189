/*
 * Wraps panel_color_selector in a holder that exposes its ConstraintLayout root, a RecyclerView
 * and a TextView named tickButton. The inflate overloads build the layout and pass its root to
 * bind. bind looks both children up by ID and returns a holder only when both exist, so neither
 * public field is ever null.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class PanelColorSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView colorRecycler;

  /**
   * A TextView here, while PanelGradiantSelectorBinding and PanelTextureSelectorBinding type
   * tickButton as ImageView, so code shared across these panels can treat it only as a View.
   */
  @NonNull
  public final TextView tickButton;

  private PanelColorSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView colorRecycler, @NonNull TextView tickButton) {
    this.rootView = rootView;
    this.colorRecycler = colorRecycler;
    this.tickButton = tickButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelColorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; the root is returned
    // without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelColorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take parent's layout params; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.panel_color_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelColorSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.colorRecycler;
      RecyclerView colorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colorRecycler == null) {
        break missingId;
      }

      id = R.id.tickButton;
      TextView tickButton = ViewBindings.findChildViewById(rootView, id);
      if (tickButton == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new PanelColorSelectorBinding((ConstraintLayout) rootView, colorRecycler, tickButton);
    }
    // If colorRecycler is absent, its resource name is reported and tickButton is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
