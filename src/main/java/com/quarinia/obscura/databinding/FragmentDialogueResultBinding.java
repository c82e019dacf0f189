/*
 * Binds the five TextViews of the fragment_dialogue_result layout to final fields under a
 * RelativeLayout root. inflate creates the tree and delegates to bind, and bind can also wrap a
 * tree that is already inflated. Every field is assigned once in the private constructor, and bind
 * builds the object only after all five lookups succeed, so a returned instance never holds a null
 * view reference.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class FragmentDialogueResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView shareGallery;

  @NonNull
  public final TextView shareInstagram;

  @NonNull
  public final TextView title;

  private FragmentDialogueResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView description, @NonNull TextView shareGallery,
      @NonNull TextView shareInstagram, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.description = description;
    this.shareGallery = shareGallery;
    this.shareInstagram = shareInstagram;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogueResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is created detached and without layout
    // parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogueResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialogue_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogueResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Views are checked in the order cancel, description, share_gallery, share_instagram, title;
    // if both share_gallery and title are absent, the message names share_gallery because the
    // search stops at the first gap.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.share_gallery;
      TextView shareGallery = ViewBindings.findChildViewById(rootView, id);
      if (shareGallery == null) {
        break missingId;
      }

      id = R.id.share_instagram;
      TextView shareInstagram = ViewBindings.findChildViewById(rootView, id);
      if (shareInstagram == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentDialogueResultBinding((RelativeLayout) rootView, cancel, description,
          shareGallery, shareInstagram, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match fails here at bind time with the resource name, rather than
    // leaving a field that fails later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
