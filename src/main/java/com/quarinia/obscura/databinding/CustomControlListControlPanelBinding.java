/*
 * Binds the control list panel layout, a ConstraintLayout holding one RecyclerView; bind looks up
 * colorRecycler and either returns the binding or throws naming that id.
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
 * A view binding for the layout file {@code custom_control_list_control_panel.xml}.
 */
public final class CustomControlListControlPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView colorRecycler;

  /**
   * Private, so only bind creates instances, after colorRecycler was found.
   */
  private CustomControlListControlPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView colorRecycler) {
    this.rootView = rootView;
    this.colorRecycler = colorRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomControlListControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomControlListControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the ConstraintLayout root is returned; when attachToParent is true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.custom_control_list_control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomControlListControlPanelBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id naming that view.
    int id;
    missingId: {
      id = R.id.colorRecycler;
      // Searches the views below rootView; a null result leaves id at R.id.colorRecycler, the only
      // id this binding can report.
      RecyclerView colorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colorRecycler == null) {
        break missingId;
      }

      // The root cast runs only after colorRecycler is found, and throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new CustomControlListControlPanelBinding((ConstraintLayout) rootView, colorRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
