/*
 * Wraps a view inflated from the list_color_filter_dark layout, whose root is a CardView, and
 * exposes that root and its cicle child as typed fields. Both inflate methods end in bind, and
 * bind can also take a view that already exists. bind looks up the child and casts the root, so an
 * instance is only built once every view has been found.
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

public final class ListColorFilterDarkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View cicle;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking up a
   * child for this field.
   */
  @NonNull
  public final CardView colorCard;

  /**
   * Private, so instances come only from bind, after the cicle lookup has succeeded.
   */
  private ListColorFilterDarkBinding(@NonNull CardView rootView, @NonNull View cicle,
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
  public static ListColorFilterDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no parent to produce layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListColorFilterDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params. Attaching is left to
    // addView below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.list_color_filter_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListColorFilterDarkBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cicle;
      View cicle = ViewBindings.findChildViewById(rootView, id);
      if (cicle == null) {
        break missingId;
      }

      // The root is cast only after the cicle lookup succeeds. A root that is not a CardView
      // therefore throws ClassCastException rather than the missing-view error.
      CardView colorCard = (CardView) rootView;

      return new ListColorFilterDarkBinding((CardView) rootView, cicle, colorCard);
    }
    // Reached only through the break, when id still holds R.id.cicle, the single ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
