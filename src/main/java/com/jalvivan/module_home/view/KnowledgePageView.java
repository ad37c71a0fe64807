/*
 * View contract of the knowledge page; returnData receives a HomeNetInfoBean that holds its lists.
 */
package com.jalvivan.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.HomeNetInfoBean;

public interface KnowledgePageView extends BaseMVVMView {
    void returnData(HomeNetInfoBean bean);
}
