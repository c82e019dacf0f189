/*
 * Connects an inflated list_default_color_item tree to a DefaultColorAdapter.DefaultColorHolder
 * and forwards taps on colorItem to it. sViewsWithIds is null, so both views are found by tag. The
 * constructor creates one OnClickListener with source id 1. executeBindings attaches that listener
 * when bit 0x2 is dirty. The click callback reads the current holder at tap time, so replacing the
 * holder needs no new listener.
 */
package com.lorvetix.squarecrop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.generated.callback.OnClickListener;

/** Concrete palette colour binding: a click on colorItem calls defaultColorViewHolder.onClickDefaultColor(). */
public class ListDefaultColorItemBindingImpl extends ListDefaultColorItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  public ListDefaultColorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListDefaultColorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        );
    // colorItem was also found by its tag, so its tag is cleared here like the root's.
    this.colorItem.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 tracks the holder variable and bit 0x2 tracks the one-time listener setup, so 0x3
      // reruns both.
      mDirtyFlags = 0x3L;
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
    // Id 6 is the same id that setDefaultColorViewHolder passes to notifyPropertyChanged. Any
    // other id leaves the binding unchanged and returns false.
    if (6 == variableId) {
      setDefaultColorViewHolder((com.lorvetix.squarecrop.ui.canvas.background.DefaultColorAdapter.DefaultColorHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDefaultColorViewHolder(@Nullable com.lorvetix.squarecrop.ui.canvas.background.DefaultColorAdapter.DefaultColorHolder DefaultColorViewHolder) {
    this.mDefaultColorViewHolder = DefaultColorViewHolder;
    synchronized(this) {
      // Sets only bit 0x1, so a rebind after a holder change skips the listener step. For example,
      // flags of 0 become 0x1, and 0x1 & 0x2 is 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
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
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {
      // Reached on the first pass, when the constructor's invalidateAll has set the flags to 0x3,
      // and after any later invalidateAll.
      this.colorItem.setOnClickListener(mCallback1);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        com.lorvetix.squarecrop.ui.canvas.background.DefaultColorAdapter.DefaultColorHolder defaultColorViewHolder = mDefaultColorViewHolder;
        // A tap before any holder is set, or after the holder is set to null, is ignored.
        if ((defaultColorViewHolder) != (null)) {
          defaultColorViewHolder.onClickDefaultColor();
        }
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
