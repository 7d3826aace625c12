package com.ellazo.tornefen.flutter;

import static com.ellazo.tornefen.AppSession.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.ellazo.tornefen.AppSession;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Flutter's login page tries WeChat, Alipay, one-key and Taobao sign-in; on this phone (no
 * WeChat, Alipay or Taobao app, no carrier gateway) each ends in a reply that sends Flutter to
 * another way of logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class BoostLifecycleListenerLoginTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void weChatAndAlipaySignInFailWithoutTheirApps() {
        AppSession.Reply weChat = app.call("otherLogin", "1");
        assertTrue(weChat.replied);
        assertNull(weChat.value);
        assertEquals("获取微信信息失败，请检查是否安装微信", ShadowToast.getTextOfLatestToast());

        // The server signs the auth request, then Alipay's SDK answers that it cannot authorise.
        AppSession.Reply alipay = app.call("otherLogin", "2");
        AppSession.waitFor(() -> alipay.replied);
        assertNull(alipay.value);
        assertNull(alipay.errorCode);

        AppSession.Reply unknown = app.call("otherLogin", "9");
        assertTrue(unknown.replied);
        assertNull(unknown.value);
    }

    @Test
    public void oneKeyAndTaobaoLogin() {
        Map<String, Object> config = new HashMap<>();
        config.put("primaryButton", "本机号码一键登录");
        config.put("secondaryButton", "其他手机号登录");
        config.put("privacyStart", "登录即同意");
        config.put("privacyEnd", "并授权获取本机号码");
        AppSession.Reply oneKey = app.call("openOneKeyLogin", config);
        assertEquals(map("toLogin", true), oneKey.value);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());

        AppSession.Reply noConfig = app.call("openOneKeyLogin", null);
        assertTrue(noConfig.replied);
        assertNull(noConfig.value);

        AppSession.Reply canJump = app.call("canOneKeyJump", null);
        assertTrue(canJump.replied);
        assertNull(canJump.value);

        AppSession.Reply taobao = app.call("jumpTaoBaoAuth", null);
        assertTrue(taobao.replied);
        assertNull(taobao.value);
    }
}
