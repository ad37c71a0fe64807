package com.jalvivan.lib_net;

/**
 * Envelope of every server reply: {code, msg, data}; code 200 means success.
 */
public class ApiResponse<T> {
    /**
     * Gson fills these fields. An absent code stays 0, so it counts as a failure.
     */
    public int code;
    public String msg;
    public T data;
}
