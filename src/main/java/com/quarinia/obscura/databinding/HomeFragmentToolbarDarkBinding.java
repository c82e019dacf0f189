/*
 * Binds the home_fragment_toolbar_dark layout, whose root is a LinearLayout. Compared with the
 * plain toolbar binding, it uses a back field where that one uses backButton. It has no preview
 * button, and it adds a title text. inflate passes the new root to bind. bind resolves five child
 * ids in order and throws naming the first absent one. toolbar is not a lookup; it is the root
 * itself, so toolbar and getRoot return one object.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class HomeFragmentToolbarDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView cropButton;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final ImageView shopIcon;

  @NonNull
  public final TextView title;

  /**
   * Same instance as rootView, as bind fills it from the root cast; it is not a nested view inside
   * the root.
   */
  @NonNull
  public final LinearLayout toolbar;

  private HomeFragmentToolbarDarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView cropButton, @NonNull ImageView helpButton, @NonNull ImageView shopIcon,
      @NonNull TextView title, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.cropButton = cropButton;
    this.helpButton = helpButton;
    this.shopIcon = shopIcon;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentToolbarDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentToolbarDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root rather than the parent. The parent only
    // supplies layout params, and the explicit addView attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment_toolbar_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentToolbarDarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // Order is back, cropButton, help_button, shop_icon, title. The first null stops the search,
      // and bind reports only that id.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cropButton;
      ImageView cropButton = ViewBindings.findChildViewById(rootView, id);
      if (cropButton == null) {
        break missingId;
      }

      id = R.id.help_button;
      ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.shop_icon;
      ImageView shopIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast happens after every lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException only once all five children were found.
      LinearLayout toolbar = (LinearLayout) rootView;

      return new HomeFragmentToolbarDarkBinding((LinearLayout) rootView, back, cropButton,
          helpButton, shopIcon, title, toolbar);
    }
    // Example: if title is absent, the first four lookups pass and id is R.id.title here. The
    // message then ends with that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
