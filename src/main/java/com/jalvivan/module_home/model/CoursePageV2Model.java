/*
 * Loads the course page's two lists in one step. It builds a category query and an article query,
 * zips their results into one HomeNetInfoBean and hands that bean to the view's returnData.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.module_home.view.CoursePageV2View;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.HomeNetInfoBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoursePageV2Model extends BaseViewModel<CoursePageV2View> {

    /**
     * list1: the first courses of category 4481; list2: the first articles of type "175".
     */
    public void getCourseList() {
        Map<String, Object> map1 = new HashMap<>();
        // Requests up to four courses from the first page.
        map1.put("pageSize", 4);
        map1.put("pageNum", 1);
        Map<String, Object> param1 = new HashMap<>();
        param1.put("parentId", 4481);
        map1.put("param", param1);
        AndroidObservable<List<ResExtBean>> course = RepositoryManager.getInstance().getUserRepository().getCategory(mView.getLifecycleOwner(), map1);

        Map<String, Object> map2 = new HashMap<>();
        // Also requests four articles; this query sets no pageNum.
        map2.put("pageSize", 4);
        Map<String, Object> param2 = new HashMap<>();
        param2.put("type", "175");
        map2.put("param", param2);
        AndroidObservable<List<ResExtBean>> article = RepositoryManager.getInstance().getUserRepository().getResExtListid(mView.getLifecycleOwner(), map2);

        // zip waits for both requests and calls returnData once with the pair. An error from
        // either request ends the stream, so returnData is then not called.
        Observable.zip(course, article, (list1, list2) -> {
            HomeNetInfoBean bean = new HomeNetInfoBean();
            bean.list1 = list1;
            bean.list2 = list2;
            return bean;
        }).subscribe(new ProgressObserver<HomeNetInfoBean>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(HomeNetInfoBean bean) {
                mView.returnData(bean);
            }
        });
    }
}
