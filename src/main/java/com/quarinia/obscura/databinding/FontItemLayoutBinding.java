/*
 * Binds the font_item_layout layout, rooted in a RelativeLayout, to a TextView and an ImageView
 * found by id. inflate builds the tree and passes its root to bind, which throws on the first id
 * it cannot find, so both fields are set on every returned instance. The object keeps no state
 * beyond these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class FontItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fontItem;

  @NonNull
  public final ImageView premimumCrown;

  /**
   * Private so instances come only from bind after both lookups have succeeded.
   */
  private FontItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView fontItem,
      @NonNull ImageView premimumCrown) {
    this.rootView = rootView;
    this.fontItem = fontItem;
    this.premimumCrown = premimumCrown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent generate the root's layout params while the
    // RelativeLayout itself is returned for binding.
    View root = inflater.inflate(R.layout.font_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fontItem;
      TextView fontItem = ViewBindings.findChildViewById(rootView, id);
      if (fontItem == null) {
        break missingId;
      }

      // The id resource is premimum_crown with an underscore; the field premimumCrown is its
      // camel-case form, so search the layout by the underscored name.
      id = R.id.premimum_crown;
      ImageView premimumCrown = ViewBindings.findChildViewById(rootView, id);
      if (premimumCrown == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new FontItemLayoutBinding((RelativeLayout) rootView, fontItem, premimumCrown);
    }
    // id holds R.id.fontItem or R.id.premimum_crown, whichever lookup broke first; getResourceName
    // turns it into package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
