/*
 * Stand-in for Flutter's PlatformPlugin (io.flutter.plugin.platform), which applies the system UI
 * settings Dart asks for on the platform channel. No Dart runs, so nothing is ever asked: the
 * methods have nothing to apply or release.
 */
package io.flutter.plugin.platform;

import android.app.Activity;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;

public class PlatformPlugin {

    public PlatformPlugin(Activity activity, PlatformChannel platformChannel) {
    }

    public void updateSystemUiOverlays() {
    }

    public void destroy() {
    }
}
