/*
 * Holds two lists of ResExtBean content nodes, list1 and list2, in one object.
 */
package com.wellemex.libdatarepository.bean;

import java.util.List;

public class HomeNetInfoBean {
    public List<ResExtBean> list1;
    public List<ResExtBean> list2;
}
