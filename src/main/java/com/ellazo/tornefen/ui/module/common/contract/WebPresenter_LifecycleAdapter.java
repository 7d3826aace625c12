/*
 * Routes lifecycle events to WebPresenter. ON_CREATE calls init, ON_DESTROY calls destroy and
 * ON_RESUME calls intialIntent; any other event is ignored.
 */
package com.ellazo.tornefen.ui.module.common.contract;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class WebPresenter_LifecycleAdapter implements GeneratedAdapter {
    final WebPresenter mReceiver;

    WebPresenter_LifecycleAdapter(WebPresenter receiver) {
        this.mReceiver = receiver;
    }

    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_CREATE) {
            // A present logger approves each method name once per call type, which prevents a
            // duplicate init for one event.
            if (!hasLogger || logger.approveCall("init", 1)) {
                mReceiver.init();
            }
            return;
        }

        // Pairs with init so the contact observer registered on create is removed on destroy.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("destroy", 1)) {
                mReceiver.destroy();
            }
            return;
        }

        // Dispatches every resume, even though the target method has an empty body.
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("intialIntent", 1)) {
                mReceiver.intialIntent();
            }
            return;
        }
    }
}
