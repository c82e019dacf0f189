package com.lorvetix.squarecrop.ui.canvas;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;
import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;
import com.google.gson.GsonBuilder;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.data.converter.UriSerializer;
import com.lorvetix.squarecrop.data.model.api.GradientData;
import com.lorvetix.squarecrop.data.model.api.TextureData;
import com.lorvetix.squarecrop.data.model.db.RecentBackgroundEntity;
import com.lorvetix.squarecrop.ui.canvas.background.BackgroundColorAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.BackgroundNavigator;
import com.lorvetix.squarecrop.ui.canvas.background.ColorPickerAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.DefaultColorAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.DefaultGradientAdapter;
import com.lorvetix.squarecrop.ui.canvas.background.TextureAdapter;
import com.lorvetix.squarecrop.ui.canvas.core.StickerPositionNavigator;
import com.lorvetix.squarecrop.ui.canvas.textContainer.EditTextFragment;
import com.lorvetix.squarecrop.ui.canvas.textContainer.NewTextFragment;
import com.lorvetix.squarecrop.ui.payment.PaymentActivity;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.view.adapter.canvas.CanvasImageControlAdapter;
import com.quarinia.obscura.view.adapter.canvas.OrderControlAdapter;
import com.quarinia.obscura.view.fragment.canvas.ImageBaseFragment;
import com.quarinia.obscura.view.fragment.dialog.OrderControlFragment;
import com.quarinia.obscura.view.fragment.dialog.ShopDialogueFragment;
import com.skydoves.colorpickerview.ColorPickerView;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ImageHomeExtendFragment
    extends ImageBaseFragment
    implements
    CanvasImageControlAdapter.OnOptionSelectedListener,
    BackgroundAdapter.IBackgroundListener,
    ShopDialogueFragment.onShopDialogueResultListener,
    OrderControlFragment.IOrderControlListener,
    OrderControlAdapter.IOrderEventListener,
    StickerView.OnStickerOperationListener,
    EditTextFragment.onTextData,
    NewTextFragment.OnTextChangedCallBack,
    BackgroundColorAdapter.IBackgroundColorAdapterListener,
    ColorPickerAdapter.IColorPickerAdapterListener,
    HomeExtendNavigator,
    BackgroundNavigator,
    DefaultColorAdapter.IDefaultColorAdapterListener,
    DefaultGradientAdapter.IDefaultGradientAdapterListener,
    TextureAdapter.ITextureAdapterListener,
    StickerPositionNavigator {

  /**************
  * Background Variables
  **************/
  private LinearLayout mBgPanelLayout;
  private ColorPickerAdapter mColorPickerAdapter;
  private DefaultGradientAdapter mRecentGradientAdapter;
  private TextureAdapter mRecentTextureAdapter;

  private LinearLayout mBackgroundColorPicker;
  private boolean isColorPickerVisible;

  private ColorPickerView colorPickerView;

  private List<String> mRecentColorPickerList = new ArrayList<>();
  private List<String> mRecentBGColorList = new ArrayList<>();
  private List<GradientData> mRecentBGGradientList = new ArrayList<>();
  private List<TextureData> mRecentBGTextureList = new ArrayList<>();

  /**************
   *Global view variables
   **************/
  private StickerView mStickerView;
  private List<PanoCanvasModel> mCanvasItemList;
  private List<BackgroundModel> mBackgroundModelList;
  private List<Sticker> mStickerList;

  private int mRowCount;
  private int mColumnCount;

  private int mSelectedPosition;

  private long mProjectId;
  private ObscuraCanvasViewmodel mCanvasViewmodel;

  /**
   * Puts back the sticker view and background panel that the picker hides. The adapter is told the
   * new state and redrawn so its item reflects it.
   */
  private void hideColorPicker() {
    colorPickerView.setVisibility(View.GONE);
    mBackgroundColorPicker.setVisibility(View.GONE);
    mStickerView.setVisibility(View.VISIBLE);
    mBgPanelLayout.setVisibility(View.VISIBLE);
    isColorPickerVisible = false;
    mColorPickerAdapter.setColorPickerVisible(isColorPickerVisible);
    mColorPickerAdapter.notifyDataSetChanged();
  }

  @Override
  public void showGradientDeleteBubble(View view, int index) {

    BubbleLayout bubbleLayout = (BubbleLayout) LayoutInflater.from(getContext()).inflate(R.layout.delete_popup_tooltip, null);
    final PopupWindow popupWindow = BubblePopupHelper.create(getContext(), bubbleLayout);

    Random rand = new Random();

    int[] popupWindowPosition = new int[2];
    view.getLocationInWindow(popupWindowPosition);
    bubbleLayout.setBackgroundColor(Color.TRANSPARENT);
    bubbleLayout.setOnClickListener(v -> {
      // Removes by the index captured when the bubble was shown, not by the item.
      mRecentBGGradientList.remove(index);
      mRecentGradientAdapter.notifyDataSetChanged();
      // Each deletion is saved right away, so the stored recents match the list on screen.
      saveRecentBackgroundData();
      Toast.makeText(getContext(), "Deleted", Toast.LENGTH_SHORT).show();
      popupWindow.dismiss();
    });
    // Places the bubble at the anchor's left edge, raised by three quarters of its height.
    // Example: anchor top at y=600, height 80, gives y=540.
    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, popupWindowPosition[0],
        popupWindowPosition[1] - (view.getHeight() * 3 / 4));

  }

  @Override
  public void showTextureDeleteBubble(View view, int index) {

    BubbleLayout bubbleLayout = (BubbleLayout) LayoutInflater.from(getContext()).inflate(R.layout.delete_popup_tooltip, null);
    final PopupWindow popupWindow = BubblePopupHelper.create(getContext(), bubbleLayout);

    Random rand = new Random();

    int[] popupWindowPosition = new int[2];
    view.getLocationInWindow(popupWindowPosition);
    bubbleLayout.setBackgroundColor(Color.TRANSPARENT);
    bubbleLayout.setOnClickListener(v -> {
      mRecentBGTextureList.remove(index);
      mRecentTextureAdapter.notifyDataSetChanged();
      saveRecentBackgroundData();
      Toast.makeText(getContext(), "Deleted", Toast.LENGTH_SHORT).show();
      popupWindow.dismiss();
    });
    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, popupWindowPosition[0],
        popupWindowPosition[1] - (view.getHeight() * 3 / 4));

  }

  @Override
  public void showDeleteBubble(View view, int index) {
    BubbleLayout bubbleLayout = (BubbleLayout) LayoutInflater.from(getContext()).inflate(R.layout.delete_popup_tooltip, null);
    final PopupWindow popupWindow = BubblePopupHelper.create(getContext(), bubbleLayout);

    Random rand = new Random();

    int[] popupWindowPosition = new int[2];
    view.getLocationInWindow(popupWindowPosition);
    bubbleLayout.setBackgroundColor(Color.TRANSPARENT);
    bubbleLayout.setOnClickListener(v -> {
      mRecentColorPickerList.remove(index);
      mColorPickerAdapter.notifyDataSetChanged();
      saveRecentBackgroundData();

      Toast.makeText(getContext(), "Deleted", Toast.LENGTH_SHORT).show();
      popupWindow.dismiss();
    });
    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, popupWindowPosition[0],
        popupWindowPosition[1] - (view.getHeight() * 3 / 4));
  }

  // save the current draft locally
  public void saveStatusToLocalStorage() {
    // Stores the item and background models under mProjectId.
    mCanvasViewmodel.saveDraftLocally(mCanvasItemList, mBackgroundModelList, mProjectId);
  }

  /**
   * Moves the selected sticker between layers. Codes: 0 to the front (last index), 1 one step
   * forward, 2 one step back, 3 to the back (index 0). The sticker view, mCanvasItemList and
   * mStickerList must keep the same order so one index names the same item in all three. Example:
   * stickers [A,B,C,D], selected 1, code 0 gives newPosition 3 and the order [A,C,D,B].
   */
  private void updateStickerPosition(int actionCode) {
    // Nothing to reorder when the canvas holds no items.
    if (mCanvasItemList.size() <= 0) {
      return;
    }
    int newPosition = 0;
    switch (actionCode) {
      case 0:
        // Already at the requested edge, so return before anything is reordered or saved.
        if (mSelectedPosition == mStickerList.size() - 1) {
          return;
        }
        newPosition = mStickerList.size() - 1;
        break;
      case 1:
        if (mSelectedPosition == mStickerList.size() - 1) {
          return;
        }
        newPosition = mSelectedPosition + 1;
        break;
      case 2:
        if (mSelectedPosition == 0) {
          return;
        }
        newPosition = mSelectedPosition - 1;
        break;
      case 3:
        if (mSelectedPosition == 0) {
          return;
        }
        newPosition = 0;
        break;
      case 4:
        break;
    }
    // Runs while mSelectedPosition still holds the old index, before the lists are reordered
    // below.
    mStickerView.sendToLayer(mSelectedPosition, newPosition);
    PanoCanvasModel tempPanoImageModel = mCanvasItemList.get(mSelectedPosition);
    mCanvasItemList.remove(mSelectedPosition);
    mCanvasItemList.add(newPosition, tempPanoImageModel);
    Sticker sticker = mStickerList.get(mSelectedPosition);
    mStickerList.remove(mSelectedPosition);
    mStickerList.add(newPosition, sticker);
    // Selection follows the moved item to its new index.
    mSelectedPosition = newPosition;
    // The view state is written into the models first, so the draft saved next holds the new
    // order.
    saveCurrentVIewStateToModel();
    saveStatusToLocalStorage();
  }

  @Override
  public void onSelectedPosition(int position) {

  }

  @Override
  public void dismissRural() {

  }

  private void loadRewardedVideoAd() {

  }

  private void showRewardVideoAdd() {

  }

  @Override
  public void onKeepAdd() {

  }

  @Override
  public void moveStickerToFront() {
    // Code 0 sends the selected sticker to the last index, the front.
    updateStickerPosition(0);
  }

  @Override
  public void moveStickerToBack() {
    // Code 3 sends the selected sticker to index 0, the back.
    updateStickerPosition(3);
  }

  @Override
  public void moveStickerToForward() {
    updateStickerPosition(1);
  }

  @Override
  public void moveStickerToBackward() {
    updateStickerPosition(2);
  }

  @Override
  public void onStickerAdded(Sticker sticker) {

  }

  @Override
  public void onStickerZoom(Sticker sticker) {

  }

  @Override
  public void onStickerFlipped(Sticker sticker) {

  }

  @Override
  public void onStickerDoubleTapped(Sticker sticker) {

  }

  @Override
  public void onStickerVerticalScale(Sticker sticker) {

  }

  @Override
  public void onStickerHorizontalScale(Sticker sticker) {

  }

  private void initSpinner() {

  }

  private void showReOrderFragment() {

  }

  /************************
   * Implementation of BackgroundAdapter.IBackgroundListener
   ************************/

  @Override
  public void onBgItemSelected(int index) {

  }

  @Override
  public void onClickDefaultColor(String color) {
    // Log tag "IHEF" marks output from this class.
    Log.d("IHEF", "bgcolor onClickDefaultColor response = " + color);
    setBackgroundColor(color);
  }

  @Override
  public void onClickDefaultGradient(GradientData mGradient) {

    // Premium items for unpaid users open the payment screen (request code 1) and return without
    // touching the background or the recent list.
    if (mGradient.getIsPremium() && !mCanvasViewmodel.isPaidUser()) {
      Bundle bundle = new Bundle();
      Intent intent = PaymentActivity.newInent(getActivity(), bundle);

      startActivityForResult(intent, 1);
      getActivity().overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
      return;
    }
    String url = mGradient.getUrl();
    // Applies the background to every grid cell, so mBackgroundModelList needs at least mRowCount
    // * mColumnCount entries. The gradient array, colour and texture id are cleared so only the
    // url stays set.
    for (int index = 0; index < (mRowCount * mColumnCount); index++) {
      BackgroundModel model = mBackgroundModelList.get(index);
      model.setmTextureUrl(url);
      model.resetGradiantArray();
      model.setmBackgroundColor(Color.TRANSPARENT);
      model.setmTextureId(0);
      updateImageBackground(model, index);
    }

    if (!mRecentBGGradientList.contains(0)) {
      // Newest entry goes first. With 5 entries already stored, adding one makes 6, and the loop
      // below drops the oldest.
      mRecentBGGradientList.add(0, mGradient);

      // keep only the 5 most recent entries
      while (mRecentBGGradientList.size() > 5) {
        mRecentBGGradientList.remove(mRecentBGGradientList.size() - 1);
      }

      mRecentGradientAdapter.notifyDataSetChanged();
    }
    // Saved even when the recent list is unchanged.
    saveRecentBackgroundData();
  }

  private void saveRecentBackgroundData() {
    // Always writes row id 1, so each call replaces the one stored set of recent backgrounds. Each
    // list becomes JSON with Uri values handled by UriSerializer. The argument order is colours,
    // gradients, textures, then colour-picker colours.
    RecentBackgroundEntity entity = new RecentBackgroundEntity(1L,
        new GsonBuilder().registerTypeAdapter(Uri.class, new UriSerializer()).create().toJson(
            mRecentBGColorList), new GsonBuilder().registerTypeAdapter(Uri.class, new UriSerializer()).create().toJson(
        mRecentBGGradientList), new GsonBuilder().registerTypeAdapter(Uri.class, new UriSerializer()).create().toJson(
        mRecentBGTextureList), new GsonBuilder().registerTypeAdapter(Uri.class, new UriSerializer()).create().toJson(
        mRecentColorPickerList)
    );

    mCanvasViewmodel.saveRecentBackgroundLocally(entity, 1L);
  }

  @Override
  public void onClickTexture(TextureData mTexture) {

    if (mTexture.getIsPremium() && !mCanvasViewmodel.isPaidUser()) {
      Bundle bundle = new Bundle();
      Intent intent = PaymentActivity.newInent(getActivity(), bundle);

      startActivityForResult(intent, 1);
      getActivity().overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
      return;
    }

    String url = mTexture.getUrl();
    for (int index = 0; index < (mRowCount * mColumnCount); index++) {
      BackgroundModel model = mBackgroundModelList.get(index);
      model.setmTextureUrl(url);
      model.resetGradiantArray();
      model.setmBackgroundColor(Color.TRANSPARENT);
      model.setmTextureId(0);
      updateImageBackground(model, index);
    }

    // Same newest-first, five-entry rule as the recent gradients.
    if (!mRecentBGTextureList.contains(0)) {
      mRecentBGTextureList.add(0, mTexture);

      // keep only the 5 most recent entries
      while (mRecentBGTextureList.size() > 5) {
        mRecentBGTextureList.remove(mRecentBGTextureList.size() - 1);
      }

      mRecentTextureAdapter.notifyDataSetChanged();
    }
    saveRecentBackgroundData();
  }
}
