/*
 * Declares the binding type for the sticker category layout. It holds the layout's list container,
 * its template RecyclerView and a bindable StickerCategoryFragment. Static inflate and bind
 * factories all resolve to R.layout.fragment_sticker_category, and setting the fragment is left to
 * the subclass.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.canvas.sticker.StickerCategoryFragment;

public abstract class FragmentStickerCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final RecyclerView templateRecycler;

  /**
   * Filled by the subclass setter and returned as is by getStickerCategoryFragment; it stays null
   * until set.
   */
  @Bindable
  protected StickerCategoryFragment mStickerCategoryFragment;

  /**
   * Keeps the two views passed up from the subclass's mapped slots; _localFieldCount is 0 there,
   * so no observable fields are tracked.
   */
  protected FragmentStickerCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout listContainer, RecyclerView templateRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.templateRecycler = templateRecycler;
  }

  public abstract void setStickerCategoryFragment(
      @Nullable StickerCategoryFragment stickerCategoryFragment);

  @Nullable
  public StickerCategoryFragment getStickerCategoryFragment() {
    return mStickerCategoryFragment;
  }

  @NonNull
  public static FragmentStickerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null, and defers to
    // the overload taking a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentStickerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the sticker category layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentStickerCategoryBinding>inflateInternal(inflater, R.layout.fragment_sticker_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStickerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentStickerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<FragmentStickerCategoryBinding>inflateInternal(inflater, R.layout.fragment_sticker_category, null, false, component);
  }

  @NonNull
  public static FragmentStickerCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentStickerCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes it came from fragment_sticker_category.
    return (FragmentStickerCategoryBinding)bind(component, view, R.layout.fragment_sticker_category);
  }
}
