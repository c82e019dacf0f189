/*
 * Created with getInstance, which stores only the project's id in the arguments so that it
 * survives the sheet being recreated. The host activity becomes the listener in onAttach only if
 * it implements IControlFrgamentListener. deleteProject and duplicateProject pass the id to that
 * listener and then dismiss the sheet either way.
 */
package com.lorvetix.squarecrop.ui.home.project;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.databinding.LayoutProjectControlBottomFragmentBinding;

/**
 * Bottom sheet with the actions on one project (delete, duplicate); the chosen action goes to
 * the host activity with the project's id, then the sheet closes.
 */
public class ProjectControlBottomSheetFragment extends BottomSheetDialogFragment {

    private static final String PROJECT_ID = "projectId";

    private IControlFrgamentListener mListener;

    public static ProjectControlBottomSheetFragment getInstance(ProjectEntity projectEntity) {
        ProjectControlBottomSheetFragment fragment = new ProjectControlBottomSheetFragment();
        Bundle args = new Bundle();
        // A null projectEntity throws here; only the id is kept, not the entity.
        args.putLong(PROJECT_ID, projectEntity.getProject_id());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves mListener null, and the action
        // methods then only close the sheet.
        if (context instanceof IControlFrgamentListener) {
            mListener = (IControlFrgamentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the sheet holds no reference to the activity after it detaches.
        mListener = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutProjectControlBottomFragmentBinding binding =
                LayoutProjectControlBottomFragmentBinding.inflate(inflater, container, false);
        binding.setProjectControl(this);
        binding.dismiss.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    private long projectId() {
        // requireArguments throws if the sheet was built without getInstance; getLong yields 0
        // when the key is absent.
        return requireArguments().getLong(PROJECT_ID);
    }

    public void deleteProject() {
        if (mListener != null) {
            mListener.deleteProject(projectId());
        }
        dismiss();
    }

    public void duplicateProject() {
        if (mListener != null) {
            mListener.duplicateProject(projectId());
        }
        dismiss();
    }

    public interface IControlFrgamentListener {
        void renameProject(long projectId, ProjectCreateRequest request);

        void duplicateProject(long projectId);

        void deleteProject(long projectId);
    }
}
