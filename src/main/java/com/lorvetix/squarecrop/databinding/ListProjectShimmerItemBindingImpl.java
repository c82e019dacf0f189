/*
 * Turns an inflated list_project_shimmer_item tree into this binding and keeps the
 * ProjectAdapter.ProjectItemViewHolder passed in through setVariable or setProjectHolder.
 * mapBindings fills three slots: the root FrameLayout in slot 0, the CardView in slot 1 and the
 * ImageView in slot 2. invalidateAll sets the dirty flags and executeBindings clears them. Setting
 * the holder does not touch the flags.
 */
package com.lorvetix.squarecrop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

/** Concrete binding of list_project_shimmer_item (root FrameLayout tagged layout/list_project_shimmer_item_0; itemCard and thumbNail found by id). The holder variable is stored; the layout has no expressions. */
public class ListProjectShimmerItemBindingImpl extends ListProjectShimmerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemCard, 1);
    sViewsWithIds.put(R.id.thumbNail, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ListProjectShimmerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Count 3 gives one slot for the root and one for each of the two ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListProjectShimmerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting 0x1 makes hasPendingBindings return true until the next executeBindings clears it.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 19 routes to setProjectHolder. The cast throws ClassCastException if a non-null object is
    // not a ProjectItemViewHolder.
    if (19 == variableId) {
      setProjectHolder((com.lorvetix.squarecrop.ui.home.project.ProjectAdapter.ProjectItemViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProjectHolder(@Nullable com.lorvetix.squarecrop.ui.home.project.ProjectAdapter.ProjectItemViewHolder ProjectHolder) {
    // Only stores the holder. No dirty bit is set and no rebind is requested, so
    // hasPendingBindings is unaffected.
    this.mProjectHolder = ProjectHolder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
