package com.wellemex.libdatarepository.bean;

/**
 * A membership level for sale (member-level/list); prices in cents, code 9 = permanent.
 */
public class GoodsBean {
    public String goodId;
    public String name;
    public int code;
    /**
     * Both prices are in cents: 1990 shows as 19.90.
     */
    public int price;
    public int originalPrice;
    /** Client-side selection flag. */
    public boolean isSelect;
}
