/*
 * Binds fragment_templates by finding every view once, wiring in the included shimmer placeholder
 * layouts and running their bindings alongside its own. The static tables tell mapBindings which
 * slot of a 14-entry array each view lands in: slot 0 is the root, slots 1 to 3 are tagged
 * layouts, included bindings take 4 to 8 and views found only by id take 9 to 13. The private
 * constructor casts those slots into the parent's public fields and into private fields for the
 * root, the tagged layouts and the five included bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to all five included bindings, so the
 * placeholders refresh whenever this binding does.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetix.squarecrop.R;

public class FragmentTemplatesBindingImpl extends FragmentTemplatesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 14 matches the count passed to mapBindings; each setIncludes call below names the
        // tagged layout that holds the include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The three arrays are parallel: include tag, slot and layout. The placeholder inside the
        // slot 1 view is stored in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_project_type_shimmer_placeholder"},
            new int[] {4},
            new int[] {com.lorvetix.squarecrop.R.layout.fragment_project_type_shimmer_placeholder});
        // The layout in slot 2 holds three copies of the same placeholder, each kept as its own
        // binding in slots 6, 7 and 8.
        sIncludes.setIncludes(2, 
            new String[] {"fragment_templates_shimmer_placeholder", "fragment_templates_shimmer_placeholder", "fragment_templates_shimmer_placeholder"},
            new int[] {6, 7, 8},
            new int[] {com.lorvetix.squarecrop.R.layout.fragment_templates_shimmer_placeholder, com.lorvetix.squarecrop.R.layout.fragment_templates_shimmer_placeholder,
                com.lorvetix.squarecrop.R.layout.fragment_templates_shimmer_placeholder});
        sIncludes.setIncludes(3, 
            new String[] {"fragment_aspect_ratio_shimmer_placeholder"},
            new int[] {5},
            new int[] {com.lorvetix.squarecrop.R.layout.fragment_aspect_ratio_shimmer_placeholder});
        // Views reached only by id go into slots 9 to 13. A view that is neither tagged nor listed
        // here gets no slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerContainer, 9);
        sViewsWithIds.put(R.id.templateShimmerFrameLayout, 10);
        sViewsWithIds.put(R.id.scubscriptionContainer, 11);
        sViewsWithIds.put(R.id.templateContainer, 12);
        sViewsWithIds.put(R.id.templateRecycler, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.lorvetix.squarecrop.databinding.FragmentProjectTypeShimmerPlaceholderBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.lorvetix.squarecrop.databinding.FragmentTemplatesShimmerPlaceholderBinding mboundView21;
    @NonNull
    private final com.lorvetix.squarecrop.databinding.FragmentTemplatesShimmerPlaceholderBinding mboundView22;
    @NonNull
    private final com.lorvetix.squarecrop.databinding.FragmentTemplatesShimmerPlaceholderBinding mboundView23;
    @NonNull
    private final com.lorvetix.squarecrop.databinding.FragmentAspectRatioShimmerPlaceholderBinding mboundView3;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     * executeBindings clears them to 0, and any non-zero value means work is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTemplatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 14-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTemplatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has no cases.
        // Slots match the tables above: shimmerFrameLayout is slot 1, magicContainer is slot 3 and
        // the id-only views fill 9 to 13.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            );
        // Clears the tag the layout left on this view for mapBindings, so the view's tag is free
        // again.
        this.magicContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lorvetix.squarecrop.databinding.FragmentProjectTypeShimmerPlaceholderBinding) bindings[4];
        // Registers the included binding as a child of this one; the same is done for every
        // included binding below.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.lorvetix.squarecrop.databinding.FragmentTemplatesShimmerPlaceholderBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.lorvetix.squarecrop.databinding.FragmentTemplatesShimmerPlaceholderBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.lorvetix.squarecrop.databinding.FragmentTemplatesShimmerPlaceholderBinding) bindings[8];
        setContainedBinding(this.mboundView23);
        this.mboundView3 = (com.lorvetix.squarecrop.databinding.FragmentAspectRatioShimmerPlaceholderBinding) bindings[5];
        setContainedBinding(this.mboundView3);
        this.shimmerFrameLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds it.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll calls into all five
        // included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value is enough for hasPendingBindings to report work.
                mDirtyFlags = 0x2L;
        }
        // The included bindings are invalidated outside the lock; each one guards its own flags.
        mboundView1.invalidateAll();
        mboundView3.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        // Schedules executeBindings; the children are already dirty by the time it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding first, then each child in turn. It returns false only when all
            // six report nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the generated binding id of the templatesFragment variable
        if (22 == variableId) {
            setTemplatesFragment((com.lorvetix.squarecrop.ui.home.template.TemplateFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemplatesFragment(@Nullable com.lorvetix.squarecrop.ui.home.template.TemplateFragment TemplatesFragment) {
        // Stores the fragment for later reads through getTemplatesFragment; this call on its own
        // schedules no rebind.
        this.mTemplatesFragment = TemplatesFragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because no local field is registered, every id falls to default and no field change
        // leads to a rebind.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so an invalidate during the child calls
            // leaves a fresh non-zero value and another pass is scheduled.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work now, in the order 1, 3, 21, 22, 23, instead of
        // waiting for its own frame callback.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
    }
}
