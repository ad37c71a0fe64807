package com.wellemex.libcore.base;

import java.lang.reflect.Method;

/**
 * Registers the base screens on org.greenrobot.eventbus.EventBus.getDefault(). Reached by
 * reflection only because the EventBus class (artifact eventbus-java) is not yet on the compile
 * class path; switch to direct calls once it is.
 */
public final class EventBusBridge {

    private EventBusBridge() {
    }

    public static void register(Object subscriber) {
        if (!(Boolean) call("isRegistered", subscriber)) {
            call("register", subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if ((Boolean) call("isRegistered", subscriber)) {
            call("unregister", subscriber);
        }
    }

    private static Object call(String name, Object subscriber) {
        try {
            Class<?> bus = Class.forName("org.greenrobot.eventbus.EventBus");
            Object instance = bus.getMethod("getDefault").invoke(null);
            Method method = bus.getMethod(name, Object.class);
            return method.invoke(instance, subscriber);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("EventBus." + name + " failed", e);
        }
    }
}
