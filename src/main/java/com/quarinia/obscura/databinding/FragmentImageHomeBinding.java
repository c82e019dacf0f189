/*
 * Gives typed access to the seven views of the fragment_image_home layout, under a RelativeLayout
 * root. inflate builds the tree from R.layout.fragment_image_home and hands its root to bind. bind
 * looks each view up in field order and throws for the first one missing. It builds the binding
 * through the private constructor only when all are found.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class FragmentImageHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SeekBar filterSeekBar;

  @NonNull
  public final CardView imageCard;

  /**
   * A plain ImageView here, unlike the GL view held under the same image_selected id by the filter
   * bindings.
   */
  @NonNull
  public final ImageView imageSelected;

  /**
   * Field names follow the layout ids as they stand, so mBackCard maps to R.id.mBackCard.
   */
  @NonNull
  public final CardView mBackCard;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final CardView saveCard;

  /**
   * Private; bind supplies every argument after its null check.
   */
  private FragmentImageHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull SeekBar filterSeekBar, @NonNull CardView imageCard,
      @NonNull ImageView imageSelected, @NonNull CardView mBackCard, @NonNull ImageView saveButton,
      @NonNull CardView saveCard) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.filterSeekBar = filterSeekBar;
    this.imageCard = imageCard;
    this.imageSelected = imageSelected;
    this.mBackCard = mBackCard;
    this.saveButton = saveButton;
    this.saveCard = saveCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageHomeBinding bind(@NonNull View rootView) {
    // Tracks the lookup under way so the exception after a break can name it.
    int id;
    missingId: {
      id = R.id.backButton;
      // Null here means no descendant of the root carries the id; the root itself is never
      // matched.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.filterSeekBar;
      SeekBar filterSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (filterSeekBar == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_selected;
      ImageView imageSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageSelected == null) {
        break missingId;
      }

      id = R.id.mBackCard;
      CardView mBackCard = ViewBindings.findChildViewById(rootView, id);
      if (mBackCard == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveCard;
      CardView saveCard = ViewBindings.findChildViewById(rootView, id);
      if (saveCard == null) {
        break missingId;
      }

      // Cast after all seven lookups pass; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentImageHomeBinding((RelativeLayout) rootView, backButton, filterSeekBar,
          imageCard, imageSelected, mBackCard, saveButton, saveCard);
    }
    // Reached only through a break. The message names the resource, such as
    // com.quarinia.obscura:id/saveCard.
    String missingId = rootView.getResources().getResourceName(id);
    // Check order sets the reported id: with both backButton and saveCard missing, backButton is
    // named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
