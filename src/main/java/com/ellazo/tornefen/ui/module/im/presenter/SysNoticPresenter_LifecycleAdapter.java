/*
 * Routes lifecycle events to the presenter: ON_CREATE calls onCreate and ON_DESTROY calls
 * onDestroy, and every other event is ignored.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SysNoticPresenter_LifecycleAdapter implements GeneratedAdapter {
    final SysNoticPresenter mReceiver;

    SysNoticPresenter_LifecycleAdapter(SysNoticPresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No handler listens for every event, so the any-event pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // When a logger is supplied it can refuse a call, which stops the same handler from
            // running twice for one event.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                mReceiver.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
