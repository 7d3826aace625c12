/*
 * Fills the two injected fields of ShareUtils from providers. injectMembers fetches one
 * ImageManager and one PrefManager per call and writes them straight into the package-private
 * fields, which only code in the same package can do. ShareUtils_Factory calls the same static
 * inject methods right after construction, so both routes set identical state.
 */
package com.ellazo.tornefen.utils;

import com.ellazo.tornefen.data.manager.ImageManager;
import com.ellazo.tornefen.data.manager.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareUtils_MembersInjector implements MembersInjector<ShareUtils> {
  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public ShareUtils_MembersInjector(
      Provider<ImageManager> mImageManagerProvider, Provider<PrefManager> mPrefManagerProvider) {
    this.mImageManagerProvider = mImageManagerProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  public static MembersInjector<ShareUtils> create(
      Provider<ImageManager> mImageManagerProvider, Provider<PrefManager> mPrefManagerProvider) {
    return new ShareUtils_MembersInjector(mImageManagerProvider, mPrefManagerProvider);
  }

  @Override
  public void injectMembers(ShareUtils instance) {
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  public static void injectMImageManager(ShareUtils instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMPrefManager(ShareUtils instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
