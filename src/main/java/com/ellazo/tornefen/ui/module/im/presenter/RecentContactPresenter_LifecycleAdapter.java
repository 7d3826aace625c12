/*
 * Routes lifecycle events to RecentContactPresenter. Resume goes to receiveAllMessage, pause to
 * receiveNoneMessage, and destroy to unregisterListener and then onDestroy. When a
 * MethodCallsLogger is present, each handler runs only if the logger approves the call, which
 * keeps a handler from running twice for one event. With no logger, every matching handler runs.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class RecentContactPresenter_LifecycleAdapter implements GeneratedAdapter {
    final RecentContactPresenter mReceiver;

    RecentContactPresenter_LifecycleAdapter(RecentContactPresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The presenter has no ON_ANY handlers, so the any-event pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("receiveAllMessage", 1)) {
                mReceiver.receiveAllMessage();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("receiveNoneMessage", 1)) {
                mReceiver.receiveNoneMessage();
            }
            return;
        }
        // Both destroy handlers run, unregisterListener first, and each is approved separately.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("unregisterListener", 1)) {
                mReceiver.unregisterListener();
            }
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
