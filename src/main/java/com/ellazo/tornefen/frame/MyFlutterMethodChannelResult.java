/*
 * MethodChannel.Result whose success, error and notImplemented callbacks all do nothing, so
 * passing it discards the reply to a channel call.
 */
package com.ellazo.tornefen.frame;

import io.flutter.plugin.common.MethodChannel;

public class MyFlutterMethodChannelResult implements MethodChannel.Result {
    @Override
    public void success(Object result) {

    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {

    }

    @Override
    public void notImplemented() {

    }
}
