/*
 * Hosts a WebView page whose URL comes from the fragment arguments and adds a query-parameter step
 * through WebUrlUtils before every load. Navigation goes first to WebPresenter. Any link it does
 * not take is routed by scheme: dial, mail, payment and other non-http links open through intents,
 * and http(s) links load in place. Many public methods marshal work onto the main thread with
 * runOnUiThread or post, so they are safe to call off the main thread. These include title
 * changes, callbacks into page JavaScript, sharing, user-info updates and IM contact notices. File
 * chooser callbacks are kept in fields until a permission denial or onActivityResult completes
 * them, and then they are cleared. An EventBus subscription is registered in onViewCreated and
 * unregistered in onDestroyView and again in onDestroy.
 */
package com.ellazo.tornefen.ui.module.common.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.ellazo.tornefen.data.interceptor.HostSelectionInterceptor;
import com.ellazo.tornefen.data.manager.ImageManager;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.databinding.FragmentWebBinding;
import com.ellazo.tornefen.frame.FrameFragment;
import com.ellazo.tornefen.frame.Presenter;
import com.ellazo.tornefen.model.entity.SocialShareMediaEnum;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.model.event.ContactUpdateEvent;
import com.ellazo.tornefen.model.event.UserInfoEvent;
import com.ellazo.tornefen.model.event.WebDataRefreshMsgEvent;
import com.ellazo.tornefen.model.event.WebEvent;
import com.ellazo.tornefen.ui.module.common.activity.WebFullTransparentActivity;
import com.ellazo.tornefen.ui.module.common.contract.WebCommonContract;
import com.ellazo.tornefen.ui.module.common.contract.WebCommonPresenter;
import com.ellazo.tornefen.ui.module.common.contract.WebContract;
import com.ellazo.tornefen.ui.module.common.contract.WebPresenter;
import com.ellazo.tornefen.utils.AESHelper;
import com.ellazo.tornefen.utils.JSNativeMethods;
import com.ellazo.tornefen.utils.JsIMHandler;
import com.ellazo.tornefen.utils.PermissionGuideUtil;
import com.ellazo.tornefen.utils.ShareUtils;
import com.ellazo.tornefen.utils.WebUrlUtils;
import com.ellazo.tornefen.utils.WechatMinUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用网页的Fragment
 */

public class WebFragment extends FrameFragment<FragmentWebBinding> implements WebContract.View, WebCommonContract.View {

    /**
     * Exposed to page JavaScript under the name "tornefen" on both webWebview and webCapture, so
     * scripts in either view reach the same object.
     */
    @Inject
    JSNativeMethods jsNativeMethods;

    @Inject
    WechatMinUtils wechatMinUtils;
    @Inject
    Gson gson;
    @Inject
    WebUrlUtils mWebUrlUtils;

    /**
     * Listener a host can register through setOnShowShareBtn to learn whether a share button
     * should be visible.
     */
    public interface OnShowShareBtn {
        void showShareBtn(boolean isShow);
    }

    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    private static final String ARGS_WEB_URL = "args_web_url";
    /**
     * URL of the first page. onPageFinished also passes it to getInjectJs after every page load,
     * so injection is always requested for this URL and never for the page that just finished.
     */
    private String mWebUrl;

    private OnShowShareBtn onShowShareBtn;

    @Inject
    HostSelectionInterceptor mHostSelectionInterceptor;
    @Inject
    PrefManager mPrefManager;

    @Inject
    ShareUtils shareUtils;

    @Inject
    ImageManager mImageManager;

    @Presenter
    @Inject
    WebPresenter mPresenter;

    @Presenter
    @Inject
    WebCommonPresenter mWebCommonPresenter;
    /**
     * Set when page script hides the toolbar. The next page start without "needfullscreen=1" in
     * its URL shows the toolbar again and clears the flag.
     */
    public boolean isCloseActionbar = false;
    /**
     * 存储uri的回调
     */
    private ValueCallback<Uri> mImageCallBack4;
    /**
     * 文件选择回调
     */
    private ValueCallback<Uri[]> mFileCallBack;
    /**
     * The request codes tell openFile and onActivityResult which stored callback to complete: the
     * single-Uri one for REQUEST_CODE_ALBUM4, the Uri-array one otherwise.
     */
    private static final int REQUEST_CODE_ALBUM4 = 1;
    private static final int REQUEST_CODE_File = 2;

