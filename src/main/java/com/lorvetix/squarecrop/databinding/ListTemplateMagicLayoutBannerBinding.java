/*
 * Declares the typed binding for the magic layout banner and the static ways to get one. Each
 * inflate overload inflates list_template_magic_layout_banner through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * that take no component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that do take one, so each inflation path is written only once. A subclass fills
 * bannerContainer through the protected constructor.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

/** Binding for list_template_magic_layout_banner: the magic layout banner. */
public abstract class ListTemplateMagicLayoutBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView bannerContainer;

  protected ListTemplateMagicLayoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView bannerContainer) {
    // _localFieldCount is how many observable fields the subclass tracks; the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
  }

  @NonNull
  public static ListTemplateMagicLayoutBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTemplateMagicLayoutBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListTemplateMagicLayoutBannerBinding>inflateInternal(inflater, R.layout.list_template_magic_layout_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ListTemplateMagicLayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTemplateMagicLayoutBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and the caller must
    // add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<ListTemplateMagicLayoutBannerBinding>inflateInternal(inflater, R.layout.list_template_magic_layout_banner, null, false, component);
  }

  public static ListTemplateMagicLayoutBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTemplateMagicLayoutBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast to this type.
    return (ListTemplateMagicLayoutBannerBinding)bind(component, view, R.layout.list_template_magic_layout_banner);
  }
}
