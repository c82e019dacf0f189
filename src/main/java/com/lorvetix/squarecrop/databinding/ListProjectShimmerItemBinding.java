/*
 * Exposes the itemCard CardView and the thumbNail ImageView of list_project_shimmer_item and
 * carries one bindable ProjectAdapter.ProjectItemViewHolder. That holder is the same type the
 * list_project_item binding holds. The setter is abstract, so whatever a new holder triggers comes
 * from a subclass, while the getter returns the stored value. Each static factory passes
 * list_project_shimmer_item to ViewDataBinding.inflateInternal or bind, and the ones without a
 * component supply DataBindingUtil's default.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.home.project.ProjectAdapter;

public abstract class ListProjectShimmerItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView thumbNail;

  /**
   * Null until setProjectHolder runs; the getter returns it unchanged.
   */
  @Bindable
  protected ProjectAdapter.ProjectItemViewHolder mProjectHolder;

  /**
   * _localFieldCount goes unchanged to the base class; both views must already have been found in
   * the inflated layout.
   */
  protected ListProjectShimmerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView itemCard, ImageView thumbNail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCard = itemCard;
    this.thumbNail = thumbNail;
  }

  public abstract void setProjectHolder(
      @Nullable ProjectAdapter.ProjectItemViewHolder projectHolder);

  @Nullable
  public ProjectAdapter.ProjectItemViewHolder getProjectHolder() {
    return mProjectHolder;
  }

  @NonNull
  public static ListProjectShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProjectShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation that takes a parent ends here; attachToRoot decides whether the row is added to
    // root.
    return ViewDataBinding.<ListProjectShimmerItemBinding>inflateInternal(inflater, R.layout.list_project_shimmer_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListProjectShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProjectShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached.
    return ViewDataBinding.<ListProjectShimmerItemBinding>inflateInternal(inflater, R.layout.list_project_shimmer_item, null, false, component);
  }

  @NonNull
  public static ListProjectShimmerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProjectShimmerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a list_project_shimmer_item layout for this cast to hold.
    return (ListProjectShimmerItemBinding)bind(component, view, R.layout.list_project_shimmer_item);
  }
}
