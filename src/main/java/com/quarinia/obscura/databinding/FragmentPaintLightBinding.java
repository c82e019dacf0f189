/*
 * Typed handle for the fragment_paint_light layout. It holds eleven view fields and one bindable
 * variable, mPaintFragment, of type ImageBgRemovalFragment. The view fields are set once by the
 * constructor from arguments the subclass picks out of the inflated tree. The variable is written
 * only through the abstract setPaintFragment, so the subclass decides how a change marks the
 * binding dirty. The static inflate and bind overloads without a component forward to their
 * deprecated twins with DataBindingUtil.getDefaultComponent(). Those twins call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_paint_light and cast the result.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alexvasilkov.gestures.views.GestureFrameLayout;

import com.quarinia.obscura.R;
import com.quarinia.obscura.view.custom.ObscuraPaintView;
import com.quarinia.obscura.view.fragment.canvas.ImageBgRemovalFragment;

public abstract class FragmentPaintLightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView brush;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final LinearLayout eraseControl;

  @NonNull
  public final TextView eraser;

  /**
   * getstureLayout and paintView are also the views FragmentPaintLightBindingImpl maps by id
   * rather than wiring to a click handler.
   */
  @NonNull
  public final GestureFrameLayout getstureLayout;

  @NonNull
  public final TextView maginEraser;

  @NonNull
  public final ObscuraPaintView paintView;

  @NonNull
  public final ImageView redoButton;

  @NonNull
  public final ImageView undoButton;

  @NonNull
  public final TextView zoom;

  @Bindable
  protected ImageBgRemovalFragment mPaintFragment;

  /**
   * Arguments are assigned one-to-one to the final fields. The subclass must pass views in exactly
   * this order: backButton, brush, doneButton, eraseControl, eraser, getstureLayout, maginEraser,
   * paintView, redoButton, undoButton, zoom.
   */
  protected FragmentPaintLightBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView brush, ImageView doneButton, LinearLayout eraseControl, TextView eraser, GestureFrameLayout getstureLayout, TextView maginEraser, ObscuraPaintView paintView, ImageView redoButton, ImageView undoButton, TextView zoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.brush = brush;
    this.doneButton = doneButton;
    this.eraseControl = eraseControl;
    this.eraser = eraser;
    this.getstureLayout = getstureLayout;
    this.maginEraser = maginEraser;
    this.paintView = paintView;
    this.redoButton = redoButton;
    this.undoButton = undoButton;
    this.zoom = zoom;
  }

  /**
   * Implementations store the fragment, flag the change and request a rebind. Passing null is
   * allowed.
   */
  public abstract void setPaintFragment(@Nullable ImageBgRemovalFragment paintFragment);

  @Nullable
  public ImageBgRemovalFragment getPaintFragment() {
    return mPaintFragment;
  }

  @NonNull
  public static FragmentPaintLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaintLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaintLightBinding>inflateInternal(inflater, R.layout.fragment_paint_light, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaintLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaintLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root has no parent; the caller attaches it.
    return ViewDataBinding.<FragmentPaintLightBinding>inflateInternal(inflater, R.layout.fragment_paint_light, null, false, component);
  }

  @NonNull
  public static FragmentPaintLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaintLightBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_paint_light; the ViewDataBinding result is cast to
    // this type.
    return (FragmentPaintLightBinding)bind(component, view, R.layout.fragment_paint_light);
  }
}
