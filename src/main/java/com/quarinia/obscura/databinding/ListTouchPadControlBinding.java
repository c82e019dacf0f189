/*
 * Wraps the list_touch_pad_control layout, whose root is itself the ConstraintLayout exposed as
 * touchCOntrol, so that field and getRoot return the same object. bind does no child lookups; it
 * only checks for null and casts.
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

public final class ListTouchPadControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout touchCOntrol;

  private ListTouchPadControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout touchCOntrol) {
    this.rootView = rootView;
    this.touchCOntrol = touchCOntrol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTouchPadControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTouchPadControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_touch_pad_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTouchPadControlBinding bind(@NonNull View rootView) {
    // Without this check a null argument would pass the casts below and give a binding that holds
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a ConstraintLayout.
    ConstraintLayout touchCOntrol = (ConstraintLayout) rootView;

    return new ListTouchPadControlBinding((ConstraintLayout) rootView, touchCOntrol);
  }
}
