/*
 * Forwards lifecycle events to WxGzhGuidePresenter, invoking its empty onCreate only for
 * ON_CREATE.
 */
package com.ellazo.tornefen.ui.module.common.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class WxGzhGuidePresenter_LifecycleAdapter implements GeneratedAdapter {
  final WxGzhGuidePresenter mReceiver;

  WxGzhGuidePresenter_LifecycleAdapter(WxGzhGuidePresenter receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // onAny dispatches are dropped since the presenter declares no ON_ANY method.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // A logger, when present, approves each method name and call type once, so onCreate is not
      // repeated within the same event.
      if (!hasLogger || logger.approveCall("onCreate", 1)) {
        mReceiver.onCreate();
      }
    }
  }
}
