/*
 * Gives typed access to the fragment_image_home_extend layout under a RelativeLayout root. It
 * holds the toolbar as a HomeFragmentToolbarBinding rather than a view. inflate builds the tree
 * and passes its root to bind. bind looks up six children in order and hands the toolbar view to
 * that binding's own bind. It returns a new instance only when every lookup succeeds; otherwise it
 * throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class FragmentImageHomeExtendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout canvasOptionsContainer;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final RecyclerView imageOptions;

  @NonNull
  public final ImageView textureImageBg;

  /**
   * A binding object for the toolbar subtree, made in bind from the view with id toolbar, not the
   * view itself.
   */
  @NonNull
  public final HomeFragmentToolbarBinding toolbar;

  @NonNull
  public final ImageView waterMark;

  private FragmentImageHomeExtendBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout canvasOptionsContainer, @NonNull CardView imageCard,
      @NonNull RecyclerView imageOptions, @NonNull ImageView textureImageBg,
      @NonNull HomeFragmentToolbarBinding toolbar, @NonNull ImageView waterMark) {
    this.rootView = rootView;
    this.canvasOptionsContainer = canvasOptionsContainer;
    this.imageCard = imageCard;
    this.imageOptions = imageOptions;
    this.textureImageBg = textureImageBg;
    this.toolbar = toolbar;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageHomeExtendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageHomeExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout params only; addView below attaches the view and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_home_extend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageHomeExtendBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the throw after a break names it.
    int id;
    missingId: {
      id = R.id.canvasOptionsContainer;
      LinearLayout canvasOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (canvasOptionsContainer == null) {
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

      id = R.id.textureImageBg;
      ImageView textureImageBg = ViewBindings.findChildViewById(rootView, id);
      if (textureImageBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because only its presence is checked here; its children are
      // handled by the nested bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before waterMark is checked, so anything thrown inside the nested bind propagates
      // from here ahead of a missing-waterMark error.
      HomeFragmentToolbarBinding binding_toolbar = HomeFragmentToolbarBinding.bind(toolbar);

      id = R.id.waterMark;
      ImageView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      return new FragmentImageHomeExtendBinding((RelativeLayout) rootView, canvasOptionsContainer,
          imageCard, imageOptions, textureImageBg, binding_toolbar, waterMark);
    }
    // For example, a layout without textureImageBg yields com.quarinia.obscura:id/textureImageBg
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
