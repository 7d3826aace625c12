/*
 * Opens a native page when the stack router requests a container, using the activity the app's
 * lifecycle tracker holds as current and forwarding the url and params to PageRouter.
 */
package com.ellazo.tornefen.flutter;

import android.app.Activity;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;

import java.util.Map;

import tal.com.d_stack.router.INativeRouter;

public class NativeRouter implements INativeRouter {

    @Override
    public void openContainer(String url, Map<String, Object> params) {
        Activity activity = App.getInstance().getAppLifecycleTracker().getmCurrentActivity();
        PageRouter.openPageByUrl(activity, url, params);
    }

}
