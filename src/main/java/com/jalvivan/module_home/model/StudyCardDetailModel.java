/*
 * Offers two ways to load study-card data. getCategory returns an Observable for the caller to
 * subscribe to, while getResExtList subscribes itself and delivers the list to the view's
 * returnData.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.module_home.view.StudyCardDetailView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyCardDetailModel extends BaseViewModel<StudyCardDetailView> {

    public Observable<List<ResExtBean>> getCategory(Map<String, Object> map) {
        return RepositoryManager.getInstance().getUserRepository().getCategory(mView.getLifecycleOwner(), map);
    }

    /** Loads the pages of one chapter (its child nodes) into returnData. */
    public void getResExtList(String id) {
        Map<String, Object> param = new HashMap<>();
        // The chapter id is sent as the parentId of the nodes requested; no paging keys are sent.
        param.put("parentId", id);
        Map<String, Object> map = new HashMap<>();
        map.put("param", param);
        RepositoryManager.getInstance().getUserRepository().getResExtList(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<List<ResExtBean>>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(List<ResExtBean> list) {
                        mView.returnData(list);
                    }
                });
    }
}
