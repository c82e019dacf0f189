/*
 * Concrete binding for the texture list item: it locates the views, keeps a click listener on the
 * colour image, and forwards clicks to the current texture holder. State lives in mDirtyFlags,
 * guarded by the binding's own lock. The constructor's invalidateAll sets bit 0x2, setting the
 * holder sets bit 0x1, and executeBindings copies and clears the flags. The listener is attached
 * only when bit 0x2 was set, while each click reads mDefaultTextureViewHolder afresh, so a holder
 * swapped later takes effect without a rebind.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;

public class ListTextureItemBindingImpl extends ListTextureItemBinding implements com.lorvetix.squarecrop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only this image is found by id (slot 2); the root (slot 0) and colorItem (slot 1) are
        // found through their binding tags, which gives the array size 3 passed to mapBindings.
        sViewsWithIds.put(R.id.image_recycler_premium, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ListTextureItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListTextureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags are cleared on views found through binding tags; imageRecyclerPremium was found by
        // id, so nothing is cleared on it.
        this.colorItem.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.lorvetix.squarecrop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value becomes exactly 0x2 and
                // the next executeBindings attaches the click listener again.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is recognised, the same id passed to notifyPropertyChanged below; any other id
        // returns false and leaves the holder untouched, and a non-holder object fails the cast
        // with ClassCastException.
        if (8 == variableId) {
            setDefaultTextureViewHolder((com.lorvetix.squarecrop.ui.canvas.background.TextureAdapter.TextureHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefaultTextureViewHolder(@Nullable com.lorvetix.squarecrop.ui.canvas.background.TextureAdapter.TextureHolder DefaultTextureViewHolder) {
        this.mDefaultTextureViewHolder = DefaultTextureViewHolder;
        synchronized(this) {
            // The OR keeps a pending 0x2: right after construction the flags become 0x3, and the
            // next executeBindings still attaches the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a flag set by another thread after this
            // point triggers its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetix.squarecrop.ui.canvas.background.TextureAdapter.TextureHolder defaultTextureViewHolder = mDefaultTextureViewHolder;

        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 0x2 is set, for example 0x3 after construction plus a holder; a
            // later holder change alone gives 0x1 and skips this.
            this.colorItem.setOnClickListener(mCallback20);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorvetix.squarecrop.ui.canvas.background.TextureAdapter.TextureHolder defaultTextureViewHolder = mDefaultTextureViewHolder;
        boolean defaultTextureViewHolderJavaLangObjectNull = false;



        // The field is read once into a local so the null check and the call use the same holder;
        // with no holder set, the click does nothing.
        defaultTextureViewHolderJavaLangObjectNull = (defaultTextureViewHolder) != (null);
        if (defaultTextureViewHolderJavaLangObjectNull) {


            defaultTextureViewHolder.onClickDefaultTexture();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultTextureViewHolder
        flag 1 (0x2L): null
    flag mapping end*/
}
