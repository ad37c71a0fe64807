/*
 * Fetches child categories for a request map and delivers them to the view's returnCategory;
 * SpecialExerciseFragment builds that map as {"param": {"parentId": id}}.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.module_home.view.SpecialExerciseView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.List;
import java.util.Map;

public class SpecialExerciseModel extends BaseViewModel<SpecialExerciseView> {

    public void getCategory(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().getCategory(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<List<ResExtBean>>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(List<ResExtBean> list) {
                        mView.returnCategory(list);
                    }
                });
    }
}
