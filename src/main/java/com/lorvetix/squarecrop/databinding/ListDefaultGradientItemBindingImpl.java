/*
 * Turns a tap on colorItem into a call on the current DefaultGradientHolder. The constructor maps
 * three views into a bindings array: slot 0 is the root card, slot 1 is colorItem and slot 2 is
 * the premium image. It then builds one click callback with source id 1 and calls invalidateAll,
 * so the first executeBindings pass attaches that callback. Dirty bits record what changed: 0x1
 * marks a new holder and 0x2 marks a full rebind. executeBindings clears them under the object
 * lock and acts only on 0x2. The holder is read when the tap happens, so replacing it needs no new
 * listener.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetix.squarecrop.R;

public class ListDefaultGradientItemBindingImpl extends ListDefaultGradientItemBinding implements com.lorvetix.squarecrop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the premium image has an id entry, at slot 2; colorItem still lands at slot 1 of
        // the bindings array, and the constructor clears its tag.
        sViewsWithIds.put(R.id.image_recycler_premium, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ListDefaultGradientItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: the root, colorItem and the premium image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListDefaultGradientItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.colorItem.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.lorvetix.squarecrop.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so that the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1; nothing is lost, because
                // executeBindings checks only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is taken, the same id the setter passes to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (7 == variableId) {
            // A ClassCastException is thrown if id 7 arrives with an object of another type.
            setDefaultGradientViewHolder((com.lorvetix.squarecrop.ui.canvas.background.DefaultGradientAdapter.DefaultGradientHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefaultGradientViewHolder(@Nullable com.lorvetix.squarecrop.ui.canvas.background.DefaultGradientAdapter.DefaultGradientHolder DefaultGradientViewHolder) {
        this.mDefaultGradientViewHolder = DefaultGradientViewHolder;
        synchronized(this) {
            // Recording the holder bit makes hasPendingBindings true until the pass that
            // requestRebind schedules clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the same lock means a setter that runs meanwhile leaves
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetix.squarecrop.ui.canvas.background.DefaultGradientAdapter.DefaultGradientHolder defaultGradientViewHolder = mDefaultGradientViewHolder;
        // Only a full rebind attaches the listener; a holder change alone (0x1) needs nothing
        // here, since the listener looks up the holder at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.colorItem.setOnClickListener(mCallback32);
        }
    }
    /**
     * The only callback in this class uses source id 1, so sourceId is not inspected.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // defaultGradientViewHolder
        com.lorvetix.squarecrop.ui.canvas.background.DefaultGradientAdapter.DefaultGradientHolder mDefaultGradientViewHolder = this.mDefaultGradientViewHolder;
        // defaultGradientViewHolder != null
        boolean mDefaultGradientViewHolderJavaLangObjectNull = false;



        // The field is read fresh on each tap; while no holder has been set it is null and the tap
        // does nothing.
        mDefaultGradientViewHolderJavaLangObjectNull = (mDefaultGradientViewHolder) != (null);
        if (mDefaultGradientViewHolderJavaLangObjectNull) {




            mDefaultGradientViewHolder.onClickDefaultGradient();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
