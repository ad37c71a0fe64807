/*
 * Holds a drawable resource and a caption for a course tile; getCourseData builds the fixed
 * five-entry list in display order.
 */
package com.jalvivan.module_home.bean;

import com.jalvivan.module_home.R;

import java.util.ArrayList;
import java.util.List;

public class CourseBean {
    public int res;
    public String name;

    public CourseBean(int res, String name) {
        this.res = res;
        this.name = name;
    }


    /**
     * Returns a new list on each call, so a caller can change it without affecting later calls.
     */
    public static List<CourseBean> getCourseData() {
        List<CourseBean> list = new ArrayList<>();
        list.add(new CourseBean(R.mipmap.ic_know_rswq, "认识围棋"));
        list.add(new CourseBean(R.mipmap.ic_know_wqsy, "围棋术语"));
        list.add(new CourseBean(R.mipmap.ic_know_jdwq, "经典棋局"));
        list.add(new CourseBean(R.mipmap.ic_know_wqzx, "围棋资讯"));
        list.add(new CourseBean(R.mipmap.ic_know_qbkc, "全部课程"));
        return list;
    }
}
