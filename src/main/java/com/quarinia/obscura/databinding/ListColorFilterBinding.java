/*
 * Binds a color-filter list item whose root is a CardView containing a view with ID cicle. bind
 * looks up that single child and stores the root twice, as rootView and as colorCard. If cicle is
 * missing, bind throws NullPointerException naming the ID.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class ListColorFilterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View cicle;

  @NonNull
  public final CardView colorCard;

  private ListColorFilterBinding(@NonNull CardView rootView, @NonNull View cicle,
      @NonNull CardView colorCard) {
    this.rootView = rootView;
    this.cicle = cicle;
    this.colorCard = colorCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListColorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListColorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_color_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListColorFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cicle;
      View cicle = ViewBindings.findChildViewById(rootView, id);
      if (cicle == null) {
        break missingId;
      }

      // colorCard is the root cast to CardView, not a separate child, so it is the same object
      // getRoot returns.
      CardView colorCard = (CardView) rootView;

      return new ListColorFilterBinding((CardView) rootView, cicle, colorCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
