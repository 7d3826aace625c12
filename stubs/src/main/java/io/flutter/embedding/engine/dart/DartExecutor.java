/*
 * Stand-in for Flutter's DartExecutor (io.flutter.embedding.engine.dart), the engine's
 * BinaryMessenger. No Dart runs: the executor is an in-process pipe with two sides. Native code
 * uses the executor itself; getDartSideMessenger() is the end where Dart would sit, for whatever
 * plays the Dart part (a test, a start script). A message goes to the other side's handler of its
 * channel, or is answered with null when that side has none. As in the engine, native code sends
 * on the main thread only.
 */
package io.flutter.embedding.engine.dart;

import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> platformHandlers = new HashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new HashMap<>();

    private final BinaryMessenger dartSide = new BinaryMessenger() {
        @Override
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            deliver(platformHandlers.get(channel), message, callback);
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            dartHandlers.put(channel, handler);
        }
    };

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new RuntimeException("Methods marked with @UiThread must be executed on the main thread. Current thread: "
                    + Thread.currentThread().getName());
        }
        deliver(dartHandlers.get(channel), message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        platformHandlers.put(channel, handler);
    }

    public BinaryMessenger getDartSideMessenger() {
        return dartSide;
    }

    private static void deliver(BinaryMessageHandler handler, ByteBuffer message, BinaryReply callback) {
        BinaryReply reply = callback != null ? callback : ignored -> { };
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }
}
