/*
 * Wraps the rhombus control layout, which exposes no child views, only its ConstraintLayout root.
 * The inflate overloads inflate the layout and call bind. bind checks the view for null and casts
 * it without any child lookup, so any ConstraintLayout is accepted.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarinia.obscura.R;

public final class ShapeRhombusControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShapeRhombusControlBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapeRhombusControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeRhombusControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shape_rhombus_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeRhombusControlBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. This null check is the only guard, and a
    // root that is not a ConstraintLayout fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShapeRhombusControlBinding((ConstraintLayout) rootView);
  }
}
