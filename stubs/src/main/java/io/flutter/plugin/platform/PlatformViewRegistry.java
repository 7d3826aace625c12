/*
 * Stand-in for Flutter's PlatformViewRegistry and the platform-view part of the engine
 * (io.flutter.plugin.platform): plugins register view factories by view type; Dart creates and
 * disposes views over the channel "flutter/platform_views" ("create" {id, viewType, params: the
 * creation parameters encoded with the factory's codec}, "dispose" {id}). Nothing is drawn.
 */
package io.flutter.plugin.platform;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class PlatformViewRegistry {
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private final Map<Integer, PlatformView> views = new HashMap<>();

    public PlatformViewRegistry(Context context, BinaryMessenger messenger) {
        new MethodChannel(messenger, "flutter/platform_views").setMethodCallHandler((call, result) -> {
            switch (call.method) {
                case "create": {
                    PlatformViewFactory factory = factories.get(call.<String>argument("viewType"));
                    if (factory == null) {
                        result.error("error", "Unknown view type " + call.argument("viewType"), null);
                        return;
                    }
                    int id = call.argument("id");
                    byte[] params = call.argument("params");
                    Object args = params == null ? null
                            : factory.getCreateArgsCodec().decodeMessage(ByteBuffer.wrap(params));
                    views.put(id, factory.create(context, id, args));
                    result.success(id);
                    break;
                }
                case "dispose": {
                    PlatformView view = views.remove(call.<Integer>argument("id"));
                    if (view != null) {
                        view.dispose();
                    }
                    result.success(null);
                    break;
                }
                default:
                    result.notImplemented();
            }
        });
    }

    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        if (factories.containsKey(viewTypeId)) {
            return false;
        }
        factories.put(viewTypeId, factory);
        return true;
    }
}
