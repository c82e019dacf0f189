/*
 * Holds typed references to the arrange_font_layout views: one LinearLayout named arrangePanel and
 * four TextViews. Each static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.arrange_font_layout. The overloads without a component forward to the deprecated ones
 * with the default DataBindingComponent. The constructor stores the views it receives and never
 * changes them.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

public abstract class ArrangeFontLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout arrangePanel;

  @NonNull
  public final TextView backWord;

  @NonNull
  public final TextView icBack;

  @NonNull
  public final TextView icForward;

  @NonNull
  public final TextView icFront;

  /**
   * ViewDataBinding records the component, root and observable count first, then the five view
   * references are kept as passed in.
   */
  protected ArrangeFontLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout arrangePanel, TextView backWord, TextView icBack, TextView icForward,
      TextView icFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrangePanel = arrangePanel;
    this.backWord = backWord;
    this.icBack = icBack;
    this.icForward = icForward;
    this.icFront = icFront;
  }

  @NonNull
  public static ArrangeFontLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArrangeFontLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArrangeFontLayoutBinding>inflateInternal(inflater, R.layout.arrange_font_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ArrangeFontLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArrangeFontLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place the returned root in a container
    // itself.
    return ViewDataBinding.<ArrangeFontLayoutBinding>inflateInternal(inflater, R.layout.arrange_font_layout, null, false, component);
  }

  @NonNull
  public static ArrangeFontLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArrangeFontLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id, which assumes the view came from
    // arrange_font_layout.
    return (ArrangeFontLayoutBinding)bind(component, view, R.layout.arrange_font_layout);
  }
}
