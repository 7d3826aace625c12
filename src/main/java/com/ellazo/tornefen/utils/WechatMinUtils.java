/*
 * Launches a mini program through the WeChat open SDK and appends a userId query parameter to
 * URLs. A launch starts either from a JSON string that Gson parses into WechatMinModel or directly
 * from an origin id and an optional path. The JSON overload forwards the model's origin id and
 * path to the direct overload. The injected Application is kept as the context for creating the
 * SDK API object on each launch.
 */
package com.ellazo.tornefen.utils;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ellazo.tornefen.model.entity.WechatMinModel;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

//打开微信小程序
public class WechatMinUtils {

    private Application mContext;

    @Inject
    public WechatMinUtils(Application context) {
        this.mContext = context;
    }

    /**
     * @param model 微信小程序参数解析传递
     */
    public void invokingWechatMin(String model){
        // Empty input returns at once, and a parsed model without an origin id launches nothing.
        if (TextUtils.isEmpty(model)){
            return;
        }
        WechatMinModel wechatMinModel = new Gson().fromJson(model, WechatMinModel.class);

        if (wechatMinModel != null && !TextUtils.isEmpty(wechatMinModel.getMinOriginId())) {
            invokingWechatMin(wechatMinModel.getMinOriginId(), wechatMinModel.getMinPath());
        }
    }

    //唤起微信小程序
    public void invokingWechatMin(String originId, String url) {
        if (TextUtils.isEmpty(originId)){
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 微信小程序的原始id
        req.userName = originId;
        // 微信小程序的url
        if (!TextUtils.isEmpty(url)) {
            req.path = url;
        }
        // 小程序版本类型
        req.miniprogramType = 0;
        api.sendReq(req);
    }

    /**
     * 拼接用户id参数
     * @param url 链接
     * @param userId 用户id
     * @return 拼接后的链接
     */
    public String addUserIdParams(String url, String userId){
        // Nothing is appended when userId is empty; otherwise '&' or '?' is chosen by whether the
        // URL already contains '?'.
        if (!TextUtils.isEmpty(userId)) {
            if (url.contains("?")) {
                url += "&userId=" + userId;
            } else {
                url += "?userId=" + userId;
            }
        }
        return url;
    }

}
