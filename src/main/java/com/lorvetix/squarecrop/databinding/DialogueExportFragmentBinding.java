/*
 * Typed view holder for dialogue_export_fragment, plus one bindable variable, mExportDialogue,
 * holding the ExportDialogFragment that the layout's click handlers call into. The setter is
 * abstract, so the concrete subclass can flag the change and request a rebind. The getter only
 * reads the protected field. All inflate and bind overloads funnel into
 * ViewDataBinding.inflateInternal or bind with the dialogue_export_fragment layout id.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.result.export.ExportDialogFragment;

public abstract class DialogueExportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView extentionText;

  @NonNull
  public final EditText folderName;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ImageView loadingbar;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final RelativeLayout saveView;

  @NonNull
  public final TextView saveimages;

  @NonNull
  public final TextView title;

  /**
   * Protected so the subclass can read it when dispatching clicks. It stays null until
   * setExportDialogue runs, and while it is null the subclass skips every click.
   */
  @Bindable
  protected ExportDialogFragment mExportDialogue;

  /**
   * Saves the nine views passed in; the root CardView is not one of them and is held by the
   * subclass.
   */
  protected DialogueExportFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, TextView extentionText, EditText folderName,
      FrameLayout loadingView, ImageView loadingbar, LinearLayout nameContainer,
      RelativeLayout saveView, TextView saveimages, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.extentionText = extentionText;
    this.folderName = folderName;
    this.loadingView = loadingView;
    this.loadingbar = loadingbar;
    this.nameContainer = nameContainer;
    this.saveView = saveView;
    this.saveimages = saveimages;
    this.title = title;
  }

  /**
   * Implementations store the fragment in mExportDialogue, which is the only value the getter
   * below returns.
   */
  public abstract void setExportDialogue(@Nullable ExportDialogFragment exportDialogue);

  @Nullable
  public ExportDialogFragment getExportDialogue() {
    return mExportDialogue;
  }

  @NonNull
  public static DialogueExportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogueExportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogueExportFragmentBinding>inflateInternal(inflater, R.layout.dialogue_export_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogueExportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogueExportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<DialogueExportFragmentBinding>inflateInternal(inflater, R.layout.dialogue_export_fragment, null, false, component);
  }

  @NonNull
  public static DialogueExportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogueExportFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogueExportFragmentBinding)bind(component, view, R.layout.dialogue_export_fragment);
  }
}
