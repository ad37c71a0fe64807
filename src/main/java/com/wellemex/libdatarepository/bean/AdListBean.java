package com.wellemex.libdatarepository.bean;

/**
 * One start-up advertisement (app-ad/list); no field is read yet.
 */
public class AdListBean {
}
