/*
 * Forwards one CityListPresenter's lifecycle events: the owner's lifecycle calls callMethods for
 * each event, and only the non-onAny pass for the two handled events reaches the presenter.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Routes lifecycle events to CityListPresenter. ON_CREATE and ON_DESTROY are handled.
 */
public class CityListPresenter_LifecycleAdapter implements GeneratedAdapter {

  final CityListPresenter mReceiver;

  CityListPresenter_LifecycleAdapter(CityListPresenter receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    // With a logger, approveCall decides whether the method runs, so a method already called for
    // this event can be skipped; with a null logger every matching event calls through.
    boolean hasLogger = logger != null;
    // The onAny pass has no handler here, so it returns before the event checks.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logger.approveCall("initial", 1)) {
        mReceiver.initial();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("releaseLocation", 1)) {
        mReceiver.releaseLocation();
      }
      return;
    }
  }
}
