/*
 * Exposes the views of the text editing layout, namely a close button, a done frame with its icon
 * and the EditText, plus an EditTextFragment variable. It also provides the static inflate and
 * bind entry points for R.layout.fragment_edit_text. Overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload
 * delegates to ViewDataBinding. The subclass implements setEditFragment and uses the stored
 * fragment to answer the close and done clicks.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.canvas.textContainer.EditTextFragment;

public abstract class FragmentEditTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout doneFrameText;

  @NonNull
  public final ImageButton oncloseEditText;

  @NonNull
  public final EditText sEditText;

  @NonNull
  public final ImageView textdoneButton;

  /**
   * Written only by setEditFragment in the subclass and read at click time. While it is null, taps
   * on the close and done views do nothing.
   */
  @Bindable
  protected EditTextFragment mEditFragment;

  protected FragmentEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout doneFrameText, ImageButton oncloseEditText, EditText sEditText,
      ImageView textdoneButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneFrameText = doneFrameText;
    this.oncloseEditText = oncloseEditText;
    this.sEditText = sEditText;
    this.textdoneButton = textdoneButton;
  }

  /**
   * Takes the fragment whose onClose and submitFragment the two clicks call. The value may be
   * null.
   */
  public abstract void setEditFragment(@Nullable EditTextFragment editFragment);

  @Nullable
  public EditTextFragment getEditFragment() {
    return mEditFragment;
  }

  /**
   * Passes root and attachToRoot through unchanged. With true the inflated tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditTextBinding>inflateInternal(inflater, R.layout.fragment_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditTextBinding>inflateInternal(inflater, R.layout.fragment_edit_text, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one, using the default component.
   */
  public static FragmentEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditTextBinding)bind(component, view, R.layout.fragment_edit_text);
  }
}
