/*
 * Bottom-anchored dialog that shows a swipeable nine-page tutorial with dot indicators and a close
 * button. onCreateDialog removes the title. onCreateView inflates the pager and links it to a
 * TabLayout. onViewCreated makes the window background transparent and pins the dialog to the
 * bottom, and onResume stretches it to full width.
 */
package com.lorvetix.squarecrop.ui.onboarding;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvetix.squarecrop.R;

public class TutorialFragment extends DialogFragment {

    ViewPager mViewPager;
    ImageView mCloseButton;
    TabLayout tabDots;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        // request a window without the title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        // A transparent decor lets the tutorial layout's own background and shape show instead of
        // the default dialog frame.
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);

        WindowManager.LayoutParams params = window.getAttributes();

        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a root, so the layout's root params are ignored and the window size is
        // set in onResume instead.
        View view = inflater.inflate(R.layout.dialogue_tutorial, null);

        mViewPager = view.findViewById(R.id.tutorialPager);

        mViewPager.setAdapter(new TutorialPagerAdapter(inflater));

        tabDots = view.findViewById(R.id.tabDots);
        // setupWithViewPager creates one tab per adapter page, giving nine dots that follow the
        // current page.
        tabDots.setupWithViewPager(mViewPager);

        mCloseButton = view.findViewById(R.id.closeButton);
        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sized in onResume, after the dialog has been shown, so the window's default size does
        // not replace these values.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The window's attributes are WindowManager.LayoutParams, so casting back is valid.
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
    }
}
