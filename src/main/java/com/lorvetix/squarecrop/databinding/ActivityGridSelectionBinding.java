/*
 * Gives typed, non-null access to the five id-mapped views of the activity_grid_selection layout
 * and holds the bindable GridSelectionViewModel. The inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. Each uses the
 * default binding component unless one is passed. The concrete subclass picked for the layout
 * supplies setGridSelectionViewModel.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.girdselector.GridSelectionViewModel;

/** Binding for activity_grid_selection: toolbar with back and done, the size label and the 3x3 size board. */
public abstract class ActivityGridSelectionBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor, so they stay tied to the view tree the
   * binding was built from.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView displayTv;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final RecyclerView selectionRecycler;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Written only through setGridSelectionViewModel, so getGridSelectionViewModel returns null
   * until that setter is called.
   */
  @Bindable
  protected GridSelectionViewModel mGridSelectionViewModel;

  protected ActivityGridSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView displayTv, ImageView doneButton, RecyclerView selectionRecycler, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.displayTv = displayTv;
    this.doneButton = doneButton;
    this.selectionRecycler = selectionRecycler;
    this.toolbar = toolbar;
  }

  public abstract void setGridSelectionViewModel(@Nullable GridSelectionViewModel gridSelectionViewModel);

  @Nullable
  public GridSelectionViewModel getGridSelectionViewModel() {
    return mGridSelectionViewModel;
  }

  @NonNull
  public static ActivityGridSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so it behaves like the deprecated four-argument form with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGridSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params but the inflated tree is not
    // added to it.
    return ViewDataBinding.<ActivityGridSelectionBinding>inflateInternal(inflater, R.layout.activity_grid_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGridSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGridSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to the
    // hierarchy itself.
    return ViewDataBinding.<ActivityGridSelectionBinding>inflateInternal(inflater, R.layout.activity_grid_selection, null, false, component);
  }

  public static ActivityGridSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGridSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to build for the given view.
    return (ActivityGridSelectionBinding)bind(component, view, R.layout.activity_grid_selection);
  }
}
