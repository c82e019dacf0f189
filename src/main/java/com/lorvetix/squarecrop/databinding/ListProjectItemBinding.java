/*
 * Exposes nine views of list_project_item as final fields and carries one bindable
 * ProjectAdapter.ProjectItemViewHolder. The views are two containers, the card, the lock button,
 * the more-options image, the preview and thumbnail images, the thumbnail container and
 * canvasView. Callers reach these views through the fields and hand the holder to the abstract
 * setter, whose subclass decides what the holder drives. Each static factory passes
 * list_project_item to the ViewDataBinding base so the right subclass is built, and the ones
 * without a component use DataBindingUtil's default.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.home.project.ProjectAdapter;

public abstract class ListProjectItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Typed as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View canvasView;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView lockButton;

  @NonNull
  public final RelativeLayout lockContainer;

  @NonNull
  public final ImageView moreOptions;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final ImageView thumbNail;

  @NonNull
  public final RelativeLayout thumbnailContainer;

  /**
   * Null until setProjectHolder runs; getProjectHolder returns it as is.
   */
  @Bindable
  protected ProjectAdapter.ProjectItemViewHolder mProjectHolder;

  /**
   * The argument order must match the subclass's call, which casts each slot of its mapped views
   * array to these exact types.
   */
  protected ListProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomContainer, View canvasView, CardView itemCard, ImageView lockButton,
      RelativeLayout lockContainer, ImageView moreOptions, ImageView preview, ImageView thumbNail,
      RelativeLayout thumbnailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.canvasView = canvasView;
    this.itemCard = itemCard;
    this.lockButton = lockButton;
    this.lockContainer = lockContainer;
    this.moreOptions = moreOptions;
    this.preview = preview;
    this.thumbNail = thumbNail;
    this.thumbnailContainer = thumbnailContainer;
  }

  public abstract void setProjectHolder(@Nullable ProjectAdapter.ProjectItemViewHolder projectHolder);

  @Nullable
  public ProjectAdapter.ProjectItemViewHolder getProjectHolder() {
    return mProjectHolder;
  }

  @NonNull
  public static ListProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads that take a parent meet here, with list_project_item as the layout.
    return ViewDataBinding.<ListProjectItemBinding>inflateInternal(inflater, R.layout.list_project_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is returned detached and without parent-derived layout params.
    return ViewDataBinding.<ListProjectItemBinding>inflateInternal(inflater, R.layout.list_project_item, null, false, component);
  }

  @NonNull
  public static ListProjectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProjectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a list_project_item layout.
    return (ListProjectItemBinding)bind(component, view, R.layout.list_project_item);
  }
}
