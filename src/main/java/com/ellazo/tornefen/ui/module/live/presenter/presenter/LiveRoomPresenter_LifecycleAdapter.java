/*
 * Routes an owner's lifecycle events to the presenter. ON_CREATE calls initialData, ON_RESUME
 * calls onResume, and ON_DESTROY calls onDestroy and then onDestory; every other event does
 * nothing.
 */
package com.ellazo.tornefen.ui.module.live.presenter.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LiveRoomPresenter_LifecycleAdapter implements GeneratedAdapter {
  final LiveRoomPresenter mReceiver;

  LiveRoomPresenter_LifecycleAdapter(LiveRoomPresenter receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Calls flagged onAny return at once because no handler is bound to every event. When a logger
    // is present, approveCall stops each method name from running more than once per event
    // dispatch.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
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
      if (!hasLogger || logger.approveCall("onDestory", 1)) {
        mReceiver.onDestory();
      }
    }
  }
}
