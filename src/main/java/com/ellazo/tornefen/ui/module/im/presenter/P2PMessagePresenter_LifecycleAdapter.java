/*
 * Forwards lifecycle events to P2PMessagePresenter: ON_CREATE calls initialData(), ON_RESUME calls
 * onResume() and ON_DESTROY calls onDestroy(). There is no ON_PAUSE branch, so pausing the owner
 * calls nothing here, and neither does ON_START or ON_STOP.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class P2PMessagePresenter_LifecycleAdapter implements GeneratedAdapter {
  final P2PMessagePresenter mReceiver;

  P2PMessagePresenter_LifecycleAdapter(P2PMessagePresenter receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The onAny pass is ignored, so each event leads to at most one method call.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // A present logger gates the call through approveCall so initialData() is not run twice for
      // one event. Without a logger it runs unconditionally.
      if (!hasLogger || logger.approveCall("initialData", 1)) {
        mReceiver.initialData();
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
