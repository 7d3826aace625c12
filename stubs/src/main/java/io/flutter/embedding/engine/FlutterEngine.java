/*
 * Stand-in for Flutter's FlutterEngine (io.flutter.embedding.engine). No Dart VM runs: the
 * engine holds its messenger (DartExecutor), its platform view registry and its plugins, and
 * registers the app's plugins through GeneratedPluginRegistrant when it is created, as the real
 * engine does.
 */
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.plugin.platform.PlatformViewRegistry;
import io.flutter.plugins.GeneratedPluginRegistrant;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PluginRegistry plugins;

    public FlutterEngine(Context context) {
        Context applicationContext = context.getApplicationContext();
        PlatformViewRegistry platformViewRegistry = new PlatformViewRegistry(applicationContext, dartExecutor);
        plugins = new PluginRegistry(
                new FlutterPlugin.FlutterPluginBinding(applicationContext, dartExecutor, platformViewRegistry));
        GeneratedPluginRegistrant.registerWith(this);
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }
}
