/*
 * Abstract binding type for a project-control bottom sheet with delete, dismiss and duplicate text
 * views and a bindable projectControl fragment. The static inflate and bind overloads pass the
 * layout id and a component to ViewDataBinding's inflateInternal or bind. The overloads without a
 * component use DataBindingUtil's default component. Storing the variable is left to the subclass
 * through setProjectControl.
 */
package com.lorvetix.squarecrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.home.project.ProjectControlBottomSheetFragment;

public abstract class LayoutProjectControlBottomFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView delete;
    @NonNull
    public final TextView dismiss;
    @NonNull
    public final TextView duplicate;
    /**
     * Written by the subclass setter and returned by getProjectControl. It is null until a
     * fragment is set.
     */
    @Bindable
    protected ProjectControlBottomSheetFragment mProjectControl;

    protected LayoutProjectControlBottomFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView delete, TextView dismiss, TextView duplicate) {
        // The concrete subclass passes 0 here because the layout has no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.dismiss = dismiss;
        this.duplicate = duplicate;
    }

    /**
     * The shown implementation stores the fragment, marks it dirty, notifies property 16 and
     * requests a rebind.
     */
    public abstract void setProjectControl(@Nullable ProjectControlBottomSheetFragment projectControl);

    @Nullable
    public ProjectControlBottomSheetFragment getProjectControl() {
        return mProjectControl;
    }

    @NonNull
    public static LayoutProjectControlBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so that inflation uses the same code path as the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProjectControlBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root, if given,
        // only supplies layout parameters.
        return ViewDataBinding.<LayoutProjectControlBottomFragmentBinding>inflateInternal(inflater, R.layout.layout_project_control_bottom_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutProjectControlBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProjectControlBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attach step, the inflated root gets no layout parameters from a
        // parent.
        return ViewDataBinding.<LayoutProjectControlBottomFragmentBinding>inflateInternal(inflater, R.layout.layout_project_control_bottom_fragment, null, false, component);
    }

    public static LayoutProjectControlBottomFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutProjectControlBottomFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Finds or creates the binding for a view inflated from
        // layout_project_control_bottom_fragment.
        return (LayoutProjectControlBottomFragmentBinding)bind(component, view, R.layout.layout_project_control_bottom_fragment);
    }
}
