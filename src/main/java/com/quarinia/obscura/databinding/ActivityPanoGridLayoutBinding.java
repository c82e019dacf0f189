/*
 * Holds typed references for the activity_pano_grid_layout screen: a RelativeLayout root with
 * fourteen required children, among them a LinearLayout, seven ImageViews, two RecyclerViews, two
 * CardViews and a Material FloatingActionButton. A binding is always created through bind, either
 * directly or through the inflate overloads. bind checks each child in declaration order before
 * any field is assigned. The fields are final, so each one keeps the view object that bind found.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quarinia.obscura.R;

public final class ActivityPanoGridLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * Typed as LinearLayout, so the view with id bottonPanel in the layout must be a LinearLayout,
     * or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout bottonPanel;

    @NonNull
    public final ImageView camera;

    @NonNull
    public final ImageView color;

    @NonNull
    public final RecyclerView colorRecycler;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ImageView edit;

    /**
     * Unlike the plain ImageView controls, this is a Material FloatingActionButton, so the
     * layout's fillAll view must be that class or a subclass.
     */
    @NonNull
    public final FloatingActionButton fillAll;

    @NonNull
    public final ImageView galleryIcon;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final CardView mBackCard;

    @NonNull
    public final ImageView saveButton;

    @NonNull
    public final CardView saveCard;

    @NonNull
    public final RecyclerView selectionRecycler;

    private ActivityPanoGridLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backButton, @NonNull LinearLayout bottonPanel,
            @NonNull ImageView camera, @NonNull ImageView color,
            @NonNull RecyclerView colorRecycler, @NonNull ImageView delete, @NonNull ImageView edit,
            @NonNull FloatingActionButton fillAll, @NonNull ImageView galleryIcon,
            @NonNull CardView imageCard, @NonNull CardView mBackCard,
            @NonNull ImageView saveButton, @NonNull CardView saveCard,
            @NonNull RecyclerView selectionRecycler) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bottonPanel = bottonPanel;
        this.camera = camera;
        this.color = color;
        this.colorRecycler = colorRecycler;
        this.delete = delete;
        this.edit = edit;
        this.fillAll = fillAll;
        this.galleryIcon = galleryIcon;
        this.imageCard = imageCard;
        this.mBackCard = mBackCard;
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
    public static ActivityPanoGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPanoGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and calling addView afterwards keeps one code path
        // for both cases: the inflater builds layout parameters from parent, and bind always runs
        // on the resulting root.
        View root = inflater.inflate(R.layout.activity_pano_grid_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPanoGridLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Fourteen lookups run in the order of the fields, and id is overwritten before each one.
        // Breaking out at the first null leaves id pointing at that view, and the views after it
        // are not searched at all.
        missingId: {
            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.bottonPanel;
            LinearLayout bottonPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottonPanel == null) {
                break missingId;
            }

            id = R.id.camera;
            ImageView camera = ViewBindings.findChildViewById(rootView, id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.color;
            ImageView color = ViewBindings.findChildViewById(rootView, id);
            if (color == null) {
                break missingId;
            }

            id = R.id.colorRecycler;
            RecyclerView colorRecycler = ViewBindings.findChildViewById(rootView, id);
            if (colorRecycler == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.edit;
            ImageView edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            // findChildViewById takes FloatingActionButton from the assignment target, so the cast
            // happens here; a different widget type with this id throws instead of being reported
            // as missing.
            id = R.id.fillAll;
            FloatingActionButton fillAll = ViewBindings.findChildViewById(rootView, id);
            if (fillAll == null) {
                break missingId;
            }

            // The lookup uses gallery_icon; the field name galleryIcon is not the name the layout
            // uses.
            id = R.id.gallery_icon;
            ImageView galleryIcon = ViewBindings.findChildViewById(rootView, id);
            if (galleryIcon == null) {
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

            // Every local here is non-null, because a failed null check would already have left
            // the block, so the constructor receives fourteen found views plus the cast root.
            return new ActivityPanoGridLayoutBinding((RelativeLayout) rootView, backButton,
                    bottonPanel, camera, color, colorRecycler, delete, edit, fillAll, galleryIcon,
                    imageCard, mBackCard, saveButton, saveCard, selectionRecycler);
        }
        // Only a break reaches this line. The id is turned into its resource name through the root
        // view's own Resources, so the message shows a name of the form package:id/delete instead
        // of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
