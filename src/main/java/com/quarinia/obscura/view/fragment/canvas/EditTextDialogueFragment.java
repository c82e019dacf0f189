/*
 * Runs a full-screen, undimmed dialog for editing a text sticker: an EditText plus a toolbar whose
 * buttons swap one of four option panels (font list, size slider, colour list, alignment icons)
 * into one shared container. A single TextViewData model is the shared state. onCreate reads it
 * from the arguments or builds it with defaults, and every panel, style toggle, adapter callback
 * and keystroke writes into it and updates the EditText to match. onCreateView applies the model
 * to the EditText, replays the four style toggles, attaches the text watcher and opens the font
 * panel; onResume then focuses the field and shows the keyboard. The listener receives that same
 * model on done, or a cancel on back.
 */
package com.quarinia.obscura.view.fragment.canvas;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.obscura.R;
import com.quarinia.obscura.databinding.FragmentDialogueTextStickerBinding;
import com.quarinia.obscura.databinding.LayoutTextEditorFontSizeLayoutBinding;
import com.quarinia.obscura.model.TextViewData;
import com.quarinia.obscura.utils.ScreenUtils;
import com.quarinia.obscura.view.adapter.canvas.FontTextAdapter;
import com.quarinia.obscura.view.adapter.common.ColorAdapter;

/**
 * Implements the two adapter callbacks so the font and colour lists built in the option panels
 * report selections straight back into this fragment.
 */
