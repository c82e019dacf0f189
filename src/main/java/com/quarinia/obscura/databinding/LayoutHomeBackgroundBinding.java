/*
 * Binds the layout_home_background layout: a LinearLayout root holding an apply button and a color
 * list. inflate creates the tree and passes its root to bind. bind resolves the two ids in order
 * and returns the holder, or throws naming the first id it could not find. The fields are final,
 * so one holder stays tied to one inflated tree.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class LayoutHomeBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView applyButton;

  @NonNull
  public final RecyclerView colorRecycler;

  private LayoutHomeBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView applyButton, @NonNull RecyclerView colorRecycler) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.colorRecycler = colorRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false makes inflate return this layout's root,
    // and addView attaches it afterwards when attachToParent is set.
    View root = inflater.inflate(R.layout.layout_home_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBackgroundBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // applyButton is looked up before colorRecycler. A layout missing both reports applyButton.
    missingId: {
      id = R.id.applyButton;
      ImageView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.colorRecycler;
      RecyclerView colorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colorRecycler == null) {
        break missingId;
      }

      return new LayoutHomeBackgroundBinding((LinearLayout) rootView, applyButton, colorRecycler);
    }
    // Example: a root with applyButton but no colorRecycler arrives here with id set to
    // R.id.colorRecycler. The thrown message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
