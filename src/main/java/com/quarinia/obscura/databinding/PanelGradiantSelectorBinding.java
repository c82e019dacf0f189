/*
 * Wraps panel_gradiant_selector in a holder that exposes its LinearLayout root, two RecyclerViews
 * and an ImageView named tickButton. The inflate overloads build the layout, attach it if asked,
 * and pass the root to bind. bind looks up the three children in order and creates the holder only
 * when all are present; a missing child ends binding with a NullPointerException that names its
 * ID.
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

public final class PanelGradiantSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * firstRecycler and secondRecycler have the same type and are told apart only by their resource
   * IDs.
   */
  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final ImageView tickButton;

  private PanelGradiantSelectorBinding(@NonNull LinearLayout rootView,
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
  public static PanelGradiantSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelGradiantSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachToParent set to true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.panel_gradiant_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelGradiantSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.firstRecycler;
      // The search covers rootView's descendants, not rootView itself; the result is cast to
      // RecyclerView, so a view with this ID but another class throws ClassCastException.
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

      // All three children exist; the root must be a LinearLayout for this cast.
      return new PanelGradiantSelectorBinding((LinearLayout) rootView, firstRecycler, secondRecycler,
          tickButton);
    }
    // If secondRecycler is missing, id still equals R.id.secondRecycler, so that name is reported
    // and tickButton is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
