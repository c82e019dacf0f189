/*
 * Gives typed access to seven named children of the fragment_image_overlay layout, rooted at a
 * RelativeLayout. The children are the back and done buttons, two LinearLayout panels, the image
 * card, the selected image and a RelativeLayout toolbar. inflate inflates without attaching, adds
 * the root to the parent only when asked and then calls bind. bind resolves the ids in declaration
 * order, backButton through toolbar, and returns an instance only if all seven resolve. Otherwise
 * it throws a NullPointerException naming the first missing id. Each field is final and non-null
 * once an instance exists.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class FragmentImageOverlayBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout bottomControlPanel;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView imageSelected;

  @NonNull
  public final LinearLayout optionControlPanel;

  @NonNull
  public final RelativeLayout toolbar;

  private FragmentImageOverlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton, @NonNull LinearLayout bottomControlPanel, @NonNull ImageView doneButton, @NonNull CardView imageCard, @NonNull ImageView imageSelected, @NonNull LinearLayout optionControlPanel, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomControlPanel = bottomControlPanel;
    this.doneButton = doneButton;
    this.imageCard = imageCard;
    this.imageSelected = imageSelected;
    this.optionControlPanel = optionControlPanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives correct layout params without attaching. Attaching is
    // done by the addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageOverlayBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the block for the error message.
    int id;
    // Any failed lookup breaks here, skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomControlPanel;
      // findChildViewById returns null when no child has the id. A child with the id but a
      // different type fails the cast to LinearLayout.
      LinearLayout bottomControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlPanel == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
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

      id = R.id.optionControlPanel;
      LinearLayout optionControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (optionControlPanel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is typed as RelativeLayout, so the layout's toolbar view must be that type or a
      // subclass.
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with every field non-null. The cast requires the layout root itself to be a
      // RelativeLayout.
      return new FragmentImageOverlayBinding((RelativeLayout) rootView, backButton, bottomControlPanel, doneButton, imageCard, imageSelected, optionControlPanel, toolbar);
    }
    // If, say, doneButton were absent, the lookups for imageCard and later ids never run, and this
    // message names the doneButton resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
