/*
 * Wraps the fragment_dialogue_shop layout, a CardView holding an adTitle text and yes and no
 * TextViews, in an object with one final field per view. inflate builds the view tree first. bind
 * then looks up adTitle, no and yes by id and either constructs the binding or throws, naming the
 * first id it did not find.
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

public final class FragmentDialogueShopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView yes;

  private FragmentDialogueShopBinding(@NonNull CardView rootView, @NonNull TextView adTitle,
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
  public static FragmentDialogueShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogueShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the returned root the CardView
    // itself, which bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.fragment_dialogue_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogueShopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step overwrites id before its lookup, so when control breaks out of the block the
    // variable identifies exactly the view that was not found.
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

      // Reached only when all three lookups succeeded; the cast requires the inflated root to be a
      // CardView.
      return new FragmentDialogueShopBinding((CardView) rootView, adTitle, no, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
