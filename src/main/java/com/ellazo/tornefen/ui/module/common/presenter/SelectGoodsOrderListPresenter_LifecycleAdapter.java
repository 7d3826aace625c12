/*
 * Routes lifecycle events from an owner to SelectGoodsOrderListPresenter, calling its onCreate
 * only for ON_CREATE.
 */
package com.ellazo.tornefen.ui.module.common.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SelectGoodsOrderListPresenter_LifecycleAdapter implements GeneratedAdapter {
  final SelectGoodsOrderListPresenter mReceiver;

  SelectGoodsOrderListPresenter_LifecycleAdapter(SelectGoodsOrderListPresenter receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Calls flagged onAny are dropped because the presenter has no ON_ANY handler.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // When a logger is given it must approve the call first, so a method already invoked for
      // this event is not invoked again.
      if (!hasLogger || logger.approveCall("onCreate", 1)) {
        mReceiver.onCreate();
      }
    }
  }
}
