/*
 * Flutter-backed start screen that finishes itself whenever it is not the root of its task.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import android.os.Bundle;

public class SplashFlutterActivity extends FrameFlutterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) {
            this.finish();
        }
    }
}
