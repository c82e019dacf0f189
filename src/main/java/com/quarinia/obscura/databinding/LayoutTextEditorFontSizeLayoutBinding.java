/*
 * Declares the data binding for the text editor's size and spacing layout. It exposes three groups
 * of views (font size, letter spacing and word spacing), each with an ImageView, a SeekBar and a
 * TextView, plus two LinearLayout containers. The static inflate and bind methods without a
 * component argument supply DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads inflate R.layout.layout_text_editor_font_size_layout through
 * inflateInternal or bind an existing view through ViewDataBinding.bind. The class is abstract,
 * and the library creates the concrete binding.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinia.obscura.R;

public abstract class LayoutTextEditorFontSizeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView FontSizeImageview;

  @NonNull
  public final ImageView WordSpacingImageview;

  @NonNull
  public final SeekBar WordSpacingSeekbar;

  @NonNull
  public final TextView WordSpacingTV;

  @NonNull
  public final TextView fonstSizeTV;

  @NonNull
  public final SeekBar fontSizeSeekbar;

  @NonNull
  public final ImageView letterSpacingImageview;

  @NonNull
  public final SeekBar letterSpacingSeekbar;

  @NonNull
  public final TextView letterSpacingTV;

  @NonNull
  public final LinearLayout linearFontsize;

  @NonNull
  public final LinearLayout linearletterspacing;

  /**
   * The view parameters are sorted by field name in character-code order, so upper-case names come
   * first, rather than following layout order. Any subclass must pass its views in exactly this
   * sequence.
   */
  protected LayoutTextEditorFontSizeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView FontSizeImageview, ImageView WordSpacingImageview,
      SeekBar WordSpacingSeekbar, TextView WordSpacingTV, TextView fonstSizeTV,
      SeekBar fontSizeSeekbar, ImageView letterSpacingImageview, SeekBar letterSpacingSeekbar,
      TextView letterSpacingTV, LinearLayout linearFontsize, LinearLayout linearletterspacing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FontSizeImageview = FontSizeImageview;
    this.WordSpacingImageview = WordSpacingImageview;
    this.WordSpacingSeekbar = WordSpacingSeekbar;
    this.WordSpacingTV = WordSpacingTV;
    this.fonstSizeTV = fonstSizeTV;
    this.fontSizeSeekbar = fontSizeSeekbar;
    this.letterSpacingImageview = letterSpacingImageview;
    this.letterSpacingSeekbar = letterSpacingSeekbar;
    this.letterSpacingTV = letterSpacingTV;
    this.linearFontsize = linearFontsize;
    this.linearletterspacing = linearletterspacing;
  }

  @NonNull
  public static LayoutTextEditorFontSizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextEditorFontSizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTextEditorFontSizeLayoutBinding>inflateInternal(inflater, R.layout.layout_text_editor_font_size_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTextEditorFontSizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextEditorFontSizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the layout detached, with no parent-derived layout
    // parameters.
    return ViewDataBinding.<LayoutTextEditorFontSizeLayoutBinding>inflateInternal(inflater, R.layout.layout_text_editor_font_size_layout, null, false, component);
  }

  public static LayoutTextEditorFontSizeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextEditorFontSizeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the library picks the binding class from the layout
    // ID, and the cast assumes the two match.
    return (LayoutTextEditorFontSizeLayoutBinding)bind(component, view, R.layout.layout_text_editor_font_size_layout);
  }
}
