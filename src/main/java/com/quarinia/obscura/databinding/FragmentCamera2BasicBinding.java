/*
 * Binds the fragment_camera2_basic layout, rooted in a RelativeLayout, to an ImageButton, a Button
 * and an AutoFitTextureView found by id. inflate creates the tree and passes its root to bind,
 * which looks up info, picture and texture in that order and throws on the first one absent. A
 * returned instance therefore always holds all three views and nothing else.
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

public final class FragmentCamera2BasicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton info;

  @NonNull
  public final Button picture;

  /**
   * Typed as the custom AutoFitTextureView rather than a platform view, so the layout must declare
   * that class for the texture id.
   */
  @NonNull
  public final AutoFitTextureView texture;

  /**
   * Private so every instance comes from bind once all three views were found.
   */
  private FragmentCamera2BasicBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton info,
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
  public static FragmentCamera2BasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCamera2BasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-generated layout params and
    // returns the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_camera2_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCamera2BasicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; if info and picture are found but texture is not, the break
    // leaves id at R.id.texture.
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
      // findChildViewById is generic, so this assignment enforces the type: a view with this id
      // that is not an AutoFitTextureView throws ClassCastException instead of reaching the
      // missing-id message.
      AutoFitTextureView texture = ViewBindings.findChildViewById(rootView, id);
      if (texture == null) {
        break missingId;
      }

      return new FragmentCamera2BasicBinding((RelativeLayout) rootView, info, picture, texture);
    }
    // getResourceName renders the stored id as package:type/name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
