package com.ellazo.tornefen;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A web page's call on an object the app added to a WebView, made as WebView makes it: on its own
 * JavaBridge thread while the caller waits for the answer. What the call throws fails the test.
 */
public final class JavaBridge {

    public static <T> T call(Callable<T> call) {
        AtomicReference<T> answer = new AtomicReference<>();
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        Thread bridge = new Thread(() -> {
            try {
                answer.set(call.call());
            } catch (Throwable t) {
                thrown.set(t);
            }
        }, "JavaBridge");
        bridge.start();
        try {
            bridge.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (thrown.get() != null) {
            throw new AssertionError("the JS call threw", thrown.get());
        }
        return answer.get();
    }

    public static void run(Runnable call) {
        call(() -> {
            call.run();
            return null;
        });
    }
}
