/*
 * Opens the car-deposit payment through app.openContainer with a money argument and presses its
 * pay buttons; with neither payment app present, Alipay answers with a failure toast and WeChat
 * with a not-installed toast. weChatAnswers then plays WeChat's reply by sending a PayResp through
 * the SDK's message channel and starting the WXPayEntryActivity intent it produced. The result
 * goes to Dart as payScu and, on success, as the WX_PAY_SUCCESS_ACTION broadcast; App's
 * setPayWxCallBackNotFlutterMethod flag changes that route.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.flutter.plugin.common.MethodCall;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The car-deposit payment opened from Flutter; Alipay and WeChat answer as on a phone without
 * their apps, and WeChat's pay result reaches the screen through WXPayEntryActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
    @Rule
    public AppSession app = new AppSession();

    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
    }

    /** WeChat opens the app's callback page with its answer, as its SDK's message channel carries it. */
    private void weChatAnswers(int errCode, String extData) {
        PayResp resp = new PayResp();
        // errCode chooses success or cancel, and extData comes back to Dart as the tag.
        resp.errCode = errCode;
        resp.extData = extData;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = application.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        // send must succeed and start an intent, which the test captures from the application and
        // completes with the token extra.
        assertTrue(MMessageActV2.send(application, args));
        Intent intent = shadowOf(application).getNextStartedActivity();
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // The callback page handles the answer during start and finishes right away.
        assertTrue(app.start(WXPayEntryActivity.class, intent).isFinishing());
    }

    private boolean paySuccessBroadcast() {
        for (Intent intent : shadowOf(application).getBroadcastIntents()) {
            // Scans every broadcast sent so far, so one success anywhere in the test counts.
            if (FlutterActivity.WX_PAY_SUCCESS_ACTION.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void alipayWithoutTheAppFails() throws Exception {
        Activity activity = app.openContainer("ajnative://recharge_for_car_deposit", AppSession.map("money", "99"));
        assertEquals("99", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());

        // Pressing pay before a method is chosen shows no toast.
        activity.findViewById(R.id.tv_operation).performClick();
        AppSession.idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.rl_ali_pay).performClick();
        activity.findViewById(R.id.tv_operation).performClick();
        AppSession.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // A failed Alipay payment keeps the screen open for another try.
        assertFalse(activity.isFinishing());

        // Started directly with 0 as the middle argument of getIntent, the screen finishes at
        // once.
        assertTrue(app.start(RechargeActivity.class, RechargeActivity.getIntent(activity, 0, "99")).isFinishing());
    }

    @Test
    public void wechatResultIsCheckedWithTheServer() throws Exception {
        Activity activity = app.openContainer("ajnative://recharge_for_car_deposit", AppSession.map("money", "99"));
        activity.findViewById(R.id.rl_wx_pay).performClick();
        activity.findViewById(R.id.tv_operation).performClick();
        AppSession.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("微信未安装，请安装后再试试", ShadowToast.getTextOfLatestToast());

        // The successful reply is checked with app.server, which reports the order unpaid; the
        // screen stays, yet the broadcast and one payScu with status 1 and the tag still go out.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "app data");
        AppSession.waitFor(() -> !"微信未安装，请安装后再试试".equals(ShadowToast.getTextOfLatestToast()));
        // nobody paid the stand-in server's order
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(paySuccessBroadcast());
        List<MethodCall> payScu = app.toDart("payScu");
        assertEquals(1, payScu.size());
        assertEquals(1, (int) payScu.get(0).<Integer>argument("status"));
        assertEquals("app data", payScu.get(0).argument("tag"));
    }

    @Test
    public void cancelledOrLivePaymentsStayOffTheirPaths() throws Exception {
        // A cancel sends status 0 to Dart and no success broadcast.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, "tag1");
        assertFalse(paySuccessBroadcast());
        assertEquals(0, (int) app.toDart("payScu").get(0).<Integer>argument("status"));

        // The flag sends the WeChat result away from the Flutter method, and the finally block
        // resets it so that it does not last past this test.
        App.getInstance().setPayWxCallBackNotFlutterMethod(true);
        try {
            weChatAnswers(BaseResp.ErrCode.ERR_OK, "live room");
        } finally {
            App.getInstance().setPayWxCallBackNotFlutterMethod(false);
        }
        assertTrue(paySuccessBroadcast());
        // Still only one payScu, the one from the cancel: the flagged success was broadcast but
        // not sent to Dart.
        assertEquals(1, app.toDart("payScu").size());
    }
}
