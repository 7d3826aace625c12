/*
 * Routes lifecycle events to RecentContactsPresenter. Create goes to receiveAllMessage, pause to
 * receiveNoneMessage, and destroy to unregisterListener. Unlike the RecentContactPresenter
 * adapter, receiveAllMessage runs on create rather than resume, so it fires once per lifecycle
 * instead of on every return to the foreground. Destroy also triggers only one handler here. A
 * present MethodCallsLogger must approve each call before it runs.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class RecentContactsPresenter_LifecycleAdapter implements GeneratedAdapter {
    final RecentContactsPresenter mReceiver;

    RecentContactsPresenter_LifecycleAdapter(RecentContactsPresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // This presenter has no ON_ANY handlers.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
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
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("unregisterListener", 1)) {
                mReceiver.unregisterListener();
            }
            return;
        }
    }
}
