/*
 * Declares the data binding for the seekbar component layout: three views as final fields, plus
 * static factories that inflate or bind the layout through the data binding library. Each overload
 * without a component argument fills in DataBindingUtil's default component and delegates to the
 * deprecated overload that takes one. As a result, all inflation goes through inflateInternal with
 * R.layout.layout_seekbar_component, and all binding goes through ViewDataBinding.bind. The class
 * is abstract; the library supplies the concrete binding for this layout.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinia.obscura.R;

public abstract class LayoutSeekbarComponentBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar eraserSeekBar;

  @NonNull
  public final TextView filterProgressTV;

  @NonNull
  public final LinearLayout seekBarPanel;

  protected LayoutSeekbarComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar eraserSeekBar, TextView filterProgressTV, LinearLayout seekBarPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eraserSeekBar = eraserSeekBar;
    this.filterProgressTV = filterProgressTV;
    this.seekBarPanel = seekBarPanel;
  }

  @NonNull
  public static LayoutSeekbarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSeekbarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root and attachToRoot through means the library, not this class, decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<LayoutSeekbarComponentBinding>inflateInternal(inflater, R.layout.layout_seekbar_component, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSeekbarComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSeekbarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSeekbarComponentBinding>inflateInternal(inflater, R.layout.layout_seekbar_component, null, false, component);
  }

  public static LayoutSeekbarComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSeekbarComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to create for view; the cast assumes
    // view was inflated from layout_seekbar_component.
    return (LayoutSeekbarComponentBinding)bind(component, view, R.layout.layout_seekbar_component);
  }
}
