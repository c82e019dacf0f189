/*
 * Holds typed references to the views of the fragment_pano_double_expo_shape layout. inflate
 * creates the view tree and hands its root to bind. bind resolves four child ids once, in a fixed
 * order. It then returns an immutable holder around the ConstraintLayout root, or throws with the
 * name of the first id that resolved to null. Callers use the public final fields afterwards and
 * do not need to look anything up again.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class FragmentPanoDoubleExpoShapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView imageCard;

  /**
   * The id here is image_selected, but this layout declares it as a plain ImageView. The filter
   * binding holds a GL surface view under the same id, so code shared between the two screens
   * cannot treat the field as one type.
   */
  @NonNull
  public final ImageView imageSelected;

  @NonNull
  public final RecyclerView shapeRecycler;

  private FragmentPanoDoubleExpoShapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull CardView imageCard,
      @NonNull ImageView imageSelected, @NonNull RecyclerView shapeRecycler) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.imageCard = imageCard;
    this.imageSelected = imageSelected;
    this.shapeRecycler = shapeRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanoDoubleExpoShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanoDoubleExpoShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, with the parent supplying only layout params.
    // The explicit addView then attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pano_double_expo_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanoDoubleExpoShapeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // The lookup order is backButton, imageCard, image_selected, then shapeRecycler. When several
    // views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      id = R.id.shapeRecycler;
      RecyclerView shapeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shapeRecycler == null) {
        break missingId;
      }

      return new FragmentPanoDoubleExpoShapeBinding((ConstraintLayout) rootView, backButton,
          imageCard, imageSelected, shapeRecycler);
    }
    // Example: with imageCard missing, id still holds R.id.imageCard. The exception text becomes
    // the prefix plus that id's package:type/entry resource name, and no binding object is
    // created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
