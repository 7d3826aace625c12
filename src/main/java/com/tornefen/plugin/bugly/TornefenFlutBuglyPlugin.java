/*
 * Registers a handler on a method channel when attached to the engine and removes it on detach. In
 * between, each incoming call is dispatched by method name, and a postException call becomes a
 * Bugly report.
 */
package com.tornefen.plugin.bugly;

import androidx.annotation.NonNull;

import com.tencent.bugly.crashreport.CrashReport;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import java.util.Map;

/**
 * Forwards Dart-side exceptions to Bugly over the "tornefen_flut_bugly" channel; any other method
 * name is answered as not implemented.
 */
public class TornefenFlutBuglyPlugin implements FlutterPlugin, MethodCallHandler {
    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "tornefen_flut_bugly");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        // Clearing the handler stops the channel from routing further calls to this instance after
        // detach.
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull Result result) {
        switch (call.method) {
            case NativeMethodId.postException:
                postException(call);
                // Replies success whatever Bugly's outcome, since postException swallows its own
                // exceptions.
                result.success(null);
                break;
            default:
                result.notImplemented();
        }
    }

    private void postException(@NonNull MethodCall call) {
        // Absent keys become empty strings, but a key sent with a null value still yields null.
        String type = call.hasArgument("type") ? call.<String>argument("type") : "";
        String message = call.hasArgument("message") ? call.<String>argument("message") : "";
        String stackTrace = call.hasArgument("stackTrace") ? call.<String>argument("stackTrace") : "";
        // Without a data key the extra map is null rather than empty.
        Map<String,String> extMap = call.hasArgument("data") ? call.<Map<String,String>>argument("data") : null;
        try {
            CrashReport.postException(8, type, message, stackTrace, extMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
