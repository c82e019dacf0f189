/*
 * Inflates or wraps the splash screen layout and exposes thirteen of its child views, plus its
 * RelativeLayout root, as final typed fields. Both inflate overloads end in bind, which looks up
 * each required id in a fixed order and either builds the binding or throws naming the first id it
 * could not find. A returned binding therefore never has a null field, and the root is reachable
 * through both getRoot and activityQuariNiaSplash.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quarinia.obscura.R;

/**
 * A view binding for the layout file {@code activity_pano_slice_splash.xml}.
 */
public final class ActivityQuariNiaSplashBinding implements ViewBinding {
  /**
   * Every view field is set once in the constructor and is never null after bind returns. rootView
   * and activityQuariNiaSplash hold the same RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final TextView aboutText;

  public final RelativeLayout activityQuariNiaSplash;

  public final TextView appTitle;

  public final LinearLayout bottomPanel;

  public final ImageView cameraIcon;

  public final TextView followText;

  public final ImageView galleryIcon;

  public final ImageView gridIcon;

  public final ImageView infoIcon;

  public final TextView panoBrandText;

  public final TextView rateText;

  public final ImageView shopIcon;

  public final ImageView splashIcon;

  public final ViewPager splashImagePager;

  /**
   * Private, so instances come only from bind after every view has been found; it stores each
   * argument without further checks.
   */
  private ActivityQuariNiaSplashBinding(RelativeLayout rootView, TextView aboutText,
      RelativeLayout activityQuariNiaSplash, TextView appTitle, LinearLayout bottomPanel,
      ImageView cameraIcon, TextView followText, ImageView galleryIcon, ImageView gridIcon,
      ImageView infoIcon, TextView panoBrandText, TextView rateText, ImageView shopIcon,
      ImageView splashIcon, ViewPager splashImagePager) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.activityQuariNiaSplash = activityQuariNiaSplash;
    this.appTitle = appTitle;
    this.bottomPanel = bottomPanel;
    this.cameraIcon = cameraIcon;
    this.followText = followText;
    this.galleryIcon = galleryIcon;
    this.gridIcon = gridIcon;
    this.infoIcon = infoIcon;
    this.panoBrandText = panoBrandText;
    this.rateText = rateText;
    this.shopIcon = shopIcon;
    this.splashIcon = splashIcon;
    this.splashImagePager = splashImagePager;
  }

  /**
   * Returns the RelativeLayout given to bind, the same object held in activityQuariNiaSplash.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuariNiaSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuariNiaSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true LayoutInflater returns the parent instead of
    // the inflated root, which bind needs; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_pano_slice_splash, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuariNiaSplashBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id naming that view.
    int id;
    // Only the first missing view in this order is reported: if camera_icon and shop_icon are both
    // absent, id is R.id.camera_icon at the break and shop_icon is never searched.
    missingId: {
      id = R.id.about_text;
      // findChildViewById searches the views below rootView and returns null, not an exception,
      // when the id is absent.
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      // This cast runs only after about_text is found, so a root that is not a RelativeLayout
      // throws ClassCastException here, while a missing about_text is reported first.
      RelativeLayout activityQuariNiaSplash = (RelativeLayout) rootView;

      id = R.id.appTitle;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.followText;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.gallery_icon;
      ImageView galleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryIcon == null) {
        break missingId;
      }

      id = R.id.grid_icon;
      ImageView gridIcon = ViewBindings.findChildViewById(rootView, id);
      if (gridIcon == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.pano_brand_text;
      TextView panoBrandText = ViewBindings.findChildViewById(rootView, id);
      if (panoBrandText == null) {
        break missingId;
      }

      id = R.id.rateText;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.shop_icon;
      ImageView shopIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.splash_icon;
      ImageView splashIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      id = R.id.splashImagePager;
      ViewPager splashImagePager = ViewBindings.findChildViewById(rootView, id);
      if (splashImagePager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ActivityQuariNiaSplashBinding((RelativeLayout) rootView, aboutText,
          activityQuariNiaSplash, appTitle, bottomPanel, cameraIcon, followText, galleryIcon,
          gridIcon, infoIcon, panoBrandText, rateText, shopIcon, splashIcon, splashImagePager);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
