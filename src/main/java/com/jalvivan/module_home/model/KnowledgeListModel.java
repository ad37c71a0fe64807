/*
 * Fetches ResExtBean lists for the knowledge list. getResEx hands the query map and the view's
 * lifecycle owner to the user repository and leaves subscribing to the caller.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.KnowledgeListView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class KnowledgeListModel extends BaseViewModel<KnowledgeListView> {

    public Observable<List<ResExtBean>> getResEx(Map<String, Object> map) {
        return RepositoryManager.getInstance().getUserRepository().getResExtList(mView.getLifecycleOwner(), map);
    }
}
