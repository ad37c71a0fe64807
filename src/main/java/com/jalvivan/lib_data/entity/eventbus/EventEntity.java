/*
 * Immutable event carrying a single int code, such as EventBusConstants.LOGIN_SUCCESS.
 */
package com.jalvivan.lib_data.entity.eventbus;

public class EventEntity {
    private final int code;

    public EventEntity(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
