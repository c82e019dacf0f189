/*
 * Runs the bottom-sheet editor for one text sticker. It keeps a single TextViewData, and each
 * toolbar button swaps its own control panel into containerOptionPanel: a font grid, size and
 * spacing sliders, colour palettes, alignment and style toggles, or layer-order buttons. Every
 * edit changes that shared object in place and hands it to the host through
 * OnTextChangedCallBack.onTextContentChange, while layer moves go to a StickerPositionNavigator.
 * The data arrives through arguments or setters and is given defaults in onCreate and defaultFont.
 * The canvas view model reaches back in through the TextNavigator methods registered in
 * onCreateView, and the last tab name is kept so updateTextContainerTab can rebuild the same
 * panel.
 */
package com.lorvetix.squarecrop.ui.canvas.textContainer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.data.model.api.FontResponse;
import com.lorvetix.squarecrop.data.model.db.FontResponseData;
import com.lorvetix.squarecrop.databinding.AlignmentFontStyleLayoutBinding;
import com.lorvetix.squarecrop.databinding.ArrangeFontLayoutBinding;
import com.lorvetix.squarecrop.databinding.FragmentNewTextBinding;
import com.lorvetix.squarecrop.databinding.LayoutTextEditorFontSizeBinding;
import com.lorvetix.squarecrop.databinding.RecyclerviewLayoutBinding;
import com.lorvetix.squarecrop.databinding.RecyclerviewLayoutFontColorBinding;
import com.lorvetix.squarecrop.ui.canvas.ObscuraCanvasViewmodel;
import com.lorvetix.squarecrop.ui.canvas.background.RecentPickedColorAdapter;
import com.lorvetix.squarecrop.ui.canvas.core.StickerPositionNavigator;
import com.lorvetix.squarecrop.utils.FontUtils;
import com.quarinia.obscura.model.TextViewData;
import com.quarinia.obscura.utils.QuariNiaFileUtils;
import com.quarinia.obscura.view.adapter.common.ColorAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Listens to three sources: colour taps from ColorAdapter, TextNavigator calls from the canvas
 * view model, and font picks from FontTextAdapter.
 */
