/*
 * Exposes the aspectRecycler view of the list_template_create_new_item layout and the static ways
 * to obtain a binding for it. The inflate overloads reach inflateInternal with
 * R.layout.list_template_create_new_item, and the bind overloads wrap a view already inflated from
 * that layout. Whenever no component is given, DataBindingUtil.getDefaultComponent() is used. A
 * subclass passes the RecyclerView to the constructor, which keeps it in a final field.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.squarecrop.R;

/** Binding for list_template_create_new_item: the create-new row with its grid-size strip. */
public abstract class ListTemplateCreateNewItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView aspectRecycler;

  protected ListTemplateCreateNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView aspectRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aspectRecycler = aspectRecycler;
  }

  /**
   * With attachToRoot false, the item is inflated against root's layout params but is not added to
   * root.
   */
  @NonNull
  public static ListTemplateCreateNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTemplateCreateNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListTemplateCreateNewItemBinding>inflateInternal(inflater, R.layout.list_template_create_new_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the root detached.
   */
  @NonNull
  public static ListTemplateCreateNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTemplateCreateNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListTemplateCreateNewItemBinding>inflateInternal(inflater, R.layout.list_template_create_new_item, null, false, component);
  }

  public static ListTemplateCreateNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this type.
   */
  @Deprecated
  public static ListTemplateCreateNewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListTemplateCreateNewItemBinding)bind(component, view, R.layout.list_template_create_new_item);
  }
}
