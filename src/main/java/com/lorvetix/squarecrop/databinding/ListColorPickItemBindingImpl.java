/*
 * Binds one item of the color picker list. mapBindings fills a two-slot array with the root
 * FrameLayout and the ImageView with id dropItem, and the ImageView goes to the base class.
 * setVariable takes id 5 and stores the RecentPickColorHolder through setColorPickerViewHolder
 * without touching any view or flag. A single dirty bit guarded by the instance lock is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package com.lorvetix.squarecrop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

/** Concrete binding of list_color_pick_item (root FrameLayout tagged layout/list_color_pick_item_0; dropItem found by id). The holder variable is stored; the layout has no expressions. */
public class ListColorPickItemBindingImpl extends ListColorPickItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // dropItem takes slot 1; slot 0 is the root.
    sViewsWithIds.put(R.id.dropItem, 1);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ListColorPickItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root plus dropItem.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListColorPickItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast requires dropItem to be an ImageView in the layout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    // Keeps the root FrameLayout and clears its tag before setRootTag links this binding to it.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Queues executeBindings rather than running it immediately.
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
    // Id 5 is the only id accepted; any other returns false. A non-null value that is not a
    // RecentPickColorHolder makes the cast throw, while null is stored as is.
    if (5 == variableId) {
      setColorPickerViewHolder((com.lorvetix.squarecrop.ui.canvas.background.ColorPickerAdapter.RecentPickColorHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setColorPickerViewHolder(@Nullable com.lorvetix.squarecrop.ui.canvas.background.ColorPickerAdapter.RecentPickColorHolder ColorPickerViewHolder) {
    // Only assigns the field; no dirty bit is set and no rebind is queued.
    this.mColorPickerViewHolder = ColorPickerViewHolder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so no field change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears under the lock, so hasPendingBindings reads false until invalidateAll
      // runs again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
