/*
 * Routes lifecycle events to IMBargainPresenter's annotated methods: ON_CREATE calls onCreate and
 * ON_DESTROY calls onDestroy. When a MethodCallsLogger is present, each call goes through only if
 * the logger approves it, and other events do nothing.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class IMBargainPresenter_LifecycleAdapter implements GeneratedAdapter {
    final IMBargainPresenter mReceiver;

    IMBargainPresenter_LifecycleAdapter(IMBargainPresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls made for onAny are skipped, because the presenter declares only ON_CREATE and
        // ON_DESTROY handlers.
        if(!onAny) {
            if(event == Lifecycle.Event.ON_CREATE) {
                if(!hasLogger || logger.approveCall("onCreate", 1)) {
                    this.mReceiver.onCreate();
                }

            } else if(event == Lifecycle.Event.ON_DESTROY) {
                if(!hasLogger || logger.approveCall("onDestroy", 1)) {
                    this.mReceiver.onDestroy();
                }

            }
        }
    }
}
