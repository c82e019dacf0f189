/*
 * Abstract binding type for a text-editor panel with eleven views. There are three rows, for font
 * size, letter spacing and word spacing, and each row has an image, a seek bar and a text view.
 * Font size and letter spacing each also get a LinearLayout field. The layout declares no bindable
 * variable, so the type only holds views. The static inflate and bind overloads pass the layout id
 * and a component to ViewDataBinding; the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.lorvetix.squarecrop.databinding;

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

import com.lorvetix.squarecrop.R;

public abstract class LayoutTextEditorFontSizeBinding extends ViewDataBinding {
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
     * Parameters follow the field declaration order. The subclass maps each one to its slot in the
     * bindings array, so reordering the parameters here also requires reordering the arguments
     * there.
     */
    protected LayoutTextEditorFontSizeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView FontSizeImageview, ImageView WordSpacingImageview,
        SeekBar WordSpacingSeekbar, TextView WordSpacingTV, TextView fonstSizeTV,
        SeekBar fontSizeSeekbar, ImageView letterSpacingImageview, SeekBar letterSpacingSeekbar,
        TextView letterSpacingTV, LinearLayout linearFontsize, LinearLayout linearletterspacing) {
        // The subclass passes 0 for the local field count because no observable fields are bound.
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
    public static LayoutTextEditorFontSizeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then follows the same inflate path as the component
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTextEditorFontSizeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<LayoutTextEditorFontSizeBinding>inflateInternal(inflater, R.layout.layout_text_editor_font_size, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTextEditorFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTextEditorFontSizeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false for attach mean the returned root is detached and has no parent
        // layout parameters.
        return ViewDataBinding.<LayoutTextEditorFontSizeBinding>inflateInternal(inflater, R.layout.layout_text_editor_font_size, null, false, component);
    }

    public static LayoutTextEditorFontSizeBinding bind(@NonNull View view) {
        // Routes through the component overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTextEditorFontSizeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from layout_text_editor_font_size.
        return (LayoutTextEditorFontSizeBinding)bind(component, view, R.layout.layout_text_editor_font_size);
    }
}
