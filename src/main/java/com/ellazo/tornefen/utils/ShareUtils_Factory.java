/*
 * Builds ShareUtils for Dagger. Each get() calls the constructor with the Application from
 * contextProvider, then sets mImageManager and mPrefManager through ShareUtils_MembersInjector.
 * The order matters: those fields are not constructor parameters, so an instance from newInstance
 * alone has them null. Every get() reads the providers again and returns a new object.
 */
package com.ellazo.tornefen.utils;

import android.app.Application;

import com.ellazo.tornefen.data.manager.ImageManager;
import com.ellazo.tornefen.data.manager.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareUtils_Factory implements Factory<ShareUtils> {
  private final Provider<Application> contextProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public ShareUtils_Factory(
      Provider<Application> contextProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.contextProvider = contextProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  @Override
  public ShareUtils get() {
    // Injection must follow construction, because appendId and bmpToByteArray dereference these
    // fields.
    ShareUtils instance = newInstance(contextProvider.get());
    ShareUtils_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    ShareUtils_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    return instance;
  }

  public static ShareUtils_Factory create(
      Provider<Application> contextProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new ShareUtils_Factory(contextProvider, mImageManagerProvider, mPrefManagerProvider);
  }

  public static ShareUtils newInstance(Application context) {
    return new ShareUtils(context);
  }
}