public class EditTextDialogueFragment extends DialogFragment
        implements FontTextAdapter.IFontAdapterListener, ColorAdapter.OnColotSelectedListener {

    private static final String TAG = "EditTextDialogueFragment";
    /**
     * The four style flags hold the current toggle state; each toggle method flips its flag and
     * then copies it into the model, so flag and model agree after any toggle.
     */
    private boolean isUnderLine;
    private boolean isStrike;
    private boolean isItalic;
    private boolean isBold;
    /**
     * The model being edited; it is created in onCreate and passed as this same object to
     * onSubmitTextData, so every edit mutates it in place.
     */
    private TextViewData mTextViewData;
    private String mContent;
    private FragmentDialogueTextStickerBinding mBinding;
    /**
     * Theme name from the "theme" argument, "light" when missing; it is only passed on to
     * ColorAdapter.
     */
    private String mTheme;

    @Override
    public void fontPathSelected(String fontPath) {
        mTextViewData.setFontType(fontPath);
        Typeface fontfamily = Typeface.createFromAsset(getActivity().getAssets(), fontPath);
        mBinding.stickerEditText.setTypeface(fontfamily);
    }

    @Override
    public void onColorSelected(int color) {
        mTextViewData.setBgColor(color);
        mBinding.stickerEditText.setTextColor(color);
    }

    /**
     * Arguments may hold a parcelable TextViewData under "textData" and a theme string under
     * "theme"; both are read in onCreate.
     */
    public static EditTextDialogueFragment getInstance(@Nullable Bundle args) {
        EditTextDialogueFragment fragment = new EditTextDialogueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Receiver for submit and cancel; it must be set before the user can press back or done,
     * because those paths call it without checking for null.
     */
    private OnTextChangedCallBack mListener;

    public void setOnTextChangedLIstenr(OnTextChangedCallBack mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTextViewData = getArguments().getParcelable("textData");
            mTheme = getArguments().getString("theme", "light");
        }
        // With no arguments, or no "textData" among them, the model is null here and gets
        // defaults: a bundled font path, black text and size 16.
        if (mTextViewData == null) {
            mTextViewData = new TextViewData();
            mTextViewData.setFontType("font/abril_fatface/AbrilFatface-Regular.ttf");
            mTextViewData.setBgColor(Color.BLACK);
            mTextViewData.setFonstSize(16);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentDialogueTextStickerBinding.inflate(getLayoutInflater(), container, false);
        // Exposes this fragment to the layout as its textDialog variable.
        mBinding.setTextDialog(this);
        Log.e(TAG, "cntent" + mTextViewData.getmContent());
        // The strings "null" and "NULL" are treated as no content, so they never appear in the
        // field.
        if (mTextViewData.getmContent() != null && (!mTextViewData.getmContent().equals("null") && !mTextViewData.getmContent().equals("NULL"))) {
            mBinding.stickerEditText.setText(mTextViewData.getmContent());
        }
        mBinding.stickerEditText.setTextColor(mTextViewData.getBgColor());
        Typeface fontfamily = Typeface.createFromAsset(getActivity().getAssets(),
                mTextViewData.getFontType());
        mBinding.stickerEditText.setTypeface(fontfamily);
        // Size is applied in scaled pixels, the same unit the size slider applies.
        mBinding.stickerEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextViewData.getFonstSize());
        // Each flag is set to the opposite of the model, and the four toggle calls below flip it
        // back while applying the style and icon. Example: boldSelected true gives isBold false,
        // then onBoldButtonClick flips it to true and sets BOLD.
        isUnderLine = !mTextViewData.isUnderLneSelected();
        isStrike = !mTextViewData.isStrikeSelected();
        isItalic = !mTextViewData.isItalicSelected();
        isBold = !mTextViewData.isBoldSelected();
        onUndlerlineButtonClick();
        onMiddleLineButtonClick();
        // Bold runs before italic so that, when both are selected, bold first sets BOLD and the
        // italic call then sees isBold true and sets BOLD_ITALIC as the final style.
        onBoldButtonClick();
        onItalicButtonClick();
        mBinding.stickerEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text other than the empty, single-space or literal "null" forms is copied to
                // both mContent and the model.
                if (s != null && !s.equals("") && !s.equals(" ") && !s.equals("null")) {
                    mContent = s.toString();
                    mTextViewData.setmContent(s.toString());
                } else {
                    // The empty and single-space forms still overwrite the model's content.
                    if (s.equals("") || s.equals(" ")) {
                        if (mTextViewData.getmContent() != null && (!mTextViewData.getmContent().equals("null") || !mTextViewData.getmContent().equals("NULL"))) {
                            mContent = s.toString();
                        }
                        mTextViewData.setmContent(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Opens the font list as the initial option panel; it needs the binding, so it runs only
        // after inflation.
        onFontButtonClick();

        return mBinding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A Dialog subclass is used so the system back key reports onCancelDialog to the listener
        // and then closes the dialog.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                mListener.onCancelDialog();
                dismiss();

            }
        };
        // Window features must be requested before the dialog's content is set, which happens
        // later when the fragment attaches its view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.requestWindowFeature(Window.FEATURE_RIGHT_ICON);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent background, full-screen size and zero dim let the editor sit over
                // the screen behind it with no frame or shade.
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                final WindowManager.LayoutParams attrParams = window.getAttributes();
                window.setDimAmount(0f);
                window.setAttributes(attrParams);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting defers the work until the EditText is attached, so the focus and soft keyboard
        // requests target a live view.
        mBinding.stickerEditText.post(new Runnable() {
            @Override
            public void run() {
                // Makes the field focusable again and reloads the model's text into it.
                setEditText(true);
                mBinding.stickerEditText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Service.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mBinding.stickerEditText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // HIDE_IMPLICIT_ONLY hides the keyboard only if it was not shown by an explicit request.
        imm.hideSoftInputFromWindow(mBinding.stickerEditText.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
    }


    /**
     * When value is false, focus and any composing text are dropped before focusability is turned
     * off; in both cases the model's text, unless null, "null" or "NULL", replaces the field's
     * text.
     */
    private void setEditText(boolean value) {
        if (!value) {
            mBinding.stickerEditText.clearFocus();
            mBinding.stickerEditText.clearComposingText();
        }
        mBinding.stickerEditText.setFocusableInTouchMode(value);
        mBinding.stickerEditText.setFocusable(value);

        if (mTextViewData.getmContent() != null && (!mTextViewData.getmContent().equals("null") && !mTextViewData.getmContent().equals("NULL"))) {
            mBinding.stickerEditText.setText(mTextViewData.getmContent());
        }
    }

    /**
     * Only notifies the listener; unlike the back key, this method does not dismiss the dialog.
     */
    public void onBackButtonClick() {
        mListener.onCancelDialog();
    }

    /**
     * Hands the live model to the listener; this method does not dismiss the dialog.
     */
    public void onDoneButtonClick() {
        Log.e(TAG, "onDoneButtonClick");
        mListener.onSubmitTextData(mTextViewData);
    }


    //method to load the font list
    public void onFontButtonClick() {
        // Each panel method first empties the shared container, so only one option panel is shown
        // at a time.
        mBinding.containerOptionPanel.removeAllViews();
        String[] arr = getActivity().getResources().getStringArray(R.array.font_path_array);
        RecyclerView fontPathListView = new RecyclerView(getActivity());
        LinearLayoutManager mLayoutManger = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        fontPathListView.setLayoutManager(mLayoutManger);
        FontTextAdapter mAdpter;
        // A model without a font falls back to the first path in the array, which is also written
        // to the model and applied to the field before the adapter is built with it.
        if (mTextViewData.getFontType() != null) {
            mAdpter = new FontTextAdapter(arr, getActivity(), mTextViewData.getFontType());
        } else {
            mTextViewData.setFontType(arr[0]);
            Typeface fontfamily = Typeface.createFromAsset(getActivity().getAssets(), arr[0]);
            mBinding.stickerEditText.setTypeface(fontfamily);
            mAdpter = new FontTextAdapter(arr, getActivity(), arr[0]);
        }
        mAdpter.setmListener(EditTextDialogueFragment.this);
        fontPathListView.setAdapter(mAdpter);
        mBinding.containerOptionPanel.addView(fontPathListView);
        updateFontCotrolIcons("fontList");
    }

    //method to load font size selector layout
    public void onFontSizeButtonClick() {
        mBinding.containerOptionPanel.removeAllViews();
        LayoutTextEditorFontSizeLayoutBinding binding =
                LayoutTextEditorFontSizeLayoutBinding.inflate(getLayoutInflater());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.getRoot().setLayoutParams(layoutParams);
        // The slider starts at the model size truncated to int.
        binding.fontSizeSeekbar.setProgress((int) mTextViewData.getFonstSize());
        binding.fonstSizeTV.setText(String.valueOf((int) mTextViewData.getFonstSize()));
        binding.fontSizeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: progress 24 stores 24 in the model, sets the field to 24sp and shows
                // "24" in the label.
                mTextViewData.setFonstSize(progress);
                mBinding.stickerEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, progress);
                binding.fonstSizeTV.setText(String.valueOf((int) mTextViewData.getFonstSize()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mBinding.containerOptionPanel.addView(binding.getRoot());
        updateFontCotrolIcons("fontSize");
    }

    //method to load color selector layout
    public void onFontBgColorButtonClick() {
        mBinding.containerOptionPanel.removeAllViews();
        RecyclerView fontPathListView = new RecyclerView(getActivity());
        LinearLayoutManager mLayoutManger = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        fontPathListView.setLayoutManager(mLayoutManger);
        ColorAdapter mAdpter;
        // A colour of 0, which is fully transparent, counts as no selection, and the adapter is
        // then built without a current colour.
        if (mTextViewData.getBgColor() != 0) {
            mAdpter = new ColorAdapter(getActivity(), mTheme, this, mTextViewData.bgColor);
        } else {
            mAdpter = new ColorAdapter(getActivity(), mTheme, this);
        }
        mAdpter.setmListener(EditTextDialogueFragment.this);
        fontPathListView.setAdapter(mAdpter);
        mBinding.containerOptionPanel.addView(fontPathListView);
        updateFontCotrolIcons("fontColor");
    }

    //load font alignment
    public void onFontAllignmentButtonClick() {
        mBinding.containerOptionPanel.removeAllViews();

        // Builds a vertical column of three icons, left, right then centre, each with an 8dp
        // bottom margin, placed at the bottom of the container.
        LinearLayout alignmentMainContainer = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        alignmentMainContainer.setLayoutParams(layoutParams);
        alignmentMainContainer.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams leftIconLayoutparam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams rightIconLayoutparam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams middleIconLayoutParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftIconLayoutparam.setMargins(0, 0, 0, ScreenUtils.dpToPx(8));
        rightIconLayoutparam.setMargins(0, 0, 0, ScreenUtils.dpToPx(8));
        middleIconLayoutParam.setMargins(0, 0, 0, ScreenUtils.dpToPx(8));
        ImageView leftAllign = new ImageView(getActivity());
        alignmentMainContainer.addView(leftAllign);
        ImageView rightAllign = new ImageView(getActivity());
        alignmentMainContainer.addView(rightAllign);
        ImageView centerAllign = new ImageView(getActivity());
        alignmentMainContainer.addView(centerAllign);
        leftAllign.setLayoutParams(leftIconLayoutparam);
        rightAllign.setLayoutParams(rightIconLayoutparam);
        centerAllign.setLayoutParams(middleIconLayoutParam);
        rightAllign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gravity changes only on API 28 and above. On older versions the icons, the
                // view's textAlignment and the model's alignment still change.
                mTextViewData.setFontAllignment(Layout.Alignment.ALIGN_OPPOSITE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    mBinding.stickerEditText.setGravity(Gravity.RIGHT);
                }
                leftAllign.setImageResource(R.drawable.ic_format_align_left_24px_disable);
                rightAllign.setImageResource(R.drawable.ic_format_align_right_24px);
                centerAllign.setImageResource(R.drawable.ic_format_align_center_24px);
                mBinding.stickerEditText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            }
        });
        leftAllign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gravity changes only on API 28 and above. On older versions the icons, the
                // view's textAlignment and the model's alignment still change.
                mTextViewData.setFontAllignment(Layout.Alignment.ALIGN_NORMAL);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    mBinding.stickerEditText.setGravity(Gravity.LEFT);
                }
                leftAllign.setImageResource(R.drawable.ic_format_align_left_24px);
                rightAllign.setImageResource(R.drawable.ic_format_align_right_24px_disable);
                centerAllign.setImageResource(R.drawable.ic_format_align_center_24px);
                mBinding.stickerEditText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);

            }
        });
        centerAllign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leftAllign.setImageResource(R.drawable.ic_format_align_left_24px_disable);
                rightAllign.setImageResource(R.drawable.ic_format_align_right_24px_disable);
                centerAllign.setImageResource(R.drawable.ic_format_align_center_24px);
                // Like left and right, centre updates the model on every API level.
                mTextViewData.setFontAllignment(Layout.Alignment.ALIGN_CENTER);
                mBinding.stickerEditText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        });
        // Before any click, the centre icon is shown as active and the other two as disabled.
        leftAllign.setImageResource(R.drawable.ic_format_align_left_24px_disable);
        rightAllign.setImageResource(R.drawable.ic_format_align_right_24px_disable);
        centerAllign.setImageResource(R.drawable.ic_format_align_center_24px);
        mBinding.containerOptionPanel.addView(alignmentMainContainer);
        updateFontCotrolIcons("fontAllignment");

    }

    /**
     * The caller string picks which of the four toolbar icons is shown enabled and gives the other
     * three their disabled drawables; an unmatched string changes nothing. The alignment button
     * uses the left-align drawable in both states.
     */
    public void updateFontCotrolIcons(String caller) {
        switch (caller) {
            case "fontList":
                mBinding.fontIcon.setImageResource(R.drawable.ic_title_24px);
                mBinding.fontSize.setImageResource(R.drawable.ic_format_size_24px_disabled);
                mBinding.fontBgColor.setImageResource(R.drawable.ic_format_paint_24px_disabled);
                mBinding.fontAllignment.setImageResource(R.drawable.ic_format_align_left_24px_disable);
                break;
            case "fontColor":
                mBinding.fontIcon.setImageResource(R.drawable.ic_title_24px_disabled);
                mBinding.fontSize.setImageResource(R.drawable.ic_format_size_24px_disabled);
                mBinding.fontBgColor.setImageResource(R.drawable.ic_format_paint_24px);
                mBinding.fontAllignment.setImageResource(R.drawable.ic_format_align_left_24px_disable);
                break;
            case "fontSize":
                mBinding.fontIcon.setImageResource(R.drawable.ic_title_24px_disabled);
                mBinding.fontSize.setImageResource(R.drawable.ic_format_size_24px);
                mBinding.fontBgColor.setImageResource(R.drawable.ic_format_paint_24px_disabled);
                mBinding.fontAllignment.setImageResource(R.drawable.ic_format_align_left_24px_disable);
                break;

            case "fontAllignment":
                mBinding.fontIcon.setImageResource(R.drawable.ic_title_24px_disabled);
                mBinding.fontSize.setImageResource(R.drawable.ic_format_size_24px_disabled);
                mBinding.fontBgColor.setImageResource(R.drawable.ic_format_paint_24px_disabled);
                mBinding.fontAllignment.setImageResource(R.drawable.ic_format_align_left_24px);
                break;
        }

    }

    //onclick button listener
    public void onBoldButtonClick() {
        // Flips the flag, then derives the style from both flags: bold with italic gives
        // BOLD_ITALIC, bold alone gives BOLD, and italic alone gives ITALIC.
        isBold = !isBold;
        if (isBold) {
            mBinding.bold.setImageResource(R.drawable.ic_format_bold_24px);
            if (isItalic) {
                mBinding.stickerEditText.setTypeface(mBinding.stickerEditText.getTypeface(), Typeface.BOLD_ITALIC);
            } else {
                mBinding.stickerEditText.setTypeface(mBinding.stickerEditText.getTypeface(), Typeface.BOLD);
            }

        } else {
            mBinding.bold.setImageResource(R.drawable.ic_format_bold_24px_disable);
            if (isItalic) {
                mBinding.stickerEditText.setTypeface(mBinding.stickerEditText.getTypeface(), Typeface.ITALIC);
            } else {
                // With neither style left, the plain font is reloaded from assets, since the
                // current typeface may itself be a bold or italic variant.
                mBinding.stickerEditText.setTypeface(null, Typeface.NORMAL);
                Typeface fontfamily = Typeface.createFromAsset(getActivity().getAssets(), mTextViewData.getFontType());
                mBinding.stickerEditText.setTypeface(fontfamily);
            }

        }
        mTextViewData.setBoldSelected(isBold);
    }

    public void onItalicButtonClick() {
        // Follows the same pattern as onBoldButtonClick with the roles of the two flags swapped.
        isItalic = !isItalic;
        if (isItalic) {
            mBinding.italic.setImageResource(R.drawable.ic_format_italic_24px);
            if (isBold) {
                mBinding.stickerEditText.setTypeface(mBinding.stickerEditText.getTypeface(), Typeface.BOLD_ITALIC);
            } else {
                mBinding.stickerEditText.setTypeface(mBinding.stickerEditText.getTypeface(), Typeface.ITALIC);
            }
        } else {
            mBinding.italic.setImageResource(R.drawable.ic_format_italic_24px_disabled);
            if (isBold) {
                mBinding.stickerEditText.setTypeface(mBinding.stickerEditText.getTypeface(), Typeface.BOLD);
            } else {
                mBinding.stickerEditText.setTypeface(null, Typeface.NORMAL);
                Typeface fontfamily = Typeface.createFromAsset(getActivity().getAssets(), mTextViewData.getFontType());
                mBinding.stickerEditText.setTypeface(fontfamily);
            }
        }
        mTextViewData.setItalicSelected(isItalic);
    }

    public void onMiddleLineButtonClick() {
        isStrike = !isStrike;
        // Strike-through is a paint flag, so it is set with OR and cleared with AND NOT, leaving
        // other flags such as underline untouched.
        if (isStrike) {
            mBinding.stickerEditText.setPaintFlags(mBinding.stickerEditText.getPaintFlags()
                    | Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.middleline.setImageResource(R.drawable.ic_format_strikethrough_24px);
        } else {
            mBinding.middleline.setImageResource(R.drawable.ic_format_strikethrough_24px_disabled);
            mBinding.stickerEditText.setPaintFlags(mBinding.stickerEditText.getPaintFlags()
                    & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
        mTextViewData.setStrikeSelected(isStrike);

    }

    public void onUndlerlineButtonClick() {
        // Uses the same paint-flag pattern as strike-through, with UNDERLINE_TEXT_FLAG.
        isUnderLine = !isUnderLine;
        if (isUnderLine) {
            mBinding.underline.setImageResource(R.drawable.ic_format_underlined_24px);
            mBinding.stickerEditText.setPaintFlags(mBinding.stickerEditText.getPaintFlags()
                    | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            mBinding.underline.setImageResource(R.drawable.ic_format_underlined_24px_disabled);
            mBinding.stickerEditText.setPaintFlags(mBinding.stickerEditText.getPaintFlags()
                    & (~Paint.UNDERLINE_TEXT_FLAG));
        }
        mTextViewData.setUnderLneSelected(isUnderLine);
    }

    private void updateTypeFace() {
    }

    /**
     * Host callbacks: onSubmitTextData receives the edited model, and onCancelDialog signals back
     * or cancel.
     */
    public interface OnTextChangedCallBack {
        void onSubmitTextData(TextViewData mTextViewData);

        void onCancelDialog();
    }
}
