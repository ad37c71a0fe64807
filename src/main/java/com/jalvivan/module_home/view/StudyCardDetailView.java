/*
 * View contract of study-card details; returnData receives the chapter pages that the model loads.
 */
package com.jalvivan.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.ResExtBean;

import java.util.List;

public interface StudyCardDetailView extends BaseMVVMView {
    void returnData(List<ResExtBean> list);
}
