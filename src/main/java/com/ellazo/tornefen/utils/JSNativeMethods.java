/*
 * Exposes native operations to web-page JavaScript. Each @JavascriptInterface method does one of
 * these: forwards to the owning WebFragment, dispatches through JsHandler.filer to a handler
 * chosen by a string key, reads injected PrefManager or CommonRepository state, or calls into
 * Flutter through the App's BoostLifecycleListener. The fragment is fixed at construction. The
 * repository, preferences and Gson are assigned afterwards by field injection, so those fields are
 * null until injection finishes. WebView calls bridge methods on a background thread rather than
 * the main thread, which is why several methods first move to the main thread with runOnUiThread
 * or a main-looper Handler.
 */
package com.ellazo.tornefen.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.flutter.BoostLifecycleListener;
import com.ellazo.tornefen.ui.module.common.fragment.WebFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * description ：webView 相关方法的处理
 */
public class JSNativeMethods {

    public static final String JAVASCRIPT_NAME = "tornefen";

    /**
     * Package-private rather than private, like the two fields below, so
     * JSNativeMethods_MembersInjector in the same package can assign it directly after the
     * constructor returns.
     */
    @Inject
    CommonRepository mCommonRepository;

    @Inject
    PrefManager mPrefManager;

    @Inject
    Gson mGson;

    private WebFragment mFragment;

    @Inject
    public JSNativeMethods(Fragment fragment) {
        // The cast throws ClassCastException unless the injected Fragment is a WebFragment, and
        // every forwarding method below depends on that type.
        mFragment = (WebFragment) fragment;
    }

    /**
     * 路由跳转
     *
     * @param url 页面名称+参数
     */
    @JavascriptInterface
    public void jumpNavtiveURL(String url) {
        // JS_ROUTER_URL is registered in JsHandler, so filer returns a JsRouterHandler here; that
        // handler ignores empty URLs and moves to the UI thread itself.
        JsHandler.filer(JsHandler.JS_ROUTER_URL).handle(mFragment, url);
    }

    /**
     * 拨打电话
     *
     * @param phone 电话
     */
    @JavascriptInterface
    public void callPhone(String phone) {
        // Resolves to JsCallPhoneHandler, which opens the dialer with this number without placing
        // the call.
        JsHandler.filer(JsHandler.JS_CALL_PHONE).handle(mFragment, phone);
    }


    /*隐藏网页的标题头部,全屏显示网页*/
    @JavascriptInterface
    public void hideActionBarForWeb() {
        mFragment.jsHideActionBarForWeb();
    }

    //js设置 title标题
    @JavascriptInterface
    public void setVcTitle(String title) {
        mFragment.setActTitle(title);
    }

    //JS方法：通过回调获取 ClientKey
    @JavascriptInterface
    public void OnJsGetClientKeyCallback(String jsFunctionName) {
        mFragment.getClientKey(jsFunctionName);
    }

    //JS方法：直接获取 ClientKey
    @JavascriptInterface
    public String OnJsGetClientKey() {
        return mFragment.getClientKey();
    }

    //JS方法：域名
    @JavascriptInterface
    public String OnJsGetHost() {
        return mFragment.getApiHost();
    }


    //JS方法：Js加密
    @JavascriptInterface
    public String OnJsAesParam(String params) {
        return mFragment.getAesParam(params);
    }


    //关闭当前网页
    @JavascriptInterface
    public void OnJsCloseWeb() {
        mFragment.finish();
    }

    @JavascriptInterface
    public void OnJsGetSelectedImgsCallBack(String picData) {
        mFragment.callBackSelectedImgs(picData);
    }

    //保存网络图片到相册
    @JavascriptInterface
    public void savePictureToAlbum(String url) {
        // Null or empty URLs are dropped here, so the fragment is never asked to save nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mFragment.savePicture(url);
    }

    //APP允许屏幕旋转
    @JavascriptInterface
    public void OnJsAllowScreenRotation() {
        mFragment.allowScreenRotation();
    }

