/*
 * Binds the list_home_control_menu_dark layout, whose ConstraintLayout root holds one TextView
 * reached as controlMenuText. The inflate methods create the view tree and hand its root to bind.
 * bind finds the text view and casts the root. When the text view is absent, bind throws instead
 * of returning an instance.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class ListHomeControlMenuDarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView controlMenuText;

  /**
   * Private, so only bind builds instances, once controlMenuText is known to be non-null.
   */
  private ListHomeControlMenuDarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView controlMenuText) {
    this.rootView = rootView;
    this.controlMenuText = controlMenuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHomeControlMenuDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHomeControlMenuDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. addView attaches
    // afterwards, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_home_control_menu_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHomeControlMenuDarkBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // With a single lookup, id is always R.id.controlMenuText when control reaches the throw.
    missingId: {
      id = R.id.controlMenuText;
      // The generic result is cast to TextView on assignment, so a view with this ID but of
      // another class throws ClassCastException.
      TextView controlMenuText = ViewBindings.findChildViewById(rootView, id);
      if (controlMenuText == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after the text view was found.
      return new ListHomeControlMenuDarkBinding((ConstraintLayout) rootView, controlMenuText);
    }
    // The message names the missing view by its package:type/entry resource name rather than its
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
