/*
 * Shows the canvas item's image in a square card as wide as the screen and lets the user erase
 * parts of it through an ImageEraserView. newInstance packs the image URI, model and theme into
 * the arguments, onCreate reads them back, and onCreateView inflates the light or dark layout
 * before initViews loads the image and adds the eraser view to the card. The back button opens a
 * save dialog. A successful save renders the eraser view into a PNG file and points the model at
 * it; a successful save or a discard then hands the model to the listener.
 */
package com.quarinia.obscura.view.fragment.canvas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarinia.obscura.R;
import com.quarinia.obscura.databinding.FragmentImageEraserBinding;
import com.quarinia.obscura.databinding.FragmentImageEraserDarkBinding;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.utils.QuariNiaFileUtils;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;
import com.quarinia.obscura.utils.canvas.ShapeUtils;
import com.quarinia.obscura.view.custom.ImageEraserView;
import com.quarinia.obscura.view.fragment.dialog.SaveDialogueFargment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageEraserFragment extends ImageBaseFragment {

  CardView mImageCard;
  ImageView mBackButton;

  private Uri mPhotoUri;
  private PanoCanvasModel mCanvasModel;
  private String mTheme;

  private ImageEraserView mImageEraserView;
  private int mCurrentWidth;

  private FragmentImageEraserDarkBinding imageEraserDarkBinding;
  private FragmentImageEraserBinding imageEraserBinding;

  private String mShapeName;

  /**
   * Only the listener is kept in a field; the URI, model and theme go into the Bundle under the
   * keys that onCreate reads back.
   */
  public static ImageEraserFragment newInstance(OnImageContentChangeListener listener,
      String theme, Uri mImageUri, PanoCanvasModel model) {
    ImageEraserFragment fragment = new ImageEraserFragment();
    fragment.mImageContentChangeListener = listener;
    Bundle args = new Bundle();
    args.putParcelable("imageURI", mImageUri);
    args.putParcelable("imageModel", model);
    args.putString("theme", theme);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mPhotoUri = getArguments().getParcelable("imageURI");
    mCanvasModel = getArguments().getParcelable("imageModel");
    mTheme = getArguments().getString("theme");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view;
    // Any theme other than "dark", including null, uses the light layout; both bindings supply a
    // backButton and imageCard, so the code after this works with either.
    if (mTheme != null && mTheme.equals("dark")) {
      imageEraserDarkBinding =
          FragmentImageEraserDarkBinding.inflate(inflater, container, false);
      view = imageEraserDarkBinding.getRoot();
      mBackButton = imageEraserDarkBinding.backButton;
      mImageCard = imageEraserDarkBinding.imageCard;
    } else {
      imageEraserBinding =
          FragmentImageEraserBinding.inflate(inflater, container, false);
      view = imageEraserBinding.getRoot();
      mBackButton = imageEraserBinding.backButton;
      mImageCard = imageEraserBinding.imageCard;
    }
    initViews(view);
    return view;
  }

  private void initViews(View view) {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay()
        .getMetrics(displayMetrics);
    // The screen width sets both sides of the card, so a 1080 px wide screen gives a 1080 by 1080
    // card placed below the back button, with its margins given in pixels.
    mCurrentWidth = displayMetrics.widthPixels;
    ConstraintLayout.LayoutParams params =
        new ConstraintLayout.LayoutParams(mCurrentWidth, mCurrentWidth);
    params.setMargins(30, 100, 30, 30);
    params.topToBottom = R.id.backButton;
    mImageCard.setLayoutParams(params);
    mImageCard.setBackgroundColor(mCanvasModel.mBackgroundColor);

    try {
      Bitmap originalBitmap;
      // The image is read from the model's mImageUri, not from mPhotoUri. With a shape set it is
      // cut to that shape at width by width on a transparent background; otherwise it is scaled
      // into the square with its aspect ratio kept.
      if (mCanvasModel.mShape != null) {
        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(),
            Uri.parse(mCanvasModel.mImageUri));
        originalBitmap = ShapeUtils.returnShapeBitmap(bitmap, mCanvasModel.mShape, mCurrentWidth,
            mCurrentWidth, Color.TRANSPARENT);
      } else {
        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(),
            Uri.parse(mCanvasModel.mImageUri));
        originalBitmap = QuariNiaImageUtils.scaleKeepAspectRation(bitmap, mCurrentWidth, mCurrentWidth);
      }
      // The card behind shows the background colour, so the erased pixels are left clear.
      mImageEraserView = new ImageEraserView(getActivity(), originalBitmap, Color.TRANSPARENT);
      FrameLayout.LayoutParams layoutParams =
          new FrameLayout.LayoutParams(mCurrentWidth, mCurrentWidth);
      layoutParams.gravity = Gravity.CENTER;
      mImageEraserView.setLayoutParams(layoutParams);
      mImageCard.addView(mImageEraserView);
    } catch (IOException e) {
      e.printStackTrace();
    }

    mBackButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        showChangeSaveDialogurFragment();
      }
    });
  }

  private void showChangeSaveDialogurFragment() {
    SaveDialogueFargment fragment = new SaveDialogueFargment();
    fragment.setmListener(new SaveDialogueFargment.OnSaveEventListener() {
      // saveImage must run first. It replaces mPhotoUri with the newly saved image, and the
      // model is then pointed at that URI.
      @Override public void onSave() {
        if (mImageEraserView == null) {
          mImageContentChangeListener.onImageContentChange(mCanvasModel);
          return;
        }
        // A reference comparison is enough: saveImage assigns a new Uri object only after the file
        // is written, so on any failure mPhotoUri still holds the same object.
        Uri previousUri = mPhotoUri;
        saveImage();
        if (mPhotoUri == previousUri) {
          // Nothing was written; stay in the eraser so the edits are kept.
          Toast.makeText(getActivity(), "Could not save the image", Toast.LENGTH_LONG).show();
          return;
        }
        mCanvasModel.mImageUri = mPhotoUri.toString();
        mImageContentChangeListener.onImageContentChange(mCanvasModel);
      }

      @Override public void onDiscard() {
        mImageContentChangeListener.onImageContentChange(mCanvasModel);
      }
    });
    fragment.show(getFragmentManager(), "save");
  }

  private void saveImage() {
    // The canvas is sized to the card, which initViews made width by width, the same size as the
    // eraser view.
    Bitmap bitmap = Bitmap.createBitmap(mImageCard.getWidth(), mImageCard.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas mCanvas = new Canvas(bitmap);
    mImageEraserView.draw(mCanvas);

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // PNG is lossless, so the quality value of 100 does not change the output.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
    // Written as a PNG file so the erased pixels stay transparent (a MediaStore JPEG fills them in).
    try {
      // mPhotoUri changes only after the whole write succeeds; if creating or writing the file
      // throws, it keeps its old value, which onSave detects.
      File file = QuariNiaFileUtils.createImageFile(getActivity());
      try (FileOutputStream out = new FileOutputStream(file)) {
        bytes.writeTo(out);
      }
      mPhotoUri = Uri.fromFile(file);
    } catch (IOException e) {
      e.printStackTrace();
    }
    Log.e("eraser","mPhotoUri"+mPhotoUri);
    // The bitmap is recycled only after its PNG bytes have been written.
    bitmap.recycle();
  }
}
