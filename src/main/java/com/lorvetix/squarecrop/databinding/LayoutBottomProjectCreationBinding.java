/*
 * Provides typed access to the layout_bottom_project_creation layout: two RecyclerViews, their
 * title TextViews and a Button, held as public final fields set once in the constructor. It also
 * keeps the projectDialogue variable, an InstagramCarouselBottomSheetFragment. getProjectDialogue
 * reads it, and a subclass implements its abstract setter. The static inflate methods build the
 * view tree and the binding from the layout, with or without a parent, and bind wraps views that
 * are already inflated. The overloads without a component use DataBindingUtil's default component.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.home.project.InstagramCarouselBottomSheetFragment;

public abstract class LayoutBottomProjectCreationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView aspectRecycler;

  @NonNull
  public final TextView aspectTitle;

  @NonNull
  public final RecyclerView backgroundRecycler;

  @NonNull
  public final TextView bgTitle;

  @NonNull
  public final Button nextButton;

  /**
   * Null until a subclass assigns it; getProjectDialogue returns it as is.
   */
  @Bindable
  protected InstagramCarouselBottomSheetFragment mProjectDialogue;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it goes straight to
   * ViewDataBinding.
   */
  protected LayoutBottomProjectCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView aspectRecycler, TextView aspectTitle,
      RecyclerView backgroundRecycler, TextView bgTitle, Button nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aspectRecycler = aspectRecycler;
    this.aspectTitle = aspectTitle;
    this.backgroundRecycler = backgroundRecycler;
    this.bgTitle = bgTitle;
    this.nextButton = nextButton;
  }

  /**
   * Abstract, so storing the value and any rebind it triggers are left to the subclass.
   */
  public abstract void setProjectDialogue(@Nullable InstagramCarouselBottomSheetFragment projectDialogue);

  @Nullable
  public InstagramCarouselBottomSheetFragment getProjectDialogue() {
    return mProjectDialogue;
  }

  @NonNull
  public static LayoutBottomProjectCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomProjectCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutBottomProjectCreationBinding>inflateInternal(inflater, R.layout.layout_bottom_project_creation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomProjectCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomProjectCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root that is not attached, which the caller must add to a
    // container.
    return ViewDataBinding.<LayoutBottomProjectCreationBinding>inflateInternal(inflater, R.layout.layout_bottom_project_creation, null, false, component);
  }

  public static LayoutBottomProjectCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomProjectCreationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the mapper builds for this already inflated view.
    return (LayoutBottomProjectCreationBinding)bind(component, view, R.layout.layout_bottom_project_creation);
  }
}
