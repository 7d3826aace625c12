/*
 * Forwards lifecycle events to a MallCustomerServiceP2PMessagePresenter: ON_CREATE calls onCreate,
 * ON_DESTROY calls onDestory, and every other event does nothing.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MallCustomerServiceP2PMessagePresenter_LifecycleAdapter implements GeneratedAdapter {
    final MallCustomerServiceP2PMessagePresenter mReceiver;

    MallCustomerServiceP2PMessagePresenter_LifecycleAdapter(MallCustomerServiceP2PMessagePresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The presenter has no any-event handler, so the catch-all dispatch pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // With a logger, approveCall lets each method run only once per dispatch, so it is
            // never called twice. Without a logger, the call always goes through.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                mReceiver.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestory", 1)) {
                mReceiver.onDestory();
            }
            return;
        }
    }
}
