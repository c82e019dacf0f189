package com.lorvetix.squarecrop.ui.canvas;

import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.data.model.api.ColorResponse;
import com.lorvetix.squarecrop.data.model.api.GradientData;
import com.lorvetix.squarecrop.data.model.api.GradientResponse;
import com.lorvetix.squarecrop.data.model.api.TextureData;
import com.lorvetix.squarecrop.data.model.api.TextureResponse;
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
import com.quarinia.obscura.utils.common.UriDeserializer;
import com.quarinia.obscura.view.adapter.canvas.CanvasImageControlAdapter;
import com.quarinia.obscura.view.adapter.canvas.OrderControlAdapter;
import com.quarinia.obscura.view.fragment.canvas.ImageBaseFragment;
import com.quarinia.obscura.view.fragment.dialog.OrderControlFragment;
import com.quarinia.obscura.view.fragment.dialog.ShopDialogueFragment;
import com.xiaopo.flying.sticker.StickerView;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Canvas screen fragment that builds the background panel (colors, gradients, textures, opacity)
 * and receives its data through the navigator callbacks.
 */
public class ImageHomeExtendFragment extends ImageBaseFragment
        implements CanvasImageControlAdapter.OnOptionSelectedListener,
        BackgroundAdapter.IBackgroundListener, ShopDialogueFragment.onShopDialogueResultListener,
        OrderControlFragment.IOrderControlListener, OrderControlAdapter.IOrderEventListener,
        StickerView.OnStickerOperationListener, EditTextFragment.onTextData,
        NewTextFragment.OnTextChangedCallBack, BackgroundColorAdapter.IBackgroundColorAdapterListener,
        ColorPickerAdapter.IColorPickerAdapterListener, HomeExtendNavigator,
        BackgroundNavigator, DefaultColorAdapter.IDefaultColorAdapterListener,
        DefaultGradientAdapter.IDefaultGradientAdapterListener,
        TextureAdapter.ITextureAdapterListener, StickerPositionNavigator {

    private BackgroundColorAdapter mbackgroundColorAdapter;
    private StickerView mStickerView;
    private LinearLayout mHomePanelContainer;
    private RelativeLayout mBGPanelContainer;
    private TextView mBgColor, mGradiant, mTexture;
    private LinearLayout mColorPanel, mGradiantPanel, mTexturePanel;
    private RelativeLayout mOpacityPanel;
    private View viewBgPanel;
    private TextureAdapter mTextureAdapter, mRecentTextureAdapter;
    private DefaultGradientAdapter mDefaultGradientAdapter, mRecentGradientAdapter;
    private TextView mOpacityProgressTV;
    private SeekBar mColorSeekBar;
    /**
     * ARGB color; its alpha sets the starting opacity and its RGB part marks the current swatch.
     */
    private int mSelectedColor;
    private GradientResponse mGradientResponse;
    private ColorResponse mColorResponse;
    private TextureResponse mTextureresponse;
    private ObscuraCanvasViewmodel mCanvasViewmodel;
    private List<String> mRecentColorPickerList = new ArrayList<>();
    private List<String> mRecentBGColorList = new ArrayList<>();
    private ArrayList<Integer> mColorList = new ArrayList<>();
    /**
     * Opacity percentage, 0..100; reset from the selected color's alpha each time the panel opens.
     */
    private int opacityProgressChangedValue = 100;

    private LinearLayout optionsPanel;
    /**
     * True from showBgPanel until done or cancel is tapped.
     */
    private boolean isBgPanelOn;

    private List<GradientData> mRecentBGGradientList = new ArrayList<>();
    private List<TextureData> mRecentBGTextureList = new ArrayList<>();

    private ColorPickerAdapter mColorPickerAdapter;



    /**
     * Rebuilds the background panel from scratch each time it opens. Data that has arrived so far
     * is used, and recent lists are read at this point.
     */
    private void showBgPanel() {
        isBgPanelOn = true;
        removeImagePanel();

        // Adapters are cleared so the init methods' null guards rebuild them against the newly
        // inflated view; otherwise the guards would return early and the new lists would have no
        // adapter.
        mBGPanelContainer.removeAllViews();
        mColorPickerAdapter = null;
        mbackgroundColorAdapter = null;
        mRecentGradientAdapter = null;
        mDefaultGradientAdapter = null;
        mRecentTextureAdapter = null;
        mTextureAdapter = null;

        // Inflated with no parent, so the root's XML layout attributes are dropped and the params
        // are set explicitly below.
        viewBgPanel = getActivity().getLayoutInflater().inflate(R.layout.background_panel, null);
        LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        viewBgPanel.setLayoutParams(tlp);
        initColorBackgroundPanel(viewBgPanel);
        mOpacityProgressTV = viewBgPanel.findViewById(R.id.opacityProgressTV);
        mColorSeekBar = viewBgPanel.findViewById(R.id.colorSeekBar);

        int alpha = Color.alpha(mSelectedColor);
        // Maps alpha 0..255 to a 0..100 percentage, truncated: alpha 128 gives 12800 / 255f =
        // 50.19, so 50; alpha 255 gives 100.
        int percentage = (int) ((alpha * 100) / 255f);
        opacityProgressChangedValue = percentage;
        mOpacityProgressTV.setText(String.valueOf(percentage));
        mColorSeekBar.setProgress(percentage);

        mColorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                mOpacityProgressTV.setVisibility(View.VISIBLE);
                mOpacityProgressTV.setText("" + i);

                // Holds the latest percentage, 0..100, for the save that runs when the drag ends.
                opacityProgressChangedValue = i;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // State is saved only when the drag ends, not on every progress step.
                saveCurrentVIewStateToModel();
                saveStatusToLocalStorage();
            }
        });

        mColorPanel = viewBgPanel.findViewById(R.id.colorPanel);
        mOpacityPanel = viewBgPanel.findViewById(R.id.colorSeekBarPanel);
        mGradiantPanel = viewBgPanel.findViewById(R.id.gradiantLayout);
        mTexturePanel = viewBgPanel.findViewById(R.id.textureLayout);

        mBgColor = viewBgPanel.findViewById(R.id.bgColor);
        mBgColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("IHEF", "bgcolor onclick");
                // Each tab click calls its init method, which does nothing after the first build
                // for this panel, so switching tabs keeps the existing lists.
                initColorBackgroundPanel(viewBgPanel);
                mColorPanel.setVisibility(View.VISIBLE);
                mGradiantPanel.setVisibility(View.GONE);
                mTexturePanel.setVisibility(View.GONE);
                mBgColor.setText(getString(R.string.colours));
                mGradiant.setText(getString(R.string.gradiant));
                mTexture.setText(getString(R.string.texture));

                mGradiant.setTextColor(Color.GRAY);
                mTexture.setTextColor(Color.GRAY);
                // The selected tab is drawn white and the others gray; the gradient and texture
                // handlers follow the same rule.
                mBgColor.setTextColor(Color.WHITE);
            }
        });

        mGradiant = viewBgPanel.findViewById(R.id.gradiant);
        mGradiant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initGradiantBackgroundPanel(viewBgPanel);
                mGradiantPanel.setVisibility(View.VISIBLE);
                mColorPanel.setVisibility(View.GONE);
                mTexturePanel.setVisibility(View.GONE);
                mGradiant.setText(R.string.gradiant);
                mGradiant.setTextColor(Color.WHITE);
                mBgColor.setText(R.string.colours);
                mTexture.setText(R.string.texture);

                mBgColor.setTextColor(Color.GRAY);
                mTexture.setTextColor(Color.GRAY);
            }
        });

        mTexture = viewBgPanel.findViewById(R.id.texture);
        mTexture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTextureBackgroundPanel(viewBgPanel);
                mTexturePanel.setVisibility(View.VISIBLE);
                mColorPanel.setVisibility(View.GONE);
                mGradiantPanel.setVisibility(View.GONE);
                mTexture.setText(R.string.texture);
                mTexture.setTextColor(Color.WHITE);
                mBgColor.setText(R.string.colours);
                mGradiant.setText(R.string.gradiant);

                mBgColor.setTextColor(Color.GRAY);
                mGradiant.setTextColor(Color.GRAY);
            }
        });

        ImageView doneIcon = viewBgPanel.findViewById(R.id.done_icon);
        doneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done and cancel close the panel the same way: clear the flag, slide the
                // container down and release the background lock.
                isBgPanelOn = false;
                slideDown(mBGPanelContainer, true);
                mStickerView.setBgLock(false);

            }
        });

        ImageView cancelIcon = viewBgPanel.findViewById(R.id.cancelIcon);
        cancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBgPanelOn = false;
                slideDown(mBGPanelContainer, true);
                mStickerView.setBgLock(false);
            }
        });

        mBGPanelContainer.addView(viewBgPanel);
        // INVISIBLE rather than GONE, so the home panel keeps its layout space while the
        // background panel is shown.
        mHomePanelContainer.setVisibility(View.INVISIBLE);
        mBGPanelContainer.setVisibility(View.VISIBLE);
    }

    private void initColorBackgroundPanel(View viewBgPanel) {
        // Runs once per inflated panel; showBgPanel clears the adapter so a new panel gets a new
        // one.
        if(mColorPickerAdapter != null)  return;
        mColorPickerAdapter = new ColorPickerAdapter(mRecentColorPickerList, this);
        // Five columns; every grid in this panel uses the same count.
        GridLayoutManager pallete_colorManager = new GridLayoutManager(getActivity(), 5);
        RecyclerView colorPickedRecentRecycler = viewBgPanel.findViewById(R.id.colorPickedRecentRecycler);
        colorPickedRecentRecycler.setLayoutManager(pallete_colorManager);
        colorPickedRecentRecycler.setAdapter(mColorPickerAdapter);
        colorPickedRecentRecycler.setNestedScrollingEnabled(false);
        mColorPickerAdapter.notifyDataSetChanged();

        ArrayList<String> mColorItems = new ArrayList<>();

        // With no color response yet, the palette grid is built empty.
        if (mColorResponse != null) {
            for (int i = 0; i < mColorResponse.getData().getPalettes().size(); i++) {
                mColorItems.addAll(mColorResponse.getData().getPalettes().get(i));
            }
            Log.d("IHEF", "showBgPanel color mColorResponse = " + mColorResponse.getData());
        }

        // Hex of the selected color, without its alpha channel
        String latestColorPickedFromPickerAdapter = String.format("#%06X", (0xFFFFFF & mSelectedColor));
        // For a selected color of 0x80FF8800 the marker string is "#FF8800".
        mbackgroundColorAdapter = new BackgroundColorAdapter(mColorItems, this, latestColorPickedFromPickerAdapter);
        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(getActivity(), 5);
        RecyclerView backgroundColorRecycler = viewBgPanel.findViewById(R.id.backgroundColorRecycler);
        backgroundColorRecycler.setLayoutManager(staggeredGridLayoutManager);
        backgroundColorRecycler.setAdapter(mbackgroundColorAdapter);
        colorPickedRecentRecycler.setNestedScrollingEnabled(false);
        mbackgroundColorAdapter.notifyDataSetChanged();
    }

    private void initGradiantBackgroundPanel(View viewBgPanel) {
        initGradiantBackgroundPanel( viewBgPanel, false );
    }    
    private void initGradiantBackgroundPanel(View viewBgPanel, boolean bForce) {
        // Without bForce, an adapter that already exists is kept as it is, even if the gradient
        // data has since changed.
        if(!bForce && mRecentGradientAdapter != null) return;

        // The recent and default adapters are built from separate lists; the recent ones come from
        // updateRecentBackground.
        mRecentGradientAdapter = new DefaultGradientAdapter(mRecentBGGradientList, this, true, mCanvasViewmodel.isPaidUser());
        GridLayoutManager rgGridLayoutManager = new GridLayoutManager(getActivity(), 5);
        RecyclerView backgroundGradiantRecycler = viewBgPanel.findViewById(R.id.recentGradientRecycler);
        backgroundGradiantRecycler.setLayoutManager(rgGridLayoutManager);
        backgroundGradiantRecycler.setAdapter(mRecentGradientAdapter);
        mRecentGradientAdapter.notifyDataSetChanged();

        List<GradientData> mGradientItems = new ArrayList<>();
        // Needs mGradientResponse to have been set by updateGradient before this runs.
        for (GradientData colors : mGradientResponse.getData()) {
            mGradientItems.add(colors);
        }

        mDefaultGradientAdapter = new DefaultGradientAdapter(mGradientItems, this, false, mCanvasViewmodel.isPaidUser());
        GridLayoutManager dgGridLayoutManager = new GridLayoutManager(getActivity(), 5);
        RecyclerView backgroundGradiantRecycler2 = viewBgPanel.findViewById(R.id.defaultGradientRecycler);
        backgroundGradiantRecycler2.setLayoutManager(dgGridLayoutManager);
        backgroundGradiantRecycler2.setAdapter(mDefaultGradientAdapter);
        mDefaultGradientAdapter.notifyDataSetChanged();
    }

    private void initTextureBackgroundPanel(View viewBgPanel) {
        initTextureBackgroundPanel( viewBgPanel, false );
    }
    private void initTextureBackgroundPanel(View viewBgPanel, boolean bForce) {
        // Without bForce, an adapter that already exists is kept, along with its list.
        if(!bForce && mRecentTextureAdapter != null) return;

        mRecentTextureAdapter = new TextureAdapter(mRecentBGTextureList, this, true, mCanvasViewmodel.isPaidUser());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        RecyclerView backgroundTextureRecycler = viewBgPanel.findViewById(R.id.recentTextureRecycler);
        backgroundTextureRecycler.setLayoutManager(gridLayoutManager);
        backgroundTextureRecycler.setAdapter(mRecentTextureAdapter);
        mRecentTextureAdapter.notifyDataSetChanged();

        // Needs mTextureresponse to have been set by updateBackground before this runs.
        mTextureAdapter = new TextureAdapter(mTextureresponse.getData(), this, mCanvasViewmodel.isPaidUser());
        GridLayoutManager gmGridLayoutManager = new GridLayoutManager(getActivity(), 5);
        RecyclerView backgroundTextureRecycler2 = viewBgPanel.findViewById(R.id.textureCategoryRecycler);
        backgroundTextureRecycler2.setLayoutManager(gmGridLayoutManager);
        backgroundTextureRecycler2.setAdapter(mTextureAdapter);
        mTextureAdapter.notifyDataSetChanged();
    }


    // BACKGROUND DATA UPDATE LISTENER
    @Override
    public void updateBackground(TextureResponse response) {
        mTextureresponse = response;

        // The call is not forced, so an adapter already built keeps showing its earlier texture
        // list.
        if(optionsPanel != null)  initTextureBackgroundPanel(optionsPanel);
    }

    @Override
    public void updateColors(ColorResponse response) {
        mColorResponse = response;
        // The int color list is rebuilt before any panel refresh, from the same response.
        createColorList();
        if(optionsPanel != null)  initColorBackgroundPanel(optionsPanel);
    }

    @Override
    public void updateGradient(GradientResponse response) {
        Log.d("ImageHomeExtendFragment", "bgpanel updateGradient response = " + response.getData());
        mGradientResponse = response;
        if(optionsPanel != null)  initGradiantBackgroundPanel(optionsPanel);
    }

    @Override
    public void updateRecentBackground(RecentBackgroundEntity entity) {
        // Convert the stored JSON to lists of strings or of data classes
        Type typeColor = new TypeToken<List<String>>() {
        }.getType();
        Type typeGradient = new TypeToken<List<GradientData>>() {
        }.getType();
        Type typeTexture = new TypeToken<List<TextureData>>() {
        }.getType();
        Type typeMyColor = new TypeToken<List<String>>() {
        }.getType();

        // Registers a Uri adapter so Gson can build Uri values it meets while parsing the stored
        // data.
        Gson gson = new GsonBuilder().registerTypeAdapter(
                Uri.class, new UriDeserializer()).create();

        // Gson returns null for null input, so each list may become null here. Adapters built
        // earlier keep their old lists until showBgPanel rebuilds them.
        mRecentBGColorList = gson.fromJson(entity.getRecentColorData(), typeColor);
        mRecentBGGradientList = gson.fromJson(entity.getRecentGradientData(), typeGradient);
        mRecentBGTextureList = gson.fromJson(entity.getRecentTextureData(), typeTexture);
        mRecentColorPickerList = gson.fromJson(entity.getRecentColorPickerData(), typeMyColor);
    }
    
    private void createColorList() {
        if (null != mColorResponse) {
            // Cleared first so a repeated response does not append duplicates.
            mColorList.clear();
            for (int i = 0; i < mColorResponse.getData().getPalettes().size(); i++) {
                for (int j = 0; j < mColorResponse.getData().getPalettes().get(i).size(); j++) {
                    String color = mColorResponse.getData().getPalettes().get(i).get(j);
                    // Color.parseColor needs a leading '#' for hex values: "FF8800" becomes
                    // "#FF8800". It throws IllegalArgumentException for any string it cannot
                    // parse.
                    if( !color.startsWith("#") ) color = "#" + color;
                    mColorList.add(Color.parseColor(color));
                }
            }
        }
    }
    

}
