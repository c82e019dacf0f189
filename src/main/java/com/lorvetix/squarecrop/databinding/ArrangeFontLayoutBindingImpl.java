/*
 * Connects the arrange-font layout to its binding. mapBindings fills a six-slot array with the
 * root FrameLayout and five views found by id: a LinearLayout panel and four TextViews. These go
 * to the base class in slot order. No variable is accepted and no observable field is watched, so
 * the only state is one dirty bit guarded by the instance lock. invalidateAll sets the bit and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.lorvetix.squarecrop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

/** Concrete binding of arrange_font_layout (root FrameLayout tagged layout/arrange_font_layout_0; the panel and its four labels found by id). No variables. */
public class ArrangeFontLayoutBindingImpl extends ArrangeFontLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The constructor reads slots 1 to 5. Adding an id means adding a put here, a larger array
    // size and a matching constructor argument.
    sViewsWithIds.put(R.id.arrangePanel, 1);
    sViewsWithIds.put(R.id.backWord, 2);
    sViewsWithIds.put(R.id.ic_back, 3);
    sViewsWithIds.put(R.id.ic_forward, 4);
    sViewsWithIds.put(R.id.ic_front, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ArrangeFontLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ArrangeFontLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to LinearLayout and slots 2 to 5 to TextView. If the layout changes the type
    // of any of these views, its cast throws.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // The root view is kept as a FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and queues a first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero flags mean a queued pass has not run yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every id is rejected, so the result is always false.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so there is never a change to rebind for.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears under the lock, so the pass leaves no pending state behind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
