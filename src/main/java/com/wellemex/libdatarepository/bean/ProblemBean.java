package com.wellemex.libdatarepository.bean;

import com.jalvivan.libbasecoreui.utils.ProbleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A life-and-death problem page (local list, not from the server); playUrl is the page to open.
 */
public class ProblemBean {
    public int index;
    /** 1 = the last one opened. */
    public int playStatus;
    public String playUrl;

    /** The six problem pages of the problem tab, in display order. */
    public static List<ProblemBean> getProblemFragmentList() {
        List<ProblemBean> list = new ArrayList<>();
        // Indices run 0 to 5, and each URL comes from getListUrl with the same index. playStatus
        // stays 0 for all six.
        for (int i = 0; i < 6; i++) {
            ProblemBean bean = new ProblemBean();
            bean.index = i;
            bean.playUrl = ProbleUtils.INSTANCE.getListUrl(i);
            list.add(bean);
        }
        return list;
    }
}
