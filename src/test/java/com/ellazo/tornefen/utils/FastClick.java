package com.ellazo.tornefen.utils;

import com.ellazo.tornefen.AppSession;

import java.lang.reflect.Field;

/**
 * PhoneCompat.isFastDoubleClick drops a tap that comes within its interval of the last one, on
 * wall-clock time kept across tests; a test waits this out before a guarded tap.
 */
public final class FastClick {
    private FastClick() {
    }

    public static void waitOut(long interval) throws ReflectiveOperationException {
        Field last = PhoneCompat.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        AppSession.waitFor(() -> {
            try {
                return System.currentTimeMillis() - last.getLong(null) >= interval;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }
}
