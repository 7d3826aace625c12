/*
 * Passes a route string from JavaScript to PageRouter.dynamicJump on the UI thread of the
 * fragment's activity.
 */
package com.ellazo.tornefen.utils;

import android.text.TextUtils;

import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.ui.module.common.fragment.WebFragment;

public class JsRouterHandler implements JsHandleUtil {

    private String name;

    public JsRouterHandler(String name) {
        this.name = name;
    }

    @Override
    public void handle(WebFragment web, String... params) {
        // Returns early when no route or an empty one is given, and also when the fragment has no
        // activity, as happens when it is detached.
        if ((params.length <= 0) || TextUtils.isEmpty(params[0])) {
            return;
        }
        if (web.getActivity() == null) {
            return;
        }

        // Bridge calls arrive off the main thread, so navigation is moved onto the UI thread.
        web.getActivity().runOnUiThread(() -> {
            PageRouter.dynamicJump(web.getActivity(), params[0]);
        });


    }
}
