/*
 * Gives typed access to the info button, picture button and texture view of the fragment_camera
 * layout, whose root must be a RelativeLayout. The two inflate overloads share one path that
 * inflates the tree and hands it to bind. bind resolves the three children by id and fails fast
 * with a NullPointerException naming the first one it cannot find.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;
import com.quarinia.obscura.view.custom.camera.AutoFitTextureView;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton info;

  @NonNull
  public final Button picture;

  @NonNull
  public final AutoFitTextureView texture;

  private FragmentCameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton info,
      @NonNull Button picture, @NonNull AutoFitTextureView texture) {
    this.rootView = rootView;
    this.info = info;
    this.picture = picture;
    this.texture = texture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so root is always the inflated layout root
    // that bind expects; with false passed, the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still set to the
    // view that failed; a complete set of three returns from inside and never reaches the throw.
    missingId: {
      id = R.id.info;
      ImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.picture;
      Button picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.texture;
      AutoFitTextureView texture = ViewBindings.findChildViewById(rootView, id);
      if (texture == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a RelativeLayout, the type getRoot declares.
      return new FragmentCameraBinding((RelativeLayout) rootView, info, picture, texture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
