/*
 * Small WebView helpers that run JavaScript through loadUrl with javascript: URLs, to reload the
 * page or set the body background, plus a string helper that tags http URLs with openFromApp=1.
 */
package com.ellazo.tornefen.utils;

import android.webkit.WebView;

/**
 * WebView相关的一些工具
 *
 */
public class WebViewUitil {

    /**
     * 刷新单页面使用
     */
    private static final String JS_RELOAD = "javascript:window.location.reload( true )";

    /**
     * 改变页面背景颜色
     */
    private static final String JS_CHANGE_BACKGROUND = "javascript:function changeBackground(){document.getElementsByTagName('body')[0].style.cssText=\"background-color: *\"};changeBackground();";

    /**
     * 改变WebView的背景色
     *
     * @param webView WebView
     * @param color   颜色，比如#FFFFFF
     */
    public static void changeHtmlBackground(WebView webView, String color) {
        // Every '*' in the script is replaced by color, and the value is inserted into the script
        // verbatim.
        webView.loadUrl(JS_CHANGE_BACKGROUND.replace("*", color));
    }

    /**
     * 使WebView页面刷新
     *
     * @param webView WebView
     */
    public static void startReload(WebView webView) {
        webView.loadUrl(JS_RELOAD);
    }

    public static String addDeviceId(String url) {
        // Only URLs containing http and not yet holding openFromApp=1 change; whether '&' or '?'
        // is used depends on an existing '?'.
        if (!url.contains("openFromApp=1") && url.contains("http")) {
            return url.contains("?") ? url + "&openFromApp=1" : url + "?openFromApp=1";
        }
        return url;
    }

}
