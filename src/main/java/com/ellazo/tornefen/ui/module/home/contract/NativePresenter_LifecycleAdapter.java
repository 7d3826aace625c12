/*
 * Routes lifecycle events to a NativePresenter. Only ON_RESUME has a handler, and calls made for
 * the any-event pass return at once.
 */
package com.ellazo.tornefen.ui.module.home.contract;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class NativePresenter_LifecycleAdapter implements GeneratedAdapter {
  final NativePresenter mReceiver;

  NativePresenter_LifecycleAdapter(NativePresenter receiver) {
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
      // With a logger present, onResume runs only if approveCall allows it; without one it runs on
      // every ON_RESUME.
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        mReceiver.onResume();
      }
      return;
    }
  }
}
