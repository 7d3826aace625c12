/*
 * Routes lifecycle events to WebCommonPresenter. Only ON_CREATE is handled, and it calls the
 * presenter's onCreate method.
 */
package com.ellazo.tornefen.ui.module.common.contract;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class WebCommonPresenter_LifecycleAdapter implements GeneratedAdapter {
    final WebCommonPresenter mReceiver;

    WebCommonPresenter_LifecycleAdapter(WebCommonPresenter receiver) {
        this.mReceiver = receiver;
    }

    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_CREATE) {
            // A present logger approves each method name once per call type, so onCreate runs at
            // most once for this dispatch.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                mReceiver.onCreate();
            }
            return;
        }
    }
}