    private SocialShareMediaEnum socialShareMediaEnumForSmallStore;

    /**
     * Keeping the URL in the arguments Bundle lets it survive when the system recreates the
     * fragment; onCreate reads it back before the view is built.
     */
    public static WebFragment newInstance(String webUrl) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_WEB_URL, webUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without newInstance has no arguments, so mWebUrl stays null and the
        // later addParamToUrl call receives null.
        if (getArguments() != null) {
            mWebUrl = getArguments().getString(ARGS_WEB_URL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // This must run before any WebView in the process is created, which is why it comes before
        // super inflates the layout. It makes drawing cover the whole document rather than only
        // the visible part, which is what captures of the page need.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // configWebView also issues the first loadUrl at its end. The second WebView, webCapture,
        // is set up afterwards with the same bridge and is used by downloadWebPicture to render
        // images.
        configWebView();
        getViewBinding().webCapture.getSettings().setJavaScriptEnabled(true);
        getViewBinding().webCapture.setDrawingCacheEnabled(true);
        getViewBinding().webCapture.getSettings().setLoadsImagesAutomatically(true);
        getViewBinding().webCapture.addJavascriptInterface(jsNativeMethods, "tornefen");
        // Registration is paired with unregister calls in both onDestroyView and onDestroy.
        EventBus.getDefault().register(this);
    }


    private void configWebView() {

        getViewBinding().webWebview.setWebViewClient(new WebViewClient() {

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    boolean flag = mPresenter.shouldOverrideUrlLoading(getViewBinding().webWebview, request.getUrl().toString());
                    return flag ? null : super.shouldInterceptRequest(getViewBinding().webWebview, request);
                } else {
                    return super.shouldInterceptRequest(getViewBinding().webWebview, request);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The presenter gets first say on every navigation. Returning true stops WebView
                // from loading the URL itself.
                if (mPresenter.shouldOverrideUrlLoading(view, url)) {
                    return true;
                } else {
                    // "tel:" is four characters, so the number is cut out and rebuilt. For
                    // example, "tel:10086" yields a dial intent with "tel:10086", which opens the
                    // dialer without placing the call.
                    if (url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + url.substring(4, url.length())));
                        startActivity(intent);
                        return true;
                    } else if (url.startsWith("email://")) {

                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:" + url.substring(8, url.length())));
                        startActivity(intent);
                        return true;
                    } else if (url.startsWith("weixin://wap/pay?")) {
                        // Payment links with this prefix go to whatever app registers the scheme
                        // instead of being loaded as a page.
                        Intent localIntent = new Intent();
                        localIntent.setAction(Intent.ACTION_VIEW);
                        localIntent.setData(Uri.parse(url));

                        startActivity(localIntent);
                        return true;
                    } else if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                        try {
                            Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(mIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                    // Plain http(s) links reach here and fall through to the default, which lets
                    // WebView load them in place.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The indicator shown here is dismissed by onPageFinished or by either error
                // callback.
                showProgressBar("加载中...");
                // The marker may appear anywhere in the URL, query included. Only when it is
                // absent and script had hidden the toolbar is the toolbar restored.
                if (url.contains("needfullscreen=1")) {
                    hideToolbar();
                } else if (isCloseActionbar) {
                    isCloseActionbar = false;
                    showToolbar();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissProgressBar();

                // Handler() binds to the current looper, which is the main thread in this
                // callback. The injection request is made 500 ms after the page finishes.
                new Handler().postDelayed(() -> mPresenter.getInjectJs(mWebUrl), 500);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                dismissProgressBar();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                dismissProgressBar();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (request.isForMainFrame()) {
                        if (getActivity() instanceof WebFullTransparentActivity) {
                            ((WebFullTransparentActivity) getActivity()).showToolBar();
                        }
                    }
                }
            }
        });
        getViewBinding().webWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (title == null) {
                    title = "";
                }
                title = title.replace("-副本", "").replace("示例应用 | ", "").replace("示例应用","");
                getActivity().setTitle(title);
            }

            // Not an override of a public method: older WebView versions look this signature up to
            // open a chooser that returns a single Uri.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                mImageCallBack4 = valueCallback;
                openFile(REQUEST_CODE_ALBUM4, new String[]{acceptType});
            }

