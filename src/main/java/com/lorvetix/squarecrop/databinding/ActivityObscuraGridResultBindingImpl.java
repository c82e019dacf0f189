/*
 * Concrete binding for the obscura grid result layout. It maps the layout's twenty views into
 * slots, hands nineteen of them to the parent constructor and keeps the root ConstraintLayout for
 * itself. One dirty-flag word, guarded by the lock on this, records whether a binding pass is
 * pending: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. No
 * view property or listener is set during a pass, and the HomeViewModel variable is only stored.
 */
package com.lorvetix.squarecrop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

public class ActivityObscuraGridResultBindingImpl extends ActivityObscuraGridResultBinding {

  /**
   * Null because this layout has no included layouts that need their own binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, found
   * through its layout tag, so it has no entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerContainer, 1);
    sViewsWithIds.put(R.id.previewContainer, 2);
    sViewsWithIds.put(R.id.appBar, 3);
    sViewsWithIds.put(R.id.backIcon, 4);
    sViewsWithIds.put(R.id.homeIcon, 5);
    sViewsWithIds.put(R.id.save_button, 6);
    sViewsWithIds.put(R.id.adView, 7);
    sViewsWithIds.put(R.id.removeWaterMarkButton, 8);
    sViewsWithIds.put(R.id.imageCard, 9);
    sViewsWithIds.put(R.id.selectionRecycler, 10);
    sViewsWithIds.put(R.id.gridContainer, 11);
    sViewsWithIds.put(R.id.buttonPanel, 12);
    sViewsWithIds.put(R.id.reset_button, 13);
    sViewsWithIds.put(R.id.share_button, 14);
    sViewsWithIds.put(R.id.saveToastTV, 15);
    sViewsWithIds.put(R.id.share_panel, 16);
    sViewsWithIds.put(R.id.instaShare, 17);
    sViewsWithIds.put(R.id.moreShare, 18);
    sViewsWithIds.put(R.id.bannerAdView, 19);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityObscuraGridResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a 20-element array, one slot per entry in
    // sViewsWithIds plus slot 0. The count must equal the highest slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityObscuraGridResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the widget type of the field it fills, so these indices must agree with
    // sViewsWithIds or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.gms.ads.AdView) bindings[7]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.Button) bindings[14]
        , (android.widget.LinearLayout) bindings[16]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root was located by its layout tag; clearing it once mapped leaves the tag free for
    // other use.
    this.mboundView0.setTag(null);
    // Lets DataBindingUtil.getBinding return this binding from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only flag this binding sets, and it means everything is invalid.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings for a later frame instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts, including the all-ones starting value before the constructor's
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12: generated id of the homeViewModel variable
    if (12 == variableId) {
      setHomeViewModel((com.lorvetix.squarecrop.ui.home.HomeViewModel) variable);
    }
    else {
      // Any other id is left unset and reported with false, so the caller learns the layout does
      // not declare that variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHomeViewModel(@Nullable com.lorvetix.squarecrop.ui.home.HomeViewModel HomeViewModel) {
    // Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
    // reads no variables.
    this.mHomeViewModel = HomeViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, because the local field count is 0, so no field change
    // can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock is the whole pass; no view is touched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
