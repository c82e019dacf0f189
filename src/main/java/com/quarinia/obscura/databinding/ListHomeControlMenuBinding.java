/*
 * Binds the list_home_control_menu layout, a ConstraintLayout root with one TextView found under
 * R.id.controlMenuText. Both inflate methods end in bind, which can also wrap a view that already
 * exists. bind finds the text view, then casts the root. An instance is only built when the text
 * view is present.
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

public final class ListHomeControlMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView controlMenuText;

  /**
   * Private, so instances are created only by bind after the text view is found.
   */
  private ListHomeControlMenuBinding(@NonNull ConstraintLayout rootView,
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
  public static ListHomeControlMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHomeControlMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only provides layout params. addView
    // attaches below, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.list_home_control_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHomeControlMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // There is only one lookup, so the break always leaves id as R.id.controlMenuText.
    missingId: {
      id = R.id.controlMenuText;
      // The generic result is cast to TextView on assignment, so a view with this ID but of
      // another class throws ClassCastException.
      TextView controlMenuText = ViewBindings.findChildViewById(rootView, id);
      if (controlMenuText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after the text
      // view was found.
      return new ListHomeControlMenuBinding((ConstraintLayout) rootView, controlMenuText);
    }
    // The message uses the package:type/entry resource name, for example ending in
    // id/controlMenuText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
