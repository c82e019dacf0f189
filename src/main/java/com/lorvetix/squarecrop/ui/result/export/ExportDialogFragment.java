/*
 * Dialog where the user names a folder, picks an image format and starts a local save. The hosting
 * Context must implement IExportDialogueListener, because onAttach casts it and keeps it in
 * mListener until onDetach. The binding receives this fragment through setExportDialogue, which
 * makes its public methods available to the layout. Saving passes the folder name and format to
 * the listener, then replaces the save controls with an animated loader.
 */
package com.lorvetix.squarecrop.ui.result.export;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.databinding.DialogueExportFragmentBinding;

public class ExportDialogFragment extends DialogFragment {

    private IExportDialogueListener mListener;

    /**
     * Format label passed to saveLocally; it is reset to JPEG each time the view is created and
     * replaced by the title of the chosen popup item.
     */
    private String mExtentionText;

    private DialogueExportFragmentBinding mBinding;

    public static ExportDialogFragment newInstance() {
        return new ExportDialogFragment();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout show its own shape, and touches
        // outside the dialog do not cancel it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialogue_export_fragment, null, false);
        mExtentionText = "JPEG";
        mBinding.setExportDialogue(this);
        return mBinding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement IExportDialogueListener.
        mListener = (IExportDialogueListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface IExportDialogueListener {
        void saveLocally(String projectName, String extension);

        void close();
    }

    public void showPopUpMenu() {
        // Anchored to the extension label so the menu opens beside it; the chosen item's title
        // becomes both the stored format and the label text.
        PopupMenu popupMenu = new PopupMenu(getContext(), mBinding.extentionText);
        popupMenu.getMenuInflater().inflate(R.menu.export_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                mExtentionText = item.getTitle().toString();
                mBinding.extentionText.setText(mExtentionText);
                return true;
            }
        });
        popupMenu.show();
    }

    public void saveLocally(){
        // The name must be non-empty and not the literal Untitled; otherwise an error is set on
        // the field and nothing is saved. Example: the name Trip with PNG chosen calls
        // saveLocally("Trip", "PNG") on the listener, then shows the loader and hides the save
        // view.
        if (!TextUtils.isEmpty(mBinding.folderName.getText()) && !mBinding.folderName.getText().toString().equals("Untitled")) {
            if (mListener != null){
                mListener.saveLocally(mBinding.folderName.getText().toString(), mExtentionText);
            }
            mBinding.loadingView.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(R.raw.export_loader)
                    .into(mBinding.loadingbar);
            // INVISIBLE keeps the save view's space, so the layout does not shift around the
            // loader.
            mBinding.saveView.setVisibility(View.INVISIBLE);
        }else {
            mBinding.folderName.setError("Update Folder Name");
        }
    }

    /**
     * Notifies the host before the dialog is dismissed.
     */
    public void closeDialog(){
        mListener.close();
        dismiss();
    }

}
