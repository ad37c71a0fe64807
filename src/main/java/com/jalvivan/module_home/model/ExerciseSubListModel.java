/*
 * Exposes the repository's go-client list request, bound to the view's lifecycle owner, as an
 * observable returned without subscribing, so the caller subscribes and handles results and
 * errors.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.ExerciseSubListView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.WeiqiListBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ExerciseSubListModel extends BaseViewModel<ExerciseSubListView> {

    public Observable<List<WeiqiListBean>> getGoClientList(Map<String, Object> map) {
        return RepositoryManager.getInstance().getUserRepository().getGoClientList(mView.getLifecycleOwner(), map);
    }

}
