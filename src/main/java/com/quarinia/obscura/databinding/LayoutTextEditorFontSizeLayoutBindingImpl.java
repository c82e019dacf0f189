/*
 * Concrete binding for the font-size layout: mapBindings collects the root and eleven tagged views
 * into a twelve-slot array, and the constructor routes each slot to the matching parent field. A
 * dirty-flag word records whether executeBindings still has to run. With no variables or observed
 * fields, executeBindings does nothing beyond clearing the flags.
 */
package com.quarinia.obscura.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarinia.obscura.R;

public class LayoutTextEditorFontSizeLayoutBindingImpl extends LayoutTextEditorFontSizeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order: the font-size row takes slots 1 to 4, the letter-spacing row
        // 5 to 8 and the word-spacing views 9 to 11. Slot 0 is reserved for the root, which gives
        // the array size of 12 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearFontsize, 1);
        sViewsWithIds.put(R.id.FontSizeImageview, 2);
        sViewsWithIds.put(R.id.fontSizeSeekbar, 3);
        sViewsWithIds.put(R.id.fonstSizeTV, 4);
        sViewsWithIds.put(R.id.linearletterspacing, 5);
        sViewsWithIds.put(R.id.letterSpacingImageview, 6);
        sViewsWithIds.put(R.id.letterSpacingSeekbar, 7);
        sViewsWithIds.put(R.id.letterSpacingTV, 8);
        sViewsWithIds.put(R.id.WordSpacingImageview, 9);
        sViewsWithIds.put(R.id.WordSpacingSeekbar, 10);
        sViewsWithIds.put(R.id.WordSpacingTV, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTextEditorFontSizeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutTextEditorFontSizeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example,
        // bindings[2], the FontSizeImageview, goes first, and bindings[1], linearFontsize, goes
        // tenth. Swapping two entries would either fail a cast or put a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The parent exposes no field for the root, so this class keeps it from slot 0. Its tag is
        // cleared before setRootTag records this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no variables; invalidateAll marks everything
                // dirty and requestRebind schedules the pass that clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
