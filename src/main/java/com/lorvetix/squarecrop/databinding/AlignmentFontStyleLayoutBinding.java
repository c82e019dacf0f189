/*
 * Gives typed access to the views of the alignment_font_style_layout resource: a root
 * RelativeLayout, two LinearLayout panels and seven ImageViews for the alignment and text-style
 * buttons. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that one layout id. The overloads without a component pass the default DataBindingComponent. The
 * constructor only stores the views it is handed, so each field is final and is set once by the
 * concrete subclass.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

public abstract class AlignmentFontStyleLayoutBinding extends ViewDataBinding {
  /**
   * Root of the layout; the implementing subclass passes slot 0 of its mapped views here.
   */
  @NonNull
  public final RelativeLayout alignmentLinearLayout;

  @NonNull
  public final ImageView bold;

  @NonNull
  public final ImageView centerAllign;

  @NonNull
  public final ImageView italic;

  @NonNull
  public final ImageView leftAllign;

  @NonNull
  public final LinearLayout linearAlignment;

  @NonNull
  public final ImageView middleline;

  @NonNull
  public final ImageView rightAllign;

  @NonNull
  public final LinearLayout textStylePanel;

  @NonNull
  public final ImageView underline;

  /**
   * Hands the component, root and observable-field count to ViewDataBinding, then keeps each view
   * reference as given, with no null check.
   */
  protected AlignmentFontStyleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout alignmentLinearLayout, ImageView bold,
      ImageView centerAllign, ImageView italic, ImageView leftAllign, LinearLayout linearAlignment,
      ImageView middleline, ImageView rightAllign, LinearLayout textStylePanel,
      ImageView underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alignmentLinearLayout = alignmentLinearLayout;
    this.bold = bold;
    this.centerAllign = centerAllign;
    this.italic = italic;
    this.leftAllign = leftAllign;
    this.linearAlignment = linearAlignment;
    this.middleline = middleline;
    this.rightAllign = rightAllign;
    this.textStylePanel = textStylePanel;
    this.underline = underline;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static AlignmentFontStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlignmentFontStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlignmentFontStyleLayoutBinding>inflateInternal(inflater, R.layout.alignment_font_style_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlignmentFontStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached and gets no
   * layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static AlignmentFontStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlignmentFontStyleLayoutBinding>inflateInternal(inflater, R.layout.alignment_font_style_layout, null, false, component);
  }

  @NonNull
  public static AlignmentFontStyleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding ViewDataBinding.bind returns for this layout id, which assumes the view was
   * inflated from alignment_font_style_layout.
   */
  @Deprecated
  public static AlignmentFontStyleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AlignmentFontStyleLayoutBinding)bind(component, view, R.layout.alignment_font_style_layout);
  }
}
