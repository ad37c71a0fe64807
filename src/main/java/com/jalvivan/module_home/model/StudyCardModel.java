/*
 * Returns the study-card categories for a query map as an Observable from the user repository,
 * tied to the view's lifecycle owner; the caller subscribes.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.StudyCardView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class StudyCardModel extends BaseViewModel<StudyCardView> {

    public Observable<List<ResExtBean>> getCategory(Map<String, Object> map) {
        return RepositoryManager.getInstance().getUserRepository().getCategory(mView.getLifecycleOwner(), map);
    }
}
