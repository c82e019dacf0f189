/*
 * Holds typed references to the views of the fragment_pano_double_expo_filter layout, so callers
 * read fields instead of repeating findViewById. Both inflate overloads end in bind. bind looks up
 * each of the four child ids once, in a fixed order. It then either builds the immutable holder
 * around the ConstraintLayout root or throws, naming the first id it could not find. The holder
 * keeps no state beyond these final references.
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

import org.wysaid.view.ImageGLSurfaceView;

public final class FragmentPanoDoubleExpoFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout only after all four lookups
   * succeed, so a root of another type fails at that point with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView filterRecycler;

  @NonNull
  public final CardView imageCard;

  /**
   * This field uses the GL surface view type from the imported org.wysaid package. The shape
   * binding holds a plain ImageView under the same image_selected id, so each layout fixes the
   * type for its own holder.
   */
  @NonNull
  public final ImageGLSurfaceView imageSelected;

  private FragmentPanoDoubleExpoFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView filterRecycler,
      @NonNull CardView imageCard, @NonNull ImageGLSurfaceView imageSelected) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.filterRecycler = filterRecycler;
    this.imageCard = imageCard;
    this.imageSelected = imageSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanoDoubleExpoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater derives no layout params from a container, and the root stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanoDoubleExpoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build layout params. If it
    // were true, inflate would return the parent rather than the layout root, and bind would
    // search the wrong tree. Attaching happens explicitly in the next step, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pano_double_expo_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanoDoubleExpoFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Every lookup assigns id first, so a break leaves id naming exactly the view that came back
    // null; views found before the break are simply dropped.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.filterRecycler;
      RecyclerView filterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filterRecycler == null) {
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

      return new FragmentPanoDoubleExpoFilterBinding((ConstraintLayout) rootView, backButton,
          filterRecycler, imageCard, imageSelected);
    }
    // Example: if filterRecycler is absent but backButton was found, id is R.id.filterRecycler
    // here. The message then ends with that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
