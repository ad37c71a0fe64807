package com.wellemex.libdatarepository.bean;

/**
 * One line of the order body's goodsList.
 */
public class GoodsListBean {
    public String id;
    /**
     * In cents, the same unit as GoodsBean.price.
     */
    public int price;
}
