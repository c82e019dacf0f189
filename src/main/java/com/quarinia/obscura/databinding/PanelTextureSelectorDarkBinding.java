/*
 * Binds panel_texture_selector_dark to a holder with the same three child fields as
 * PanelTextureSelectorBinding; only the layout resource differs. The inflate overloads inflate the
 * tree, attach it if requested, then call bind. bind looks the children up in a fixed order and
 * either returns a fully populated holder or throws a NullPointerException naming the first ID it
 * could not find.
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

public final class PanelTextureSelectorDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView solidColorRecycler;

  @NonNull
  public final RecyclerView textureRecycler;

  @NonNull
  public final ImageView tickButton;

  /**
   * Private, so every holder comes from bind with all three children already resolved.
   */
  private PanelTextureSelectorDarkBinding(@NonNull LinearLayout rootView,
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
  public static PanelTextureSelectorDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelTextureSelectorDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; the manual addView below runs only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.panel_texture_selector_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelTextureSelectorDarkBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.solidColorRecycler;
      // Searches below rootView only; a view with this ID that is not a RecyclerView throws
      // ClassCastException at this assignment.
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

      // Reached only when no lookup broke out; the root must be a LinearLayout for the cast.
      return new PanelTextureSelectorDarkBinding((LinearLayout) rootView, solidColorRecycler,
          textureRecycler, tickButton);
    }
    // id is whichever ID was assigned last before the break; with textureRecycler missing, its
    // name is reported and tickButton is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
