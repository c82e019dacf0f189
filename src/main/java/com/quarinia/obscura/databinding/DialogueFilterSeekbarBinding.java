/*
 * Declares the data-binding holder for the dialogue_filter_seekbar layout, exposing applyButton,
 * closeButton, filterSeekbar and filterTitle as typed fields. The static factories only create or
 * locate an instance through ViewDataBinding, and the concrete subclass fills these fields from
 * its constructor. Overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads that accept one.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinia.obscura.R;

public abstract class DialogueFilterSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView applyButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SeekBar filterSeekbar;

  @NonNull
  public final TextView filterTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the four views are stored as received,
   * so their non-null guarantee depends on the caller.
   */
  protected DialogueFilterSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView applyButton, ImageView closeButton, SeekBar filterSeekbar, TextView filterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.closeButton = closeButton;
    this.filterSeekbar = filterSeekbar;
    this.filterTitle = filterTitle;
  }

  @NonNull
  public static DialogueFilterSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogueFilterSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, honouring root and attachToRoot, and returns the
    // binding created for it; the explicit type argument makes the returned object typed as this
    // class.
    return ViewDataBinding.<DialogueFilterSeekbarBinding>inflateInternal(inflater, R.layout.dialogue_filter_seekbar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogueFilterSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogueFilterSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree that the caller can place
    // later.
    return ViewDataBinding.<DialogueFilterSeekbarBinding>inflateInternal(inflater, R.layout.dialogue_filter_seekbar, null, false, component);
  }

  @NonNull
  public static DialogueFilterSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogueFilterSeekbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind maps view to the binding for this layout id; the cast assumes view was
    // inflated from dialogue_filter_seekbar.
    return (DialogueFilterSeekbarBinding)bind(component, view, R.layout.dialogue_filter_seekbar);
  }
}