public class NewTextFragment extends Fragment implements
      ColorAdapter.OnColotSelectedListener, TextNavigator, FontTextAdapter.IFontAdapterListener {
  private static final String TAG = NewTextFragment.class.getSimpleName();

  /**
   * Obtained with the activity as scope, so other fragments of the same activity share this
   * instance; it supplies isPaidUser for the font grid and is told to use this fragment as its
   * text navigator.
   */
  ObscuraCanvasViewmodel mCanvasViewmodel;

  /**
   * Created in bottomSheetBehaviour during onCreateView, so every panel method that expands the
   * sheet must run after the view exists.
   */
  BottomSheetBehavior mTextbottomSheetBehavior;
  String mContent;

  private FragmentNewTextBinding mBinding;
  /**
   * Every control changes this one object in place and then passes the same reference to the host,
   * so the host always sees the combined edits.
   */
  private TextViewData mTextViewData;
  private String mTheme = "dark";
  /**
   * Colour strings that must be in a form Color.parseColor accepts, such as "#RRGGBB"; when the
   * field is null the recent-colour section is hidden, and deleting an entry removes it by index.
   */
  private List<String> mRecentColorPickerList;
  /**
   * Receives the four layer-order commands from the arrange panel and must be set before those
   * buttons are tapped.
   */
  private StickerPositionNavigator mStickerPositionNavigator;
  /**
   * Palette read from the "colorList" argument and handed unchanged to ColorAdapter.
   */
  List<Integer> colorList;
  /**
   * onCreateView and loadFonts both assign one list to both fields, so fontPath and fontNames
   * refer to the same list and FontTextAdapter receives it twice.
   */
  List<FontResponseData> fontPath = new ArrayList<>();
  List<FontResponseData> fontNames = new ArrayList<>();
  /**
   * Built in onCreate from the default asset font; its string form is the fallback font path and
   * the fallback selection in the font grid.
   */
  Uri uri;
  private boolean userUpgradeResult;
  /**
   * These four flags only carry a toggled value from the flip to the write-back; the stored state
   * lives in mTextViewData.
   */
  private boolean isBold;
  private boolean isItalic;
  private boolean isStrike;
  private boolean isUnderLine;

  /**
   * onCreate overwrites this field whenever arguments are present, so a value set here before
   * onCreate survives only if the fragment has no arguments.
   */
  public void setmTextViewData(TextViewData mTextViewData) {
    this.mTextViewData = mTextViewData;
  }

  /**
   * As with the text data, a non-null arguments bundle in onCreate replaces this list with the
   * "recentPickedColorList" entry.
   */
  public void setmRecentColorPickerList(List<String> mRecentColorPickerList) {
    this.mRecentColorPickerList = mRecentColorPickerList;
  }

  /**
   * A true value rebuilds the font panel at once, and the new FontTextAdapter asks the view model
   * for isPaidUser again; the view and bottom sheet must already exist.
   */
  public void setUserUpgradeResult(boolean userUpgradeResult) {
    this.userUpgradeResult = userUpgradeResult;
    if (userUpgradeResult) {
      onFontButtonClick();
    }
  }

  @Override
  public void onColorSelected(int colorCode) {
    mTextViewData.setFontColorString(null);
    mTextViewData.setBgColor(colorCode);
    mOnTextChangedCallBackListener.onTextContentChange(mTextViewData, false);
  }

  /**
   * Called by the view model with its font list; both list fields then point at it, and
   * defaultFont makes sure mTextViewData exists and has a path. A panel that is already open keeps
   * its old adapter until onFontButtonClick runs again.
   */
  @Override public void loadFonts(List<FontResponseData> fontResponseData) {
    Log.d("NTF", "fonterror loadFonts data = " + (fontResponseData != null));
    Log.d("NTF", "fonterror loadFonts data size = " + fontResponseData.size());
    this.fontPath = fontResponseData;
    this.fontNames = fontResponseData;

    defaultFont();
  }

  @Override
  public void fontPathSelected(String path, boolean isFontPremium) {
    Typeface typeface = QuariNiaFileUtils.getAssetTypeface(getContext(), path);
    mTextViewData.setFontType(String.valueOf(typeface));
    mTextViewData.setFontPath(path);
    mTextViewData.setIsFontPremium(isFontPremium);
    mOnTextChangedCallBackListener.onTextContentChange(mTextViewData, false);
  }

  /**
   * The host implements this interface. Every change notification carries the same mutable
   * TextViewData, and needSelect is true only from the three seek bars in this class.
   */
  public interface OnTextChangedCallBack {

    void onTextContentChange(TextViewData textViewData, boolean needSelect);

    /**
     * Sent from the delete button handler with no data; the host decides what removing the sticker
     * means.
     */
    void onTextStickerDelete();

    /**
     * Sent by showKeyboard after this fragment's removal has been committed.
     */
    void closeFragment();

    /**
     * Sent when the user drags the sheet to STATE_HIDDEN, after the fragment's removal has been
     * committed.
     */
    void closeBottomSheet();

    /**
     * Forwarded only when the upgrade activity returns RESULT_OK with a true "userUpgradeResult"
     * extra.
     */
    void setUserUpgradeResult(boolean userUpgradeResult);

    /**
     * The index passed here is the position that was just removed from this fragment's own recent
     * list, so the host can remove the same entry from its list.
     */
    void onTextDeleteRecentPickedColor(int srNo);
  }

  private OnTextChangedCallBack mOnTextChangedCallBackListener;

  /**
   * Must be set before the first edit, because every control handler calls this listener directly.
   */
  public void setmOnTextChangedCallBackListener(
         OnTextChangedCallBack mOnTextChangedCallBackListener) {
    this.mOnTextChangedCallBackListener = mOnTextChangedCallBackListener;
  }

  /**
   * Must be set before the arrange panel's buttons are used.
   */
  public void setmStickerPositionNavigator(StickerPositionNavigator mStickerPositionNavigator) {
    this.mStickerPositionNavigator = mStickerPositionNavigator;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mTextViewData = getArguments().getParcelable("texttData");
      mRecentColorPickerList = getArguments().getStringArrayList("recentPickedColorList");
      colorList = getArguments().getIntegerArrayList("colorList");
    }

    // Default font used when the text has no font path yet
    uri = Uri.fromFile(new File("//android_asset/fonts/BarlowCondensed.ttf"));

    // Keeps an existing path. Null data is not created here; defaultFont does that later, after
    // loadFonts delivers fonts.
    if (mTextViewData  != null && mTextViewData.getFontPath() == null) {
      mTextViewData.setFontPath(uri.toString());
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    mBinding = FragmentNewTextBinding.inflate(getLayoutInflater(), container, false);
    mCanvasViewmodel = ViewModelProviders.of(requireActivity())
        .get(ObscuraCanvasViewmodel.class);
    mBinding.setSliderFragment(this);

    // Runs on every view creation, so the view model always points at the instance whose view is
    // current.
    mCanvasViewmodel.setmTextNavigator(this);

    if (getActivity() != null) {

      // FontUtils supplies an initial list straight away; a later loadFonts call from the view
      // model replaces it in both fields.
      fontPath = fontNames = FontUtils.getFonts(getActivity());
    } else {
      Log.d(TAG, "onFontButtonClick: null");
    }

    // Must come before any panel method, since each one sets the state of
    // mTextbottomSheetBehavior.
    bottomSheetBehaviour();
    return mBinding.getRoot();
  }

  /**
   * Creates default data when none exists: default asset font, black bgColor, size 20, letter
   * spacing 1 and line spacing 1. Otherwise it only fills a missing path, so data from arguments
   * with a null path ends up with the uri string while keeping its other values.
   */
  private void defaultFont(){
    if (mTextViewData == null) {
      mTextViewData = new TextViewData();
      Typeface typeface = QuariNiaFileUtils.getAssetTypeface(getContext(), uri.toString());
      mTextViewData.setFontType(String.valueOf(typeface));
      mTextViewData.setFontPath(uri.toString());
      mTextViewData.setBgColor(Color.BLACK);
      mTextViewData.setFonstSize(20f);
      mTextViewData.setFontSpace(1);
      mTextViewData.setFontLineSpace(1);
    }

    if (mTextViewData.getFontPath() == null){
      mTextViewData.setFontPath(uri.toString());
    }
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onResume() {

    super.onResume();
  }

  @Override
  public void onDestroy() {

    super.onDestroy();
    InputMethodManager imm = (InputMethodManager) getActivity()
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(mBinding.stickerEditText.getWindowToken(), 1);
  }

  /**
   * Each panel method follows the same order: clear the container, show it, expand the sheet,
   * inflate its layout, wire the listeners, add the layout, hide the keyboard, then record the
   * tab. This one shows the fonts in a two-column grid with the current font marked.
   */
  public void onFontButtonClick() {

    Log.d(TAG, "onFontButtonClick: ");

    Bundle params = new Bundle();
    params.putString("text_control_type", "FontType");

    // Clearing first keeps a single panel in the container, because each handler adds its own
    // layout root afterwards.
    mBinding.containerOptionPanel.removeAllViews();
    mBinding.containerOptionPanel.setVisibility(View.VISIBLE);
    mTextbottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    RecyclerviewLayoutBinding binding = RecyclerviewLayoutBinding.inflate(getLayoutInflater());
    binding.defaultRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));

    FontTextAdapter adapter;
    // With a font type already stored, the grid marks the current path. Otherwise the font type is
    // first set from the packaged barlowcondensed resource and the grid marks the default uri
    // string.
    if (mTextViewData.getFontType() != null){
      Log.d(TAG, "onFontButtonClick: if" + fontPath.size() + "fontName: " + fontNames.size());
      adapter =
          new FontTextAdapter(fontPath, fontNames, getContext(),
              mTextViewData.getFontPath(),
              mCanvasViewmodel.isPaidUser());
    } else {
      Typeface typeface = ResourcesCompat.getFont(getContext(),R.font.barlowcondensed);
      mTextViewData.setFontType(String.valueOf(typeface));
      Log.d(TAG, "onFontButtonClick: " + mTextViewData.getFontType() + "fontName: " + mTextViewData.getFontName());
      adapter =
          new FontTextAdapter(fontPath, fontNames, getContext(),
              uri.toString(),
              mCanvasViewmodel.isPaidUser());
    }

    // Routes grid picks to fontPathSelected, which stores the path and notifies the host.
    adapter.setmListener(this);
    binding.defaultRecyclerview.setAdapter(adapter);

    mBinding.containerOptionPanel.addView(binding.getRoot());
    // hideKeyboard also sets the container back to visible.
    hideKeyboard(binding.defaultRecyclerview);
    // Records "fontList", which is both the highlighted toolbar entry and the key
    // updateTextContainerTab uses to reopen this panel.
    updateFontCotrolIcons("fontList");
  }

  /**
   * Builds three sliders (font size, letter spacing, and the WordSpacing controls, which drive the
   * line spacing) and seeds each from the stored value cast to int, so a size of 20.7 starts the
   * bar and label at 20.
   */
  public void onFontSizeButtonClick() {
    Bundle params = new Bundle();
    params.putString("text_control_type", "FontSize");

    mBinding.containerOptionPanel.removeAllViews();
    mTextbottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    mBinding.containerOptionPanel.setVisibility(View.VISIBLE);
    LayoutTextEditorFontSizeBinding binding =
        LayoutTextEditorFontSizeBinding.inflate(getLayoutInflater());

    binding.FontSizeImageview.setImageResource(R.drawable.ic_font_size_white);
    binding.letterSpacingImageview.setImageResource(R.drawable.ic_font_letter_spacing_white);
    binding.WordSpacingImageview.setImageResource(R.drawable.ic_font_line_spacing_white);

    // Progress is set before the listener is attached, so this initial value does not write back
    // into the data or notify the host.
    binding.fontSizeSeekbar.setProgress((int) mTextViewData.getFonstSize());
    binding.fonstSizeTV.setText("" + (int) mTextViewData.getFonstSize());
    binding.fontSizeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // onProgressChanged fires for every progress change whether or not the user made it; each
        // step writes the integer progress and notifies with needSelect true.
        mTextViewData.setFonstSize(i);
        binding.fonstSizeTV.setText(mTextViewData.getFonstSize() + "");
        mOnTextChangedCallBackListener.onTextContentChange(mTextViewData, true);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });

    binding.letterSpacingSeekbar.setProgress((int) mTextViewData.getFontSpace());
    binding.letterSpacingTV.setText("" + (int) mTextViewData.getFontSpace());
    binding.letterSpacingSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Letter spacing follows the same pattern, writing the raw progress as the font space.
        mTextViewData.setFontSpace(i);
        binding.letterSpacingTV.setText(mTextViewData.getFontSpace() + "");
        mOnTextChangedCallBackListener.onTextContentChange(mTextViewData, true);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });

    binding.WordSpacingSeekbar.setProgress((int) mTextViewData.getFontLineSpace());
    binding.WordSpacingTV.setText("" + (int) mTextViewData.getFontLineSpace());
    binding.WordSpacingSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Line spacing follows the same pattern through the WordSpacing controls.
        mTextViewData.setFontLineSpace(i);
        binding.WordSpacingTV.setText(mTextViewData.getFontLineSpace() + "");
        mOnTextChangedCallBackListener.onTextContentChange(mTextViewData, true);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });

    mBinding.containerOptionPanel.addView(binding.getRoot());
    hideKeyboard(binding.getRoot());
    updateFontCotrolIcons("fontSize");
  }

  /**
   * Builds the colour panel: an optional recent-colour grid and a five-column palette. Both write
   * the picked colour into bgColor and notify without reselecting.
   */
  public void onFontBgColorButtonClick() {
    Bundle params = new Bundle();
    params.putString("text_control_type", "FontColor");

    mBinding.containerOptionPanel.removeAllViews();
    mBinding.containerOptionPanel.setVisibility(View.VISIBLE);
    mTextbottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    RecyclerviewLayoutFontColorBinding binding =
        RecyclerviewLayoutFontColorBinding.inflate(getLayoutInflater());

    // Only a null list hides the recent section; an empty but non-null list still shows the
    // divider and picker area.
    if (mRecentColorPickerList == null) {
      binding.divider.setVisibility(View.GONE);
      binding.pickerColor.setVisibility(View.GONE);
      binding.pickerLayout.setVisibility(View.GONE);
    } else {
      RecentPickedColorAdapter recenPickrcolorListAdapter =
          new RecentPickedColorAdapter(mRecentColorPickerList, null);
      recenPickrcolorListAdapter.setmListener(
          new RecentPickedColorAdapter.IColorPickerAdapterListener() {

            @Override
            public void onClickRecentColor(String selectedColor) {
              // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
              // every stored entry must be a valid colour string.
              mTextViewData.setBgColor(Color.parseColor(selectedColor));
              mOnTextChangedCallBackListener.onTextContentChange(mTextViewData, false);
            }

            @Override
            public void showDeleteBubble(View itemView, int srNo) {
              PopupWindow popupWindow;
              BubbleLayout bubbleLayout = (BubbleLayout) LayoutInflater.from(getContext())
                  .inflate(R.layout.delete_popup_tooltip, null);
              popupWindow = BubblePopupHelper.create(getContext(), bubbleLayout);
              new Random();
              int[] loc_int = new int[2];
              itemView.getLocationInWindow(loc_int);

              bubbleLayout.setBackgroundColor(Color.TRANSPARENT);
              bubbleLayout.setOnClickListener(view -> {

                // Removes the entry locally by index, refreshes the grid, then tells the host the
                // same index; the order keeps both lists matching.
                mRecentColorPickerList.remove(srNo);
                recenPickrcolorListAdapter.notifyDataSetChanged();
                mOnTextChangedCallBackListener.onTextDeleteRecentPickedColor(srNo);

                Toast.makeText(getContext(), "Deleted", Toast.LENGTH_SHORT).show();

                popupWindow.dismiss();
              });

              int popupX = loc_int[0];
              int popupY = loc_int[1] - itemView.getHeight() * 3 / 4;
              popupWindow.showAtLocation(itemView, Gravity.NO_GRAVITY, popupX, popupY);
            }
          });

      binding.recentFontColorRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
      binding.recentFontColorRecycler.setNestedScrollingEnabled(false);
      binding.recentFontColorRecycler.setAdapter(recenPickrcolorListAdapter);
    }

    // The palette uses five columns, like the recent-colour grid.
    binding.defaultRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 5));

    ColorAdapter adapter;
    // A bgColor of 0, which is also Color.TRANSPARENT, counts as no selection, so the constructor
    // without a preselected colour is used.
    if (mTextViewData.getBgColor() != 0){
      adapter = new ColorAdapter(getActivity(), mTheme, this, colorList,
          mTextViewData.bgColor);
    } else {
      adapter = new ColorAdapter(getActivity(), mTheme, this, colorList);
    }

    adapter.setmListener(this);

    binding.defaultRecyclerview.setNestedScrollingEnabled(false);
    binding.defaultRecyclerview.setAdapter(adapter);

    mBinding.containerOptionPanel.addView(binding.getRoot());

    // Sets the adapter listener again after the panel is added, now to a handler that writes
    // bgColor without clearing the font colour string.
    adapter.setmListener(new ColorAdapter.OnColotSelectedListener() {
      @Override
      public void onColorSelected(int code) {
        mTextViewData.setBgColor(code);
        mOnTextChangedCallBackListener.onTextContentChange(mTextViewData, false);
      }
    });

    hideKeyboard(binding.getRoot());
    updateFontCotrolIcons("fontColor");
  }

  /**
   * Builds the alignment and style panel. Left and right alignment are stored only on API 28
   * (Build.VERSION_CODES.P) or later, while centre is stored on all versions. The icons are first
   * reset to defaults and then updated from the stored state.
   */
  public void onFontAllignmentButtonClick() {

    Bundle params = new Bundle();
    params.putString("text_control_type", "FontAlignment");

    mBinding.containerOptionPanel.removeAllViews();
    mBinding.containerOptionPanel.setVisibility(View.VISIBLE);
    mTextbottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    AlignmentFontStyleLayoutBinding binding =
        AlignmentFontStyleLayoutBinding.inflate(getLayoutInflater());

    binding.leftAllign.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        Bundle params = new Bundle();
        params.putString("text_control_type", "LeftAllignment");

        // Below API 28 a left tap changes neither the data nor the icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          mTextViewData.setFontAllignment(Layout.Alignment.ALIGN_NORMAL);
          mOnTextChangedCallBackListener.onTextContentChange(mTextViewData, false);
          binding.leftAllign.setImageResource(R.drawable.ic_format_align_left_24px);
          binding.centerAllign.setImageResource(R.drawable.ic_format_align_center_24px);
          binding.rightAllign.setImageResource(R.drawable.ic_format_align_right_24px_disable);
        }
      }
    });

    Log.d(TAG, "onFontAllignmentButtonClick: " + mTextViewData.getFontAllignment());

    binding.centerAllign.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Bundle params = new Bundle();
        params.putString("text_control_type", "CenterAllignment");

        binding.leftAllign.setImageResource(R.drawable.ic_format_align_left_24px_disable);
        binding.centerAllign.setImageResource(R.drawable.ic_format_align_center_24px);
        binding.rightAllign.setImageResource(R.drawable.ic_format_align_right_24px_disable);
        mTextViewData.setFontAllignment(Layout.Alignment.ALIGN_CENTER);
        mOnTextChangedCallBackListener.onTextContentChange(mTextViewData, false);
      }
    });

    binding.rightAllign.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Bundle params = new Bundle();
        params.putString("text_control_type", "RightAllignment");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          // Below API 28 the alignment is not stored, but the icons and the edit text's alignment
          // still change.
          mTextViewData.setFontAllignment(Layout.Alignment.ALIGN_OPPOSITE);
          mOnTextChangedCallBackListener.onTextContentChange(mTextViewData, false);
        }

        binding.leftAllign.setImageResource(R.drawable.ic_format_align_left_24px_disable);
        binding.centerAllign.setImageResource(R.drawable.ic_format_align_center_24px);
        binding.rightAllign.setImageResource(R.drawable.ic_format_align_right_24px);
        // Also right-aligns the inline edit text with TEXT_ALIGNMENT_TEXT_END, which the centre
        // and left handlers do not set.
        mBinding.stickerEditText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
      }
    });

    // Default icon states are set before the style and alignment checks below, which then switch
    // on the icon for whatever is stored.
    binding.leftAllign.setImageResource(R.drawable.ic_format_align_left_24px_disable);
    binding.centerAllign.setImageResource(R.drawable.ic_format_align_center_24px);
    binding.rightAllign.setImageResource(R.drawable.ic_format_align_right_24px_disable);

    // Shows the stored bold state when the panel opens; the tap handler below reads its next state
    // from the data, not from the icon.
    if (mTextViewData.isBoldSelected()) {
      binding.bold.setImageResource(R.drawable.ic_format_bold_24px);
    }
    binding.bold.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle params = new Bundle();
        params.putString("text_control_type", "FontBold");

        // Each style tap flips the flag stored in the data, writes it back, and asks the host to
        // redraw without reselecting the sticker.
        isBold = !mTextViewData.isBoldSelected();
        if (isBold) {
          binding.bold.setImageResource(R.drawable.ic_format_bold_24px);
          mTextViewData.setBoldSelected(true);
        } else {
          binding.bold.setImageResource(R.drawable.ic_format_bold_24px);
        }

        mTextViewData.setBoldSelected(isBold);
        mOnTextChangedCallBackListener.onTextContentChange(mTextViewData, false);
      }
    });

    if (mTextViewData.isItalicSelected()) {
      binding.italic.setImageResource(R.drawable.ic_format_italic_24px);
    }
    binding.italic.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Bundle params = new Bundle();
        params.putString("text_control_type", "FontItalic");

        // Italic flips the stored flag in the same way as bold.
        isItalic = !mTextViewData.isItalicSelected();
        if (isItalic) {
          binding.italic.setImageResource(R.drawable.ic_format_italic_24px);
          mTextViewData.setItalicSelected(true);
        } else {
          binding.italic.setImageResource(R.drawable.ic_format_italic_24px);
        }
        mTextViewData.setItalicSelected(isItalic);
        mOnTextChangedCallBackListener.onTextContentChange(mTextViewData, false);
      }
    });

    if (mTextViewData.isStrikeSelected()) {
      binding.middleline.setImageResource(R.drawable.ic_format_strikethrough_24px);
    }
    binding.middleline.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Bundle params = new Bundle();
        params.putString("text_control_type", "FontStike");

        // Strikethrough flips the stored flag, writes it back and notifies like the other toggles.
        isStrike = !mTextViewData.isStrikeSelected();
        if (isStrike) {
          mTextViewData.setStrikeSelected(true);
          binding.middleline.setImageResource(R.drawable.ic_format_strikethrough_24px);
        }
        mTextViewData.setStrikeSelected(isStrike);
        mOnTextChangedCallBackListener.onTextContentChange(mTextViewData, false);
      }
    });

    if (mTextViewData.isUnderLneSelected()) {
      binding.underline.setImageResource(R.drawable.ic_format_underlined_24px);
    }
    binding.underline.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle params = new Bundle();
        params.putString("text_control_type", "FontUnderLine");

        // Underline flips the stored flag, writes it back and notifies like the other toggles.
        isUnderLine = !mTextViewData.isUnderLneSelected();
        if (isUnderLine) {
          binding.underline.setImageResource(R.drawable.ic_format_underlined_24px);
          mTextViewData.setUnderLneSelected(true);
        }
        mTextViewData.setUnderLneSelected(isUnderLine);
        mOnTextChangedCallBackListener.onTextContentChange(mTextViewData, false);
      }
    });

    // Compares the stored alignment by identity, which works for enum constants; a null alignment
    // leaves the defaults from above in place.
    if(mTextViewData.getFontAllignment() == Layout.Alignment.ALIGN_NORMAL){
      binding.leftAllign.setImageResource(R.drawable.ic_format_align_left_24px);
    }else if (mTextViewData.getFontAllignment() == Layout.Alignment.ALIGN_CENTER){
      binding.centerAllign.setImageResource(R.drawable.ic_format_align_center_24px);
    }else if (mTextViewData.getFontAllignment() == Layout.Alignment.ALIGN_OPPOSITE){
      binding.rightAllign.setImageResource(R.drawable.ic_format_align_right_24px);
    }

    mBinding.containerOptionPanel.addView(binding.getRoot());

    hideKeyboard(binding.getRoot());
    updateFontCotrolIcons("fontAllignment");
  }

  /**
   * Builds the layer-order panel, whose four buttons each forward one command to
   * mStickerPositionNavigator. Unlike the other panels, it does not call hideKeyboard.
   */
  public void onFontArrangeButtonClick() {
    Bundle params = new Bundle();
    params.putString("text_control_type", "FontArrange");

    mBinding.containerOptionPanel.removeAllViews();
    mBinding.containerOptionPanel.setVisibility(View.VISIBLE);
    mTextbottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    ArrangeFontLayoutBinding binding =
        ArrangeFontLayoutBinding.inflate(getLayoutInflater());

    binding.icFront.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle params = new Bundle();
        params.putString("text_control_type", "FontFront");

        // Moves the sticker to the top of the stack.
        mStickerPositionNavigator.moveStickerToFront();
      }
    });

    binding.icForward.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle params = new Bundle();
        params.putString("text_control_type", "FontForward");
        // Moves the sticker one step forward.
        mStickerPositionNavigator.moveStickerToForward();
      }
    });

    binding.backWord.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle params = new Bundle();
        params.putString("text_control_type", "FontBackward");

        // Moves the sticker one step backward.
        mStickerPositionNavigator.moveStickerToBackward();
      }
    });

    binding.icBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle params = new Bundle();
        params.putString("text_control_type", "FontBack");

        // Moves the sticker to the bottom of the stack.
        mStickerPositionNavigator.moveStickerToBack();
      }
    });

    mBinding.containerOptionPanel.addView(binding.getRoot());
    updateFontCotrolIcons("fontArrange");
  }

  /**
   * Highlights the toolbar entry for a tab name with the #FF6FF4 text colour and a pink drawable,
   * and resets the other entries to white. "keyBoard" and "delete" leave every entry white, and an
   * unknown name changes nothing on screen.
   */
  public void updateFontCotrolIcons(String controlOption) {

    // Stored before the switch, even for unknown names, so updateTextContainerTab always sees the
    // last name passed in.
    selectedTab = controlOption;

    switch (controlOption) {
      case "keyBoard":
        mBinding.keyboardIcon.setTextColor(Color.WHITE);
        mBinding.fontDelete.setTextColor(Color.WHITE);
        mBinding.fontIcon.setTextColor(Color.WHITE);
        mBinding.fontSize.setTextColor(Color.WHITE);
        mBinding.fontBgColor.setTextColor(Color.WHITE);
        mBinding.fontAllignment.setTextColor(Color.WHITE);
        mBinding.fontArrange.setTextColor(Color.WHITE);

        mBinding.keyboardIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_edit_white, 0, 0);
        mBinding.fontIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_font_white, 0, 0);
        mBinding.fontSize.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_text_size_white, 0, 0);
        mBinding.fontBgColor.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_color_white, 0, 0);
        mBinding.fontAllignment.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_align_white, 0, 0);
        mBinding.fontArrange.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_layer_white, 0, 0);
        break;
      case "fontArrange":
        mBinding.fontArrange.setTextColor(Color.parseColor("#FF6FF4"));
        mBinding.fontDelete.setTextColor(Color.WHITE);
        mBinding.keyboardIcon.setTextColor(Color.WHITE);
        mBinding.fontIcon.setTextColor(Color.WHITE);
        mBinding.fontSize.setTextColor(Color.WHITE);
        mBinding.fontBgColor.setTextColor(Color.WHITE);
        mBinding.fontAllignment.setTextColor(Color.WHITE);

        mBinding.keyboardIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_edit_white, 0, 0);
        mBinding.fontIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_font_white, 0, 0);
        mBinding.fontSize.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_text_size_white, 0, 0);
        mBinding.fontBgColor.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_color_white, 0, 0);
        mBinding.fontAllignment.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_align_white, 0, 0);
        mBinding.fontArrange.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pink_arrange, 0, 0);
        break;
      case "fontAllignment":
        mBinding.fontAllignment.setTextColor(Color.parseColor("#FF6FF4"));
        mBinding.fontDelete.setTextColor(Color.WHITE);
        mBinding.keyboardIcon.setTextColor(Color.WHITE);
        mBinding.fontIcon.setTextColor(Color.WHITE);
        mBinding.fontSize.setTextColor(Color.WHITE);
        mBinding.fontBgColor.setTextColor(Color.WHITE);
        mBinding.fontArrange.setTextColor(Color.WHITE);

        mBinding.keyboardIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_edit_white, 0, 0);
        mBinding.fontIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_font_white, 0, 0);
        mBinding.fontSize.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_text_size_white, 0, 0);
        mBinding.fontBgColor.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_color_white, 0, 0);
        mBinding.fontAllignment.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pink_bold_italic, 0, 0);
        mBinding.fontArrange.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_layer_white, 0, 0);
        break;
      case "fontColor":
        mBinding.fontBgColor.setTextColor(Color.parseColor("#FF6FF4"));
        mBinding.fontDelete.setTextColor(Color.WHITE);
        mBinding.keyboardIcon.setTextColor(Color.WHITE);
        mBinding.fontIcon.setTextColor(Color.WHITE);
        mBinding.fontSize.setTextColor(Color.WHITE);
        mBinding.fontAllignment.setTextColor(Color.WHITE);
        mBinding.fontArrange.setTextColor(Color.WHITE);

        mBinding.keyboardIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_edit_white, 0, 0);
        mBinding.fontIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_font_white, 0, 0);
        mBinding.fontSize.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_text_size_white, 0, 0);
        mBinding.fontBgColor.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pink_color, 0, 0);
        mBinding.fontAllignment.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_align_white, 0, 0);
        mBinding.fontArrange.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_layer_white, 0, 0);
        break;
      case "fontSize":
        mBinding.fontSize.setTextColor(Color.parseColor("#FF6FF4"));
        mBinding.fontDelete.setTextColor(Color.WHITE);
        mBinding.keyboardIcon.setTextColor(Color.WHITE);
        mBinding.fontIcon.setTextColor(Color.WHITE);
        mBinding.fontBgColor.setTextColor(Color.WHITE);
        mBinding.fontAllignment.setTextColor(Color.WHITE);
        mBinding.fontArrange.setTextColor(Color.WHITE);

        mBinding.keyboardIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_edit_white, 0, 0);
        mBinding.fontIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_font_white, 0, 0);
        mBinding.fontSize.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pink_font_size, 0, 0);
        mBinding.fontBgColor.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_color_white, 0, 0);
        mBinding.fontAllignment.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_align_white, 0, 0);
        mBinding.fontArrange.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_layer_white, 0, 0);
        break;
      case "fontList":
        mBinding.fontIcon.setTextColor(Color.parseColor("#FF6FF4"));
        mBinding.fontDelete.setTextColor(Color.WHITE);
        mBinding.keyboardIcon.setTextColor(Color.WHITE);
        mBinding.fontSize.setTextColor(Color.WHITE);
        mBinding.fontBgColor.setTextColor(Color.WHITE);
        mBinding.fontAllignment.setTextColor(Color.WHITE);
        mBinding.fontArrange.setTextColor(Color.WHITE);

        mBinding.keyboardIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_edit_white, 0, 0);
        mBinding.fontIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pink_font, 0, 0);
        mBinding.fontSize.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_text_size_white, 0, 0);
        mBinding.fontBgColor.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_color_white, 0, 0);
        mBinding.fontAllignment.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_align_white, 0, 0);
        mBinding.fontArrange.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_layer_white, 0, 0);
        break;
      case "delete":
        mBinding.fontDelete.setTextColor(Color.WHITE);
        mBinding.keyboardIcon.setTextColor(Color.WHITE);
        mBinding.fontIcon.setTextColor(Color.WHITE);
        mBinding.fontSize.setTextColor(Color.WHITE);
        mBinding.fontBgColor.setTextColor(Color.WHITE);
        mBinding.fontAllignment.setTextColor(Color.WHITE);
        mBinding.fontArrange.setTextColor(Color.WHITE);

        // Only this case resets the delete entry's drawable; the other cases reset its text colour
        // only.
        mBinding.fontDelete.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_delete_white, 0, 0);
        mBinding.keyboardIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_edit_white, 0, 0);
        mBinding.fontIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_font_white, 0, 0);
        mBinding.fontSize.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_text_size_white, 0, 0);
        mBinding.fontBgColor.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_color_white, 0, 0);
        mBinding.fontAllignment.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_align_white, 0, 0);
        mBinding.fontArrange.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_layer_white, 0, 0);
        break;
      default:
        break;
    }
  }

  /**
   * Null until the first panel or keyboard action; it holds the strings passed to
   * updateFontCotrolIcons.
   */
  private String selectedTab;

  /**
   * Rebuilds the last panel from the current data, so after "fontSize" the sliders are seeded
   * again with the current values. "keyBoard" and "delete" fall to the default case and do
   * nothing.
   */
  public void updateTextContainerTab() {
    if (selectedTab == null) {
      return;
    }
    switch (selectedTab) {
      case "fontList":
        onFontButtonClick();
        break;
      case "fontSize":
        onFontSizeButtonClick();
        break;
      case "fontColor":
        onFontBgColorButtonClick();
        break;
      case "fontAllignment":
        onFontAllignmentButtonClick();
        break;
      case "fontArrange":
        onFontArrangeButtonClick();
        break;
      case "fontDelete":
        onFontDeleteButtonClick();
        break;
      default:
        break;
    }
  }

  /**
   * Hands deletion to the host and leaves the panel and tab state unchanged.
   */
  public void onFontDeleteButtonClick() {
    mOnTextChangedCallBackListener.onTextStickerDelete();
  }

  /**
   * Hides the panel, schedules this fragment's removal, tells the host and resets the icons.
   * FragmentTransaction.commit is asynchronous, so mBinding is still attached when the icons are
   * updated.
   */
  public void showKeyboard() {
    mBinding.containerOptionPanel.setVisibility(View.GONE);
    getFragmentManager().beginTransaction().remove(this).commit();
    mOnTextChangedCallBackListener.closeFragment();
    updateFontCotrolIcons("keyBoard");
  }

  /**
   * Besides hiding the keyboard with HIDE_NOT_ALWAYS, this sets the option container to visible;
   * every panel except the arrange panel calls it after adding its layout.
   */
  public void hideKeyboard(View view) {
    mBinding.containerOptionPanel.setVisibility(View.VISIBLE);
    InputMethodManager imm =
        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
  }

  /**
   * The sheet starts collapsed and each panel expands it. When the user drags it to STATE_HIDDEN,
   * the fragment removes itself and tells the host through closeBottomSheet.
   */
  private void bottomSheetBehaviour() {
    mTextbottomSheetBehavior = BottomSheetBehavior.from(mBinding.textBottomSheet);
    mTextbottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    mTextbottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
          getFragmentManager().beginTransaction().remove(NewTextFragment.this).commit();
          mOnTextChangedCallBackListener.closeBottomSheet();

        }
      }

      @Override
      public void onSlide(View bottomSheet, float slideOffset) {

      }
    });
  }

  /**
   * Fonts reach this fragment through loadFonts; this TextNavigator callback does nothing here.
   */
  @Override public void getFontResponse(FontResponse fontResponse) {

  }

  /**
   * Errors reported through TextNavigator are not handled in this fragment.
   */
  @Override public void handleError(Throwable e) {

  }

  /**
   * Handles request code 1 with RESULT_OK, where the returned Intent is read directly and must not
   * be null. A true "userUpgradeResult" is forwarded to the host and reopens the font panel, while
   * false is only stored.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == 1 && resultCode == Activity.RESULT_OK){
      boolean result = data.getBooleanExtra("userUpgradeResult", false);
      this.userUpgradeResult = result;
      if (result){
        mOnTextChangedCallBackListener.setUserUpgradeResult(result);
        onFontButtonClick();
      }

    }
  }
}
