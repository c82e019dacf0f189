/*
 * Binds the list_filter_title_item layout, a CardView root holding one TextView found under
 * R.id.filterTitle. The two inflate methods create the view tree and pass its root to bind. bind
 * finds the text view and casts the root. An instance is built only when that lookup succeeds.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class ListFilterTitleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView filterTitle;

  /**
   * Private, so instances only come from bind, which has already checked filterTitle is non-null.
   */
  private ListFilterTitleItemBinding(@NonNull CardView rootView, @NonNull TextView filterTitle) {
    this.rootView = rootView;
    this.filterTitle = filterTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFilterTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFilterTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. addView attaches
    // afterwards, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.list_filter_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFilterTitleItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // There is only one lookup, so when the block is left through break, id always holds
    // R.id.filterTitle.
    missingId: {
      id = R.id.filterTitle;
      // The generic result is cast to TextView on assignment, so a view with this ID but of
      // another class throws ClassCastException.
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after the title lookup has
      // passed.
      return new ListFilterTitleItemBinding((CardView) rootView, filterTitle);
    }
    // The message carries the package:type/entry resource name, for example ending in
    // id/filterTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
