/*
 * Holds typed references to thirteen views of the new text layout, among them an EditText, a row
 * of TextView options and the containers around them, together with a NewTextFragment variable. It
 * also supplies static inflate and bind factories for R.layout.fragment_new_text. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on, and the overloads that take a
 * component delegate to ViewDataBinding. A subclass implements the variable's setter, so this
 * class only stores and returns the fragment.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.canvas.textContainer.NewTextFragment;

public abstract class FragmentNewTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final LinearLayout containerOptionPanel;

  @NonNull
  public final FrameLayout editTextContainer;

  @NonNull
  public final TextView fontAllignment;

  @NonNull
  public final TextView fontArrange;

  @NonNull
  public final TextView fontBgColor;

  @NonNull
  public final TextView fontDelete;

  @NonNull
  public final TextView fontIcon;

  @NonNull
  public final TextView fontSize;

  @NonNull
  public final TextView keyboardIcon;

  @NonNull
  public final EditText stickerEditText;

  @NonNull
  public final LinearLayout textBottomSheet;

  @NonNull
  public final LinearLayout textControlPanrl;

  /**
   * Written only through the setter a subclass implements. getSliderFragment returns null until
   * that setter has been called.
   */
  @Bindable
  protected NewTextFragment mSliderFragment;

  protected FragmentNewTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLinear, LinearLayout containerOptionPanel, FrameLayout editTextContainer,
      TextView fontAllignment, TextView fontArrange, TextView fontBgColor, TextView fontDelete,
      TextView fontIcon, TextView fontSize, TextView keyboardIcon, EditText stickerEditText,
      LinearLayout textBottomSheet, LinearLayout textControlPanrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinear = bottomLinear;
    this.containerOptionPanel = containerOptionPanel;
    this.editTextContainer = editTextContainer;
    this.fontAllignment = fontAllignment;
    this.fontArrange = fontArrange;
    this.fontBgColor = fontBgColor;
    this.fontDelete = fontDelete;
    this.fontIcon = fontIcon;
    this.fontSize = fontSize;
    this.keyboardIcon = keyboardIcon;
    this.stickerEditText = stickerEditText;
    this.textBottomSheet = textBottomSheet;
    this.textControlPanrl = textControlPanrl;
  }

  /**
   * Abstract, so the implementing subclass decides what a change of fragment triggers.
   */
  public abstract void setSliderFragment(@Nullable NewTextFragment sliderFragment);

  @Nullable
  public NewTextFragment getSliderFragment() {
    return mSliderFragment;
  }

  /**
   * Forwards root and attachToRoot unchanged with the default component. With attachToRoot false,
   * the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentNewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewTextBinding>inflateInternal(inflater, R.layout.fragment_new_text, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentNewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewTextBinding>inflateInternal(inflater, R.layout.fragment_new_text, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_new_text. The layout id sent along tells the
   * library which layout the view is expected to come from.
   */
  public static FragmentNewTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNewTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewTextBinding)bind(component, view, R.layout.fragment_new_text);
  }
}
