/*
 * Binds the list_grid_item layout, a ConstraintLayout root with a background ImageView, a
 * CanvasImageView and a TextView, exposed as typed fields. The inflate methods produce the view
 * tree and call bind. bind casts the root first, then resolves the three children in a fixed
 * order. The first child that cannot be found raises an exception naming its ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;
import com.quarinia.obscura.view.custom.customimageview.CanvasImageView;

public final class ListGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind takes the root itself for this field instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView itemBgView;

  @NonNull
  public final CanvasImageView itemView;

  @NonNull
  public final TextView tapApp;

  /**
   * Private, so every instance comes from bind, which has already found the three children.
   */
  private ListGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView itemBgView,
      @NonNull CanvasImageView itemView, @NonNull TextView tapApp) {
    this.rootView = rootView;
    this.container = container;
    this.itemBgView = itemBgView;
    this.itemView = itemView;
    this.tapApp = tapApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent only lends layout params. addView below
    // attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGridItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check can run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run itemBgView, itemView, tapApp. Example: if itemBgView resolves but itemView
      // does not, tapApp is never tried and itemView is reported.
      id = R.id.itemBgView;
      ImageView itemBgView = ViewBindings.findChildViewById(rootView, id);
      if (itemBgView == null) {
        break missingId;
      }

      id = R.id.itemView;
      // The generic result is cast to CanvasImageView on assignment, so a view with this ID but of
      // another class throws ClassCastException.
      CanvasImageView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.tapApp;
      TextView tapApp = ViewBindings.findChildViewById(rootView, id);
      if (tapApp == null) {
        break missingId;
      }

      // rootView and container receive the same root, cast once for each parameter.
      return new ListGridItemBinding((ConstraintLayout) rootView, container, itemBgView, itemView,
          tapApp);
    }
    // id holds whichever lookup failed, reported by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
