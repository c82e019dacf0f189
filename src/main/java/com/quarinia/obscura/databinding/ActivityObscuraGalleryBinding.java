/*
 * Typed binding for the activity_obscura_gallery layout, holding its two RecyclerViews, the back
 * and tick ImageViews and the ProgressBar pbProcessing. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which inflate or bind
 * that one layout through ViewDataBinding and cast to this type. The three-argument inflate
 * attaches to root only when attachToRoot is true. The one-argument form inflates detached, with
 * no parent.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.obscura.R;

public abstract class ActivityObscuraGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albumRecycler;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView galeryRecycler;

  @NonNull
  public final ProgressBar pbProcessing;

  @NonNull
  public final ImageView tickButton;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot numbers
   * in its mapped array; each field is set once and never changes.
   */
  protected ActivityObscuraGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView albumRecycler, ImageView backButton, RecyclerView galeryRecycler, ProgressBar pbProcessing, ImageView tickButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumRecycler = albumRecycler;
    this.backButton = backButton;
    this.galeryRecycler = galeryRecycler;
    this.pbProcessing = pbProcessing;
    this.tickButton = tickButton;
  }

  @NonNull
  public static ActivityObscuraGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObscuraGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityObscuraGalleryBinding>inflateInternal(inflater, R.layout.activity_obscura_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityObscuraGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObscuraGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityObscuraGalleryBinding>inflateInternal(inflater, R.layout.activity_obscura_gallery, null, false, component);
  }

  @NonNull
  public static ActivityObscuraGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObscuraGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding to build for the view; the result
    // is cast to this type.
    return (ActivityObscuraGalleryBinding)bind(component, view, R.layout.activity_obscura_gallery);
  }
}
