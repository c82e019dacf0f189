/*
 * Binds panel_control_home, whose LinearLayout root holds seven required children: two plain View
 * dividers, three LinearLayouts and two TextViews. inflate builds the tree using the parent only
 * for layout params, attaches it if asked, then hands the root to bind. bind fetches the children
 * in the same order the constructor takes them and creates a holder only if all seven resolve, so
 * its public fields are never null.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class PanelControlHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so only the base View API is available on this divider and on
   * textColorDivider without a cast.
   */
  @NonNull
  public final View gradiantDivider;

  @NonNull
  public final LinearLayout gradiantLayout;

  @NonNull
  public final TextView gradiantTV;

  @NonNull
  public final LinearLayout optionPanel;

  @NonNull
  public final View textColorDivider;

  @NonNull
  public final TextView textColorTV;

  @NonNull
  public final LinearLayout textureColorLayout;

  /**
   * Private; the argument order follows the lookup order in bind.
   */
  private PanelControlHomeBinding(@NonNull LinearLayout rootView, @NonNull View gradiantDivider,
      @NonNull LinearLayout gradiantLayout, @NonNull TextView gradiantTV,
      @NonNull LinearLayout optionPanel, @NonNull View textColorDivider,
      @NonNull TextView textColorTV, @NonNull LinearLayout textureColorLayout) {
    this.rootView = rootView;
    this.gradiantDivider = gradiantDivider;
    this.gradiantLayout = gradiantLayout;
    this.gradiantTV = gradiantTV;
    this.optionPanel = optionPanel;
    this.textColorDivider = textColorDivider;
    this.textColorTV = textColorTV;
    this.textureColorLayout = textureColorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelControlHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attach false; the root comes back with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelControlHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true; the manual addView below then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.panel_control_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelControlHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.gradiantDivider;
      // The search runs below rootView, so the root's own ID never satisfies a lookup; a match of
      // the wrong class fails the implicit cast to the variable's type.
      View gradiantDivider = ViewBindings.findChildViewById(rootView, id);
      if (gradiantDivider == null) {
        break missingId;
      }

      id = R.id.gradiantLayout;
      LinearLayout gradiantLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradiantLayout == null) {
        break missingId;
      }

      id = R.id.gradiantTV;
      TextView gradiantTV = ViewBindings.findChildViewById(rootView, id);
      if (gradiantTV == null) {
        break missingId;
      }

      id = R.id.optionPanel;
      LinearLayout optionPanel = ViewBindings.findChildViewById(rootView, id);
      if (optionPanel == null) {
        break missingId;
      }

      id = R.id.textColorDivider;
      View textColorDivider = ViewBindings.findChildViewById(rootView, id);
      if (textColorDivider == null) {
        break missingId;
      }

      id = R.id.textColorTV;
      TextView textColorTV = ViewBindings.findChildViewById(rootView, id);
      if (textColorTV == null) {
        break missingId;
      }

      id = R.id.textureColorLayout;
      LinearLayout textureColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (textureColorLayout == null) {
        break missingId;
      }

      // All seven views were found; the root must be a LinearLayout for this cast to succeed.
      return new PanelControlHomeBinding((LinearLayout) rootView, gradiantDivider, gradiantLayout,
          gradiantTV, optionPanel, textColorDivider, textColorTV, textureColorLayout);
    }
    // With gradiantTV missing, id was last set to R.id.gradiantTV, so that name is reported and
    // the four later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
