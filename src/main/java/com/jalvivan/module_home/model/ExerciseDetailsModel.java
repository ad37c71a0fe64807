/*
 * Sends a status update through the user repository and, once it succeeds, tells the view the
 * status it asked for.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.module_home.view.ExerciseDetailsView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class ExerciseDetailsModel extends BaseViewModel<ExerciseDetailsView> {

    /**
     * The status argument is not sent; the request carries only map, and status is echoed back to
     * the view in returnStatus after the call emits.
     */
    public void updateStatus(Map<String, Object> map, int status) {
        RepositoryManager.getInstance().getUserRepository().updateStatus(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object o) {
                        mView.returnStatus(status);
                    }
                });
    }
}
