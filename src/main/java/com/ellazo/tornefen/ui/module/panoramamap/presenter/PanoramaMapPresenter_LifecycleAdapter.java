/*
 * Routes lifecycle events to the presenter's annotated methods. ON_CREATE calls initialData and
 * ON_RESUME calls onResume. Any other event, and any onAny pass, does nothing.
 */
package com.ellazo.tornefen.ui.module.panoramamap.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PanoramaMapPresenter_LifecycleAdapter implements GeneratedAdapter {
    final PanoramaMapPresenter mReceiver;

    PanoramaMapPresenter_LifecycleAdapter(PanoramaMapPresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The presenter has no method bound to ON_ANY, so this branch is left empty.
        if(onAny) {

        } else {
            if(event == Lifecycle.Event.ON_CREATE) {
                // A logger can refuse the call, which keeps a method from running twice for one
                // event. With no logger, the call always goes ahead.
                if (!hasLogger || logger.approveCall("initialData", 1)) {
                    mReceiver.initialData();
                }

            } else if(event == Lifecycle.Event.ON_RESUME) {
                if (!hasLogger || logger.approveCall("onResume", 1)) {
                    mReceiver.onResume();
                }

            }
        }
    }
}
