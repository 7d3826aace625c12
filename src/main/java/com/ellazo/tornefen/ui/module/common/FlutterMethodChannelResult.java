/*
 * Gives every MethodChannel.Result callback an empty body, so subclasses override only the
 * outcomes they need and the others are silently ignored.
 */
package com.ellazo.tornefen.ui.module.common;

import io.flutter.plugin.common.MethodChannel;

/**
 * <p>Description Flutter Result</p>
 *
 * @name FlutterMethodChannelResult
 */
public abstract class FlutterMethodChannelResult implements MethodChannel.Result {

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
