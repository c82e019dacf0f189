/*
 * Wraps the overlay_color_panel layout, a LinearLayout root holding seven required children: two
 * dividers, two LinearLayout sections, two TextViews and a RecyclerView. bind finds each child
 * once and stores it in a final field. Both inflate methods go through bind, so no child field of
 * a constructed binding is null. The order of lookups in bind decides which missing view is
 * reported first.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class OverlayColorPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View borderDivider;

  @NonNull
  public final LinearLayout borderLayout;

  @NonNull
  public final TextView borderTV;

  /**
   * Exposed so callers can attach an adapter and a layout manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView colorRecycler;

  @NonNull
  public final View fillColorDivider;

  @NonNull
  public final LinearLayout fillColorLayout;

  @NonNull
  public final TextView fillColorTV;

  private OverlayColorPanelBinding(@NonNull LinearLayout rootView, @NonNull View borderDivider,
      @NonNull LinearLayout borderLayout, @NonNull TextView borderTV,
      @NonNull RecyclerView colorRecycler, @NonNull View fillColorDivider,
      @NonNull LinearLayout fillColorLayout, @NonNull TextView fillColorTV) {
    this.rootView = rootView;
    this.borderDivider = borderDivider;
    this.borderLayout = borderLayout;
    this.borderTV = borderTV;
    this.colorRecycler = colorRecycler;
    this.fillColorDivider = fillColorDivider;
    this.fillColorLayout = fillColorLayout;
    this.fillColorTV = fillColorTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayColorPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayColorPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. The optional attach below needs it to be non-null.
    View root = inflater.inflate(R.layout.overlay_color_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayColorPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in field order. If the first three children exist but colorRecycler does not, id
    // holds R.id.colorRecycler when the block is left, and the later fill-colour views are never
    // searched.
    missingId: {
      id = R.id.borderDivider;
      View borderDivider = ViewBindings.findChildViewById(rootView, id);
      if (borderDivider == null) {
        break missingId;
      }

      id = R.id.borderLayout;
      // Typed as LinearLayout, so a view with this id of another type fails with
      // ClassCastException instead of being reported missing.
      LinearLayout borderLayout = ViewBindings.findChildViewById(rootView, id);
      if (borderLayout == null) {
        break missingId;
      }

      id = R.id.borderTV;
      TextView borderTV = ViewBindings.findChildViewById(rootView, id);
      if (borderTV == null) {
        break missingId;
      }

      id = R.id.colorRecycler;
      RecyclerView colorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colorRecycler == null) {
        break missingId;
      }

      id = R.id.fillColorDivider;
      View fillColorDivider = ViewBindings.findChildViewById(rootView, id);
      if (fillColorDivider == null) {
        break missingId;
      }

      id = R.id.fillColorLayout;
      LinearLayout fillColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (fillColorLayout == null) {
        break missingId;
      }

      id = R.id.fillColorTV;
      TextView fillColorTV = ViewBindings.findChildViewById(rootView, id);
      if (fillColorTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new OverlayColorPanelBinding((LinearLayout) rootView, borderDivider, borderLayout,
          borderTV, colorRecycler, fillColorDivider, fillColorLayout, fillColorTV);
    }
    // Turns the numeric id into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
