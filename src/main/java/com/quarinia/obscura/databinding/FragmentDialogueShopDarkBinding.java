/*
 * Exposes the adTitle, no and yes TextViews of the fragment_dialogue_shop_dark layout, whose root
 * is a CardView, as final fields. It has the same fields and lookup order as the
 * fragment_dialogue_shop binding and differs only in the layout it inflates. Callers can treat the
 * fields of both alike, though the two classes share no common type beyond ViewBinding.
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

public final class FragmentDialogueShopDarkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView yes;

  private FragmentDialogueShopDarkBinding(@NonNull CardView rootView, @NonNull TextView adTitle,
      @NonNull TextView no, @NonNull TextView yes) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogueShopDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogueShopDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is the only difference from the shop binding; bind below applies the same id
    // checks to whatever tree is inflated.
    View root = inflater.inflate(R.layout.fragment_dialogue_shop_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogueShopDarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A failed lookup breaks out with id naming that view: a tree holding adTitle and yes but no
    // no view gives an exception naming no, and yes is never looked up.
    missingId: {
      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new FragmentDialogueShopDarkBinding((CardView) rootView, adTitle, no, yes);
    }
    // Resolving the id to its resource name makes the message say which view was absent, which the
    // numeric id alone would not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