    //删除用户信息
    @JavascriptInterface
    public void deleteUserInfo() {
        mFragment.deleteUserInfo();
    }

    //退出登录
    @JavascriptInterface
    public void logout() {
        mFragment.logout();
    }

    //刷新用户
    @JavascriptInterface
    public void refreshUser(String jsonString){
        mFragment.refreshUser(jsonString);
    }

    //js分享到【我的】
    @JavascriptInterface
    public void JsShareConfirmToMine(String json) {
        // Routes the JSON to JsShareMineHandler, which parses it into a ShareMineModel; malformed
        // JSON makes Gson throw inside this call.
        JsHandler.filer(JsHandler.JS_SHARE_MINE).handle(mFragment, json);
    }


    //网页获取 公共信息
    @JavascriptInterface
    public String getUserInfo(String dataNode) {
        return mFragment.getUserInfo(dataNode);
    }

    //返回当前城市ID
    @JavascriptInterface
    public String getCityId(){
        return mCommonRepository.getCityId();
    }

    //启动流程：开始登录/注册
    @JavascriptInterface
    public void OnJsNavigateToStartLoginCallback(String text, String jsFunctionName) {
        // Opening the page and registering the login callback both run on the UI thread. The
        // callback name is stored only when openPageByUrl reports success, so a failed navigation
        // registers nothing.
        mFragment.getActivity().runOnUiThread(() -> {
            Map<String, Object> params = new HashMap<>();
            boolean result = PageRouter.openPageByUrl(mFragment.getActivity(), "register_page", params);
            if (result) {
                mFragment.setLoginSucCallback(jsFunctionName);
            }
        });
    }

    //启动流程：绑定手机号
    @JavascriptInterface
    public void onJsNavigateToBindingPhone(String jsWillOnLoadMethod, String jsFunctionName) {
        mFragment.getActivity().runOnUiThread(() -> {
            Map<String, Object> map = new HashMap<>();
            // Unlike the login path, the callback is registered without checking any result of the
            // Flutter call.
            App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("bindPhone", map);
            mFragment.setLoginSucCallback(jsFunctionName);
        });
    }

    //分享微信，不带附加信息
    @JavascriptInterface
    public void sendWeiChat(String jsonString) {
        // Delegates with an empty extra-info string. Both overloads reach the same
        // JS_SHARE_WEICHAT handler, tagged "WeiChat" as its first parameter.
        sendWeiChat(jsonString, "");
    }

    /**
     * 发送微信
     */
    @JavascriptInterface
    public void sendWeiChat(String jsonString, String extraInfo) {
        JsHandler.filer(JsHandler.JS_SHARE_WEICHAT).handle(mFragment, "WeiChat", jsonString, extraInfo);
    }

    /**
     * 发送微信 （WeiChatF），不带附加信息
     */
    @JavascriptInterface
    public void sendWechatF(String jsonString) {
        sendWechatF(jsonString, "");
    }

    /**
     * 发送微信 （WeiChatF）
     */
    @JavascriptInterface
    public void sendWechatF(String jsonString, String extraInfo) {
        // Same handler as sendWeiChat; only the first parameter, "WeiChatF", tells the two apart.
        JsHandler.filer(JsHandler.JS_SHARE_WEICHAT).handle(mFragment, "WeiChatF", jsonString, extraInfo);
    }

    /*js 获取系统通知状态*/
    @JavascriptInterface
    public String hasNotificationPerm() {
        // Returns the text "1" when app notifications are enabled and "0" otherwise, because the
        // value goes back to JavaScript as a string.
        return NotificationManagerCompat.from(App.getInstance()).areNotificationsEnabled() ? "1" : "0";
    }

    ///去往系统通知开关设置页
    @JavascriptInterface
    public void gotoSwitchNotificationPerm() {
        JumpPermissionManageUtil.GoToSetting(mFragment.getActivity());
    }

    //关闭Dialog
    @JavascriptInterface
    public void OnJsCloseDialog() {
        mFragment.closeDialog();
    }

