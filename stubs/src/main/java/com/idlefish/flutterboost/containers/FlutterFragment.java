/*
 * Stand-in for FlutterBoost 1.x's FlutterFragment (com.idlefish.flutterboost.containers): a
 * fragment showing one Flutter page, here an empty FlutterView. Its arguments
 * (NewEngineFragmentBuilder) keep the page: "url", "params" (HashMap) and "render_mode".
 */
package com.idlefish.flutterboost.containers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.android.FlutterView;

public class FlutterFragment extends Fragment {

    public static NewEngineFragmentBuilder withNewEngine() {
        return new NewEngineFragmentBuilder();
    }

    /**
     * This stub ignores the arguments that NewEngineFragmentBuilder.build stores and returns the
     * same new FlutterView for any page, unlike FlutterBoost, whose fragment shows the page named
     * by "url" in the chosen render mode.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FlutterView(inflater.getContext());
    }

    public static class NewEngineFragmentBuilder {
        private String url;
        private HashMap<String, Object> params;
        private FlutterView.RenderMode renderMode = FlutterView.RenderMode.surface;

        public NewEngineFragmentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public NewEngineFragmentBuilder params(Map<String, Object> params) {
            this.params = params == null ? null : new HashMap<>(params);
            return this;
        }

        public NewEngineFragmentBuilder renderMode(FlutterView.RenderMode renderMode) {
            this.renderMode = renderMode;
            return this;
        }

        public FlutterFragment build() {
            Bundle args = new Bundle();
            args.putString("url", url);
            args.putSerializable("params", params);
            args.putString("render_mode", renderMode.name());
            FlutterFragment fragment = new FlutterFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
