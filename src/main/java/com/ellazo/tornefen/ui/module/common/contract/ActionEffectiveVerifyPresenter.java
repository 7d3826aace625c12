/*
 * Drives a web page that shows a verification check and reports its outcome. On create it reads
 * the URL from the intent extra "DATA", lets WebUrlUtils add parameters, and tells the view to
 * load it. The page answers through JavaScript callbacks, and the back key maps to a cancel
 * result. Every exit funnels into verifyResult, which tags the JSON with the intent's "TYPE"
 * extra, passes it to BoostLifecycleListener and finishes the activity.
 */
package com.ellazo.tornefen.ui.module.common.contract;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.flutter.BoostLifecycleListener;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.utils.WebUrlUtils;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验证码验证
 */
@ActivityScope
public class ActionEffectiveVerifyPresenter extends BasePresenter<ActionEffectiveVerifyContract.View>
        implements ActionEffectiveVerifyContract.Presenter {

    /**
     * Set by field injection after construction and first read in onCreate.
     */
    @Inject WebUrlUtils mWebUrlUtils;

    @Inject
    public ActionEffectiveVerifyPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        //必要的参数获取
        String url = getIntent().getStringExtra("DATA");

        // With no URL there is nothing to load, so the page closes at once with ret -3 and code
        // 4000.
        if (TextUtils.isEmpty(url)) {
            errorExit(-3, 4000, "empty");
            return;
        }

        url = mWebUrlUtils.addParamToUrl(url);
        getView().onLoadUrl(url);
    }

    /**
     * Invoked by page script on a WebView background thread.
     */
    @JavascriptInterface
    public void onJsVerifyResult(final String result) {
        // Hops to the UI thread because verifyResult finishes the activity.
        getActivity().runOnUiThread(() -> verifyResult(result));
    }

    /**
     * 用户点击取消或者返回键关闭验证码时，回调错误信息。
     */
    public void backPress() {
        // Cancel reports ret 2 with code 2000, which callers can tell apart from the -2/3000
        // generic error.
        errorExit(2, 2000, "cancel");
    }

    public void errorExit() {
        errorExit(-2, 3000, "error");
    }

    /**
     * Builds a failure payload in the page's own result shape. For example, errorExit() yields
     * {"ret":-2,"errorCode":3000,"errorMessage":"error"} before the type is added.
     */
    public void errorExit(int ret, int errorCode, String errorMessage) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ret", ret);
            // org.json removes a key when it is put with a null value, so randstr and ticket do
            // not appear in the output.
            jsonObject.put("randstr", null);
            jsonObject.put("ticket", null);
            jsonObject.put("errorCode", errorCode);
            jsonObject.put("errorMessage", errorMessage);
            verifyResult(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 发送验证结果并关闭验证码页面。
     */
    public void verifyResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // A null TYPE extra removes the key in the same way.
            jsonObject.put("type", getIntent().getSerializableExtra("TYPE"));
            result = jsonObject.toString();
        } catch (JSONException e) {
            // If the string is not valid JSON, it is forwarded unchanged without the type.
            e.printStackTrace();
        }
        BoostLifecycleListener.actionEffectiveVerifyResult(result);
        // Guards against a second finish when several exits race.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @JavascriptInterface
    public void OnJsCloseWeb() {
        // Closes the page without sending any result.
        getActivity().runOnUiThread(() -> getActivity().finish());

    }

}
