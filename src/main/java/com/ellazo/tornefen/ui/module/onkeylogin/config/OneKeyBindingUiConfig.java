package com.ellazo.tornefen.ui.module.onkeylogin.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;

import com.ellazo.tornefen.R;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class OneKeyBindingUiConfig extends BaseUIConfig {

    /**
     * Caller-supplied map read for four string keys: primaryButton, secondaryButton, privacyStart
     * and privacyEnd. Any non-String value fails at its cast.
     */
    private final Map<String, Object> parmOneKeyLogin;

    public OneKeyBindingUiConfig(Map<String, Object> parmOneKeyLogin, Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
        this.parmOneKeyLogin = parmOneKeyLogin;
    }

    private static final String TAG = "一键绑定";

    @Override
    public void configAuthPage(MethodChannel.Result result) {
        // 清除自定义控件，一定要在 getLoginToken之前调用
        mAuthHelper.removeAuthRegisterXmlConfig();
        // Both removals run before the add below, so repeated calls re-register "switch_msg"
        // instead of piling up extra custom views.
        mAuthHelper.removeAuthRegisterViewConfig();
        //添加指定自定义控件的address、configBack
        mAuthHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
                .setView(initSwitchView((String) parmOneKeyLogin.get("secondaryButton"), 243)).setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    // The auth listener is cleared before answering, so later helper callbacks
                    // from the page being closed no longer reach it. The Flutter Result then
                    // receives this map as its reply.
                    @Override
                    public void onClick(Context context) {
                        //点击自定义控件，进行页面销毁
                        mAuthHelper.setAuthListener(null);

                        Map<String, Object> map = new HashMap<>();
                        map.put("toLogin", true);
                        // A MethodChannel.Result can be answered only once, so this click path
                        // must be the only reply for this call.
                        result.success(map);
                        mAuthHelper.quitLoginPage();
                    }
                }).build());
        //页面方向配置：Android 8.0 跟随下层页面，其他版本竖屏
        final int screenOrientation = (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        // Because setDialogWidth and setDialogHeight are set, the page appears as a dialog. The
        // offsets must stay in the ascending order noted above, or the items will overlap.
        AuthUIConfig.Builder builder = new AuthUIConfig.Builder();
        builder.setAppPrivacyOne("《安家GO用户协议》", "https://agreement.example/tornefen/user_agreement.html?source=tornefen&openFromApp=1&versionName=1.9.72")
                .setAppPrivacyTwo("《安家GO隐私协议》", "http://privacy.example/cancellation/privacy?source=tornefen&openFromApp=1&versionName=1.9.72")
                .setAppPrivacyColor(mActivity.getResources().getColor(R.color.color_a3a5a8), mActivity.getResources().getColor(R.color.colorPrimary))
                .setPrivacyBefore((String) parmOneKeyLogin.get("privacyStart"))//授权页协议栏协议文字前的文字
                .setPrivacyEnd((String) parmOneKeyLogin.get("privacyEnd"))//授权页协议栏协议文字后的文字
                .setProtocolGravity(Gravity.START)
                .setPrivacyOffsetY(290)
                .setCheckboxHidden(false)
                .setLogBtnToastHidden(false).setSwitchAccHidden(true)
                .setLogBtnText((String) parmOneKeyLogin.get("primaryButton"))
                .setLogBtnTextSize(17).setLogBtnOffsetY(168)
                .setLightColor(true)
                .setNavText("").setNavTextColor(mActivity.getResources().getColor(R.color.titleTextColor)).setNavColor(Color.WHITE).setNavReturnImgPath("ic_close")
                .setWebNavColor(Color.WHITE)
                .setWebNavTextColor(mActivity.getResources().getColor(R.color.titleTextColor))
                .setWebSupportedJavascript(true)
                .setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》")
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("icon_logo_bind").setLogoWidth(64).setLogoHeight(64).setLogoOffsetY(0)
                .setSloganTextSize(13)
                .setSloganOffsetY(125)
                .setNumberSize(27)
                .setNumFieldOffsetY(80)
                .setDialogWidth(315)
                .setDialogHeight(413)
                .setLogBtnBackgroundPath("bg_onekeylogin")//登录按钮背景图片资源（按钮宽高根据实际需求设置）
                .setScreenOrientation(screenOrientation);
        // Nothing on the page changes until this call hands the finished configuration to the
        // helper.
        mAuthHelper.setAuthUIConfig(builder.create());
    }
}
