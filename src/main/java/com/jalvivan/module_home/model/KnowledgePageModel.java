/*
 * Loads two category lists for the knowledge page and delivers them together. getCourseList
 * queries the repository's category endpoint twice, under parent ids 4481 and 5475, zips the two
 * results into one HomeNetInfoBean and passes it to returnData.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.module_home.view.KnowledgePageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.HomeNetInfoBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KnowledgePageModel extends BaseViewModel<KnowledgePageView> {

    public void getCourseList() {
        // First query asks for page 1 with page size 4; the parent id goes in as an int here,
        // unlike the String used by SpecialExerciseFragment.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("pageSize",4);
        map1.put("pageNum",1);
        Map<String, Object> param = new HashMap<>();
        param.put("parentId",4481);
        map1.put("param",param);
        AndroidObservable<List<ResExtBean>> course1 =RepositoryManager.getInstance().getUserRepository().getCategory(mView.getLifecycleOwner(),map1);

        // Second query sends only a parent id, with no paging keys.
        Map<String, Object> map2 = new HashMap<>();
        Map<String, Object> param2 = new HashMap<>();
        param2.put("parentId",5475);
        map2.put("param",param2);
        AndroidObservable<List<ResExtBean>> course2 =RepositoryManager.getInstance().getUserRepository().getCategory(mView.getLifecycleOwner(),map2);

        // zip combines emissions by position: list1 holds the 4481 children and list2 the 5475
        // children, and returnData fires only after both queries emit.
        Observable.zip(course1, course2, new BiFunction<List<ResExtBean>, List<ResExtBean>, HomeNetInfoBean>() {

            @Override
            public HomeNetInfoBean apply(List<ResExtBean> list, List<ResExtBean> list2) throws Exception {
                HomeNetInfoBean homeNetInfoBean = new HomeNetInfoBean();
                homeNetInfoBean.list1 = list;
                homeNetInfoBean.list2 =list2;
                return homeNetInfoBean;
            }
        }).subscribe(new ProgressObserver<HomeNetInfoBean>(mView.getFragmentActivity(),false) {
            @Override
            public void _onNext(HomeNetInfoBean homeNetInfoBean) {

                mView.returnData(homeNetInfoBean);
            }
        });
    }
}
