/*
 * Turns a project-create request into a locally stored project and reports the new id to the
 * grid-selection screen. createProject fills default and fixed fields, marks the view model as
 * loading, then calls insertProjectResponseLocally. That method serialises the whole request to
 * JSON, using a Uri adapter, and wraps it in a ProjectEntity. It inserts the entity through the
 * data manager on the io scheduler and delivers the generated id on the ui scheduler. The
 * navigator given to setGridSelectionNavigator must be set before an insert succeeds, because the
 * success callback calls it directly.
 */
package com.lorvetix.squarecrop.ui.girdselector;

import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorvetix.squarecrop.data.DataManager;
import com.lorvetix.squarecrop.data.converter.UriSerializer;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.ui.base.BaseViewModel;
import com.lorvetix.squarecrop.utils.rx.SchedulerProvider;

public class GridSelectionViewModel extends BaseViewModel<GridSelectionNavigator> {

    private GridSelectionNavigator mGridSelectionNavigator;

    public GridSelectionViewModel(SchedulerProvider schedulerProvider, DataManager dataManager) {
        super(schedulerProvider, dataManager);
    }

    /**
     * To set the GridSelection Navigator
     */
    public void setGridSelectionNavigator(GridSelectionNavigator navigator) {
        mGridSelectionNavigator = navigator;
    }

    /**
     * Aspect ratio falls back to "Square" only when null, while project type and device type are
     * always overwritten. The type argument of 1 is used only in a log line.
     */
    public void createProject(ProjectCreateRequest request) {
        if (request.getAspectRatio() == null) {
            request.setAspectRatio("Square");
        }

        setIsLoading(true);
        request.setProjectType("normal_project");
        request.setDeviceType("android");
        insertProjectResponseLocally(request, 1);
    }

    public void insertProjectResponseLocally(ProjectCreateRequest response, int type) {
        Gson userDataJson = new GsonBuilder().registerTypeAdapter(Uri.class, new UriSerializer()).create();
        // The null fallback matters only for direct callers, since createProject always sets the
        // project type before calling.
        String projectType = response.getProjectType() == null ? "normal_project" : response.getProjectType();
        ProjectEntity entity = new ProjectEntity(userDataJson.toJson(response), "", projectType);
        // The subscription joins the base class's composite disposable. A failed insert is only
        // logged, and the navigator is not called.
        getCompositeDisposable().add(getDataManager().insert(entity)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(projectId -> {
                    Log.d("GridSelectionViewModel", "project projectId = " + projectId);
                    Log.e("GridSelectionViewModel", "project insertProjectResponseLocally type = " + type + ", NAVIGATOR = " + mGridSelectionNavigator);
                   mGridSelectionNavigator.projectCreated(response, projectId);
                }, throwable -> {
                    Log.d("HomeViewModel", "project throwable =" + throwable.getMessage());
                    throwable.printStackTrace();
                }));
    }
}
