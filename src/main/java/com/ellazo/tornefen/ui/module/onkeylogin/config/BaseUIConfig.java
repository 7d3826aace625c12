/*
 * Sets up the look of a phone-number one-tap authorization page for a Flutter method call. The
 * static init method looks at the caller's parameter map. If its "primaryButton" text contains
 * "绑定", it returns the binding (dialog) subclass; otherwise it returns the login subclass. Both
 * subclasses keep the activity and auth helper stored here. Each implements configAuthPage, which
 * adds the secondary text button from initSwitchView and then applies the page style to the
 * helper.
 */
package com.ellazo.tornefen.ui.module.onkeylogin.config;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellazo.tornefen.R;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public abstract class BaseUIConfig {
    public Activity mActivity;
    public Context mContext;
    public int mScreenHeightDp;
    public int mScreenWidthDp;
    public PhoneNumberAuthHelper mAuthHelper;

    /**
     * Only the application context is kept in mContext, while mActivity is still held for view
     * inflation and resource lookups in subclasses.
     */
    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper mAuthHelper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        this.mAuthHelper = mAuthHelper;
    }

    public abstract void configAuthPage(MethodChannel.Result result);

    /**
     * 初始化配置UI config
     */
    public static BaseUIConfig init(Map<String, Object> parm, Activity activity, PhoneNumberAuthHelper authHelper) {
        // The choice rests only on the primary button's text, so a caller selects the dialog
        // layout by the wording it sends.
        if (isDialog(parm)) {
            return new OneKeyBindingUiConfig(parm, activity, authHelper);
        } else {
            return new OneKeyLoginUiConfig(parm, activity, authHelper);
        }
    }

    private static boolean isDialog(Map<String, Object> map) {
        // If "primaryButton" is missing, the cast yields null and contains throws
        // NullPointerException. A non-String value throws ClassCastException.
        return ((String) map.get("primaryButton")).contains("绑定");
    }

    /**
     * 另一种方式
     */
    protected View initSwitchView(String secondaryButton, int topY) {
        TextView switchBtn = new TextView(mActivity);
        //此处按照按钮原有大小设置即可
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(50));
        // topY is in dp and becomes a top margin in pixels. The view's height is fixed at 50dp,
        // and its width wraps the text.
        int marginY = ScreenUtil.dip2px(topY);
        layoutParams.setMargins(0, marginY, 0, 0);
        // Centering horizontally under a RelativeLayout parent keeps the secondary button aligned
        // with the page's other centered items.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        switchBtn.setText(secondaryButton);
        switchBtn.setTextColor(mActivity.getResources().getColor(R.color.color_999999));
        switchBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        switchBtn.setLayoutParams(layoutParams);
        return switchBtn;
    }

    /**
     * Empty hook that subclasses may override. Neither subclass shown here does so.
     */
    public void onResume() {

    }

    public enum PageType {
        LOGIN,
        MOBILE_BINDING
    }
}
