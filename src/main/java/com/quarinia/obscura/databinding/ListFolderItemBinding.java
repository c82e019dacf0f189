/*
 * Binds the list_folder_item layout, a RelativeLayout root with a CardView, two TextViews and an
 * ImageView, each held in a final field. Each inflate path ends in bind. bind looks the four
 * children up in a fixed order and stops at the first one missing, then casts the root. A built
 * instance therefore never holds a missing view.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class ListFolderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID like the other children, unlike bindings that reuse the root for a CardView field.
   */
  @NonNull
  public final CardView cover;

  @NonNull
  public final TextView folderCount;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView thumbNail;

  /**
   * Private, so instances only come from bind after all four lookups have succeeded.
   */
  private ListFolderItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cover,
      @NonNull TextView folderCount, @NonNull TextView folderName, @NonNull ImageView thumbNail) {
    this.rootView = rootView;
    this.cover = cover;
    this.folderCount = folderCount;
    this.folderName = folderName;
    this.thumbNail = thumbNail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only lends layout params. addView below
    // attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFolderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order cover, folderCount, folderName, thumbNail, and each sets id before
    // trying. Example: if cover and folderCount resolve but folderName does not, thumbNail is
    // never tried and folderName is reported.
    missingId: {
      id = R.id.cover;
      // The generic result is cast to CardView on assignment, so a view with this ID but of
      // another class throws ClassCastException rather than the missing-view error.
      CardView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.folderCount;
      TextView folderCount = ViewBindings.findChildViewById(rootView, id);
      if (folderCount == null) {
        break missingId;
      }

      id = R.id.folderName;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.thumbNail;
      ImageView thumbNail = ViewBindings.findChildViewById(rootView, id);
      if (thumbNail == null) {
        break missingId;
      }

      // The root is cast only after all four children were found, so a root of another type throws
      // ClassCastException at this point.
      return new ListFolderItemBinding((RelativeLayout) rootView, cover, folderCount, folderName,
          thumbNail);
    }
    // id holds the ID of the failed lookup, turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
