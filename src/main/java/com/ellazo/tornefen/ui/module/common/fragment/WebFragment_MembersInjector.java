/*
 * Sets ten dependencies on a WebFragment for Dagger: its two presenters, helper utilities, image
 * and preference managers, the host selection interceptor and Gson. The constructor and create
 * take one Provider per field in a fixed order. injectMembers draws one value from each and passes
 * it to a matching static setter that writes the field directly. Each setter can also be called on
 * its own to set a single field.
 */
package com.ellazo.tornefen.ui.module.common.fragment;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.interceptor.HostSelectionInterceptor;
import com.ellazo.tornefen.data.manager.ImageManager;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.ui.module.common.contract.WebCommonPresenter;
import com.ellazo.tornefen.ui.module.common.contract.WebPresenter;
import com.ellazo.tornefen.utils.JSNativeMethods;
import com.ellazo.tornefen.utils.ShareUtils;
import com.ellazo.tornefen.utils.WebUrlUtils;
import com.ellazo.tornefen.utils.WechatMinUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  /**
   * Each Provider is held for the injector's life and read only inside injectMembers, once per
   * call, so a later call may hand the fragment different objects unless the Provider returns a
   * shared one.
   */
  private final Provider<WebPresenter> mPresenterProvider;

  private final Provider<WebCommonPresenter> mWebCommonPresenterProvider;

  private final Provider<JSNativeMethods> jsNativeMethodsProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<WebUrlUtils> mWebUrlUtilsProvider;

  private final Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<WechatMinUtils> wechatMinUtilsProvider;

  /**
   * The parameter order must match the argument order in create; because each Provider has a
   * distinct type argument, swapping two of them fails at compile time instead of wiring the wrong
   * object.
   */
  public WebFragment_MembersInjector(
      Provider<WebPresenter> mPresenterProvider,
      Provider<WebCommonPresenter> mWebCommonPresenterProvider,
      Provider<JSNativeMethods> jsNativeMethodsProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<WebUrlUtils> mWebUrlUtilsProvider,
      Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider,
      Provider<Gson> gsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<WechatMinUtils> wechatMinUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mWebCommonPresenterProvider = mWebCommonPresenterProvider;
    this.jsNativeMethodsProvider = jsNativeMethodsProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mWebUrlUtilsProvider = mWebUrlUtilsProvider;
    this.mHostSelectionInterceptorProvider = mHostSelectionInterceptorProvider;
    this.gsonProvider = gsonProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.wechatMinUtilsProvider = wechatMinUtilsProvider;
  }

  public static MembersInjector<WebFragment> create(
      Provider<WebPresenter> mPresenterProvider,
      Provider<WebCommonPresenter> mWebCommonPresenterProvider,
      Provider<JSNativeMethods> jsNativeMethodsProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<WebUrlUtils> mWebUrlUtilsProvider,
      Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider,
      Provider<Gson> gsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<WechatMinUtils> wechatMinUtilsProvider) {
    // Only forwards to the constructor, keeping the same argument order.
    return new WebFragment_MembersInjector(mPresenterProvider, mWebCommonPresenterProvider,
        jsNativeMethodsProvider, shareUtilsProvider, mImageManagerProvider, mWebUrlUtilsProvider,
        mHostSelectionInterceptorProvider, gsonProvider, mPrefManagerProvider,
        wechatMinUtilsProvider);
  }

  @Override
  public void injectMembers(WebFragment instance) {
    // Fields are filled from the presenter down to WechatMinUtils, and the whole call must finish
    // before the fragment uses any of them, since this class sets them nowhere else.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMWebCommonPresenter(instance, mWebCommonPresenterProvider.get());
    injectJsNativeMethods(instance, jsNativeMethodsProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMWebUrlUtils(instance, mWebUrlUtilsProvider.get());
    injectMHostSelectionInterceptor(instance, mHostSelectionInterceptorProvider.get());
    injectGson(instance, gsonProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectWechatMinUtils(instance, wechatMinUtilsProvider.get());
  }

  /**
   * Each setter writes its field with no check, so a null from a Provider is stored as is; the
   * fragment fields must be non-private and in this package for these assignments to compile.
   */
  public static void injectMPresenter(WebFragment instance, WebPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMWebCommonPresenter(
      WebFragment instance, WebCommonPresenter mWebCommonPresenter) {
    instance.mWebCommonPresenter = mWebCommonPresenter;
  }

  public static void injectJsNativeMethods(WebFragment instance, JSNativeMethods jsNativeMethods) {
    instance.jsNativeMethods = jsNativeMethods;
  }

  public static void injectShareUtils(WebFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  public static void injectMImageManager(WebFragment instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMWebUrlUtils(WebFragment instance, WebUrlUtils mWebUrlUtils) {
    instance.mWebUrlUtils = mWebUrlUtils;
  }

  /**
   * The interceptor set here is whatever the Provider returns, so whether the fragment shares it
   * with other users depends on how that Provider is bound.
   */
  public static void injectMHostSelectionInterceptor(
      WebFragment instance,
      HostSelectionInterceptor mHostSelectionInterceptor) {
    instance.mHostSelectionInterceptor = mHostSelectionInterceptor;
  }

  public static void injectGson(WebFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectMPrefManager(WebFragment instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectWechatMinUtils(WebFragment instance, WechatMinUtils wechatMinUtils) {
    instance.wechatMinUtils = wechatMinUtils;
  }
}
