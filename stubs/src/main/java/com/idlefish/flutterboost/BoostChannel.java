/*
 * Stand-in for FlutterBoost's BoostChannel (com.idlefish.flutterboost): sends named events to the
 * Dart side of FlutterBoost, as method calls on the channel "flutter_boost". With no Dart handler
 * the event goes nowhere.
 */
package com.idlefish.flutterboost;

import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class BoostChannel {
    private final MethodChannel mMethodChannel;

    BoostChannel(BinaryMessenger messenger) {
        mMethodChannel = new MethodChannel(messenger, "flutter_boost");
    }

    public void sendEvent(String name, Map<String, Object> args) {
        mMethodChannel.invokeMethod(name, args);
    }
}
