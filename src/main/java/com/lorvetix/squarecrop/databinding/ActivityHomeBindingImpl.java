/*
 * Wraps the home screen's inflated layout in its binding. The constructor has mapBindings walk the
 * view tree into a 19-slot array, passes the 18 views found by id to the base class and keeps the
 * root RelativeLayout here. A single dirty bit, read and written under the instance lock, controls
 * rebinding: invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. The home view model comes in through setVariable or setHomeViewModel
 * and is only stored, so no view is written from it here.
 */
package com.lorvetix.squarecrop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

/** Concrete home binding: locates the views by id and stores the view model. */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for the
   * root, so these ids take slots 1 to 18.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.aiPprogressParent, 1);
    sViewsWithIds.put(R.id.appBar, 2);
    sViewsWithIds.put(R.id.bannerAdView, 3);
    sViewsWithIds.put(R.id.container_project, 4);
    sViewsWithIds.put(R.id.fab, 5);
    sViewsWithIds.put(R.id.fabInstaCarousel, 6);
    sViewsWithIds.put(R.id.fabInstaGrid, 7);
    sViewsWithIds.put(R.id.fabInstaStory, 8);
    sViewsWithIds.put(R.id.fabLayout1, 9);
    sViewsWithIds.put(R.id.fabLayout2, 10);
    sViewsWithIds.put(R.id.fabLayout3, 11);
    sViewsWithIds.put(R.id.fabLayoutClose, 12);
    sViewsWithIds.put(R.id.mainBlurFL, 13);
    sViewsWithIds.put(R.id.pageTitle, 14);
    sViewsWithIds.put(R.id.progressParent, 15);
    sViewsWithIds.put(R.id.projectBottomNavigation, 16);
    sViewsWithIds.put(R.id.projectProgressText, 17);
    sViewsWithIds.put(R.id.upgradeButton, 18);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 19 is one slot for the root plus the 18 ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
    // handle. Each cast must match the view's type in the layout, or a ClassCastException is
    // thrown here.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.FrameLayout) bindings[15]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    // Slot 0 holds the root view, kept as a RelativeLayout.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links this binding to the root view so a later bind call on the same view can find it.
    setRootTag(root);
    // Sets the dirty bit and queues the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags rather than OR-ing into them, because this layout uses only one bit.
      mDirtyFlags = 0x1L;
    }
    // Queues executeBindings to run later instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag counts as pending. The read happens under the lock so it sees the latest
      // write from invalidateAll or executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 12 is accepted; any other id returns false, which tells the caller this layout has
    // no such variable. A non-null value of another type makes the cast throw.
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
    // Only stores the reference; no dirty bit is set and no rebind is requested.
    this.mHomeViewModel = HomeViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered, so no change ever calls for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so an invalidateAll on another thread
      // after this block leaves the bit set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
