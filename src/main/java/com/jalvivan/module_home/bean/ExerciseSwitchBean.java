/*
 * Pairs an exercise header image with a parent id string and an int state; getData supplies the
 * three fixed entries.
 */
package com.jalvivan.module_home.bean;

import com.jalvivan.module_home.R;

import java.util.ArrayList;
import java.util.List;

public class ExerciseSwitchBean {
    public int res;
    public String parentId;
    public int state;

    /**
     * Arguments come in res, state, parentId order, which differs from the field order. Every
     * entry built in getData starts with state 0.
     */
    public ExerciseSwitchBean(int res, int state, String parentId) {
        this.res = res;
        this.state = state;
        this.parentId = parentId;
    }

    public static List<ExerciseSwitchBean> getData() {
        List<ExerciseSwitchBean> list = new ArrayList<>();
        list.add(new ExerciseSwitchBean(R.mipmap.ic_exercise_title02, 0, "5710"));
        list.add(new ExerciseSwitchBean(R.mipmap.ic_exercise_title01, 0, "5975"));
        list.add(new ExerciseSwitchBean(R.mipmap.ic_exercise_title03, 0, "6006"));
        return list;
    }
}
