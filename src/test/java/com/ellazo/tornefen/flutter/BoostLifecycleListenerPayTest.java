/*
 * Checks the two pay calls. aliPay never answers its own reply; the outcome reaches Dart later as
 * a payScu call with a status and the order's tag, so the test waits on payScu rather than on the
 * reply. wxPay with a full data map raises no toast; without data it shows a toast starting with a
 * server error text.
 */
package com.ellazo.tornefen.flutter;

import static com.ellazo.tornefen.AppSession.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ellazo.tornefen.AppSession;

import io.flutter.plugin.common.MethodCall;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Flutter pays an order with Alipay or WeChat Pay; the result comes back as payScu. */
@RunWith(RobolectricTestRunner.class)
public class BoostLifecycleListenerPayTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void alipayResultReachesFlutterWithItsTag() {
        // The tag comes back unchanged in payScu next to the status.
        Map<String, Object> order = map("sign", "app_id=2021&biz_content=%7B%22out_trade_no%22%3A%22T1%22%7D&sign=s");
        order.put("tag", "order-T1");
        AppSession.Reply reply = app.call("aliPay", order);
        AppSession.waitFor(() -> !app.toDart("payScu").isEmpty());

        // The result travels only through payScu; the method call's reply stays unanswered.
        assertFalse(reply.replied);
        MethodCall payScu = app.toDart("payScu").get(0);
        // status arrives as an int; this run gives 0.
        assertEquals(0, (int) payScu.argument("status"));
        assertEquals("order-T1", payScu.argument("tag"));
    }

    @Test
    public void weChatPayHandsTheOrderToWeChat() {
        Map<String, Object> data = new HashMap<>();
        data.put("partnerid", "1900000109");
        data.put("prepayid", "wx201410272009395522657a690389285100");
        data.put("package", "Sign=WXPay");
        data.put("noncestr", "5K8264ILTKCH16CQ2502SI8ZNMTM67VS");
        data.put("timestamp", "1412000000");
        // These six fields make up the WeChat Pay request carried in data.
        data.put("sign", "C380BEC2BFD727A4B6845133519F3AD6");
        Map<String, Object> pay = map("data", data);
        pay.put("tag", "order-T2");
        app.call("wxPay", pay);
        // A complete order raises no toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        // A map with only a tag has no data, so the call ends in the server error toast.
        app.call("wxPay", map("tag", "order-T3"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("服务器异常错误"));
    }
}
