/*
 * Serves the problem list page: getResEx returns the repository's resource-list observable for the
 * caller to subscribe to, and getProblemList answers the view at once.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.ProblemListView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.ProblemBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ProblemListModel extends BaseViewModel<ProblemListView> {

    public Observable<List<ResExtBean>> getResEx(Map<String, Object> map) {
        return RepositoryManager.getInstance().getUserRepository().getResExtList(mView.getLifecycleOwner(), map);
    }

    /**
     * The map argument is not read; the list comes from ProblemBean.getProblemFragmentList() and
     * is passed to returnResList synchronously, before this method returns.
     */
    public void getProblemList(Map<String, Object> map) {
        List<ProblemBean> list = ProblemBean.getProblemFragmentList();
        mView.returnResList(list);
    }

}
