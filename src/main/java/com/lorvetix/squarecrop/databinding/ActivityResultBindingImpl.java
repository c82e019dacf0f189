/*
 * Implements the result screen binding by finding all twenty-one id-bearing views in one pass and
 * passing them to the superclass. sViewsWithIds maps each view id to a slot in a 22-entry array,
 * with slot 0 holding the RelativeLayout root. The private constructor casts each slot to the type
 * its superclass parameter expects. Pending state is one long guarded by synchronized(this):
 * invalidateAll sets it and executeBindings clears it. No view is written during a rebind, and the
 * HomeViewModel is only stored.
 */
package com.lorvetix.squarecrop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

public class ActivityResultBindingImpl extends ActivityResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers are the bindings indexes read in the constructor. For example,
    // R.id.previewContainer goes to slot 1 and is cast to LinearLayout for previewContainer, and
    // R.id.appBar goes to slot 2 and becomes the first view argument. Adding a view needs a new
    // unique slot, a larger array size and a matching cast.
    sViewsWithIds.put(R.id.previewContainer, 1);
    sViewsWithIds.put(R.id.appBar, 2);
    sViewsWithIds.put(R.id.backIcon, 3);
    sViewsWithIds.put(R.id.homeIcon, 4);
    sViewsWithIds.put(R.id.save_button, 5);
    sViewsWithIds.put(R.id.bannerUi, 6);
    sViewsWithIds.put(R.id.bannerContainer, 7);
    sViewsWithIds.put(R.id.itemCardWatermark, 8);
    sViewsWithIds.put(R.id.removeWatermarkBanner, 9);
    sViewsWithIds.put(R.id.removeWatermarkTV, 10);
    sViewsWithIds.put(R.id.premiumIcon, 11);
    sViewsWithIds.put(R.id.slice_container, 12);
    sViewsWithIds.put(R.id.tabDots, 13);
    sViewsWithIds.put(R.id.social_panel, 14);
    sViewsWithIds.put(R.id.navigateToChatGpt, 15);
    sViewsWithIds.put(R.id.share, 16);
    sViewsWithIds.put(R.id.bannerAdView, 17);
    sViewsWithIds.put(R.id.share_panel, 18);
    sViewsWithIds.put(R.id.instaShare, 19);
    sViewsWithIds.put(R.id.moreShare, 20);
    sViewsWithIds.put(R.id.saveToastTV, 21);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is one more than the highest slot, 21 for saveToastTV, so every index read in the
    // constructor is in range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. bindings[2] (appBar) comes
    // first and bindings[17] (bannerAdView) third, so each index here must agree with its put call
    // above.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[19]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[21]
        , (android.widget.Button) bindings[16]
        , (android.widget.LinearLayout) bindings[18]
        , (androidx.viewpager.widget.ViewPager) bindings[12]
        , (android.widget.FrameLayout) bindings[14]
        , (com.google.android.material.tabs.TabLayout) bindings[13]
        );
    // Slot 0 is the layout root; it is kept privately and not exposed as a public field.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so that the rebind it requests never sees a half-built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings true. The field already starts non-zero, so
        // the binding counts as pending even before this runs.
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
    // Only variable id 12 is accepted; any other id returns false with no side effect. A value of
    // the wrong type under id 12 throws ClassCastException.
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
    // Plain assignment: the view model is readable through getHomeViewModel but drives no view,
    // and no rebind follows.
    this.mHomeViewModel = HomeViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (the local field count is 0), so every change reports false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only work a rebind does here is resetting the flags to zero.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
