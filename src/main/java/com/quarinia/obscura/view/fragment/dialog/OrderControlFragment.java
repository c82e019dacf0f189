/*
 * Shows the canvas items in a horizontal list so the user can choose where the selected item
 * should go. The dialog shows a small thumbnail of the selected item. When OrderControlAdapter
 * reports a tap, the listener receives the selected position and the tapped position, and the
 * dialog closes. The list, the selected index and the listener are all given through setters
 * before the dialog is shown.
 */
package com.quarinia.obscura.view.fragment.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.obscura.R;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;
import com.quarinia.obscura.view.adapter.canvas.OrderControlAdapter;

import java.io.IOException;
import java.util.List;

public class OrderControlFragment extends DialogFragment implements OrderControlAdapter.IOrderEventListener {
    private List<PanoCanvasModel> mPanoCanasModel;
    /**
     * Index into mPanoCanasModel of the item being moved; it defaults to 0 and must be a valid
     * index, or get() in onCreateView throws.
     */
    private int mSelectedPosition;
    private RecyclerView mOrderRecycler;
    private OrderControlAdapter mOrderCotrolAdapter;
    private IOrderControlListener mIOrderControlListener;
    private ImageView mSelectedIV;

    public interface IOrderControlListener {
        void swapPosition(int from, int to);
    }

    public void setmIOrderControlListener(IOrderControlListener mIOrderControlListener) {
        this.mIOrderControlListener = mIOrderControlListener;
    }

    public void setmSelectedPosition(int mSelectedPosition) {
        this.mSelectedPosition = mSelectedPosition;
    }

    @Override
    public void onSelectedPosition(int position) {
        // The first argument is the item being moved and the second is where it was tapped;
        // tapping the same item passes equal positions.
        mIOrderControlListener.swapPosition(mSelectedPosition, position);
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public void setmPanoCanasModel(List<PanoCanvasModel> mPanoCanasModel) {
        this.mPanoCanasModel = mPanoCanasModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rebuilt by the system (rotation or process restore): the list and the listener came
        // only from the setters and are lost, so the dialog closes instead.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.dialogue_order_picker, null);
        mOrderRecycler = view.findViewById(R.id.orderItemRecycler);
        // The adapter gets the same list that the host owns, and this fragment as its tap
        // callback.
        mOrderCotrolAdapter = new OrderControlAdapter(getActivity(), mPanoCanasModel, this);
        mOrderRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mOrderRecycler.setAdapter(mOrderCotrolAdapter);
        mSelectedIV = view.findViewById(R.id.selectedIV);
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.parse(mPanoCanasModel.get(mSelectedPosition).mImageUri));
            // Reduces the selected image to fit 25 by 25 pixels for the small preview.
            Bitmap thumbNail = QuariNiaImageUtils.scaleKeepAspectRation(bitmap, 25, 25);
            mSelectedIV.setImageBitmap(thumbNail);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // Gravity stays at the bottom, but onResume runs after this and sets the width to match
        // the parent.
        layoutParams.width = 1000;
        window.setAttributes(layoutParams);
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) windowParams);
    }
}
