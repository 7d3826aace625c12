/*
 * Stand-in for FlutterBoost 1.x's BoostFlutterActivity (com.idlefish.flutterboost.containers): a
 * container activity of a Flutter page, showing an empty FlutterView.
 */
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.android.FlutterView;

public class BoostFlutterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FlutterView(this));
    }

    public static class NewEngineIntentBuilder {
        private final Class<? extends BoostFlutterActivity> activityClass;

        public NewEngineIntentBuilder(Class<? extends BoostFlutterActivity> activityClass) {
            this.activityClass = activityClass;
        }
    }
}
