/*
 * Implements the template preview binding. It finds the fourteen id-bearing views in one
 * mapBindings pass over a 15-entry array and passes them to the superclass. Slot 0 holds the
 * ConstraintLayout root. Each other slot comes from sViewsWithIds and is cast to the type of the
 * matching constructor parameter. A synchronized dirty-flag long tracks pending rebinds:
 * invalidateAll sets it and executeBindings clears it. The HomeViewModel is stored but never
 * written to a view.
 */
package com.lorvetix.squarecrop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

public class ActivityTemplatePreviewBindingImpl extends ActivityTemplatePreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots are bindings indexes. For example, R.id.headerContainer is slot 1 and becomes the
    // sixth view argument, and R.id.reset_button is slot 10, cast to TextView for resetButton. A
    // new view needs a unique slot, a larger array size and a matching cast.
    sViewsWithIds.put(R.id.headerContainer, 1);
    sViewsWithIds.put(R.id.previewContainer, 2);
    sViewsWithIds.put(R.id.appBar, 3);
    sViewsWithIds.put(R.id.backIcon, 4);
    sViewsWithIds.put(R.id.homeIcon, 5);
    sViewsWithIds.put(R.id.save_button, 6);
    sViewsWithIds.put(R.id.adView, 7);
    sViewsWithIds.put(R.id.removeWaterMarkButton, 8);
    sViewsWithIds.put(R.id.buttonPanel, 9);
    sViewsWithIds.put(R.id.reset_button, 10);
    sViewsWithIds.put(R.id.use_template, 11);
    sViewsWithIds.put(R.id.imageCard, 12);
    sViewsWithIds.put(R.id.selectionRecycler, 13);
    sViewsWithIds.put(R.id.gridContainer, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityTemplatePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is one more than the highest slot, 14 for gridContainer, so every index the constructor
    // reads exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityTemplatePreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the superclass parameters: bindings[7] (adView) is first and bindings[11]
    // (useTemplate) last, so each index must match its put call above.
    super(bindingComponent, root, 0
        , (com.google.android.gms.ads.AdView) bindings[7]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.Button) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.Button) bindings[11]
        );
    // The root from slot 0 is kept privately, not as a public field.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requested only after every field is assigned, so the first rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero flag counts as pending. The field starts non-zero, so a new binding is
        // pending even before this call.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 12 reaches setHomeViewModel; other ids return false and change nothing. A
    // wrong-typed value under id 12 throws ClassCastException.
    if (12 == variableId) {
      setHomeViewModel((com.lorvetix.squarecrop.ui.home.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHomeViewModel(@Nullable com.lorvetix.squarecrop.ui.home.HomeViewModel HomeViewModel) {
    // Assignment only: no flag is set, no rebind is requested, and no view reads the value.
    this.mHomeViewModel = HomeViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and every change reports false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A rebind here only resets the flags, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
