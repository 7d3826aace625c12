// Stand-in for the NetEase NIM SDK's NIMClient: hands out the SDK services, which keep their state
// in memory and talk to the in-process IM server (NimServer) instead of NetEase's servers.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                service = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return (T) service;
    }

    public static StatusCode getStatus() {
        return getService(AuthService.class).getStatus();
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        // the stand-in raises no status bar notifications, so there is nothing to reconfigure
    }

    /** Runs the task on the main thread after the current one, as the SDK answers its callers. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Drops every service with its state and observers (see NimServer.reset). */
    static synchronized void reset() {
        services.clear();
    }
}
