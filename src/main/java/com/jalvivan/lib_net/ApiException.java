package com.jalvivan.lib_net;

/**
 * A reply whose envelope code is not 200: carries the server's code and message.
 */
public class ApiException extends RuntimeException {
    /**
     * The server's envelope code. The message is the envelope's msg and may be null.
     */
    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
