/*
 * Routes lifecycle events to an EventBusLifecycle: ON_RESUME calls register and ON_PAUSE calls
 * unregister, while onAny passes and all other events do nothing. When a MethodCallsLogger is
 * given, its approveCall decides each call, so one receiver method is not run twice for the same
 * event.
 */
package com.ellazo.tornefen.ui.lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class EventBusLifecycle_LifecycleAdapter implements GeneratedAdapter {
  final EventBusLifecycle mReceiver;

  EventBusLifecycle_LifecycleAdapter(EventBusLifecycle receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("register", 1)) {
          mReceiver.register();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("unregister", 1)) {
          mReceiver.unregister();
      }
      return;
    }
  }
}
