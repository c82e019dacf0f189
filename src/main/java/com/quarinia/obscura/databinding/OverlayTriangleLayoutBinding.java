/*
 * Wraps the overlay_triangle_layout view tree in a holder that exposes its LinearLayout root and
 * four required ImageView children. Both inflate overloads end in bind, which looks each child up
 * by ID in a fixed order and builds the holder only when all four are found. Callers that already
 * have an inflated tree can call bind directly. Every reference is final and set once in the
 * private constructor, so a holder keeps pointing at the tree it was bound to.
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

public final class OverlayTriangleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isocelessAngle;

  @NonNull
  public final ImageView isometricAngle;

  @NonNull
  public final ImageView leftRightAngle;

  @NonNull
  public final ImageView rightRightAngle;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private OverlayTriangleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView isocelessAngle, @NonNull ImageView isometricAngle,
      @NonNull ImageView leftRightAngle, @NonNull ImageView rightRightAngle) {
    this.rootView = rootView;
    this.isocelessAngle = isocelessAngle;
    this.isometricAngle = isometricAngle;
    this.leftRightAngle = leftRightAngle;
    this.rightRightAngle = rightRightAngle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayTriangleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayTriangleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is always false here; attaching happens just
    // below and only on request, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.overlay_triangle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayTriangleLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.isocelessAngle;
      // The lookup covers rootView's descendants, not rootView itself, and the result is cast to
      // the variable's type, so a view with this ID but another class throws ClassCastException.
      ImageView isocelessAngle = ViewBindings.findChildViewById(rootView, id);
      if (isocelessAngle == null) {
        break missingId;
      }

      id = R.id.isometricAngle;
      ImageView isometricAngle = ViewBindings.findChildViewById(rootView, id);
      if (isometricAngle == null) {
        break missingId;
      }

      id = R.id.leftRightAngle;
      ImageView leftRightAngle = ViewBindings.findChildViewById(rootView, id);
      if (leftRightAngle == null) {
        break missingId;
      }

      id = R.id.rightRightAngle;
      ImageView rightRightAngle = ViewBindings.findChildViewById(rootView, id);
      if (rightRightAngle == null) {
        break missingId;
      }

      // Reached only if no lookup broke out; the cast needs the bound root to be a LinearLayout,
      // and any other root class throws ClassCastException.
      return new OverlayTriangleLayoutBinding((LinearLayout) rootView, isocelessAngle,
          isometricAngle, leftRightAngle, rightRightAngle);
    }
    // id still holds the ID set just before the failed lookup; with both isometricAngle and
    // rightRightAngle absent, the block exits at isometricAngle, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
