/*
 * Creates ImageManager objects: get() takes a context from the Application Provider and passes it
 * to newInstance, which calls the constructor, so each get() call builds a new object.
 */
package com.ellazo.tornefen.data.manager;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageManager_Factory implements Factory<ImageManager> {
  private final Provider<Application> contextProvider;

  public ImageManager_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageManager get() {
    return newInstance(contextProvider.get());
  }

  public static ImageManager_Factory create(Provider<Application> contextProvider) {
    return new ImageManager_Factory(contextProvider);
  }

  public static ImageManager newInstance(Application context) {
    return new ImageManager(context);
  }
}
