/*
 * Binds a background item layout whose root FrameLayout contains a view with ID bgView. bind finds
 * that child and reuses the root as colorCard, so getRoot and colorCard return the same
 * FrameLayout. A missing bgView ends in an exception naming its ID.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class ListCamvasBgItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final FrameLayout colorCard;

  private ListCamvasBgItemBinding(@NonNull FrameLayout rootView, @NonNull View bgView,
      @NonNull FrameLayout colorCard) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.colorCard = colorCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCamvasBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCamvasBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_camvas_bg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCamvasBgItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgView;
      // The lookup is typed as a plain View, so any view class declared with this ID is accepted.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // colorCard needs no lookup because it is the root itself; a root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout colorCard = (FrameLayout) rootView;

      return new ListCamvasBgItemBinding((FrameLayout) rootView, bgView, colorCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
