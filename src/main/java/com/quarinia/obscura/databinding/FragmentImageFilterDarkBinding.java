/*
 * Gives typed access to the views of the fragment_image_filter_dark layout through final fields.
 * It carries the same eleven fields as FragmentImageFilterBinding, found under the same ids and in
 * the same order. It differs in the layout inflated and in its root, a ConstraintLayout. inflate
 * builds the tree and passes its root to bind, which either returns a fully populated binding or
 * throws for the first missing view.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

import org.wysaid.view.ImageGLSurfaceView;

public final class FragmentImageFilterDarkBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout, which bind enforces by casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final RecyclerView filterImageRecycler;

  @NonNull
  public final SeekBar filterIntensitySeekbar;

  @NonNull
  public final LinearLayout filterPanel;

  @NonNull
  public final TextView filterProgressTV;

  @NonNull
  public final CardView imageCard;

  /**
   * The GL surface view from org.wysaid, looked up under image_selected rather than a camel-case
   * id.
   */
  @NonNull
  public final ImageGLSurfaceView imageSelected;

  @NonNull
  public final LinearLayout seekBarPanel;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Reached only from bind, which null-checks every view before calling it.
   */
  private FragmentImageFilterDarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView doneButton,
      @NonNull RecyclerView filterImageRecycler, @NonNull SeekBar filterIntensitySeekbar,
      @NonNull LinearLayout filterPanel, @NonNull TextView filterProgressTV,
      @NonNull CardView imageCard, @NonNull ImageGLSurfaceView imageSelected,
      @NonNull LinearLayout seekBarPanel, @NonNull TextView title, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.doneButton = doneButton;
    this.filterImageRecycler = filterImageRecycler;
    this.filterIntensitySeekbar = filterIntensitySeekbar;
    this.filterPanel = filterPanel;
    this.filterProgressTV = filterProgressTV;
    this.imageCard = imageCard;
    this.imageSelected = imageSelected;
    this.seekBarPanel = seekBarPanel;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageFilterDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the root is left unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageFilterDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the view is added once, by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_image_filter_dark, parent, false);
    // A true flag with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageFilterDarkBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed; id then still holds that lookup's id for
    // the message.
    missingId: {
      id = R.id.backButton;
      // findChildViewById walks the root's descendants only, so the root's own id never matches,
      // and it yields null on no match.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.filterImageRecycler;
      RecyclerView filterImageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filterImageRecycler == null) {
        break missingId;
      }

      id = R.id.filterIntensitySeekbar;
      SeekBar filterIntensitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (filterIntensitySeekbar == null) {
        break missingId;
      }

      id = R.id.filterPanel;
      LinearLayout filterPanel = ViewBindings.findChildViewById(rootView, id);
      if (filterPanel == null) {
        break missingId;
      }

      id = R.id.filterProgressTV;
      TextView filterProgressTV = ViewBindings.findChildViewById(rootView, id);
      if (filterProgressTV == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_selected;
      ImageGLSurfaceView imageSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageSelected == null) {
        break missingId;
      }

      id = R.id.seekBarPanel;
      LinearLayout seekBarPanel = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPanel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after every lookup passes; a root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view exception.
      return new FragmentImageFilterDarkBinding((ConstraintLayout) rootView, backButton, doneButton,
          filterImageRecycler, filterIntensitySeekbar, filterPanel, filterProgressTV, imageCard,
          imageSelected, seekBarPanel, title, toolbar);
    }
    // Turns the numeric id of the failed lookup into its full resource name, e.g.
    // com.quarinia.obscura:id/seekBarPanel when that panel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The check order above decides which id is named when several views are missing: with both
    // title and toolbar absent, title is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
