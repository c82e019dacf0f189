/*
 * Binds panel_control_home_black to a holder with the same seven child fields as
 * PanelControlHomeBinding; the only difference between the two classes is the layout resource that
 * is inflated. The inflate overloads create the tree, attach it to the parent only on request,
 * then call bind. bind resolves every child by ID in a fixed order and returns a holder only when
 * all of them exist; otherwise it throws, naming the first absent ID.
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

public final class PanelControlHomeBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View; together with textColorDivider, these are the only children not typed as a
   * TextView or LinearLayout.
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
   * Private, so a holder exists only after bind has found all seven children; the arguments follow
   * bind's lookup order.
   */
  private PanelControlHomeBlackBinding(@NonNull LinearLayout rootView,
      @NonNull View gradiantDivider, @NonNull LinearLayout gradiantLayout,
      @NonNull TextView gradiantTV, @NonNull LinearLayout optionPanel,
      @NonNull View textColorDivider, @NonNull TextView textColorTV,
      @NonNull LinearLayout textureColorLayout) {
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
  public static PanelControlHomeBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has neither parent layout params nor
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelControlHomeBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.panel_control_home_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelControlHomeBlackBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.gradiantDivider;
      // Looks among rootView's descendants only; the result is cast to the declared type, so a
      // same-ID view of another class throws ClassCastException.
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

      // Every lookup succeeded; the root cast requires a LinearLayout.
      return new PanelControlHomeBlackBinding((LinearLayout) rootView, gradiantDivider,
          gradiantLayout, gradiantTV, optionPanel, textColorDivider, textColorTV,
          textureColorLayout);
    }
    // id holds the ID assigned just before the failed lookup; for example, if optionPanel and
    // textureColorLayout are both absent, only optionPanel is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
