/*
 * Lets the user pick a GPU filter or effect from a horizontal thumbnail list for the canvas item's
 * image, set its strength with a seek bar, and write the result back into the model. onCreateView
 * inflates the light or dark layout and registers an asset loader for images named in filter
 * configs. initView then loads the bitmap, gives it to the ImageGLSurfaceView once its surface
 * exists, and fills the adapter according to the filter type. Picking an entry calls applyConfig
 * and then chnangeFilter, and the seek bar sets the filter intensity. The done button, or save in
 * the back dialog, reads the rendered bitmap, stores it as a PNG file or a base64 string in the
 * model, and hands the model to the listener; discard hands it back unchanged.
 */
package com.quarinia.obscura.view.fragment.canvas;

import android.app.ProgressDialog;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.obscura.R;
import com.quarinia.obscura.databinding.FragmentImageFilterBinding;
import com.quarinia.obscura.databinding.FragmentImageFilterDarkBinding;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.utils.ImageUtilsHelper;
import com.quarinia.obscura.utils.QuariNiaFileUtils;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;
import com.quarinia.obscura.utils.canvas.QuariniaFilterUtils;
import com.quarinia.obscura.view.adapter.canvas.FilterRecyclerAdapter;
import com.quarinia.obscura.view.fragment.dialog.SaveDialogueFargment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.ImageGLSurfaceView;

