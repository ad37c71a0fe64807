package com.wellemex.libdatarepository.bean;

/**
 * Sign-in state: isFinish 0 = not signed today, daysNum = streak, freeNum = free uses earned.
 */
public class SignInBean {
    public int isFinish;
    public int daysNum;
    public int freeNum;
}
