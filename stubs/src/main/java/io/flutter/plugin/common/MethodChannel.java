/*
 * Stand-in for Flutter's MethodChannel (io.flutter.plugin.common): method calls over a
 * BinaryMessenger, encoded with StandardMessageCodec. A call is sent as [method, arguments], a
 * reply as [result] or [errorCode, errorMessage, errorDetails]; a null reply (no handler on the
 * other side, or notImplemented) ends in Result.notImplemented().
 */
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MethodChannel {
    private static final StandardMessageCodec CODEC = StandardMessageCodec.INSTANCE;

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        // Flutter's StandardMethodCodec writes the method name and arguments as two values and
        // marks reply envelopes with a leading 0 or 1 byte; this stub wraps them in lists instead,
        // so its bytes differ from a real engine's.
        messenger.send(name, CODEC.encodeMessage(Arrays.asList(method, arguments)),
                callback == null ? null : reply -> {
                    if (reply == null) {
                        callback.notImplemented();
                        return;
                    }
                    List<?> envelope = (List<?>) CODEC.decodeMessage(reply);
                    if (envelope.size() == 1) {
                        callback.success(envelope.get(0));
                    } else {
                        callback.error((String) envelope.get(0), (String) envelope.get(1), envelope.get(2));
                    }
                });
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            List<?> call = (List<?>) CODEC.decodeMessage(message);
            try {
                handler.onMethodCall(new MethodCall((String) call.get(0), call.get(1)), new Result() {
                    @Override
                    public void success(Object result) {
                        reply.reply(CODEC.encodeMessage(Collections.singletonList(result)));
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        reply.reply(encodeError(errorCode, errorMessage, errorDetails));
                    }

                    @Override
                    public void notImplemented() {
                        reply.reply(null);
                    }
                });
            } catch (RuntimeException e) {
                reply.reply(encodeError("error", e.getMessage(), null));
            }
        });
    }

    private static ByteBuffer encodeError(String errorCode, String errorMessage, Object errorDetails) {
        return CODEC.encodeMessage(Arrays.asList(errorCode, errorMessage, errorDetails));
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
