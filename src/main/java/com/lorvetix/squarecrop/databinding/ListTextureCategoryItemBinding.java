/*
 * Declares the typed binding for a texture category row, which holds a name TextView and a
 * RecyclerView for that category's textures. inflate inflates list_texture_category_item through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones that take it. Both
 * view fields are final and filled once by the protected constructor, which a subclass calls with
 * views it has already located.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;

/** Binding for list_texture_category_item: a texture category name over its texture strip. */
public abstract class ListTextureCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final RecyclerView textureRecycler;

  protected ListTextureCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryName, RecyclerView textureRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.textureRecycler = textureRecycler;
  }

  @NonNull
  public static ListTextureCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root is a nullable parent; passing null with attachToRoot false gives the same result as
    // inflate(inflater).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTextureCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListTextureCategoryItemBinding>inflateInternal(inflater, R.layout.list_texture_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListTextureCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTextureCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached: root null, attachToRoot false.
    return ViewDataBinding.<ListTextureCategoryItemBinding>inflateInternal(inflater, R.layout.list_texture_category_item, null, false, component);
  }

  public static ListTextureCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTextureCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListTextureCategoryItemBinding)bind(component, view, R.layout.list_texture_category_item);
  }
}