public class ImageFilterFragment extends ImageBaseFragment
    implements FilterRecyclerAdapter.OnFilterConfiogSelectedListener, SeekBar.OnSeekBarChangeListener {

  private static final String TAG = "ImageFilterFragment";
  ImageView mBackButton;
  ImageView mDoneButton;
  TextView mTitleTV;
  TextView mFilterTV;
  ImageGLSurfaceView mSelectedImage;
  RecyclerView mFilterImageRecycler;
  CardView mImageCard;

  private Uri mPhotoUri;
  private PanoCanvasModel mCanvasModel;
  private int mCurrentHeight;
  private int mCurrentWidth;
  private String mFiterType;
  FilterRecyclerAdapter mFilterAdpter = null;
  private LinearLayout mFilterContainer;
  private SeekBar mFilterSeekBar;
  private float mFilterIntensity;
  private String mFilterConfig;
  private ProgressDialog mProgressDialog;
  private String mTheme;
  private FragmentImageFilterBinding fragmentImageFilterBinding;
  private FragmentImageFilterDarkBinding fragmentImageFilterDarkBinding;

  /**
   * The listener is set straight on the field; the URI, model, filter type and theme travel in the
   * Bundle.
   */
  public static ImageFilterFragment newInstance(Uri mImageUri, String theme,
      PanoCanvasModel model, String filterType, OnImageContentChangeListener listener) {
    ImageFilterFragment fragment = new ImageFilterFragment();
    fragment.mImageContentChangeListener = listener;
    Bundle args = new Bundle();
    args.putParcelable("imageURI", mImageUri);
    args.putParcelable("imageModel", model);
    args.putString("filterType", filterType);
    args.putString("theme", theme);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mPhotoUri = getArguments().getParcelable("imageURI");
    mCanvasModel = getArguments().getParcelable("imageModel");
    // Bundle.getString with a default also returns "filter" when a null value was stored, so
    // passing a null filterType to newInstance gives the filter list.
    mFiterType = getArguments().getString("filterType", "filter");
    mTheme = getArguments().getString("theme");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view;
    if (mTheme != null && mTheme.equals("dark")) {
      fragmentImageFilterDarkBinding =
          FragmentImageFilterDarkBinding.inflate(inflater, container, false);
      view = fragmentImageFilterDarkBinding.getRoot();
      mBackButton = fragmentImageFilterDarkBinding.backButton;
      mFilterTV = fragmentImageFilterDarkBinding.filterProgressTV;
      mTitleTV = fragmentImageFilterDarkBinding.title;
      mDoneButton = fragmentImageFilterDarkBinding.doneButton;
      mImageCard = fragmentImageFilterDarkBinding.imageCard;
      mSelectedImage = fragmentImageFilterDarkBinding.imageSelected;
      mFilterImageRecycler = fragmentImageFilterDarkBinding.filterImageRecycler;
    } else {
      fragmentImageFilterBinding =
          FragmentImageFilterBinding.inflate(inflater, container, false);
      view = fragmentImageFilterBinding.getRoot();
      mBackButton = fragmentImageFilterBinding.backButton;
      mFilterTV = fragmentImageFilterBinding.filterProgressTV;
      mTitleTV = fragmentImageFilterBinding.title;
      mDoneButton = fragmentImageFilterBinding.doneButton;
      mImageCard = fragmentImageFilterBinding.imageCard;
      mSelectedImage = fragmentImageFilterBinding.imageSelected;
      mFilterImageRecycler = fragmentImageFilterBinding.filterImageRecycler;
    }
    // Registered before initView, so images named inside filter configs are loaded through
    // mLoadImageCallback from the assets.
    CGENativeLibrary.setLoadImageCallback(mLoadImageCallback, null);
    // Looked up by id rather than through the binding; mFilterContainer may be null, which
    // chnangeFilter checks before using it.
    mFilterSeekBar = view.findViewById(R.id.filterIntensitySeekbar);
    mFilterContainer = view.findViewById(R.id.seekBarPanel);
    initView();
    return view;
  }

  public void initView() {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay()
        .getMetrics(displayMetrics);
    mCurrentWidth = displayMetrics.widthPixels;
    // Height is set to the width so that the image is scaled into a square as wide as the screen.
    mCurrentHeight = displayMetrics.widthPixels;
    mFilterSeekBar.setOnSeekBarChangeListener(this);
    Bitmap bitmap;
    // For these item types mImageUri holds the encoded image data itself rather than a URI;
    // saveImage follows the same split when it writes the result back.
    if (mCanvasModel.mItemType.equals("image_base64") || mCanvasModel.mItemType
        .equals("watermark")) {
      bitmap = ImageUtilsHelper.decodeBase64(mCanvasModel.mImageUri);
    } else {
      bitmap = QuariNiaImageUtils.scaleKeepAspectRation(getActivity(),
          Uri.parse(mCanvasModel.mImageUri), mCurrentWidth, mCurrentHeight);
    }

    // The GL view takes the bitmap's own size, so an image scaled into a 1080 square might give a
    // 1080 by 720 view.
    FrameLayout.LayoutParams layoutParams =
        new FrameLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
    mSelectedImage.setLayoutParams(layoutParams);

    Bitmap finalBitmap = bitmap;
    // The bitmap can only be set once the GL surface exists; it then starts from an adjust chain
    // with brightness 0, contrast 1, saturation 1 and sharpen 0.
    mSelectedImage.setSurfaceCreatedCallback(new ImageGLSurfaceView.OnSurfaceCreatedCallback() {
      @Override public void surfaceCreated() {
        mSelectedImage.setImageBitmap(finalBitmap);
        mSelectedImage.setFilterWithConfig(
            "@adjust brightness 0 @adjust contrast 1 @adjust saturation 1 @adjust sharpen 0");
      }
    });

    // Each thumbnail is a square one seventh of the screen width, for example 1080 / 7 = 154 px,
    // and the same value is passed as the item size; the aspect ratio is not kept.
    Bitmap ribbon = Bitmap.createScaledBitmap(bitmap, mCurrentWidth / 7, mCurrentWidth / 7, true);
    // The adapter is only created for "filter" or "effect", and the lines after this use it, so
    // filterType must be one of these two.
    if ("filter".equals(mFiterType)) {
      QuariniaFilterUtils.returnFilterTitle();
      mTitleTV.setText("Filters");
      if (mTheme != null && mTheme.equals("dark")) {
        mFilterAdpter = new FilterRecyclerAdapter(QuariniaFilterUtils.returnCompleteConfigArray(),
            QuariniaFilterUtils.returnCompleteFilterValue(), "filter", "dark", ribbon,
            mCurrentWidth / 7);
      } else {
        mFilterAdpter = new FilterRecyclerAdapter(QuariniaFilterUtils.returnCompleteConfigArray(),
            QuariniaFilterUtils.returnCompleteFilterValue(), "filter", "light", ribbon,
            mCurrentWidth / 7);
      }
    } else if ("effect".equals(mFiterType)) {
      mTitleTV.setText("Effects");
      if (mTheme != null && mTheme.equals("dark")) {
        mFilterAdpter = new FilterRecyclerAdapter(QuariniaFilterUtils.returnEffectString(),
            QuariniaFilterUtils.returnEffectNameTitle(), "effect", "dark", ribbon,
            mCurrentWidth / 7);
      } else {
        mFilterAdpter = new FilterRecyclerAdapter(QuariniaFilterUtils.returnEffectString(),
            QuariniaFilterUtils.returnEffectNameTitle(), "effect", "light", ribbon,
            mCurrentWidth / 7);
      }
    }
    mFilterAdpter.setmListener(this);
    mFilterImageRecycler.setLayoutManager(
        new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    mFilterImageRecycler.setAdapter(mFilterAdpter);

    mBackButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        showChangeSaveDialogurFragment();
      }
    });

    // Done saves straight away without asking, unlike the back button.
    mDoneButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        showProgressDialogue();
        saveImage();
      }
    });
  }

  /**
   * Each call creates a new dialog and replaces the field, so hideProgressDialogue dismisses only
   * the most recent one.
   */
  private void showProgressDialogue() {
    mProgressDialog = new ProgressDialog(getActivity());
    mProgressDialog.setMessage(getActivity().getString(R.string.saving));
    mProgressDialog.setCancelable(false);
    mProgressDialog.show();
  }

  private void hideProgressDialogue() {
    mProgressDialog.dismiss();
  }

  // Loads images referenced by filter configs from the assets "images" folder.
  private CGENativeLibrary.LoadImageCallback mLoadImageCallback = new CGENativeLibrary.LoadImageCallback() {
    // Returns null when the fragment is detached from its activity or when the asset cannot be
    // opened; names are looked up under the assets "images/" folder.
    @Override public Bitmap loadImage(String name, Object arg) {
      if (getActivity() == null) {
        return null;
      }

      AssetManager am = getActivity().getAssets();
      Bitmap bmp = null;
      try {
        try (InputStream is = am.open("images/" + name)) {
          bmp = BitmapFactory.decodeStream(is);
        }
      } catch (IOException e) {
        e.printStackTrace();
      }

      return bmp;
    }

    @Override public void loadImageOK(Bitmap bmp, Object arg) {
    }
  };

  /**
   * The title is not used; only the config string is applied.
   */
  @Override public void applyConfig(String config, String title) {
    chnangeFilter(config);
  }

  private void updateFilterProgreeTV(int progress) {
    // The value label stays hidden until the first progress change and then remains visible.
    if (mFilterTV.getVisibility() == View.INVISIBLE) {
      mFilterTV.setVisibility(View.VISIBLE);
    }
    mFilterTV.setText(String.valueOf(progress));
  }

  @Override public void onPause() {
    super.onPause();
    mSelectedImage.release();
    mSelectedImage.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    mSelectedImage.onResume();
  }

  @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Progress is mapped to 0.0–1.0, for example 50 becomes 0.5f. The setProgress calls in
    // chnangeFilter also reach this method, with fromUser false, when the value actually changes.
    mFilterIntensity = (progress) / 100.0f;
    mSelectedImage.setFilterIntensity(mFilterIntensity);
    updateFilterProgreeTV(progress);

  }

  @Override public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override public void onStopTrackingTouch(SeekBar seekBar) {

  }

  private void chnangeFilter(String config) {
    // The config is applied before the progress is set, so the new filter gets the intensity.
    // "Normal" hides the slider and sets 100 (intensity 1.0); any other config shows it at 50
    // (0.5). If the slider already sits at that value, no progress change fires and the previous
    // intensity stays.
    if ("Normal".equals(config)) {
      mSelectedImage.setFilterWithConfig(config);
      mFilterSeekBar.setVisibility(View.INVISIBLE);
      if (mFilterContainer != null)
        mFilterContainer.setVisibility(View.INVISIBLE);
      mFilterSeekBar.setProgress(100);
      mFilterConfig = config;
    } else {
      mSelectedImage.setFilterWithConfig(config);
      mFilterSeekBar.setVisibility(View.VISIBLE);
      if (mFilterContainer != null)
        mFilterContainer.setVisibility(View.VISIBLE);
      mFilterSeekBar.setProgress(50);
      mFilterConfig = config;
    }
  }

  /**
   * Save starts the same save as the done button; discard returns the model without changes.
   */
  private void showChangeSaveDialogurFragment() {
    SaveDialogueFargment fragment = new SaveDialogueFargment();
    fragment.setmListener(new SaveDialogueFargment.OnSaveEventListener() {
      @Override public void onSave() {
        showProgressDialogue();
        saveImage();
      }

      @Override public void onDiscard() {
        mImageContentChangeListener.onImageContentChange(mCanvasModel);
      }
    });
    fragment.show(getFragmentManager(), "save");
  }

  private void saveImage() {
    // The rendered bitmap arrives in a callback, and everything that touches the UI in it is
    // posted with runOnUiThread.
    mSelectedImage.getResultBitmap(new ImageGLSurfaceView.QueryResultBitmapCallback() {
      @Override public void get(Bitmap bmp) {

        File mSaveFile;
        try {
          mSaveFile = QuariNiaFileUtils.createImageFile(getActivity());
          FileOutputStream out = null;
          out = new FileOutputStream(mSaveFile);
          // The PNG file is written for every item type; for base64 items the model stores the
          // encoded string instead of the file URI.
          bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
          out.close();

          if (mCanvasModel.mItemType.equals("image_base64") || mCanvasModel.mItemType
              .equals("watermark")) {
            mCanvasModel.mImageUri = ImageUtilsHelper.encodeTobase64(bmp);
          } else {
            mCanvasModel.mImageUri = Uri.fromFile(mSaveFile).toString();
          }
          getActivity().runOnUiThread(new Runnable() {
            @Override public void run() {
              hideProgressDialogue();
              mImageContentChangeListener.onImageContentChange(mCanvasModel);
            }
          });
        } catch (IOException e) {
          // The steps that can throw all run before mImageUri is assigned, so on failure the
          // dialog is closed and the model is handed back as it was.
          getActivity().runOnUiThread(new Runnable() {
            @Override public void run() {
              hideProgressDialogue();
              mImageContentChangeListener.onImageContentChange(mCanvasModel);
            }
          });
        }
      }
    });
  }
}
