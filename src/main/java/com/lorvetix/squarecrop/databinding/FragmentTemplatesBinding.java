/*
 * Provides typed access to the views of the fragment_templates layout and holds its
 * templatesFragment variable. A subclass fills the seven public final view fields once, through
 * the constructor. The static inflate methods build the view tree and the binding together from
 * R.layout.fragment_templates, and bind wraps a tree that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated forms.
 * setTemplatesFragment is abstract, so the subclass decides what setting the variable triggers.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.home.template.TemplateFragment;

public abstract class FragmentTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout magicContainer;

  @NonNull
  public final LinearLayout scubscriptionContainer;

  @NonNull
  public final LinearLayout shimmerContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final FrameLayout templateContainer;

  @NonNull
  public final RecyclerView templateRecycler;

  @NonNull
  public final ShimmerFrameLayout templateShimmerFrameLayout;

  /**
   * Starts as null, so getTemplatesFragment returns null until a subclass assigns a fragment.
   */
  @Bindable
  protected TemplateFragment mTemplatesFragment;

  protected FragmentTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout magicContainer, LinearLayout scubscriptionContainer,
      LinearLayout shimmerContainer, ShimmerFrameLayout shimmerFrameLayout,
      FrameLayout templateContainer, RecyclerView templateRecycler,
      ShimmerFrameLayout templateShimmerFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicContainer = magicContainer;
    this.scubscriptionContainer = scubscriptionContainer;
    this.shimmerContainer = shimmerContainer;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.templateContainer = templateContainer;
    this.templateRecycler = templateRecycler;
    this.templateShimmerFrameLayout = templateShimmerFrameLayout;
  }

  /**
   * Implemented in the subclass; a setVariable call with the templatesFragment id ends up here.
   */
  public abstract void setTemplatesFragment(@Nullable TemplateFragment templatesFragment);

  @Nullable
  public TemplateFragment getTemplatesFragment() {
    return mTemplatesFragment;
  }

  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. root and attachToRoot
    // behave as in LayoutInflater.inflate: with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplatesBinding>inflateInternal(inflater, R.layout.fragment_templates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no container layout
    // params. The caller must add it to a view group itself.
    return ViewDataBinding.<FragmentTemplatesBinding>inflateInternal(inflater, R.layout.fragment_templates, null, false, component);
  }

  public static FragmentTemplatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for this existing
    // view tree.
    return (FragmentTemplatesBinding)bind(component, view, R.layout.fragment_templates);
  }
}
