/*
 * Exposes the views of create_first_grid as final fields. These are an app bar with a page-title
 * TextView, FrameLayouts for the project and bottom-fragment containers, a floating action button,
 * a bottom navigation view, a FrameLayout named bannerAdView, and two progress FrameLayouts with a
 * ProgressBar and its TextView. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.create_first_grid, and bind casts the binding that ViewDataBinding returns for an
 * existing view. The constructor is the only writer of the fields, so they stay fixed for the
 * binding's lifetime.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvetix.squarecrop.R;

public abstract class CreateFirstGridBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout aiPprogressParent;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final FrameLayout bannerAdView;

  @NonNull
  public final FrameLayout bottomFragmentContainer;

  @NonNull
  public final FrameLayout containerProject;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final FrameLayout progressParent;

  @NonNull
  public final BottomNavigationView projectBottomNavigation;

  @NonNull
  public final ProgressBar projectProgress;

  @NonNull
  public final TextView projectProgressText;

  /**
   * The root RelativeLayout is not among these parameters; the concrete subclass keeps it in its
   * own private field.
   */
  protected CreateFirstGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout aiPprogressParent, RelativeLayout appBar, FrameLayout bannerAdView,
      FrameLayout bottomFragmentContainer, FrameLayout containerProject, FloatingActionButton fab,
      TextView pageTitle, FrameLayout progressParent,
      BottomNavigationView projectBottomNavigation, ProgressBar projectProgress,
      TextView projectProgressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiPprogressParent = aiPprogressParent;
    this.appBar = appBar;
    this.bannerAdView = bannerAdView;
    this.bottomFragmentContainer = bottomFragmentContainer;
    this.containerProject = containerProject;
    this.fab = fab;
    this.pageTitle = pageTitle;
    this.progressParent = progressParent;
    this.projectBottomNavigation = projectBottomNavigation;
    this.projectProgress = projectProgress;
    this.projectProgressText = projectProgressText;
  }

  @NonNull
  public static CreateFirstGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateFirstGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the result type of inflateInternal to
    // CreateFirstGridBinding.
    return ViewDataBinding.<CreateFirstGridBinding>inflateInternal(inflater, R.layout.create_first_grid, root, attachToRoot, component);
  }

  @NonNull
  public static CreateFirstGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateFirstGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller is responsible for placing the returned
    // root.
    return ViewDataBinding.<CreateFirstGridBinding>inflateInternal(inflater, R.layout.create_first_grid, null, false, component);
  }

  @NonNull
  public static CreateFirstGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateFirstGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id, which assumes the
    // view was inflated from create_first_grid.
    return (CreateFirstGridBinding)bind(component, view, R.layout.create_first_grid);
  }
}
