/*
 * Forwards the owner's lifecycle events to a CommonLanguagePresenter: ON_CREATE calls init, which
 * registers with the EventBus and starts a refresh, and ON_DESTROY calls destroy, which
 * unregisters. Other events and the onAny pass do nothing.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CommonLanguagePresenter_LifecycleAdapter implements GeneratedAdapter {

  final CommonLanguagePresenter mReceiver;

  CommonLanguagePresenter_LifecycleAdapter(CommonLanguagePresenter receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logger.approveCall("init", 1)) {
        mReceiver.init();
      }
      return;
    }
    // Unregistering depends on this branch, so a presenter that gets ON_CREATE but never
    // ON_DESTROY stays registered.
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("destroy", 1)) {
        mReceiver.destroy();
      }
      return;
    }
  }
}
