/*
 * Implements the grid-selection binding. It maps the inflated views into an array by id, keeps the
 * root ConstraintLayout and tracks a dirty flag. invalidateAll sets the flag and schedules a
 * rebind. executeBindings only reads and clears the flags, and setVariable accepts one variable
 * id.
 */
package com.lorvetix.squarecrop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

/** Concrete grid-selection binding: locates the views by id and stores the view model. */
public class ActivityGridSelectionBindingImpl extends ActivityGridSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The values 1 to 5 are slots in the bindings array and must match the casts in the private
    // constructor. Slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.displayTv, 2);
    sViewsWithIds.put(R.id.doneButton, 3);
    sViewsWithIds.put(R.id.selectionRecycler, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityGridSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 6 covers the root at slot 0 plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityGridSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's layout tag is cleared, and then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first scheduled rebind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings report true until executeBindings clears it.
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
    // Only variable id 11 is accepted; any other id returns false and changes nothing.
    if (11 == variableId) {
      setGridSelectionViewModel((com.lorvetix.squarecrop.ui.girdselector.GridSelectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGridSelectionViewModel(@Nullable com.lorvetix.squarecrop.ui.girdselector.GridSelectionViewModel GridSelectionViewModel) {
    // Stores the model only: no dirty flag is set and no rebind is requested.
    this.mGridSelectionViewModel = GridSelectionViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and clears the flags under the lock so that a concurrent invalidate is not lost. No
    // view is updated afterwards.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
