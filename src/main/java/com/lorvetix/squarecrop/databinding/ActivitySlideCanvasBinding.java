/*
 * Abstract binding for the slide canvas layout, exposing its single FrameLayout imageContainer and
 * no data variables. The inflate overloads create R.layout.activity_slide_canvas and the bind
 * overloads wrap a view of that layout that already exists. All of them delegate to
 * ViewDataBinding, with DataBindingUtil.getDefaultComponent() supplied when no component is given.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

public abstract class ActivitySlideCanvasBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageContainer;

  protected ActivitySlideCanvasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the FrameLayout the subclass looks up, so it is set by the time inflate
    // or bind returns.
    this.imageContainer = imageContainer;
  }

  @NonNull
  public static ActivitySlideCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlideCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload produces the same view tree.
    return ViewDataBinding.<ActivitySlideCanvasBinding>inflateInternal(inflater, R.layout.activity_slide_canvas, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlideCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlideCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (null parent, attachToRoot false); the caller must place the returned
    // root.
    return ViewDataBinding.<ActivitySlideCanvasBinding>inflateInternal(inflater, R.layout.activity_slide_canvas, null, false, component);
  }

  public static ActivitySlideCanvasBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlideCanvasBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding returns for this layout id; the view passed should be an
    // activity_slide_canvas root.
    return (ActivitySlideCanvasBinding)bind(component, view, R.layout.activity_slide_canvas);
  }
}
