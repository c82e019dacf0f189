/*
 * Inflates or binds the activity_pano_galery layout and holds typed references to its
 * RelativeLayout root and five child views: an ImageView, two RecyclerViews and two CardViews.
 * Both inflate methods end in bind, which looks up every child by id and stops at the first one it
 * cannot find, naming that id. A caller therefore never receives a binding with a null field.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class ActivityPanoGaleryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView folderRecycler;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final RecyclerView imageRecycler;

    @NonNull
    public final CardView mBackCard;

    private ActivityPanoGaleryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
            @NonNull RecyclerView folderRecycler, @NonNull CardView imageCard,
            @NonNull RecyclerView imageRecycler, @NonNull CardView mBackCard) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.folderRecycler = folderRecycler;
        this.imageCard = imageCard;
        this.imageRecycler = imageRecycler;
        this.mBackCard = mBackCard;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPanoGaleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPanoGaleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false, so parent only supplies layout
        // parameters; attaching, if asked, happens afterwards with addView, which needs a non-null
        // parent in that case.
        View root = inflater.inflate(R.layout.activity_pano_galery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPanoGaleryBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so when a lookup returns null and breaks out
        // of this block, id still holds the missing view's id. The checks run in a fixed order,
        // and only the first missing view is reported.
        missingId: {
            id = R.id.backButton;
            // findChildViewById is generic, so its result is cast to ImageView on assignment; a
            // view with this id but another type throws ClassCastException instead of taking the
            // missing-id path.
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.folderRecycler;
            RecyclerView folderRecycler = ViewBindings.findChildViewById(rootView, id);
            if (folderRecycler == null) {
                break missingId;
            }

            id = R.id.imageCard;
            CardView imageCard = ViewBindings.findChildViewById(rootView, id);
            if (imageCard == null) {
                break missingId;
            }

            id = R.id.imageRecycler;
            RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
            if (imageRecycler == null) {
                break missingId;
            }

            id = R.id.mBackCard;
            CardView mBackCard = ViewBindings.findChildViewById(rootView, id);
            if (mBackCard == null) {
                break missingId;
            }

            return new ActivityPanoGaleryBinding((RelativeLayout) rootView, backButton,
                    folderRecycler, imageCard, imageRecycler, mBackCard);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form, so
        // the message names the view instead of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
