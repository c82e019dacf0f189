/*
 * Gives typed access to seven named children of the fragment_image_double_exposure_home layout,
 * whose root must be a RelativeLayout. inflate always inflates without attaching, adds the root to
 * the parent itself when asked, and hands the root to bind. bind looks up each child by id in a
 * fixed order and builds an instance only when every one is found. The first id not found ends the
 * lookup and becomes a NullPointerException naming that resource, so a layout edit that drops or
 * renames a listed id fails here and not later at the use site.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class FragmentImageDoubleExposureHomeBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView changeImage;

  @NonNull
  public final TextView eraserIcon;

  @NonNull
  public final TextView filterIcon;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView imageSelected;

  @NonNull
  public final TextView shapeIcon;

  private FragmentImageDoubleExposureHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton, @NonNull TextView changeImage, @NonNull TextView eraserIcon, @NonNull TextView filterIcon, @NonNull CardView imageCard, @NonNull ImageView imageSelected, @NonNull TextView shapeIcon) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.changeImage = changeImage;
    this.eraserIcon = eraserIcon;
    this.filterIcon = filterIcon;
    this.imageCard = imageCard;
    this.imageSelected = imageSelected;
    this.shapeIcon = shapeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageDoubleExposureHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageDoubleExposureHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but passing false lets the parent supply layout params without
    // attaching the view. The manual addView below then attaches it. If attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_image_double_exposure_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageDoubleExposureHomeBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so the code after the labeled block can name whichever
    // view was missing.
    int id;
    // A break from this block skips the constructor call and falls through to the error path with
    // id still set.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches rootView's children. A view with this id but a different type
      // fails the implicit cast.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.changeImage;
      TextView changeImage = ViewBindings.findChildViewById(rootView, id);
      if (changeImage == null) {
        break missingId;
      }

      id = R.id.eraserIcon;
      TextView eraserIcon = ViewBindings.findChildViewById(rootView, id);
      if (eraserIcon == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      TextView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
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

      id = R.id.shapeIcon;
      TextView shapeIcon = ViewBindings.findChildViewById(rootView, id);
      if (shapeIcon == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentImageDoubleExposureHomeBinding((RelativeLayout) rootView, backButton, changeImage, eraserIcon, filterIcon, imageCard, imageSelected, shapeIcon);
    }
    // getResourceName gives the full resource name, so a missing shapeIcon yields a message ending
    // in the shapeIcon id entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
