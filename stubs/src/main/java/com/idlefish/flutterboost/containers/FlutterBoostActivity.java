/*
 * Stand-in for FlutterBoost's FlutterBoostActivity (com.idlefish.flutterboost.containers): the
 * container activity of a Flutter page on the shared engine, showing an empty FlutterView. Its
 * intent (CachedEngineIntentBuilder) keeps the page: extras "url", "url_param" (HashMap),
 * "unique_id" and "destroy_engine_with_activity".
 */
package com.idlefish.flutterboost.containers;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.android.FlutterActivity;

/**
 * Nothing in this stub reads the extras that CachedEngineIntentBuilder.build puts on the intent,
 * unlike FlutterBoost, whose activity opens the page named by "url" with its "url_param"
 * arguments.
 */
public class FlutterBoostActivity extends FlutterActivity {

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterBoostActivity> activityClass;
        private boolean destroyEngineWithActivity;
        private String uniqueId;
        private String url;
        private HashMap<String, Object> urlParams;

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroyEngineWithActivity) {
            this.destroyEngineWithActivity = destroyEngineWithActivity;
            return this;
        }

        public CachedEngineIntentBuilder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> params) {
            this.urlParams = params == null ? null : new HashMap<>(params);
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass)
                    .putExtra("url", url)
                    .putExtra("url_param", urlParams)
                    .putExtra("unique_id", uniqueId)
                    .putExtra("destroy_engine_with_activity", destroyEngineWithActivity);
        }
    }
}
