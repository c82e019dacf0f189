/*
 * Provides typed access to the layout_bottom_option layout: four TextViews and three SwitchCompat
 * toggles, each a public final field assigned once by the constructor. The class declares no
 * bindable variable, so it has no setter. Its inflate and bind methods only create or wrap the
 * views. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated forms.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

public abstract class LayoutBottomOptionBinding extends ViewDataBinding {
  /**
   * Filled from the view with id Remove_watermark, so the field name differs from the layout id.
   */
  @NonNull
  public final TextView RemoveWatermark;

  @NonNull
  public final TextView gridLine;

  @NonNull
  public final SwitchCompat rulerSwitch2;

  @NonNull
  public final SwitchCompat rulerSwitch3;

  @NonNull
  public final TextView smartRuler;

  @NonNull
  public final SwitchCompat snapSwitch2;

  @NonNull
  public final TextView snapToGuide;

  /**
   * Parameters follow the field names in character order, with capital R first. This does not
   * match the slot order in the subclass, which casts each one from its own slot.
   */
  protected LayoutBottomOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView RemoveWatermark, TextView gridLine, SwitchCompat rulerSwitch2,
      SwitchCompat rulerSwitch3, TextView smartRuler, SwitchCompat snapSwitch2,
      TextView snapToGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RemoveWatermark = RemoveWatermark;
    this.gridLine = gridLine;
    this.rulerSwitch2 = rulerSwitch2;
    this.rulerSwitch3 = rulerSwitch3;
    this.smartRuler = smartRuler;
    this.snapSwitch2 = snapSwitch2;
    this.snapToGuide = snapToGuide;
  }

  @NonNull
  public static LayoutBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; with false, root only lends layout params.
    return ViewDataBinding.<LayoutBottomOptionBinding>inflateInternal(inflater, R.layout.layout_bottom_option, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root, which the caller adds to a container.
    return ViewDataBinding.<LayoutBottomOptionBinding>inflateInternal(inflater, R.layout.layout_bottom_option, null, false, component);
  }

  public static LayoutBottomOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for this existing view tree.
    return (LayoutBottomOptionBinding)bind(component, view, R.layout.layout_bottom_option);
  }
}
