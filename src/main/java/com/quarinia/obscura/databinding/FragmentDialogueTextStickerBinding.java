/*
 * Declares the typed view fields and the textDialog variable for the
 * fragment_dialogue_text_sticker layout, a text editing screen with a toolbar, style buttons, an
 * EditText and a TextView. The class is abstract: it stores the references a subclass constructor
 * passes in and leaves setTextDialog to that subclass. The static inflate and bind methods go
 * through ViewDataBinding and DataBindingUtil, which pick the concrete class for the layout id, so
 * callers get instances from them rather than from a constructor.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinia.obscura.R;
import com.quarinia.obscura.view.fragment.canvas.EditTextDialogueFragment;

public abstract class FragmentDialogueTextStickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView bold;

  @NonNull
  public final LinearLayout containerOptionPanel;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final ImageView fontAllignment;

  @NonNull
  public final ImageView fontBgColor;

  @NonNull
  public final ImageView fontIcon;

  @NonNull
  public final ImageView fontSize;

  @NonNull
  public final ImageView italic;

  @NonNull
  public final ImageView middleline;

  @NonNull
  public final EditText stickerEditText;

  @NonNull
  public final TextView stickerText;

  @NonNull
  public final LinearLayout textControlPanrl;

  @NonNull
  public final ConstraintLayout textEditorRoot;

  @NonNull
  public final LinearLayout textStylePanel;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageView underline;

  /**
   * Holds the EditTextDialogueFragment whose click handlers the layout's buttons call; it stays
   * null until setTextDialog runs, and while it is null taps do nothing.
   */
  @Bindable
  protected EditTextDialogueFragment mTextDialog;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields the layout watches;
   * each view argument is stored unchanged in the matching final field.
   */
  protected FragmentDialogueTextStickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ImageView bold, LinearLayout containerOptionPanel,
      ImageView doneButton, ImageView fontAllignment, ImageView fontBgColor, ImageView fontIcon,
      ImageView fontSize, ImageView italic, ImageView middleline, EditText stickerEditText,
      TextView stickerText, LinearLayout textControlPanrl, ConstraintLayout textEditorRoot,
      LinearLayout textStylePanel, TextView title, LinearLayout toolbar, ImageView underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bold = bold;
    this.containerOptionPanel = containerOptionPanel;
    this.doneButton = doneButton;
    this.fontAllignment = fontAllignment;
    this.fontBgColor = fontBgColor;
    this.fontIcon = fontIcon;
    this.fontSize = fontSize;
    this.italic = italic;
    this.middleline = middleline;
    this.stickerEditText = stickerEditText;
    this.stickerText = stickerText;
    this.textControlPanrl = textControlPanrl;
    this.textEditorRoot = textEditorRoot;
    this.textStylePanel = textStylePanel;
    this.title = title;
    this.toolbar = toolbar;
    this.underline = underline;
  }

  /**
   * Implementations must store the fragment in mTextDialog, because getTextDialog reads that field
   * directly.
   */
  public abstract void setTextDialog(@Nullable EditTextDialogueFragment textDialog);

  @Nullable
  public EditTextDialogueFragment getTextDialog() {
    return mTextDialog;
  }

  @NonNull
  public static FragmentDialogueTextStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogueTextStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root and binds the result in one step, returning
    // the concrete subclass registered for the layout id.
    return ViewDataBinding.<FragmentDialogueTextStickerBinding>inflateInternal(inflater, R.layout.fragment_dialogue_text_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogueTextStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogueTextStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached.
    return ViewDataBinding.<FragmentDialogueTextStickerBinding>inflateInternal(inflater, R.layout.fragment_dialogue_text_sticker, null, false, component);
  }

  public static FragmentDialogueTextStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogueTextStickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the class registered for this layout id and builds it over the existing
    // view; the cast narrows the ViewDataBinding it returns.
    return (FragmentDialogueTextStickerBinding)bind(component, view, R.layout.fragment_dialogue_text_sticker);
  }
}
