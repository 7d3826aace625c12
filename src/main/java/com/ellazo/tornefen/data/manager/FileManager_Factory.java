/*
 * Creates FileManager objects: get() takes a context from the Application Provider and passes it
 * to newInstance, which calls the constructor, so each get() call builds a new object.
 */
package com.ellazo.tornefen.data.manager;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileManager_Factory implements Factory<FileManager> {
  private final Provider<Application> contextProvider;

  public FileManager_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManager get() {
    return newInstance(contextProvider.get());
  }

  public static FileManager_Factory create(Provider<Application> contextProvider) {
    return new FileManager_Factory(contextProvider);
  }

  public static FileManager newInstance(Application context) {
    return new FileManager(context);
  }
}
