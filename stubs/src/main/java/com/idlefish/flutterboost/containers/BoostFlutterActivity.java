/*
 * Stand-in for FlutterBoost 1.x's BoostFlutterActivity (com.idlefish.flutterboost.containers): a
 * container activity of a Flutter page; here the same container as FlutterBoostActivity, on the
 * shared engine, showing an empty FlutterView.
 */
package com.idlefish.flutterboost.containers;

public class BoostFlutterActivity extends FlutterBoostActivity {

    public static class NewEngineIntentBuilder extends io.flutter.embedding.android.FlutterActivity.NewEngineIntentBuilder {

        public NewEngineIntentBuilder(Class<? extends BoostFlutterActivity> activityClass) {
            super(activityClass);
        }
    }
}
