/*
 * Stand-in for the GeneratedPluginRegistrant that the Flutter tool generates into the host app
 * (io.flutter.plugins): registers the app's Flutter plugins with an engine. The plugins are those
 * the app's native code serves: Dart exception reporting to Bugly, the Baidu map platform view
 * (flutter_bmfmap) and the d_stack native router.
 */
package io.flutter.plugins;

import com.baidu.flutter_bmfmap.FlutterBmfmapPlugin;
import com.tornefen.plugin.bugly.TornefenFlutBuglyPlugin;

import io.flutter.embedding.engine.FlutterEngine;
import tal.com.d_stack.DStack;

public final class GeneratedPluginRegistrant {

    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new TornefenFlutBuglyPlugin());
        flutterEngine.getPlugins().add(new FlutterBmfmapPlugin());
        flutterEngine.getPlugins().add(DStack.getInstance());
    }
}
