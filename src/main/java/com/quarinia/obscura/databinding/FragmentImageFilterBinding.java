/*
 * Gives typed access to the views of the fragment_image_filter layout through final fields.
 * inflate builds the tree from R.layout.fragment_image_filter and passes its root to bind. Callers
 * may also call bind on a tree they already hold. bind looks up eleven child views in a fixed
 * order, stops at the first absent one and throws with its resource name. Only when all are found
 * does it call the private constructor, casting the root to RelativeLayout last.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

import org.wysaid.view.ImageGLSurfaceView;

public final class FragmentImageFilterBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; every public field below is a view somewhere
   * beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Typed as the GL surface view from org.wysaid, so the layout must declare that class under id
   * image_selected; the field name drops the underscore.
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
   * Private, so instances come only from bind after each argument has passed its null check.
   */
  private FragmentImageFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView doneButton, @NonNull RecyclerView filterImageRecycler,
      @NonNull SeekBar filterIntensitySeekbar, @NonNull LinearLayout filterPanel,
      @NonNull TextView filterProgressTV, @NonNull CardView imageCard,
      @NonNull ImageGLSurfaceView imageSelected, @NonNull LinearLayout seekBarPanel,
      @NonNull TextView title, @NonNull LinearLayout toolbar) {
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to build layout params, with attach false; adding the
    // view is left to the step below so it happens once.
    View root = inflater.inflate(R.layout.fragment_image_filter, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageFilterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup leaves this labelled block by break with id still set; otherwise the
    // return at its end is the only way out.
    missingId: {
      id = R.id.backButton;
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

      // The cast runs only once all eleven lookups succeed; for example, a tree holding every view
      // under a FrameLayout root passes every check and then throws ClassCastException here.
      return new FragmentImageFilterBinding((RelativeLayout) rootView, backButton, doneButton,
          filterImageRecycler, filterIntensitySeekbar, filterPanel, filterProgressTV, imageCard,
          imageSelected, seekBarPanel, title, toolbar);
    }
    // Reached only through a break. The message carries the full resource name, such as
    // com.quarinia.obscura:id/doneButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a binding with every field set
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