    /*设置当前NIM聊天窗口*/
    @JavascriptInterface
    public void OnJsGetCEndUserInfoAndLastMessage(String sessionId, String endId) {
        // The session is recorded on the fragment before the JS_IM handler runs with the same two
        // ids.
        mFragment.setCurImSession(sessionId, endId);
        JsHandler.filer(JsHandler.JS_IM).handle(mFragment, sessionId, endId);
    }

    /*写本地缓存*/
    @JavascriptInterface
    public void onJsAppLocalStorageSetItem(String modelStr) {
        // Values are stored per user. With no logged-in user the id is "0", so items written while
        // logged out are read back only while logged out.
        String userId = mPrefManager.getUserInfo() == null ? "0" : mPrefManager.getUserInfo().getUserId();
        TypeToken typeToken = new TypeToken<Map<String, String>>() {
        };
        // The argument must be a JSON object of string values. For example, {"k":"v"} with no user
        // saves key k as v under user "0". Gson throws on malformed input.
        Map<String, String> params = mGson.fromJson(modelStr, typeToken.getType());
        mPrefManager.saveConfig(userId, params);
    }

    /*读本地缓存*/
    @JavascriptInterface
    public String onJsAppLocalStorageGetItem(String key) {
        String userId = mPrefManager.getUserInfo() == null ? "0" : mPrefManager.getUserInfo().getUserId();
        // Uses the same user-id rule as the setter, so a read finds a value only for the user who
        // wrote it.
        return mPrefManager.getConfig(userId, key);
    }

    @JavascriptInterface
    public void onJsRechargeCarDepositFinish(String tokenId, String success) {
        // The map is filled on the calling thread and then posted to the main looper, where the
        // Flutter method receives tradeNo and type as given.
        Map<String, Object> params = new HashMap<>();
        params.put("tradeNo", tokenId);
        params.put("type", success);
        new Handler(Looper.getMainLooper()).post(() ->
                App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("rechargeCarDepositFinish", params));
    }

    @JavascriptInterface
    public void onJsPayCarCostFinish(String tokenId, String success) {
        // Same shape as the deposit callback, but sent to the payCarCostFinish Flutter method.
        Map<String, Object> params = new HashMap<>();
        params.put("tradeNo", tokenId);
        params.put("type", success);
        new Handler(Looper.getMainLooper()).post(() ->
                App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("payCarCostFinish", params));
    }

    @JavascriptInterface
    public void JsToSeckill(String jsWillOnLoadMethod) {
        // The activity is finished first. The Flutter call is posted to the main looper 1000 ms
        // later, so it runs after finish() has been requested.
        mFragment.getActivity().finish();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("gotoSeckill", new HashMap<>());
        }, 1000);
    }

    @JavascriptInterface
    public void onJsJumpToWeChat(String path, String originalID) {
        // Arguments are passed in reverse order: originalID first, then path.
        App.getInstance().getBoostLifecycleListener().jumpToWeChat(originalID,path);
    }
    @JavascriptInterface
    public void onJsJumpToWeChatCeshi(String path, String originalID) {
        // Same argument order as onJsJumpToWeChat, but goes through jumpToCompWeChat.
        App.getInstance().getBoostLifecycleListener().jumpToCompWeChat(originalID,path);
    }

    @JavascriptInterface
    public void OnJsWechatMinParamAndCallback(String params, String jsFunctionName) {
        mFragment.jumpToWechatMin(params, jsFunctionName);
    }

    @JavascriptInterface
    public void JsJumpMainPageByTabBarName(String tabName){
        // Finishes the activity, then after 300 ms asks BoostLifecycleListener to show the main
        // page on the named tab.
        mFragment.getActivity().finish();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            BoostLifecycleListener.jumpToMainPage(tabName);
        }, 300);
    }

    // 获取版本号
    @JavascriptInterface
    public String getVersionName() {
        // Returns a constant literal, so the reported value changes only when this line is edited.
        return "1.9.72";
    }

}
