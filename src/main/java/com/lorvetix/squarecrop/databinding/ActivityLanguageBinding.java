/*
 * Base binding for the language screen's layout. It holds the back icon, the done image and the
 * language list, which a concrete subclass passes in. Static entry points either inflate the
 * layout or attach to a view that already exists. The non-deprecated inflate and bind methods
 * forward to their deprecated overloads with the default component, and those call ViewDataBinding
 * with R.layout.activity_language.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

/** Binding for activity_language: back, done and the language list. */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView doneImage;

  @NonNull
  public final ListView languageListView;

  /**
   * Passes the component, root and local field count up to ViewDataBinding and keeps the three
   * views as final fields.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, ImageView doneImage, ListView languageListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.doneImage = doneImage;
    this.languageListView = languageListView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component may be null; the layout id fixes which layout is inflated and which binding
    // type comes back.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the view gets no parent layout parameters and is left
    // unattached for the caller to add.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from activity_language.
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
