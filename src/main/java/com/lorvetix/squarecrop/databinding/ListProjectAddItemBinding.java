/*
 * Exposes the itemCard CardView of list_project_add_item and stores one bindable value, a
 * ProjectAdapter.AddItemViewHolder. The setter is abstract, so the subclass decides what a new
 * holder triggers, while getAddHolder simply returns the stored field. Instances come from the
 * static inflate and bind factories. Each of them passes list_project_add_item to the
 * ViewDataBinding base so that the matching subclass is built.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.home.project.ProjectAdapter;

public abstract class ListProjectAddItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView itemCard;

  /**
   * Null until setAddHolder stores a holder.
   */
  @Bindable
  protected ProjectAdapter.AddItemViewHolder mAddHolder;

  /**
   * _localFieldCount is passed on unchanged; itemCard must already have been found in the inflated
   * layout.
   */
  protected ListProjectAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView itemCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCard = itemCard;
  }

  public abstract void setAddHolder(@Nullable ProjectAdapter.AddItemViewHolder addHolder);

  @Nullable
  public ProjectAdapter.AddItemViewHolder getAddHolder() {
    return mAddHolder;
  }

  @NonNull
  public static ListProjectAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then follows the deprecated overload with the same parent
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProjectAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path that takes a parent ends in this call, which names list_project_add_item.
    return ViewDataBinding.<ListProjectAddItemBinding>inflateInternal(inflater, R.layout.list_project_add_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListProjectAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProjectAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view comes back detached.
    return ViewDataBinding.<ListProjectAddItemBinding>inflateInternal(inflater, R.layout.list_project_add_item, null, false, component);
  }

  @NonNull
  public static ListProjectAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProjectAddItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a list_project_add_item layout.
    return (ListProjectAddItemBinding)bind(component, view, R.layout.list_project_add_item);
  }
}
