/*
 * Gives typed access to the views of the activity_obscura_grid_result layout and holds the
 * HomeViewModel variable that the layout declares. The static inflate and bind methods pass the
 * layout id to the data binding library. The library resolves that id to a concrete binding. The
 * subclass ActivityObscuraGridResultBindingImpl finds each view and hands it to the constructor
 * here. Callers get instances only through these factories, and the view fields do not change once
 * the constructor returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.home.HomeViewModel;

public abstract class ActivityObscuraGridResultBinding extends ViewDataBinding {
  /**
   * The view fields below are final and marked non-null. Each is assigned once in the constructor,
   * so callers use them without null checks for as long as the binding lives.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout bannerAdView;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final FrameLayout gridContainer;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView instaShare;

  @NonNull
  public final TextView moreShare;

  @NonNull
  public final LinearLayout previewContainer;

  @NonNull
  public final Button removeWaterMarkButton;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView saveToastTV;

  @NonNull
  public final RecyclerView selectionRecycler;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final LinearLayout sharePanel;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Only subclasses call this, passing the layout's views in exactly this parameter order.
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0.
   */
  protected ActivityObscuraGridResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, RelativeLayout appBar, ImageView backIcon,
      FrameLayout bannerAdView, LinearLayout buttonPanel, FrameLayout gridContainer,
      RelativeLayout headerContainer, ImageView homeIcon, CardView imageCard, ImageView instaShare,
      TextView moreShare, LinearLayout previewContainer, Button removeWaterMarkButton,
      TextView resetButton, Button saveButton, TextView saveToastTV, RecyclerView selectionRecycler,
      Button shareButton, LinearLayout sharePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.appBar = appBar;
    this.backIcon = backIcon;
    this.bannerAdView = bannerAdView;
    this.buttonPanel = buttonPanel;
    this.gridContainer = gridContainer;
    this.headerContainer = headerContainer;
    this.homeIcon = homeIcon;
    this.imageCard = imageCard;
    this.instaShare = instaShare;
    this.moreShare = moreShare;
    this.previewContainer = previewContainer;
    this.removeWaterMarkButton = removeWaterMarkButton;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.saveToastTV = saveToastTV;
    this.selectionRecycler = selectionRecycler;
    this.shareButton = shareButton;
    this.sharePanel = sharePanel;
  }

  /**
   * The subclass implements this by storing the model in mHomeViewModel; null is accepted and
   * clears it.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static ActivityObscuraGridResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObscuraGridResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself, for example with setContentView.
    return ViewDataBinding.<ActivityObscuraGridResultBinding>inflateInternal(inflater, R.layout.activity_obscura_grid_result, null, false, component);
  }

  @NonNull
  public static ActivityObscuraGridResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root, if given, only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObscuraGridResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityObscuraGridResultBinding>inflateInternal(inflater, R.layout.activity_obscura_grid_result, root, attachToRoot, component);
  }

  /**
   * Binds to a view tree already inflated from activity_obscura_grid_result instead of inflating a
   * new one.
   */
  public static ActivityObscuraGridResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObscuraGridResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of this same layout.
    return (ActivityObscuraGridResultBinding)bind(component, view, R.layout.activity_obscura_grid_result);
  }
}
