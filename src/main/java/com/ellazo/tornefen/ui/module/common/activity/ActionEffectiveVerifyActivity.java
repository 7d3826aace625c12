/*
 * Shows a page in a centered, transparent, full-screen WebView with no transition animations,
 * driven by ActionEffectiveVerifyPresenter. The presenter loads pages through onLoadUrl, is
 * exposed to page JavaScript as "tornefen", is told to exit on a load error and is notified on
 * back presses. A progress bar covers each page load, and onDestroy tears the WebView down before
 * the base class runs.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ellazo.tornefen.databinding.ActivityActionEffectiveVerifyBinding;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.frame.Presenter;
import com.ellazo.tornefen.ui.module.common.contract.ActionEffectiveVerifyContract;
import com.ellazo.tornefen.ui.module.common.contract.ActionEffectiveVerifyPresenter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import javax.inject.Inject;

/**
 * <p>Description 外网H5模块</p>
 *
 * @name ActionEffectiveVerifyActivity
 */
public class ActionEffectiveVerifyActivity extends FrameActivity<ActivityActionEffectiveVerifyBinding> implements ActionEffectiveVerifyContract.View {

  @Presenter
  @Inject
  ActionEffectiveVerifyPresenter mActionEffectiveVerifyPresenter;

  /**
   * Builds the launch intent with TYPE and DATA extras; nothing in this class reads them back.
   */
  public static Intent getIntent(Context context,
      String type, String json) {
    Intent intent = new Intent(context, ActionEffectiveVerifyActivity.class);
    intent.putExtra("TYPE", type);
    intent.putExtra("DATA", json);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getStatusBarPlaceView().setVisibility(View.GONE);//无状态栏高度的位移
    overridePendingTransition(0, 0);//无切换动画
    // The window spans ScreenUtil's stored screen width and height and is centered.
    getWindow().setLayout(ScreenUtil.screenWidth,
            ScreenUtil.screenHeight);
    getWindow().setGravity(Gravity.CENTER);
    WebSettings webSettings = getViewBinding().webView.getSettings();
    // Wide viewport plus overview mode fit the page to the screen width; LOAD_NO_CACHE fetches
    // every resource from the network.
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webSettings.setJavaScriptEnabled(true);
    // The WebView draws no background color, and its background drawable is made fully transparent
    // too.
    getViewBinding().webView.setBackgroundColor(Color.TRANSPARENT);
    getViewBinding().webView.getBackground().setAlpha(0);
    getViewBinding().webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every link opens inside this WebView; returning true keeps the system from handing the
        // URL to another app.
        view.loadUrl(url);
        return true;
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Any failed request ends the screen, with no main-frame check, unlike the HTTP error
        // handler below.
        super.onReceivedError(view, request, error);
        dismissProgressBar();
        mActionEffectiveVerifyPresenter.errorExit();
      }

      @Override
      public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // HTTP errors on images, scripts and other subresources are ignored; only a failed main
        // page exits.
        if (!request.isForMainFrame()) {
          return;
        }
        dismissProgressBar();
        mActionEffectiveVerifyPresenter.errorExit();
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Shown on every page start, including redirects followed above; onPageFinished or an
        // error dismisses it.
        showProgressBar("验证码获取中");
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        dismissProgressBar();
      }
    });
    // The presenter is exposed to page JavaScript as "tornefen". This needs JavaScript enabled, as
    // set above.
    getViewBinding().webView.addJavascriptInterface(mActionEffectiveVerifyPresenter, "tornefen");
  }

  @Override
  public void onLoadUrl(String url) {
    // Returns early if the presenter loads a URL once the binding is gone.
    if (getViewBinding() == null) {
      return;
    }
    getViewBinding().webView.loadUrl(url);
  }

  @Override
  public void onBackPressed() {
    // The presenter is notified after the base class has handled the back press.
    super.onBackPressed();
    mActionEffectiveVerifyPresenter.backPress();
  }

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(0, 0);//无切换动画
  }

  @Override
  protected void onDestroy() {
    // The WebView is detached, stopped and has JavaScript turned off before destroy;
    // super.onDestroy runs last so the binding is still there.
    if (getViewBinding() != null) {
      ViewParent parent = getViewBinding().webView.getParent();
      if (parent != null) {
        ((ViewGroup) parent).removeView(getViewBinding().webView);
      }

      getViewBinding().webView.stopLoading();
      getViewBinding().webView.getSettings().setJavaScriptEnabled(false);
      getViewBinding().webView.removeAllViews();
      getViewBinding().webView.destroy();
    }
    super.onDestroy();
  }
}
