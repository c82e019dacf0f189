/*
 * Wraps panel_texture_selector in a holder that exposes its LinearLayout root, two RecyclerViews
 * and an ImageView named tickButton. The inflate overloads build the tree, attach it to the parent
 * only if asked, and then pass it to bind. bind resolves solidColorRecycler, textureRecycler and
 * tickButton in that order and returns a holder only when all three are found.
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

public final class PanelTextureSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both recycler fields share one type; only their IDs separate solidColorRecycler from
   * textureRecycler.
   */
  @NonNull
  public final RecyclerView solidColorRecycler;

  @NonNull
  public final RecyclerView textureRecycler;

  @NonNull
  public final ImageView tickButton;

  private PanelTextureSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView solidColorRecycler, @NonNull RecyclerView textureRecycler,
      @NonNull ImageView tickButton) {
    this.rootView = rootView;
    this.solidColorRecycler = solidColorRecycler;
    this.textureRecycler = textureRecycler;
    this.tickButton = tickButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelTextureSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelTextureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attachToParent set to true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.panel_texture_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelTextureSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.solidColorRecycler;
      // The lookup starts at rootView's children, so rootView's own ID cannot match; a match of
      // another class fails the cast to RecyclerView.
      RecyclerView solidColorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (solidColorRecycler == null) {
        break missingId;
      }

      id = R.id.textureRecycler;
      RecyclerView textureRecycler = ViewBindings.findChildViewById(rootView, id);
      if (textureRecycler == null) {
        break missingId;
      }

      id = R.id.tickButton;
      ImageView tickButton = ViewBindings.findChildViewById(rootView, id);
      if (tickButton == null) {
        break missingId;
      }

      // All lookups succeeded; this cast requires a LinearLayout root.
      return new PanelTextureSelectorBinding((LinearLayout) rootView, solidColorRecycler,
          textureRecycler, tickButton);
    }
    // If only tickButton is missing, both recyclers were found but discarded, and
    // R.id.tickButton's name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
