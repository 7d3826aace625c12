/*
 * Forwards lifecycle events to the presenter: ON_CREATE runs create() and ON_DESTROY runs
 * destroy(). The ON_ANY pass and all other events do nothing. When a MethodCallsLogger is
 * supplied, its approveCall can veto a call, which keeps a method from running twice for one
 * event.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * ADAPTER: Generated adapter to support LifecycleObserver with method calls.
 */
public class HideCallPermissionMessagePresenter_LifecycleAdapter implements GeneratedAdapter {
    final HideCallPermissionMessagePresenter mReceiver;

    HideCallPermissionMessagePresenter_LifecycleAdapter(HideCallPermissionMessagePresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                    boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The presenter has no ON_ANY methods, so this pass returns at once; the specific event
        // arrives in a separate call.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // With no logger the call runs unconditionally; otherwise it runs only if the logger
            // approves "create" for this dispatch.
            if (!hasLogger || logger.approveCall("create", 1)) {
                mReceiver.create();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("destroy", 1)) {
                mReceiver.destroy();
            }
            return;
        }
    }
}
