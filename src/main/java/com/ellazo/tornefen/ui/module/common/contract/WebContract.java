/*
 * Declares a web view that can load URLs and inject CSS or JavaScript. The matching presenter
 * decides URL overrides, saves images, answers file-chooser results and picks what to inject.
 */
package com.ellazo.tornefen.ui.module.common.contract;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;

public interface WebContract {

    interface View extends BaseView {
        void loadUrl(String url);

        void injectJsOrCss(String css, String js);

    }

    interface Presenter extends IPresenter<View> {
        boolean shouldOverrideUrlLoading(WebView view, String url);

        void saveWebBitmap(String bitmapUrl);


        /**
         * The multi-file form of the chooser callback takes an array of Uris.
         */
        void onFileSelect(int resultCode, Intent data, ValueCallback<Uri[]> uploadMessage);

        /**
         * The single-Uri form of the chooser callback.
         */
        void onAlbumSelect4(int resultCode, Intent data, ValueCallback<Uri> uploadMessage);

        void getInjectJs(String url);
    }
}
