/*
 * Wraps the fragment_camera1 layout, whose root is a FrameLayout, with no child views bound by id.
 * inflate builds the tree and bind only checks and casts the root, so getRoot is the sole way to
 * reach the views.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarinia.obscura.R;

public final class FragmentCamera1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root is the only reference held; there are no child fields to set.
   */
  private FragmentCamera1Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCamera1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCamera1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent supply layout params while the FrameLayout
    // itself is returned.
    View root = inflater.inflate(R.layout.fragment_camera1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCamera1Binding bind(@NonNull View rootView) {
    // With no ids to look up, a null root is the only failure bind checks; it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout or this cast throws ClassCastException.
    return new FragmentCamera1Binding((FrameLayout) rootView);
  }
}
