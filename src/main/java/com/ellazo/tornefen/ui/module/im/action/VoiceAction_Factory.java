/*
 * Dagger factory for VoiceAction. create() returns one shared factory, built lazily in
 * InstanceHolder, and each get() or newInstance() call makes a new VoiceAction.
 */
package com.ellazo.tornefen.ui.module.im.action;

import dagger.internal.Factory;

public final class VoiceAction_Factory implements Factory<VoiceAction> {
  @Override
  public VoiceAction get() {
    return newInstance();
  }

  public static VoiceAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoiceAction newInstance() {
    return new VoiceAction();
  }

  private static final class InstanceHolder {
    private static final VoiceAction_Factory INSTANCE = new VoiceAction_Factory();
  }
}
