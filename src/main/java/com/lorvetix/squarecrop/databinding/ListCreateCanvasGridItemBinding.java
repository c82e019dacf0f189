/*
 * Exposes the icon, text and card views of the list_create_canvas_grid_item layout and the static
 * ways to obtain a binding for it. Inflation goes through inflateInternal with
 * R.layout.list_create_canvas_grid_item, and bind wraps a view that is already inflated. The short
 * overloads supply DataBindingUtil.getDefaultComponent() as the component. The three view fields
 * are final and set once by the constructor, which a subclass calls after locating the views.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

/** Binding for list_create_canvas_grid_item: one canvas tool card (icon and name). */
public abstract class ListCreateCanvasGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView canvasListIcon;

  @NonNull
  public final TextView canvasListText;

  @NonNull
  public final CardView itemCard;

  /**
   * Arguments arrive in the order the subclass casts them: icon, then text, then card.
   */
  protected ListCreateCanvasGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView canvasListIcon, TextView canvasListText, CardView itemCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canvasListIcon = canvasListIcon;
    this.canvasListText = canvasListText;
    this.itemCard = itemCard;
  }

  /**
   * With attachToRoot true the inflated item is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static ListCreateCanvasGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCreateCanvasGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCreateCanvasGridItemBinding>inflateInternal(inflater, R.layout.list_create_canvas_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCreateCanvasGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCreateCanvasGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListCreateCanvasGridItemBinding>inflateInternal(inflater, R.layout.list_create_canvas_grid_item, null, false, component);
  }

  /**
   * Casts the result of ViewDataBinding.bind for R.layout.list_create_canvas_grid_item to this
   * type.
   */
  public static ListCreateCanvasGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCreateCanvasGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListCreateCanvasGridItemBinding)bind(component, view, R.layout.list_create_canvas_grid_item);
  }
}
