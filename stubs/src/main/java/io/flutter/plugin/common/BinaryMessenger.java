/*
 * Stand-in for Flutter's BinaryMessenger (io.flutter.plugin.common). No Dart runs here: the
 * engine's DartExecutor carries the messages between its two sides in-process.
 */
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {

    /** Sends a message to the other side's handler of the channel; a side without one replies null. */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    /** Sets (or clears, with null) this side's handler of the channel. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }
}
