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

public class OneKeyLoginUiConfig extends BaseUIConfig {

    /**
     * Caller-supplied map read for primaryButton, secondaryButton, privacyStart and privacyEnd.
     * Each value is cast to String.
     */
    private final Map<String, Object> parmOneKeyLogin;

    public OneKeyLoginUiConfig(Map<String, Object> parmOneKeyLogin, Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
        this.parmOneKeyLogin = parmOneKeyLogin;
    }

    @Override
    public void configAuthPage(MethodChannel.Result result) {
        // 清除自定义控件，一定要在 getLoginToken之前调用
        mAuthHelper.removeAuthRegisterXmlConfig();
        // Clearing before adding keeps a repeated configAuthPage call from leaving several
        // "switch_msg" views on the page.
        mAuthHelper.removeAuthRegisterViewConfig();
        //添加指定自定义控件的address、configBack
        mAuthHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
                .setView(initSwitchView((String) parmOneKeyLogin.get("secondaryButton"), 298)).setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    // The listener is detached first, then the pending Flutter Result gets
                    // {"toLogin": true}, and only then is the page closed. The Result accepts just
                    // one reply, so this click must not be able to answer twice.
                    @Override
                    public void onClick(Context context) {
                        //点击自定义控件，进行页面销毁
                        mAuthHelper.setAuthListener(null);

                        Map<String, Object> map = new HashMap<>();
                        map.put("toLogin", true);
                        result.success(map);
                        mAuthHelper.quitLoginPage();
                    }
                }).build());
        //页面方向配置：Android 8.0 跟随下层页面，其他版本竖屏
        final int screenOrientation = (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // With no setDialogWidth or setDialogHeight, the page fills the screen. Its back icon is
        // "ic_up", where the binding dialog uses "ic_close".
        AuthUIConfig.Builder builder = new AuthUIConfig.Builder();
        builder.setAppPrivacyOne("《安家GO用户协议》", "https://agreement.example/tornefen/user_agreement.html?source=tornefen&openFromApp=1&versionName=1.9.72")
                .setAppPrivacyTwo("《安家GO隐私协议》", "http://privacy.example/cancellation/privacy?source=tornefen&openFromApp=1&versionName=1.9.72")
                .setAppPrivacyColor(mActivity.getResources().getColor(R.color.color_a3a5a8), mActivity.getResources().getColor(R.color.colorPrimary))
                .setPrivacyBefore((String) parmOneKeyLogin.get("privacyStart")) //授权页协议栏协议文字前的文字
                .setPrivacyEnd((String) parmOneKeyLogin.get("privacyEnd")) //授权页协议栏协议文字后的文字
                .setProtocolGravity(Gravity.START)
                .setCheckboxHidden(false)
                .setLogBtnToastHidden(false).setSwitchAccHidden(true)
                .setLogBtnText((String) parmOneKeyLogin.get("primaryButton"))
                .setLogBtnTextSize(17).setSloganOffsetY(108)
                .setLightColor(true)
                .setNavText("").setNavTextColor(mActivity.getResources().getColor(R.color.titleTextColor)).setNavColor(Color.WHITE).setNavReturnImgPath("ic_up")
                .setWebNavColor(Color.WHITE)
                .setWebNavTextColor(mActivity.getResources().getColor(R.color.titleTextColor))
                .setWebSupportedJavascript(true)
                .setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》")
                .setLogoImgPath("icon_logo_bind").setLogoWidth(75).setLogoHeight(75).setLogoOffsetY(25)
                .setNumFieldOffsetY(124)
                .setSloganOffsetY(158)
                .setLogBtnOffsetY(214)
                .setPrivacyOffsetY(356)
                .setLogBtnBackgroundPath("bg_onekeylogin")//登录按钮背景图片资源（按钮宽高根据实际需求设置）
                .setScreenOrientation(screenOrientation);
        // The style takes effect only once the created config is passed to the helper here.
        mAuthHelper.setAuthUIConfig(builder.create());

    }
}
