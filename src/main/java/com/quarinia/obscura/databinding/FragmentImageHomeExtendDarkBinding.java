/*
 * Gives typed access to the fragment_image_home_extend_dark layout, whose root is a DrawerLayout
 * that also holds a NavigationView. Besides nine fields found by id, it exposes the root again as
 * activityMain. It holds the toolbar as a HomeFragmentToolbarDarkBinding rather than a view.
 * inflate builds the tree and passes its root to bind. bind casts the root first, then looks up
 * nine children in order, binds the toolbar subtree, and throws naming the first missing id.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.quarinia.obscura.R;

public final class FragmentImageHomeExtendDarkBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView, set in bind by casting the root rather than by a lookup.
   */
  @NonNull
  public final DrawerLayout activityMain;

  @NonNull
  public final LinearLayout canvasOptionsContainer;

  @NonNull
  public final LinearLayout horiGivider;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final RecyclerView imageOptions;

  @NonNull
  public final NavigationView nv;

  @NonNull
  public final ImageView textureImageBg;

  /**
   * A binding for the toolbar subtree, built from the view with id toolbar.
   */
  @NonNull
  public final HomeFragmentToolbarDarkBinding toolbar;

  @NonNull
  public final LinearLayout verDivider;

  @NonNull
  public final ImageView waterMark;

  private FragmentImageHomeExtendDarkBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout activityMain, @NonNull LinearLayout canvasOptionsContainer,
      @NonNull LinearLayout horiGivider, @NonNull CardView imageCard,
      @NonNull RecyclerView imageOptions, @NonNull NavigationView nv,
      @NonNull ImageView textureImageBg, @NonNull HomeFragmentToolbarDarkBinding toolbar,
      @NonNull LinearLayout verDivider, @NonNull ImageView waterMark) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.canvasOptionsContainer = canvasOptionsContainer;
    this.horiGivider = horiGivider;
    this.imageCard = imageCard;
    this.imageOptions = imageOptions;
    this.nv = nv;
    this.textureImageBg = textureImageBg;
    this.toolbar = toolbar;
    this.verDivider = verDivider;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageHomeExtendDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageHomeExtendDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the only attach is the addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_home_extend_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageHomeExtendDarkBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw after a break reports the failed one.
    int id;
    missingId: {
      // Taken from the root directly because findChildViewById searches descendants only and could
      // not match the root; a root that is not a DrawerLayout throws ClassCastException here,
      // before any lookup.
      DrawerLayout activityMain = (DrawerLayout) rootView;
      id = R.id.canvasOptionsContainer;
      LinearLayout canvasOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (canvasOptionsContainer == null) {
        break missingId;
      }

      id = R.id.horiGivider;
      LinearLayout horiGivider = ViewBindings.findChildViewById(rootView, id);
      if (horiGivider == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.imageOptions;
      RecyclerView imageOptions = ViewBindings.findChildViewById(rootView, id);
      if (imageOptions == null) {
        break missingId;
      }

      id = R.id.nv;
      NavigationView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.textureImageBg;
      ImageView textureImageBg = ViewBindings.findChildViewById(rootView, id);
      if (textureImageBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only its presence is checked here; its contents are left to the nested bind on the next
      // step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Anything thrown by the nested bind propagates from here, before verDivider and waterMark
      // are checked.
      HomeFragmentToolbarDarkBinding binding_toolbar = HomeFragmentToolbarDarkBinding.bind(toolbar);

      id = R.id.verDivider;
      LinearLayout verDivider = ViewBindings.findChildViewById(rootView, id);
      if (verDivider == null) {
        break missingId;
      }

      id = R.id.waterMark;
      ImageView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      // This cast cannot fail once the first one succeeded, since it is the same object.
      return new FragmentImageHomeExtendDarkBinding((DrawerLayout) rootView, activityMain,
          canvasOptionsContainer, horiGivider, imageCard, imageOptions, nv, textureImageBg,
          binding_toolbar, verDivider, waterMark);
    }
    // Reached only through a break. The message names the resource, such as
    // com.quarinia.obscura:id/nv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
