/*
 * Declares the abstract binding for the result screen layout. It holds twenty-one views as public
 * final fields plus a nullable HomeViewModel slot. A subclass looks the views up and passes them
 * to the constructor, which assigns each field once, so every view is ready when inflate or bind
 * returns. The inflate overloads create an R.layout.activity_result tree and the bind overloads
 * wrap an existing one, both through ViewDataBinding. The default component is used unless a
 * deprecated overload is given one.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.home.HomeViewModel;

public abstract class ActivityResultBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout bannerAdView;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final LinearLayout bannerUi;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView instaShare;

  @NonNull
  public final CardView itemCardWatermark;

  @NonNull
  public final TextView moreShare;

  @NonNull
  public final TextView navigateToChatGpt;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final LinearLayout previewContainer;

  @NonNull
  public final RelativeLayout removeWatermarkBanner;

  @NonNull
  public final TextView removeWatermarkTV;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView saveToastTV;

  @NonNull
  public final Button share;

  @NonNull
  public final LinearLayout sharePanel;

  @NonNull
  public final ViewPager sliceContainer;

  @NonNull
  public final FrameLayout socialPanel;

  @NonNull
  public final TabLayout tabDots;

  /**
   * Holds the view model until setHomeViewModel replaces it; null until the first call.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Parameters are positional, in alphabetical order of field name. A subclass must pass each view
   * in exactly this order. Several share a type (four ImageViews, four TextViews, three
   * RelativeLayouts), so a swapped pair would compile but store the wrong view in a field.
   */
  protected ActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appBar, ImageView backIcon, FrameLayout bannerAdView,
      RelativeLayout bannerContainer, LinearLayout bannerUi, ImageView homeIcon,
      ImageView instaShare, CardView itemCardWatermark, TextView moreShare,
      TextView navigateToChatGpt, ImageView premiumIcon, LinearLayout previewContainer,
      RelativeLayout removeWatermarkBanner, TextView removeWatermarkTV, Button saveButton,
      TextView saveToastTV, Button share, LinearLayout sharePanel, ViewPager sliceContainer,
      FrameLayout socialPanel, TabLayout tabDots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backIcon = backIcon;
    this.bannerAdView = bannerAdView;
    this.bannerContainer = bannerContainer;
    this.bannerUi = bannerUi;
    this.homeIcon = homeIcon;
    this.instaShare = instaShare;
    this.itemCardWatermark = itemCardWatermark;
    this.moreShare = moreShare;
    this.navigateToChatGpt = navigateToChatGpt;
    this.premiumIcon = premiumIcon;
    this.previewContainer = previewContainer;
    this.removeWatermarkBanner = removeWatermarkBanner;
    this.removeWatermarkTV = removeWatermarkTV;
    this.saveButton = saveButton;
    this.saveToastTV = saveToastTV;
    this.share = share;
    this.sharePanel = sharePanel;
    this.sliceContainer = sliceContainer;
    this.socialPanel = socialPanel;
    this.tabDots = tabDots;
  }

  /**
   * Subclasses define how the view model is stored; getHomeViewModel returns whatever was stored
   * last.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot true the inflated tree is added to root,
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.activity_result, so the tree inflated always holds the
    // views this class declares.
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller owns placing the returned root, for example
    // by setting it as activity content.
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, null, false, component);
  }

  public static ActivityResultBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id; the view passed should be the
    // root of an activity_result tree.
    return (ActivityResultBinding)bind(component, view, R.layout.activity_result);
  }
}
