/*
 * Shows a full-screen, transparent dialog for editing the text of one overlay and reports the
 * result through the onTextData listener. onCreate takes a TextViewData from the arguments, or
 * builds a default one. onCreateView binds the layout, fills in the edit field, keeps the model's
 * content in step with typing, adds a bold/italic selection menu and posts a request to show the
 * keyboard. submitFragment passes the model to the listener and removes the fragment, while
 * onClose and the back key call close() instead. The back key and onClose call the listener
 * without a null check, so setmOnTextData must be called before either can happen.
 */
package com.lorvetix.squarecrop.ui.canvas.textContainer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.databinding.FragmentEditTextBinding;
import com.quarinia.obscura.model.TextViewData;

import java.util.ArrayList;
import java.util.List;

public class EditTextFragment extends DialogFragment {



    public static final String TAG = "EditTextFragment";
    private onTextData mOnTextDataListener;
    public  List<TextViewData> mTextDataList = new ArrayList<>();
    private TextViewData mTextViewData;
    private FragmentEditTextBinding mFragmentEditTextBinding;
    private String mContent;
    private Activity mActivity;

    Uri uri;

    public void setmOnTextData(onTextData mOnTextData) {
        this.mOnTextDataListener = mOnTextData;
    }

    /**
     * The bundle may be null; to edit an existing overlay it should hold a TextViewData under the
     * key "texttData", which onCreate reads.
     */
    public static EditTextFragment getInstance(Bundle mBundle) {

        EditTextFragment editTextFragment = new EditTextFragment();
        editTextFragment.setArguments(mBundle);
        return editTextFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key "texttData" must match the one the caller used in the bundle, or the default
            // model below is built instead.
            mTextViewData = getArguments().getParcelable("texttData");
        }

        // With no model passed in, a new one starts with a black background, font size 20 and line
        // and letter spacing of 1.0.
        if (mTextViewData == null) {

            mTextViewData = new TextViewData();
            mTextViewData.setText(mContent);
            mTextViewData.setBgColor(Color.BLACK);
            mTextViewData.setFonstSize(20.0f);
            mTextViewData.setFontLineSpace(1.0f);
            mTextViewData.setFontSpace(1.0f);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mFragmentEditTextBinding = FragmentEditTextBinding.inflate(getLayoutInflater(), container, false);
        mFragmentEditTextBinding.setEditFragment(this);

        // The field is left empty when the content is null or is the literal string "null" or
        // "NULL", so that placeholder is not shown as editable text.
        if(mTextViewData.getmContent()!=null)
            if(!mTextViewData.getmContent().equals("null")&&!mTextViewData.getmContent().equals("NULL"))
                mFragmentEditTextBinding.sEditText.setText(mTextViewData.getmContent());

        mFragmentEditTextBinding.sEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The done button appears at the first non-empty text and is not hidden again here
                // if the text is cleared.
                if (s.length() > 0) {
                    mFragmentEditTextBinding.doneFrameText.setVisibility(View.VISIBLE);
                }

                // When this holds, the typed text goes into both mContent and the model, so
                // submitFragment always sends what is currently in the field.
                if(s!=null&&!s.equals("")&&!s.equals(" ")&&!s.equals("null")){

                    mContent=s.toString();
                    mTextViewData.setmContent(s.toString());

                }else {

                    if(s.equals("")||s.equals(" ")){

                        if(mTextViewData.getmContent()!=null)
                            if(!mTextViewData.getmContent().equals("null")||!mTextViewData.getmContent().equals("NULL"))
                                mContent=s.toString();

                        mTextViewData.setmContent(s.toString());
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        onFontStyle();
        showKeyboard(getContext());

        return mFragmentEditTextBinding.getRoot();
    }



    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The back key is treated as a cancel: the listener's close() runs and the model is not
        // submitted.
        Dialog mDialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                mOnTextDataListener.close();

                dismiss();
            }
        };

