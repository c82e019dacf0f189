/*
 * Abstract binding type for an aspect-ratio list item with a card, an icon, two text views and a
 * LinearLayout. It also has a bindable AspectRatioAdapter.AspectRatioHolder. The static inflate
 * and bind overloads pass the list_aspect_ratio_item layout id to ViewDataBinding; the overloads
 * without a component use DataBindingUtil's default component. The subclass decides what setting
 * the holder does.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.home.project.AspectRatioAdapter;

public abstract class ListAspectRatioItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView aspectTitle;
    @NonNull
    public final CardView itemCard;
    @NonNull
    public final ImageView itemIcon;
    @NonNull
    public final TextView itemRatio;
    @NonNull
    public final LinearLayout projectItem;
    /**
     * Set by the subclass setter and returned by getAspectHolder. It is null until a holder is
     * set.
     */
    @Bindable
    protected AspectRatioAdapter.AspectRatioHolder mAspectHolder;

    protected ListAspectRatioItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView aspectTitle, CardView itemCard, ImageView itemIcon,
        TextView itemRatio, LinearLayout projectItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aspectTitle = aspectTitle;
        this.itemCard = itemCard;
        this.itemIcon = itemIcon;
        this.itemRatio = itemRatio;
        this.projectItem = projectItem;
    }

    /**
     * The shown implementation only stores the holder and does not request a rebind.
     */
    public abstract void setAspectHolder(@Nullable AspectRatioAdapter.AspectRatioHolder aspectHolder);

    @Nullable
    public AspectRatioAdapter.AspectRatioHolder getAspectHolder() {
        // Returns whatever the setter last stored, or null.
        return mAspectHolder;
    }

    @NonNull
    public static ListAspectRatioItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and then follows the component overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListAspectRatioItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout parameters. A list adapter
        // normally passes the RecyclerView here with false.
        return ViewDataBinding.<ListAspectRatioItemBinding>inflateInternal(inflater, R.layout.list_aspect_ratio_item, root, attachToRoot, component);
    }

    @NonNull
    public static ListAspectRatioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListAspectRatioItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the item root gets no parent layout parameters.
        return ViewDataBinding.<ListAspectRatioItemBinding>inflateInternal(inflater, R.layout.list_aspect_ratio_item, null, false, component);
    }

    public static ListAspectRatioItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListAspectRatioItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view inflated from list_aspect_ratio_item.
        return (ListAspectRatioItemBinding)bind(component, view, R.layout.list_aspect_ratio_item);
    }
}
