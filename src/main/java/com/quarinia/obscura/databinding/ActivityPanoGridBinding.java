/*
 * Binds the activity_pano_grid layout: a RelativeLayout root holding two ImageViews, three
 * CardViews, a TextView and a selection RecyclerView, all exposed as final public fields.
 * Inflating goes through inflate, which hands the new root to bind; bind may also be called
 * directly on a root that was inflated elsewhere. A binding is built only once all seven children
 * have been found, so every field is non-null after construction.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class ActivityPanoGridBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final CardView mBackCard;

    @NonNull
    public final TextView resetButton;

    @NonNull
    public final ImageView saveButton;

    @NonNull
    public final CardView saveCard;

    @NonNull
    public final RecyclerView selectionRecycler;

    private ActivityPanoGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
            @NonNull CardView imageCard, @NonNull CardView mBackCard,
            @NonNull TextView resetButton, @NonNull ImageView saveButton,
            @NonNull CardView saveCard, @NonNull RecyclerView selectionRecycler) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.imageCard = imageCard;
        this.mBackCard = mBackCard;
        this.resetButton = resetButton;
        this.saveButton = saveButton;
        this.saveCard = saveCard;
        this.selectionRecycler = selectionRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPanoGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPanoGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while leaving attachment to addView lets the root take its layout
        // parameters from parent; when attachToParent is true, the parent argument must not be
        // null.
        View root = inflater.inflate(R.layout.activity_pano_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPanoGridBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every lookup failure a single exit: any null result breaks to
        // the code after the block, where the id assigned last identifies the missing view. For
        // example, if backButton and imageCard are found but mBackCard is not, id equals
        // R.id.mBackCard when the exception is built.
        missingId: {
            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.imageCard;
            CardView imageCard = ViewBindings.findChildViewById(rootView, id);
            if (imageCard == null) {
                break missingId;
            }

            id = R.id.mBackCard;
            CardView mBackCard = ViewBindings.findChildViewById(rootView, id);
            if (mBackCard == null) {
                break missingId;
            }

            // The id here is reset_button, not resetButton, so a rename of that id in the layout
            // has to be matched on this line.
            id = R.id.reset_button;
            TextView resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            id = R.id.saveButton;
            ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.saveCard;
            CardView saveCard = ViewBindings.findChildViewById(rootView, id);
            if (saveCard == null) {
                break missingId;
            }

            id = R.id.selectionRecycler;
            RecyclerView selectionRecycler = ViewBindings.findChildViewById(rootView, id);
            if (selectionRecycler == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all children are found, so a root of
            // another type fails with ClassCastException at this point, not as a missing id.
            return new ActivityPanoGridBinding((RelativeLayout) rootView, backButton, imageCard,
                    mBackCard, resetButton, saveButton, saveCard, selectionRecycler);
        }
        // This line is reached only by a break, and the NullPointerException it throws carries the
        // resource name of the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
