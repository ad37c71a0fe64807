package com.wellemex.libdatarepository.bean;

/**
 * Sign-in state: isFinish 0 = not signed today, daysNum = streak; freeNum = free uses earned (after
 * signing in) or unlocked a day (the query, for the rules text).
 */
public class SignInBean {
    /**
     * isFinish is an int, not a boolean, so test it against 0.
     */
    public int isFinish;
    public int daysNum;
    public int freeNum;
}
