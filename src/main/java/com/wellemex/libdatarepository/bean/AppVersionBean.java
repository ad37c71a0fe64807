package com.wellemex.libdatarepository.bean;

/**
 * Reply of app-v/check: the pay switches (stored as key_pay / key_dy_pay) and the free uses
 * (KEY_FREE_TIME / KEY_FREE_TIME_YS).
 */
public class AppVersionBean {
    public boolean keyPay;
    public boolean keyDyPay;
    /**
     * Unset counts stay 0 and unset switches stay false.
     */
    public int freeTime;
    public int freeTimeYs;

    @Override
    public String toString() {
        return "AppVersionBean{keyPay=" + keyPay + ", keyDyPay=" + keyDyPay + ", freeTime=" + freeTime
                + ", freeTimeYs=" + freeTimeYs + '}';
    }
}
