/*
 * Binds a ConstraintLayout panel containing one RecyclerView, textureRecycler; bind finds it by id
 * and either returns the binding or throws with that id's resource name.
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
 * A view binding for the layout file {@code custom_texture_background_color.xml}.
 */
public final class CustomTextureBackgroundColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView textureRecycler;

  private CustomTextureBackgroundColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView textureRecycler) {
    this.rootView = rootView;
    this.textureRecycler = textureRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextureBackgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextureBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the panel root is returned; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.custom_texture_background_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextureBackgroundColorBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id naming that view.
    int id;
    missingId: {
      id = R.id.textureRecycler;
      // The search covers only views below rootView, so the id must sit on a child, not on the
      // root itself.
      RecyclerView textureRecycler = ViewBindings.findChildViewById(rootView, id);
      if (textureRecycler == null) {
        break missingId;
      }

      // Runs only once textureRecycler is non-null; a root of another type throws
      // ClassCastException here.
      return new CustomTextureBackgroundColorBinding((ConstraintLayout) rootView, textureRecycler);
    }
    // id can only be R.id.textureRecycler here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
