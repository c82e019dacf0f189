/*
 * Typed handle for the activity_obscura_home layout. It holds three TextView fields set once in
 * the constructor, plus static entry points that either inflate the layout or attach to a view
 * that already exists. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil.getDefaultComponent(). Those twins call ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_obscura_home and cast the result to this type.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinia.obscura.R;

public abstract class ActivityObscuraHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView collageIcon;

  @NonNull
  public final TextView gridIcon;

  @NonNull
  public final TextView settingIcon;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; ActivityObscuraHomeBindingImpl passes 0
   * because it observes no fields.
   */
  protected ActivityObscuraHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView collageIcon, TextView gridIcon, TextView settingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collageIcon = collageIcon;
    this.gridIcon = gridIcon;
    this.settingIcon = settingIcon;
  }

  @NonNull
  public static ActivityObscuraHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never set one get the same result as the
    // deprecated overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObscuraHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityObscuraHomeBinding>inflateInternal(inflater, R.layout.activity_obscura_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityObscuraHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObscuraHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityObscuraHomeBinding>inflateInternal(inflater, R.layout.activity_obscura_home, null, false, component);
  }

  @NonNull
  public static ActivityObscuraHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObscuraHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view that is already inflated, looked up against
    // R.layout.activity_obscura_home, and the result is cast to this type.
    return (ActivityObscuraHomeBinding)bind(component, view, R.layout.activity_obscura_home);
  }
}
