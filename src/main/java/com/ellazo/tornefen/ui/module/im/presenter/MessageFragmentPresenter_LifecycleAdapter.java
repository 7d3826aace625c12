/*
 * Forwards lifecycle events from an owner to MessageFragmentPresenter: ON_CREATE calls
 * initialte(), ON_PAUSE calls onPause(), ON_RESUME calls onResume() and ON_DESTROY calls
 * onDestroy(). Any other event, such as ON_START or ON_STOP, reaches no method.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MessageFragmentPresenter_LifecycleAdapter implements GeneratedAdapter {
  final MessageFragmentPresenter mReceiver;

  MessageFragmentPresenter_LifecycleAdapter(MessageFragmentPresenter receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The onAny pass returns at once, so each event triggers at most one presenter method, and
    // only on its own event pass.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // If a logger is present, approveCall decides whether initialte() runs, which keeps it from
      // running twice for the same event. With no logger the call always happens.
      if (!hasLogger || logger.approveCall("initialte", 1)) {
        mReceiver.initialte();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onPause", 1)) {
        mReceiver.onPause();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        mReceiver.onResume();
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
