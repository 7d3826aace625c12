// Stand-in for the JD Kepler SDK (com.kepler.jd), which no registry serves: opening JD pages. The
// JD app is not here, so no page opens and the action hears that the JD app is not installed.
package com.kepler.jd.login;

import android.app.Activity;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {

    /** The JD app is not installed. */
    private static final int STATUS_NO_JD_APP = 3;

    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public void openAppWebViewPage(Activity activity, String url, KeplerAttachParameter parameter,
            OpenAppAction action) {
        action.onStatus(STATUS_NO_JD_APP, url);
    }
}
