/*
 * Declares the binding type for the project list layout. It holds typed references to eight of the
 * layout's views and a bindable ProjectFragment, and offers static inflate and bind factories that
 * all resolve to R.layout.fragment_project. Subclasses supply setProjectFragment, and
 * getProjectFragment returns whatever that setter stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.home.project.ProjectFragment;

public abstract class FragmentProjectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addProjectContainer;

  @NonNull
  public final RecyclerView aspectRecycler;

  @NonNull
  public final LinearLayout networkError;

  @NonNull
  public final RelativeLayout projectListContainer;

  @NonNull
  public final RecyclerView projectRecycler;

  @NonNull
  public final RecyclerView projectShimmerRecycler;

  @NonNull
  public final ImageView retry;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @Bindable
  protected ProjectFragment mProjectFragment;

  /**
   * The view arguments arrive already cast from the subclass's mapped bindings array;
   * _localFieldCount is the number of observable fields the binding tracks, which is 0 in the
   * subclass.
   */
  protected FragmentProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addProjectContainer, RecyclerView aspectRecycler, LinearLayout networkError,
      RelativeLayout projectListContainer, RecyclerView projectRecycler,
      RecyclerView projectShimmerRecycler, ImageView retry,
      ShimmerFrameLayout shimmerFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProjectContainer = addProjectContainer;
    this.aspectRecycler = aspectRecycler;
    this.networkError = networkError;
    this.projectListContainer = projectListContainer;
    this.projectRecycler = projectRecycler;
    this.projectShimmerRecycler = projectShimmerRecycler;
    this.retry = retry;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  public abstract void setProjectFragment(@Nullable ProjectFragment projectFragment);

  @Nullable
  public ProjectFragment getProjectFragment() {
    return mProjectFragment;
  }

  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // registered, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_project, attaching it to root only when attachToRoot is
    // true, and returns the binding that data binding creates for that layout.
    return ViewDataBinding.<FragmentProjectBinding>inflateInternal(inflater, R.layout.fragment_project, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<FragmentProjectBinding>inflateInternal(inflater, R.layout.fragment_project, null, false, component);
  }

  @NonNull
  public static FragmentProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one; the cast assumes the view
    // came from fragment_project.
    return (FragmentProjectBinding)bind(component, view, R.layout.fragment_project);
  }
}
