/*
 * Bridges page JavaScript to locally stored data. It reads the client key from PrefManager,
 * serialises values with Gson, and hands the view a "javascript:" URL that calls a page function
 * with the value. A named callback can be stored with setCallBack and later fired by doCallBack.
 */
package com.ellazo.tornefen.ui.module.common.contract;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.utils.IMSendMessageUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WebCommonPresenter extends BasePresenter<WebCommonContract.View> implements WebCommonContract.Presenter {
    @Inject
    IMSendMessageUtil mImSendMessageUtil;
    private Gson mGson;
    private PrefManager mPrefManager;
    /**
     * The function name that doCallBack invokes, so setCallBack must run before doCallBack.
     */
    private String mCallBack;

    @Inject
    public WebCommonPresenter(Gson gson, PrefManager prefManager) {
        mGson = gson;
        mPrefManager = prefManager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    public void getClientKey(String callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("clientKey", mPrefManager.getClientKey());
        String clientKey = mGson.toJson(params);
        // For example, callBack "cb" with key "abc" produces javascript:cb('{"clientKey":"abc"}').
        String jsString = String.format("javascript:%s('%s')", callBack, clientKey);
        getView().loadCallBackJsUrl(jsString);
    }

    public String getClientKey() {
        return mPrefManager.getClientKey();
    }

    public void setCallBack(String callBack) {
        mCallBack = callBack;
    }

    public void doCallBack(String data) {
        // Gson quotes the data as a JSON string literal, so with data hi the URL becomes
        // javascript:cb("hi").
        String jsString = String.format("javascript:%s(%s)", mCallBack, mGson.toJson(data));
        getView().loadCallBackJsUrl(jsString);
    }
}
