/*
 * View contract of the problem list; returnResList delivers the ProblemBean entries to show.
 */
package com.jalvivan.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.ProblemBean;

import java.util.List;

public interface ProblemListView extends BaseMVVMView {
    void returnResList(List<ProblemBean> list);
}
