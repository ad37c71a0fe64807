package com.wellemex.libdatarepository.bean;

/**
 * A coupon the user holds (status 0 usable, 1 used, other expired).
 */
public class UserCouponAlreadyBean extends UserCouponBean {
    /** Client-side selection flag. */
    public boolean isSelect;
}