        // Both window features are requested before the dialog's content is set, which Android
        // requires.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.requestWindowFeature(Window.FEATURE_RIGHT_ICON);
        return mDialog;

    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (null != dialog) {
            Window dialogWindow = dialog.getWindow();
            if (null != dialogWindow) {
                // A transparent background, full-screen size and zero dim keep the canvas
                // underneath visible and not darkened while editing.
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                dialogWindow.setDimAmount(0.0f);
                dialogWindow.setAttributes(lp);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity is set only when the host is an Activity, and onDetach clears it so the
        // fragment holds no reference after detaching.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    /**
     * When called with false, focus and any pending IME composition are dropped before
     * focusability is switched off; in both cases the field is then reloaded from the model.
     */
    private void setEditText(boolean toFocus) {

        if (!toFocus) {
            mFragmentEditTextBinding.sEditText.clearFocus();
            mFragmentEditTextBinding.sEditText.clearComposingText();
        }
        mFragmentEditTextBinding.sEditText.setFocusableInTouchMode(toFocus);
        mFragmentEditTextBinding.sEditText.setFocusable(toFocus);

        // The same null, "null" and "NULL" filter as in onCreateView applies; only the setText
        // call is guarded, and the log line always runs.
        if(mTextViewData.getmContent()!=null)
            if(!mTextViewData.getmContent().equals("null")&&!mTextViewData.getmContent().equals("NULL"))

        mFragmentEditTextBinding.sEditText.setText(mTextViewData.getmContent());

        Log.e(TAG,"cntent 2"+mTextViewData.getmContent());

    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }


    /**
     * Empty content is replaced with the placeholder "Enter your text here" so the overlay never
     * ends up blank; the keyboard is hidden before the fragment is removed and close() is called.
     */
    public void onClose() {

        if(mTextViewData.getmContent()==null || TextUtils.isEmpty(mTextViewData.getmContent()))
            mTextViewData.setmContent("Enter your text here");

        hideKeyboard(mFragmentEditTextBinding.getRoot());
        getFragmentManager().beginTransaction().remove(this).commit();
        mOnTextDataListener.close();

    }

    /**
     * The same placeholder rule applies, and the listener receives the model before the fragment
     * is removed, so it gets the final text.
     */
    public void submitFragment() {

        if(mTextViewData.getmContent()==null || TextUtils.isEmpty(mTextViewData.getmContent()))
            mTextViewData.setmContent("Enter your text here");

        if (mOnTextDataListener != null)
            mOnTextDataListener.submitTextData(mTextViewData);
        getFragmentManager().beginTransaction().remove(this).commit();
        hideKeyboard(mFragmentEditTextBinding.getRoot());
    }

    public void showKeyboard(Context context) {

        // Posting defers the work until the EditText is attached and has a window token; otherwise
        // requestFocus and showSoftInput can have no effect.
        mFragmentEditTextBinding.sEditText.post(new Runnable() {
            @Override
            public void run() {
                setEditText(true);
                mFragmentEditTextBinding.sEditText.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

                // Adjust-resize on the host activity's window shrinks the layout above the
                // keyboard rather than letting the keyboard cover the field.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                imm.showSoftInput(mFragmentEditTextBinding.sEditText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }


    /**
     * Replaces the text-selection action bar with the font_style_menu items so the selected range
     * can be made bold or italic.
     */
    private void onFontStyle() {
        mFragmentEditTextBinding.sEditText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                Log.d(TAG, "onCreateActionMode");
                MenuInflater inflater = mode.getMenuInflater();
                inflater.inflate(R.menu.font_style_menu, menu);

                // Share and Select all are removed from the selection menu.
                menu.removeItem(android.R.id.shareText);
                menu.removeItem(android.R.id.selectAll);

                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false tells the framework that the menu was not changed.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                Log.d(TAG, String.format("onActionItemClicked item=%s/%d", item.toString(), item.getItemId()));

                final int selectionStart = mFragmentEditTextBinding.sEditText.getSelectionStart();
                final int selectionEnd = mFragmentEditTextBinding.sEditText.getSelectionEnd();

                // The builder copies the current text together with its spans, so earlier bold or
                // italic ranges are kept when the new span is added over [selectionStart,
                // selectionEnd).
                final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mFragmentEditTextBinding.sEditText.getText());
                switch (item.getItemId()) {

                    case R.id.bold: {
                        spannableStringBuilder.setSpan(
                                new StyleSpan(Typeface.BOLD),
                                selectionStart,
                                selectionEnd,
                                1);
                        // setText runs the TextWatcher again, and it stores only s.toString() in
                        // the model, so the plain text is saved without its styling.
                        mFragmentEditTextBinding.sEditText.setText(spannableStringBuilder);
                        return true;
                    }
                    case R.id.italic: {

                        spannableStringBuilder.setSpan(
                                new StyleSpan(Typeface.ITALIC),//Span to add
                                selectionStart,//Start of the span (inclusive)
                                selectionEnd,//End of the span (exclusive)
                                1);

                        mFragmentEditTextBinding.sEditText.setText(spannableStringBuilder);

                        return true;
                    }
                    default:
                        return false;
                }
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
    }


    /**
     * Implemented by the host screen: submitTextData receives the edited model on done, and
     * close() is called on cancel or back.
     */
    public interface onTextData {

        void submitTextData(TextViewData data);

        void close();
    }


}
