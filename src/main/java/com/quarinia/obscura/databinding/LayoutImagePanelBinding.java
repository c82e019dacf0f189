/*
 * Wraps the inflated image-panel layout, a root LinearLayout holding seven ImageView icons, in an
 * object that exposes each view as a final field. Callers either inflate through one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * looks up each icon by ID in a fixed order and builds the object only when every lookup succeeds;
 * otherwise it throws, naming the first ID that was absent.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class LayoutImagePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind casts the root for this field rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout bottonPanel;

  @NonNull
  public final ImageView doubleExpoIcon;

  @NonNull
  public final ImageView effectIcon;

  @NonNull
  public final ImageView eraserIcon;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView overlayIcon;

  @NonNull
  public final ImageView shapeIcon;

  @NonNull
  public final ImageView tweakIcon;

  private LayoutImagePanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottonPanel, @NonNull ImageView doubleExpoIcon,
      @NonNull ImageView effectIcon, @NonNull ImageView eraserIcon,
      @NonNull ImageView filterIcon, @NonNull ImageView overlayIcon,
      @NonNull ImageView shapeIcon, @NonNull ImageView tweakIcon) {
    this.rootView = rootView;
    this.bottonPanel = bottonPanel;
    this.doubleExpoIcon = doubleExpoIcon;
    this.effectIcon = effectIcon;
    this.eraserIcon = eraserIcon;
    this.filterIcon = filterIcon;
    this.overlayIcon = overlayIcon;
    this.shapeIcon = shapeIcon;
    this.tweakIcon = tweakIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot as false and adds the view itself afterwards, so the
    // same bind path runs whether or not the view is attached. parent is still passed so that the
    // root gets layout parameters suited to it. parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_image_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagePanelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of this
    // labeled block with id still holding the ID that failed. For example, if doubleExpoIcon is
    // found but effectIcon is not, id holds R.id.effectIcon when control reaches the throw below.
    missingId: {
      // The root is cast directly, so a root that is not a LinearLayout throws ClassCastException
      // here, before any lookup.
      LinearLayout bottonPanel = (LinearLayout) rootView;

      id = R.id.doubleExpoIcon;
      ImageView doubleExpoIcon = ViewBindings.findChildViewById(rootView, id);
      if (doubleExpoIcon == null) {
        break missingId;
      }

      id = R.id.effectIcon;
      ImageView effectIcon = ViewBindings.findChildViewById(rootView, id);
      if (effectIcon == null) {
        break missingId;
      }

      id = R.id.eraserIcon;
      ImageView eraserIcon = ViewBindings.findChildViewById(rootView, id);
      if (eraserIcon == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.overlayIcon;
      ImageView overlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (overlayIcon == null) {
        break missingId;
      }

      id = R.id.shapeIcon;
      ImageView shapeIcon = ViewBindings.findChildViewById(rootView, id);
      if (shapeIcon == null) {
        break missingId;
      }

      id = R.id.tweakIcon;
      ImageView tweakIcon = ViewBindings.findChildViewById(rootView, id);
      if (tweakIcon == null) {
        break missingId;
      }

      return new LayoutImagePanelBinding((LinearLayout) rootView, bottonPanel, doubleExpoIcon,
          effectIcon, eraserIcon, filterIcon, overlayIcon, shapeIcon, tweakIcon);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
