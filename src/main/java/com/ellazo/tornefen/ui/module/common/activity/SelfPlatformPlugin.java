/*
 * Flutter PlatformPlugin variant whose overlay updates and teardown do nothing.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import android.app.Activity;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;
import io.flutter.plugin.platform.PlatformPlugin;

class SelfPlatformPlugin extends PlatformPlugin {

    public SelfPlatformPlugin(Activity activity,
            PlatformChannel platformChannel) {
        super(activity, platformChannel);
    }

    /**
     * Empty overrides: neither the system UI overlay update nor the base cleanup runs.
     */
    @Override
    public void updateSystemUiOverlays() {
    }

    @Override
    public void destroy() {

    }
}
