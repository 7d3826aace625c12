// Stand-in for the Aliyun one-key login SDK (com.mobile.auth.gatewayauth), which no registry
// serves. One-key login needs the carrier's gateway, which is not reachable here: the environment
// check and every token request report the environment as unavailable through onTokenFailed, no
// token is made and no auth page opens.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {

    /** A failure: neither 600000 (token made) nor 700000 (user cancelled). */
    private static final String RET_ENV_UNAVAILABLE = "{\"code\":\"600099\",\"msg\":\"当前环境不支持一键登录\"}";

    private static PhoneNumberAuthHelper sInstance;

    private TokenResultListener mListener;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.mListener = listener;
        return sInstance;
    }

    public void setAuthListener(TokenResultListener listener) {
        mListener = listener;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void checkEnvAvailable(int type) {
        reportUnavailable();
    }

    public void getLoginToken(Context context, int timeout) {
        reportUnavailable();
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void reportUnavailable() {
        if (mListener != null) {
            mListener.onTokenFailed(RET_ENV_UNAVAILABLE);
        }
    }
}
