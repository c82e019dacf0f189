/*
 * Binds panel_gradiant_selector_dark to a holder with the same three child fields as
 * PanelGradiantSelectorBinding; the two classes differ only in the layout resource inflated.
 * Either inflate overload creates the tree, optionally attaches it, and calls bind. bind finds
 * each child by ID in a fixed order and builds the holder only if all three exist; otherwise it
 * throws with the first absent ID.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class PanelGradiantSelectorDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final ImageView tickButton;

  /**
   * Private; instances come only from bind, and the argument order matches its lookups.
   */
  private PanelGradiantSelectorDarkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView firstRecycler, @NonNull RecyclerView secondRecycler,
      @NonNull ImageView tickButton) {
    this.rootView = rootView;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.tickButton = tickButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelGradiantSelectorDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelGradiantSelectorDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation; the addView below attaches only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.panel_gradiant_selector_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelGradiantSelectorDarkBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.firstRecycler;
      // Only descendants of rootView are searched; a same-ID view that is not a RecyclerView fails
      // the implicit cast.
      RecyclerView firstRecycler = ViewBindings.findChildViewById(rootView, id);
      if (firstRecycler == null) {
        break missingId;
      }

      id = R.id.secondRecycler;
      RecyclerView secondRecycler = ViewBindings.findChildViewById(rootView, id);
      if (secondRecycler == null) {
        break missingId;
      }

      id = R.id.tickButton;
      ImageView tickButton = ViewBindings.findChildViewById(rootView, id);
      if (tickButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PanelGradiantSelectorDarkBinding((LinearLayout) rootView, firstRecycler,
          secondRecycler, tickButton);
    }
    // Example: if firstRecycler is absent, binding stops at once and reports R.id.firstRecycler's
    // name, even when the other two children are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
