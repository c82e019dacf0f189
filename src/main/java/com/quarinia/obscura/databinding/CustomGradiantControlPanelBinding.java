/*
 * Binds a ConstraintLayout panel holding two RecyclerViews with ids endColorRecycler and
 * startColorRecycler. bind looks them up in that order and throws naming the first id not found,
 * so a returned binding has both.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

/**
 * A view binding for the layout file {@code custom_gradiant_control_panel.xml}.
 */
public final class CustomGradiantControlPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView endColorRecycler;

  @NonNull
  public final RecyclerView startColorRecycler;

  private CustomGradiantControlPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView endColorRecycler, @NonNull RecyclerView startColorRecycler) {
    this.rootView = rootView;
    this.endColorRecycler = endColorRecycler;
    this.startColorRecycler = startColorRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGradiantControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGradiantControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; attaching is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_gradiant_control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGradiantControlPanelBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id naming that view.
    int id;
    missingId: {
      id = R.id.endColorRecycler;
      RecyclerView endColorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (endColorRecycler == null) {
        break missingId;
      }

      // Reached only if endColorRecycler was found; when both are missing, only endColorRecycler
      // is named.
      id = R.id.startColorRecycler;
      RecyclerView startColorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (startColorRecycler == null) {
        break missingId;
      }

      // Both arguments are RecyclerView, so swapping them would still compile; keep them in the
      // constructor's end-then-start order.
      return new CustomGradiantControlPanelBinding((ConstraintLayout) rootView, endColorRecycler,
          startColorRecycler);
    }
    // id holds whichever of the two lookups failed, and getResourceName renders it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
