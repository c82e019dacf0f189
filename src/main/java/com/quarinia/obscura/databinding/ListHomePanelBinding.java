/*
 * Wraps the list_home_panel layout, a LinearLayout root with four ImageView children, and keeps
 * the root and those children in final fields. Both inflate methods end in bind, which looks up
 * each child once, so callers reach the views through the fields instead of searching again.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class ListHomePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView bgCanvas;

  @NonNull
  public final ImageView expandCanvas;

  @NonNull
  public final ImageView shrinkCanvas;

  private ListHomePanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImage,
      @NonNull ImageView bgCanvas, @NonNull ImageView expandCanvas,
      @NonNull ImageView shrinkCanvas) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.bgCanvas = bgCanvas;
    this.expandCanvas = expandCanvas;
    this.shrinkCanvas = shrinkCanvas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHomePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHomePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. Attaching is done
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_home_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHomePanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Children are checked in a fixed order. If addImage exists but bgCanvas does not, id still
    // holds R.id.bgCanvas when the block is left, so the exception names that view.
    missingId: {
      id = R.id.addImage;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.bgCanvas;
      ImageView bgCanvas = ViewBindings.findChildViewById(rootView, id);
      if (bgCanvas == null) {
        break missingId;
      }

      id = R.id.expandCanvas;
      ImageView expandCanvas = ViewBindings.findChildViewById(rootView, id);
      if (expandCanvas == null) {
        break missingId;
      }

      id = R.id.shrinkCanvas;
      ImageView shrinkCanvas = ViewBindings.findChildViewById(rootView, id);
      if (shrinkCanvas == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ListHomePanelBinding((LinearLayout) rootView, addImage, bgCanvas, expandCanvas,
          shrinkCanvas);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
