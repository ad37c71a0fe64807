package com.wellemex.libdatarepository.bean;

/**
 * An exercise set under a tab (category/wqList); type selects its problems in question-go/clientList.
 */
public class ExerciseSubBean {
    /**
     * Unset strings stay null and an unset total stays 0.
     */
    public String id;
    public String parentId;
    public String name;
    public String type;
    /** Labels separated by '|'. */
    public String detail;
    public String coverImgUrl;
    public int total;
}
