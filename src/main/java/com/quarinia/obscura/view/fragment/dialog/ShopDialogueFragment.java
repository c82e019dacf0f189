/*
 * Presents a yes/no offer whose title depends on a type string, and reports the answer to an
 * onShopDialogueResultListener. The host calls setmType and setmListener before showing the
 * dialog. onCreateView then inflates the binding, and initView sets the title and wires both
 * buttons; each button calls the listener and then dismisses.
 */
package com.quarinia.obscura.view.fragment.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarinia.obscura.databinding.FragmentDialogueShopBinding;

public class ShopDialogueFragment extends DialogFragment {


    /**
     * Held as a field so that initView, called after inflation, can reach the title and the
     * buttons.
     */
    private FragmentDialogueShopBinding fragmentDialogueShopBinding;

    private onShopDialogueResultListener mListener;





    /* Member variables
     *
     *
     *
     */


    private String mType;







    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;

    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned root in its own
        // dialog window.
        fragmentDialogueShopBinding = FragmentDialogueShopBinding.inflate(inflater,container,false);
        initView();
        return fragmentDialogueShopBinding.getRoot();
    }







    /* Setters
     *
     *
     *
     */



    public void setmListener(onShopDialogueResultListener mListener) {
        this.mListener = mListener;
    }

    /**
     * The type is kept only in this field, not in the arguments, so a dialog recreated by the
     * system has null and keeps the layout's default title.
     */
    public void setmType(String mType) {
        this.mType = mType;
    }

    /* Setters Ends
     *
     *
     *
     */

    /* Other helpful class specific Methods
     *
     *
     *
     */

    private void initView(){
        // Comparing from the literal side lets a null mType fall through without error; any type
        // other than the two known ones leaves the title as the layout defines it.
        if("PRE_CROP".equals(mType)){
            fragmentDialogueShopBinding.adTitle.setText("You are exporting your images. Do you wish to remove water mark?");
        }else if("WATERMARK".equals(mType)){
            fragmentDialogueShopBinding.adTitle.setText("Watch an ad to remove watermark");
        }
        fragmentDialogueShopBinding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No maps to onKeepAdd and yes maps to onVideoAddSelected; the listener is called
                // before dismiss and must already be set.
                mListener.onKeepAdd();
                dismiss();
            }
        });
        fragmentDialogueShopBinding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onVideoAddSelected();
                dismiss();
            }
        });
    }


    /* Other helpful class specific Methods ends
     *
     *
     *
     */

    /* Interaction Interfaces with activities
     * Returns data to the Fragment caller
     *
     *
     */



    public interface onShopDialogueResultListener {
        void onKeepAdd();

        void onVideoAddSelected();
    }

}
