/*
 * Creates SheildRepository objects by taking a SheildService from the stored provider and passing
 * it to the constructor. Nothing is cached, so each get call builds a new repository. newInstance
 * skips the provider for callers that already hold a service.
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.api.SheildService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SheildRepository_Factory implements Factory<SheildRepository> {
  private final Provider<SheildService> sheildServiceProvider;

  public SheildRepository_Factory(Provider<SheildService> sheildServiceProvider) {
    this.sheildServiceProvider = sheildServiceProvider;
  }

  @Override
  public SheildRepository get() {
    return newInstance(sheildServiceProvider.get());
  }

  public static SheildRepository_Factory create(Provider<SheildService> sheildServiceProvider) {
    return new SheildRepository_Factory(sheildServiceProvider);
  }

  public static SheildRepository newInstance(SheildService sheildService) {
    return new SheildRepository(sheildService);
  }
}
