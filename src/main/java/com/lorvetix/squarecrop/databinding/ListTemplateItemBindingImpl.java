/*
 * Gives the template card row its concrete binding: the public constructor gathers the root
 * LinearLayout and four id-tagged views in one pass over the inflated tree and hands them to the
 * parent's public fields. Nothing is bound to them, so the dirty flag only records whether a
 * rebind is pending. invalidateAll sets the flag, hasPendingBindings reads it and executeBindings
 * clears it, each under the lock on this.
 */
package com.lorvetix.squarecrop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

/** Concrete template card binding: locates the views by id; no variables. */
public class ListTemplateItemBindingImpl extends ListTemplateItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its slot in the bindings array; slot 0 holds the root, so the four ids take
    // slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.diamond, 1);
    sViewsWithIds.put(R.id.itemCard, 2);
    sViewsWithIds.put(R.id.itemIcon, 3);
    sViewsWithIds.put(R.id.moreOptions, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ListTemplateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 covers slots 0 to 4, the highest index mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListTemplateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the parent's parameter order: slot 1 goes to the TextView parameter,
    // slot 2 to the CardView, slot 3 to the ImageView and slot 4 to the last TextView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, once every field is set, so the first scheduled pass finds the flag at 1.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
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