            // For Android 5.0+
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true commits the app to calling filePathCallback later. openFile's
                // denial branch or onActivityResult does this and then clears the field.
                mFileCallBack = filePathCallback;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    openFile(REQUEST_CODE_File, fileChooserParams.getAcceptTypes());
                }
                return true;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // Each dialog outcome, including cancel, invokes the callback once. The final
                // argument false means the decision is not remembered, so the prompt returns on
                // the next request.
                new AlertDialog.Builder(getContext())
                        .setTitle("提示")
                        .setMessage(origin + " 请求获取您的位置")
                        .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                        .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                        .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // The Bugly JavaScript monitor is re-attached on every progress update of the
                // page.
                CrashReport.setJavascriptMonitor(webView, true);
                super.onProgressChanged(webView, newProgress);
            }
        });
        // Downloads are handed to an external viewer instead of being saved here. The progress
        // indicator from onPageStarted is also cleared.
        getViewBinding().webWebview.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Uri uri = Uri.parse(url);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            dismissProgressBar();
        });
        // A long press on a page image hands that image's URL to the save dialog.
        getViewBinding().webWebview.setOnLongClickBitmapListener(this::showBitmapDownLoadAlert);
        getViewBinding().webWebview.addJavascriptInterface(jsNativeMethods, "tornefen");
        // A fixed 100% text zoom keeps the system font-size setting from rescaling page text.
        getViewBinding().webWebview.getSettings().setTextZoom(100);
        getViewBinding().webWebview.setOnLongClickListener(view -> false);
        getViewBinding().webWebview.setOnClickListener(view -> {
        });
        getViewBinding().webWebview.getSettings().setJavaScriptEnabled(true);
        getViewBinding().webWebview.getSettings().setGeolocationEnabled(true);
        getViewBinding().webWebview.getSettings().setDomStorageEnabled(true);
        getViewBinding().webWebview.getSettings().setLoadsImagesAutomatically(true);
        getViewBinding().webWebview.getSettings().setBlockNetworkImage(false);
        getViewBinding().webWebview.getSettings().setSupportZoom(true);
        getViewBinding().webWebview.getSettings().setBuiltInZoomControls(true);
        getViewBinding().webWebview.getSettings().setUseWideViewPort(true);
        getViewBinding().webWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        getViewBinding().webWebview.getSettings().setLoadWithOverviewMode(true);
        // Compatibility mode lets an https page load some http sub-resources instead of blocking
        // all of them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getViewBinding().webWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The geolocation database lives in the app-private "database" directory.
        String dir = getActivity().getDir("database", Context.MODE_PRIVATE).getPath();
        getViewBinding().webWebview.getSettings().setGeolocationDatabasePath(dir);
        // The first load uses the same addParamToUrl step that loadUrl applies to later loads.
        getViewBinding().webWebview.loadUrl(mWebUrlUtils.addParamToUrl(mWebUrl));
    }

    /**
     * 图片选择
     */
    protected void openFile(int requestCode, String[] acceptTypes) {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        List<PermissionGuideUtil.PermissionsItem> permissionItems = new ArrayList<>();
        permissionItems.add(new PermissionGuideUtil.PermissionsItem(PermissionGuideUtil.PERMISSIONS_STORAGE, "存储权限",
                "访问文件夹,选择文件用于上传", "网页访问文件夹"));
        PermissionGuideUtil.requestPermission(activity, permissionItems, status -> {
            // The permission helper reports a grant as the string "1", compared ignoring case.
            if ("1".equalsIgnoreCase(status)) {
                // 未指定类型时选择任意文件，空类型数组时从相册选择
                boolean acceptAllTypes = acceptTypes == null;
                if (acceptTypes != null && acceptTypes.length > 0) {
                    acceptAllTypes = acceptTypes.length != 1 || "*/*".equals(acceptTypes[0]) || TextUtils.isEmpty(acceptTypes[0]);
                }
                if (!acceptAllTypes) {
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
                } else {
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.setType("*/*");
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(i, requestCode);
                }
            } else if (requestCode == REQUEST_CODE_ALBUM4 && mImageCallBack4 != null) {
                mImageCallBack4.onReceiveValue(null);
                mImageCallBack4 = null;
            } else if (requestCode != REQUEST_CODE_ALBUM4 && mFileCallBack != null) {
                mFileCallBack.onReceiveValue(null);
                mFileCallBack = null;
            }
        });
    }

    /**
     * 长按网页图片事件--保存文件
     */
    private void showBitmapDownLoadAlert(final String url) {
        // Confirming runs savePicture with the long-pressed image URL; cancelling only closes the
        // dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("保存图片到本地");
        builder.setPositiveButton("确认", (dialog, which) -> savePicture(url));
        builder.setNegativeButton("取消", (di, which) -> di.dismiss());
        builder.show();
    }

    public void savePicture(String url) {

        // Posting to the UI thread lets callers on other threads use this method. The permission
        // request and the save both start from the main thread.
        getActivity().runOnUiThread(() -> {
            List<PermissionGuideUtil.PermissionsItem> permissionItems = new ArrayList<>();
            permissionItems.add(new PermissionGuideUtil.PermissionsItem(PermissionGuideUtil.PERMISSIONS_STORAGE, "存储权限",
                    "保存图片到相册", "网页保存图片"));
            PermissionGuideUtil.requestPermission(getActivity(), permissionItems, status -> {
                if ("1".equalsIgnoreCase(status)) {
                    // The image is saved only on a grant; a denial does nothing further.
                    mPresenter.saveWebBitmap(url);
                }
            });
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter receives the raw result and the stored callback. The field is cleared
        // afterwards so each callback is completed once.
        if (requestCode == REQUEST_CODE_ALBUM4) {
            mPresenter.onAlbumSelect4(resultCode, data, mImageCallBack4);
            mImageCallBack4 = null;
        } else if (requestCode == REQUEST_CODE_File) {
            mPresenter.onFileSelect(resultCode, data, mFileCallBack);
            mFileCallBack = null;
        }
    }

    /**
     * 返回键
     */
    @Override
    public boolean onBackPressed() {

        // The view goes back in its history only when the current entry has a non-empty original
        // URL, there is history to return to, and the entry is not the fixed login page prefix.
        // Otherwise the base class handles the back press.
        WebBackForwardList mWebBackForwardList = getViewBinding().webWebview.copyBackForwardList();
        if (mWebBackForwardList.getCurrentItem() != null) {
            String loadUrl = mWebBackForwardList.getCurrentItem().getOriginalUrl();
            if (!TextUtils.isEmpty(loadUrl)) {
                if (getViewBinding().webWebview.canGoBack() && !loadUrl.startsWith("https://login.m.taobao.com/login.htm")) {
                    getViewBinding().webWebview.goBack();
                    return true;
                }
            }
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        // The WebView is detached from its parent first, then loading is stopped and JavaScript
        // disabled, and only then is it destroyed.
        if (getViewBinding().webWebview != null) {
            ViewParent parent = getViewBinding().webWebview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(getViewBinding().webWebview);
            }

            getViewBinding().webWebview.stopLoading();
            getViewBinding().webWebview.getSettings().setJavaScriptEnabled(false);

            getViewBinding().webWebview.removeAllViews();
            getViewBinding().webWebview.destroy();

        }
        // This also runs in onDestroy, so the subscription ends when the view is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void loadUrl(String url) {
        // Later loads get the same parameter step as the first page.
        getViewBinding().webWebview.loadUrl(mWebUrlUtils.addParamToUrl(url));
    }

    /**
     * 注入css或者js
     *
     * @param cssUrl
     * @param jsUrl
     */
    @Override
    public void injectJsOrCss(String cssUrl, String jsUrl) {
        // The URLs are placed unescaped inside script string literals. For example, jsUrl "a.js"
        // runs code that creates a script element with src "a.js" and appends it to body. cssUrl
        // becomes a stylesheet link appended to head. Either part is skipped when its URL is
        // empty.
        if (getViewBinding().webWebview == null) {
            return;
        }
        if (!TextUtils.isEmpty(jsUrl)) {
            final String newscript = "var newscript = document.createElement(\"script\");";
            final String scriptSrc = newscript + "newscript.src=\"" + jsUrl + "\";";
            final String scriptEle = scriptSrc + "document.body.appendChild(newscript);";
            getViewBinding().webWebview.loadUrl("javascript:" + scriptEle);
        }
        if (!TextUtils.isEmpty(cssUrl)) {
            getViewBinding().webWebview.loadUrl("javascript:(function() {" +
                    "var parent = document.getElementsByTagName('head').item(0);" +
                    "var style = document.createElement('link');" +
                    "style.type = 'text/css';" +
                    "style.rel = 'stylesheet';" +
                    "style.href='" + cssUrl + "';" +
                    "parent.appendChild(style);" +
                    "})()");
        }
    }

    public Bitmap captureWebView() {
        // Delegates the bitmap capture of webWebview to ImageManager.
        return mImageManager.captureX5WebViewUnsharp(getViewBinding().webWebview, 0, 0);
    }

    public void setOnShowShareBtn(OnShowShareBtn onShowShareBtn) {
        this.onShowShareBtn = onShowShareBtn;
    }

    /**
     * 分享小程序，needWebScreenshot为true时先下载网页图片作为缩略图
     *
     * @param webUrl       转向链接
     * @param title        分享标题
     * @param description  分享简介
     * @param thumb        略缩图链接
     * @param path
     * @param userName
     */
    public void shareMiniInfo(String webUrl, String title, String description, String thumb, String path, String userName,
                              boolean needWebScreenshot, String webImageUrl, String pictureName) {
        // With needWebScreenshot, webImageUrl is first rendered into a bitmap through webCapture,
        // and that bitmap is shared as the thumbnail. Otherwise the thumb URL is passed as is.
        // Neither path passes a share listener, unlike shareMini.
        if (needWebScreenshot) {
            downloadWebPicture(webImageUrl, pictureName, bitmap -> {
                shareUtils.shareMini(WebFragment.this.getActivity(), webUrl, title, description, bitmap, path, userName);
            });
        } else {
            shareUtils.shareMini(getActivity(), webUrl, title, description, thumb, path, userName);
        }
    }

    /**
     * 分享小程序
     */
    @Override
    public void shareMini(String webUrl, String title, String description, String imageUrl, String path, String userName) {
        // Passes mShareListener, which shows a toast only when the share succeeds.
        shareUtils.shareMini(getActivity(), webUrl, title, description, imageUrl, path, userName, mShareListener);
    }

    /**
     * 分享网页截图
     *
     * @param imgUrl
     * @param mep
     * @param umListener
     */
    public void shareWebShot(String imgUrl, String pictureName, SocialShareMediaEnum mep, UMShareListener umListener) {
        // The share starts only after the image download succeeds; a failed or empty download
        // shares nothing.
        downloadWebPicture(imgUrl, pictureName, bitmap -> {
            shareUtils.sharePicture(getActivity(), mep, bitmap, umListener);
        });
    }

    /**
     * 修改activity title
     *
     * @param actTitle actTitle
     */
    public void setActTitle(String actTitle) {
        // Marshalled to the UI thread because setTitle touches the activity's views.
        getActivity().runOnUiThread(() -> getActivity().setTitle(actTitle));
    }

    /**
     * Asynchronous variant: the presenter is handed the callBack name on the UI thread. The
     * no-argument overload returns the key directly.
     */
    public void getClientKey(String callBack) {
        getActivity().runOnUiThread(() -> {
            mWebCommonPresenter.getClientKey(callBack);
        });
    }

    public String getClientKey() {
        return mWebCommonPresenter.getClientKey();
    }

    /**
     * 回调到webView中的js
     *
     * @param url
     */
    @Override
    public void loadCallBackJsUrl(final String url) {
        // A detached fragment has no activity, so the call is dropped. Otherwise the load is
        // posted to the UI thread because WebView must be driven from the main thread.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> getViewBinding().webWebview.loadUrl(url));
    }

    /**
     * 获取host
     */
    public String getApiHost() {
        // Uses the interceptor's current host, and falls back to a fixed default when it is null
        // or empty.
        String host = mHostSelectionInterceptor.host;
        return TextUtils.isEmpty(host) ? "https://api.example/" : host;

    }

    /**
     * 利用AES对字符串进行加密
     *
     * @param content 加密的字符串
     * @return 加密之后的字符串
     */
    public String getAesParam(String content) {
        // Delegates to AESHelper.encode.
        return AESHelper.encode(content);
    }

    /**
     * 允许切换横竖屏
     */
    public void allowScreenRotation() {
        if (getActivity() != null) {
            // UNSPECIFIED lets the system choose the orientation again, lifting any fixed
            // orientation.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    /**
     * Clears the stored user record. logout below does the same and also signs out of the NIM
     * session.
     */
    public void deleteUserInfo() {
        mPrefManager.setUserInfo("");
        mPrefManager.removeSharedPreferences();
    }

    public void logout() {
        mPrefManager.setUserInfo("");
        mPrefManager.removeSharedPreferences();
        NIMClient.getService(AuthService.class).logout();
    }

    /**
     * ==================刷新用户信息=======================
     */
    public void refreshUser(String info) {
        // Only keys present in the JSON change the stored user, and their values must be JSON
        // strings for the casts to succeed. Nickname and avatar are also pushed to the NIM
        // profile, while mobile stays local. For example, {"nickName":"A"} updates the name
        // locally and sends only UserInfoFieldEnum.Name.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserModel userModel = mPrefManager.getUserInfo();
                Map map = gson.fromJson(info, Map.class);
                Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
                if (map.containsKey("nickName")) {
                    userModel.setNickName((String) map.get("nickName"));
                    fields.put(UserInfoFieldEnum.Name, userModel.getNickName());
                }
                if (map.containsKey("headImgUrl")) {
                    userModel.setHeadImgUrl((String) map.get("headImgUrl"));
                    fields.put(UserInfoFieldEnum.AVATAR, userModel.getHeadImgUrl());
                }
                if (map.containsKey("mobile")) {
                    userModel.setMobile((String) map.get("mobile"));
                }
                NIMClient.getService(UserService.class).updateUserInfo(fields);
                String user = gson.toJson(userModel);
                mPrefManager.setUserInfo(user);
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("userInfo", user);
            }
        });
    }

    public String getUserInfo(String key) {
        // Returns null when the stored text does not parse to an object or lacks the key.
        // Otherwise it returns the value's toString, so a numeric value such as 3 comes back as
        // "3".
        String userInfo = mPrefManager.getUserInfoText();
        JSONObject userMap = JSONObject.parseObject(userInfo);
        if (userMap == null || !userMap.containsKey(key)) {
            return null;
        } else {
            return userMap.get(key).toString();
        }
    }

    /**
     * Stores the JS function name; userInfoIUpdate calls it once after the next UserInfoEvent.
     */
    public void setLoginSucCallback(String loginFinish) {
        mPresenter.setLoginSucCallback(loginFinish);
    }

    /**
     * 调用js方法
     *
     * @param callback
     */
    public void executeJsMethod(String callback) {
        // The name is called with no arguments. For example, "onLogin" becomes
        // "javascript:onLogin()".
        String js = String.format("javascript:%s()", callback);
        getViewBinding().webWebview.loadUrl(js);
    }

    /**
     * //用户登录成功，调用js方法
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoIUpdate(UserInfoEvent event) {
        // The stored name is cleared before the call, so a repeated UserInfoEvent does not run it
        // again.
        if (!TextUtils.isEmpty(mPresenter.getLoginSucCallback())) {
            String callback = mPresenter.getLoginSucCallback();
            mPresenter.setLoginSucCallback(null);
            executeJsMethod(callback);
        }
    }

    /**
     * 关闭弹窗
     *
     */
    public void closeDialog() {
        // Does nothing when no host listener was registered.
        if (closeDialogListener != null) {
            closeDialogListener.closeDialog();
        }
    }

    public interface OnCloseDialogListener {
        void closeDialog();
    }

    private OnCloseDialogListener closeDialogListener;

    public void setOnCloseDialogListener(OnCloseDialogListener listener) {
        closeDialogListener = listener;
    }

    public void onWeiXinPaySuccess() {

    }

    /**
     * 隐藏actionbar
     * js调用的
     */
    public void jsHideActionBarForWeb() {
        // Posting to the WebView runs this on the main thread. The flag lets onPageStarted bring
        // the toolbar back on the next ordinary page.
        getViewBinding().webWebview.post(() -> {
                    isCloseActionbar = true;
                    hideToolbar();
                }
        );

    }

    /**
     * Only the transparent host activity has a toolbar to hide; with any other host this does
     * nothing.
     */
    public void hideToolbar() {
        if (getActivity() instanceof WebFullTransparentActivity) {
            ((WebFullTransparentActivity) getActivity()).hideToolBar();
        }

    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    /**
     * 刷新数据
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushData(WebDataRefreshMsgEvent event) {
        // Delivered on the main thread, which onRefresh needs for its WebView calls.
        onRefresh();
    }


    /**
     * 刷新页面
     */
    public void onRefresh() {
        // The WebView and its timers are resumed before reloading so the page runs even if it was
        // paused elsewhere. onPageFinished dismisses the indicator.
        if (getViewBinding().webWebview != null) {
            getViewBinding().webWebview.onResume();
            getViewBinding().webWebview.resumeTimers();
            getViewBinding().webWebview.reload();
            showProgressBar("请稍后");
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        //不清空，声波的最近通讯录的更新就会调用这个页面
        setCurImSession(null, null);
        super.onDestroy();
    }

    public void loadJsUrl(String url) {
        // Empty URLs and a missing binding are ignored.
        if (!TextUtils.isEmpty(url) && getViewBinding() != null) {
            getViewBinding().webWebview.loadUrl(url);
        }
    }

    public void showToolbar() {
        if (getActivity() instanceof WebFullTransparentActivity) {
            ((WebFullTransparentActivity) getActivity()).showToolBar();
        }
    }

    /**
     * 分享成功回调js
     *
     * @param js
     */
    public void shareCallBackFun(String js, String content) {
        if (!TextUtils.isEmpty(js)) {
            // content is placed unescaped inside single quotes. For example, js "done" with
            // content "ok" becomes "javascript:done('ok')".
            String jsMethodName = String.format("javascript:%s('%s')", js, content);
            getViewBinding().webWebview.loadUrl(jsMethodName);
        }
    }

    public void callBackSelectedImgs(String status) {

    }

    //声波-----start
    private String sessionId;
    /**
     * Name of the page function that receives contact updates; onRecentContactUpdate queries only
     * when this and sessionId are both set.
     */
    private String iMContactsUpdateCallback;

    public void setCurImSession(String sessionId, String iMContactsUpdateCallback) {
        this.sessionId = sessionId;
        this.iMContactsUpdateCallback = iMContactsUpdateCallback;
    }

    @Subscribe
    public void onRecentContactUpdate(ContactUpdateEvent event) {
        if (sessionId != null && iMContactsUpdateCallback != null) {
            JsIMHandler.queryRecentContacts(this, sessionId, iMContactsUpdateCallback);
        }
    }

    /**
     * 调起微信小程序
     *
     * @param appId
     * @param path
     */
    public void jumpToWechatMin(String appId, String path) {
        // Only appId is forwarded to the mini-program launcher.
        wechatMinUtils.invokingWechatMin(appId);
    }

    /**
     * 最近通讯录跟新后通知js
     *
     * @param contactJson
     */
    public void notifyIMContactUpdate(String sessionId, String eventType, String contactJson) {
        if (!TextUtils.isEmpty(this.iMContactsUpdateCallback)) {
            // The callback gets one quoted argument, and null JSON becomes an empty string. For
            // example, callback "onIm" with {"a":1} becomes javascript:onIm('{"a":1}').
            String loadUrl = String.format("javascript:%s('%s')", this.iMContactsUpdateCallback, contactJson == null ? "" : contactJson);
            getViewBinding().webWebview.loadUrl(loadUrl);
        }
    }
    //声波 ---------end

    /**
     * 重新加载
     */
    public void reload() {
        // A missing binding is tolerated, so this is a no-op once the view is gone.
        if (getViewBinding() != null) {
            getViewBinding().webWebview.reload();
        }
    }

    /**
     * 下载网页图片并传递
     *
     * @param imgUrl
     * @param pictureName
     * @param consumer
     */
    private void downloadWebPicture(String imgUrl, String pictureName, Consumer<Bitmap> consumer) {
        // Nothing is downloaded when the fragment is detached, the view is gone or no consumer is
        // given.
        if (getActivity() == null || getViewBinding() == null || consumer == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            // The download renders through webCapture and is bound to the fragment lifecycle, so
            // it is disposed when that ends. Progress is dismissed on success, error and empty
            // completion, and the consumer runs only on success, with its exceptions caught.
            mImageManager
                    .downloadWebPicture(getViewBinding().webCapture, imgUrl, pictureName, 2500L)
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new MaybeObserver<Bitmap>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            showProgressBar();
                        }

                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            dismissProgressBar();
                            try {
                                consumer.accept(bitmap);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgressBar();
                        }

                        @Override
                        public void onComplete() {
                            dismissProgressBar();
                        }
                    });
        });

    }

    /**
     * 响应通用事件
     *
     * @param event 功能事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebEvent(WebEvent event) {
        // The two checks are independent, so each event type triggers only its own action.
        if (event instanceof WebEvent.Reload) {
            reload();
        }
        if (event instanceof WebEvent.LoadUrl) {
            loadJsUrl(((WebEvent.LoadUrl) event).mUrl);
        }
    }

     /**
      * Shows progress while sharing, and a toast on each outcome. Success also finishes the host
      * activity.
      */
     UMShareListener umShareListener = new UMShareListener() {
        @Override public void onStart(SHARE_MEDIA platform) {
            showProgressBar("正在后台分享...");
        }
        @Override public void onResult(SHARE_MEDIA platform) {
            dismissProgressBar();
            Toast.makeText(getContext(),"分享成功", Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }
        @Override public void onError(SHARE_MEDIA platform, Throwable t) {
            dismissProgressBar();
            Toast.makeText(getContext(),"分享失败", Toast.LENGTH_SHORT).show();
        }
        @Override public void onCancel(SHARE_MEDIA platform) {
            dismissProgressBar();
            Toast.makeText(getContext(),"分享取消", Toast.LENGTH_SHORT).show();
        }
    };

    private ShareAction mShareAction;
    /**
     * When a platform is picked on the share board, mShareAction is sent to it with
     * umShareListener as the callback.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            mShareAction.setPlatform(share_media).setCallback(umShareListener).share();
        }
    };

    /**
     * Only success gives the user feedback; start, error and cancel are silent.
     */
    UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            toast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
}
