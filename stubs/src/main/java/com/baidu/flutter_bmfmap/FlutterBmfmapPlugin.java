/*
 * Stand-in for the flutter_bmfmap plugin class (com.baidu.flutter_bmfmap): registers the app's
 * MapViewFactory for the Baidu map platform view.
 */
package com.baidu.flutter_bmfmap;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class FlutterBmfmapPlugin implements FlutterPlugin {
    private static final String VIEW_TYPE = "flutter_bmfmap/map";

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        binding.getPlatformViewRegistry().registerViewFactory(VIEW_TYPE,
                new MapViewFactory(binding.getApplicationContext(), binding.getBinaryMessenger(), VIEW_TYPE));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
