/*
 * Gives typed access to the eighteen views of the activity_home layout and holds the bindable
 * HomeViewModel. The inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and bind attaches to a view that already exists. Both use the default binding component unless
 * one is passed. A concrete subclass supplies setHomeViewModel, and getHomeViewModel returns
 * whatever that setter stored last.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.home.HomeViewModel;

/** Binding for activity_home: app bar, tab container, banner, bottom navigation, create menu and progress overlays. */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once from the constructor argument of the same
   * name.
   */
  @NonNull
  public final FrameLayout aiPprogressParent;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final FrameLayout bannerAdView;

  @NonNull
  public final FrameLayout containerProject;

  /**
   * The floating action button and its three TextViews and four LinearLayout rows are separate
   * fields, so code that acts on them must reference each one.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView fabInstaCarousel;

  @NonNull
  public final TextView fabInstaGrid;

  @NonNull
  public final TextView fabInstaStory;

  @NonNull
  public final LinearLayout fabLayout1;

  @NonNull
  public final LinearLayout fabLayout2;

  @NonNull
  public final LinearLayout fabLayout3;

  @NonNull
  public final LinearLayout fabLayoutClose;

  @NonNull
  public final FrameLayout mainBlurFL;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final FrameLayout progressParent;

  @NonNull
  public final BottomNavigationView projectBottomNavigation;

  @NonNull
  public final TextView projectProgressText;

  @NonNull
  public final TextView upgradeButton;

  /**
   * Null until setHomeViewModel runs.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * The subclass passes views in this parameter order. Arguments of the same type can be swapped
   * without a compile error: for example, fabLayout1, fabLayout2, fabLayout3 and fabLayoutClose
   * are all LinearLayout, so exchanging two of them would silently assign each view to the wrong
   * field.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout aiPprogressParent, RelativeLayout appBar, FrameLayout bannerAdView, FrameLayout containerProject, FloatingActionButton fab, TextView fabInstaCarousel, TextView fabInstaGrid, TextView fabInstaStory, LinearLayout fabLayout1, LinearLayout fabLayout2, LinearLayout fabLayout3, LinearLayout fabLayoutClose, FrameLayout mainBlurFL, TextView pageTitle, FrameLayout progressParent, BottomNavigationView projectBottomNavigation, TextView projectProgressText, TextView upgradeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiPprogressParent = aiPprogressParent;
    this.appBar = appBar;
    this.bannerAdView = bannerAdView;
    this.containerProject = containerProject;
    this.fab = fab;
    this.fabInstaCarousel = fabInstaCarousel;
    this.fabInstaGrid = fabInstaGrid;
    this.fabInstaStory = fabInstaStory;
    this.fabLayout1 = fabLayout1;
    this.fabLayout2 = fabLayout2;
    this.fabLayout3 = fabLayout3;
    this.fabLayoutClose = fabLayoutClose;
    this.mainBlurFL = mainBlurFL;
    this.pageTitle = pageTitle;
    this.progressParent = progressParent;
    this.projectBottomNavigation = projectBottomNavigation;
    this.projectProgressText = projectProgressText;
    this.upgradeButton = upgradeButton;
  }

  /**
   * The concrete binding decides whether setting the model schedules a rebind.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so it matches the deprecated form called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_home; when attachToRoot is true, the inflated tree is added to
    // root.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes from the XML are not applied until the
    // caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class data binding creates for the view.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
