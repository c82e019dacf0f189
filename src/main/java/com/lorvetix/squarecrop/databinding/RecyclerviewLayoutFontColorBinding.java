/*
 * Holds references to the views of the recyclerview_layout_font_color layout: two RecyclerViews,
 * palette and picker text views, two LinearLayouts, two divider views, a NestedScrollView and the
 * root RelativeLayout. The static inflate and bind overloads all route into ViewDataBinding's
 * inflateInternal or bind with that layout id, using DataBindingUtil's default component when none
 * is given. The constructor only stores the views it receives, so the binding carries no state
 * beyond these references.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;

public abstract class RecyclerviewLayoutFontColorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView defaultRecyclerview;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout optionsPanel;

  @NonNull
  public final TextView paletteColor;

  @NonNull
  public final View paletteDivider;

  @NonNull
  public final TextView pickerColor;

  @NonNull
  public final LinearLayout pickerLayout;

  @NonNull
  public final RecyclerView recentFontColorRecycler;

  @NonNull
  public final RelativeLayout recyclerRelativeLayout;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Parameters follow the fields in alphabetical order, not the layout tree. The subclass maps
   * array slots to these positions, so reordering them would silently swap views of the same type,
   * such as the two RecyclerViews or the two TextViews.
   */
  protected RecyclerviewLayoutFontColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView defaultRecyclerview, View divider, LinearLayout optionsPanel,
      TextView paletteColor, View paletteDivider, TextView pickerColor, LinearLayout pickerLayout,
      RecyclerView recentFontColorRecycler, RelativeLayout recyclerRelativeLayout,
      NestedScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultRecyclerview = defaultRecyclerview;
    this.divider = divider;
    this.optionsPanel = optionsPanel;
    this.paletteColor = paletteColor;
    this.paletteDivider = paletteDivider;
    this.pickerColor = pickerColor;
    this.pickerLayout = pickerLayout;
    this.recentFontColorRecycler = recentFontColorRecycler;
    this.recyclerRelativeLayout = recyclerRelativeLayout;
    this.scrollview = scrollview;
  }

  @NonNull
  public static RecyclerviewLayoutFontColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil.getDefaultComponent returns, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RecyclerviewLayoutFontColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root still
    // supplies layout params.
    return ViewDataBinding.<RecyclerviewLayoutFontColorBinding>inflateInternal(inflater, R.layout.recyclerview_layout_font_color, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewLayoutFontColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RecyclerviewLayoutFontColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout params.
    return ViewDataBinding.<RecyclerviewLayoutFontColorBinding>inflateInternal(inflater, R.layout.recyclerview_layout_font_color, null, false, component);
  }

  public static RecyclerviewLayoutFontColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RecyclerviewLayoutFontColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a recyclerview_layout_font_color layout for the cast to this
    // type to hold.
    return (RecyclerviewLayoutFontColorBinding)bind(component, view, R.layout.recyclerview_layout_font_color);
  }
}
