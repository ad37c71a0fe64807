/*
 * Returns the exercise sub-category list for a query map as an Observable from the user
 * repository, tied to the view's lifecycle owner; the caller subscribes.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.ExerciseSubView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.ExerciseSubBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class ExerciseSubModel extends BaseViewModel<ExerciseSubView> {

    public Observable<List<ExerciseSubBean>> getCateGoryWqList(Map<String, Object> map) {
        return RepositoryManager.getInstance().getUserRepository().getCateGoryWqList(mView.getLifecycleOwner(), map);
    }
}
