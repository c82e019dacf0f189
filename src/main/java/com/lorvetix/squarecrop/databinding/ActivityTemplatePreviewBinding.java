/*
 * Declares the abstract binding for the template preview layout. It holds fourteen views as public
 * final fields, among them a Google Mobile Ads AdView and a RecyclerView, plus a nullable
 * HomeViewModel slot. A subclass finds the views and passes them to the constructor, which assigns
 * each field once. The inflate overloads create R.layout.activity_template_preview and the bind
 * overloads wrap an existing tree, each through ViewDataBinding. The default component is used
 * unless a deprecated overload is given one.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public abstract class ActivityTemplatePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout appBar;

  /**
   * A TextView in this layout, unlike the ImageView with the same name in ActivityResultBinding,
   * so the two fields are not interchangeable.
   */
  @NonNull
  public final TextView backIcon;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final FrameLayout gridContainer;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final TextView homeIcon;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final LinearLayout previewContainer;

  @NonNull
  public final Button removeWaterMarkButton;

  /**
   * A TextView, not a Button, despite its name.
   */
  @NonNull
  public final TextView resetButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RecyclerView selectionRecycler;

  @NonNull
  public final Button useTemplate;

  /**
   * Null until setHomeViewModel stores one; getHomeViewModel returns it unchanged.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Views are taken positionally, in alphabetical order of field name. Three Buttons and three
   * TextViews share types, so passing two of them in swapped order would compile but bind the
   * wrong views.
   */
  protected ActivityTemplatePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, RelativeLayout appBar, TextView backIcon,
      LinearLayout buttonPanel, FrameLayout gridContainer, RelativeLayout headerContainer,
      TextView homeIcon, CardView imageCard, LinearLayout previewContainer,
      Button removeWaterMarkButton, TextView resetButton, Button saveButton,
      RecyclerView selectionRecycler, Button useTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.appBar = appBar;
    this.backIcon = backIcon;
    this.buttonPanel = buttonPanel;
    this.gridContainer = gridContainer;
    this.headerContainer = headerContainer;
    this.homeIcon = homeIcon;
    this.imageCard = imageCard;
    this.previewContainer = previewContainer;
    this.removeWaterMarkButton = removeWaterMarkButton;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.selectionRecycler = selectionRecycler;
    this.useTemplate = useTemplate;
  }

  /**
   * The subclass decides how storing works; the getter below only reads the stored field.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static ActivityTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot true the tree is added to root, otherwise
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.activity_template_preview, matching the fourteen views
    // this class declares.
    return ViewDataBinding.<ActivityTemplatePreviewBinding>inflateInternal(inflater, R.layout.activity_template_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is detached and must be placed by
    // the caller.
    return ViewDataBinding.<ActivityTemplatePreviewBinding>inflateInternal(inflater, R.layout.activity_template_preview, null, false, component);
  }

  public static ActivityTemplatePreviewBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplatePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id; the view passed should be an
    // activity_template_preview root.
    return (ActivityTemplatePreviewBinding)bind(component, view, R.layout.activity_template_preview);
  }
}
