/*
 * Binds the list_folder_item_dark layout, whose RelativeLayout root holds a CardView, two
 * TextViews and an ImageView, exposed as typed fields. The inflate methods produce the view tree
 * and pass its root to bind. bind resolves the four children in a fixed order and casts the root.
 * The first child that cannot be found ends the attempt with an exception naming its ID.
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

public final class ListFolderItemDarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.cover below rather than taken from the root.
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
   * Private, so every instance comes from bind, and each field is non-null by then.
   */
  private ListFolderItemDarkBinding(@NonNull RelativeLayout rootView, @NonNull CardView cover,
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
  public static ListFolderItemDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root produce no layout params, and the
    // caller attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFolderItemDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for, so the parent only provides layout
    // params. addView attaches afterwards, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.list_folder_item_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFolderItemDarkBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // The four lookups stop at the first failure, with id set to the ID just tried. Example: if
    // cover through folderName resolve but thumbNail does not, id ends as R.id.thumbNail and that
    // name is reported.
    missingId: {
      id = R.id.cover;
      CardView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.folderCount;
      // The assignment casts the generic lookup to TextView, so a view with this ID but of another
      // class throws ClassCastException.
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

      // The RelativeLayout cast comes after every lookup, so a root of another type fails only
      // once all four children were found.
      return new ListFolderItemDarkBinding((RelativeLayout) rootView, cover, folderCount,
          folderName, thumbNail);
    }
    // The message uses the resource name in package:type/entry form, not the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
