/*
 * Exercises the order picker from two entry points: from the shop chat through
 * startActivityForResult, and directly through its getIntent factory with true. In the first test
 * the picked order comes back as a parcelable "DATA" extra. The result is handed to the chat with
 * receiveResult, and the chat sends a custom message that NimServer records; tapping that message
 * opens the order detail page. The second test checks the tab bar shown in the other mode and the
 * empty list state. Every asynchronous load is awaited through AppSession.waitFor.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.model.entity.GoodsOrder;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.google.android.material.tabs.TabLayout;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** In the mall customer service chat the user picks one of their orders and sends it. */
@RunWith(RobolectricTestRunner.class)
public class SelectGoodsOrderListActivityTest {
    /**
     * Account of the shop's service chat; also used to read back the P2P history with the user
     * from NimServer.
     */
    private static final String SHOP = "sys_shop_service";

    @Rule
    public AppSession app = new AppSession();

    @Test
    public void aPickedOrderIsSentToCustomerServiceAndOpensItsDetail() throws Exception {
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        P2PMessageActivity chat = openShopChat();
        AppSession.waitFor(() -> ChatScreen.text(chat, "什么时候发货") != null);

        ChatScreen.click(chat, "选择订单");
        // The chat starts the picker for a result, so its intent comes from the for-result queue
        // and is reused both to start the picker and to route its result back.
        ShadowActivity.IntentForResult request = shadowOf(chat).getNextStartedActivityForResult();
        SelectGoodsOrderListActivity picker = app.start(SelectGoodsOrderListActivity.class, request.intent);
        // Opened from the chat, the picker hides its tab bar; the second test shows it visible in
        // the other mode.
        assertEquals(View.GONE, picker.findViewById(R.id.tab_layout).getVisibility());
        // Two rows means both of this user's orders have loaded into the list adapter.
        AppSession.waitFor(() -> rows(picker) == 2);
        assertNotNull(ChatScreen.text(picker, "收纳套装"));
        assertNotNull(ChatScreen.text(picker, "订单号:TF202405180001"));

        ChatScreen.click(picker, "发送");
        assertTrue(picker.isFinishing());
        GoodsOrder order = shadowOf(picker).getResultIntent().getParcelableExtra("DATA");
        assertEquals("TF202405180001", order.getOrderNo());
        // Robolectric does not pass results between activities by itself. receiveResult hands the
        // picker's code and intent to the chat, which then sends the order card.
        shadowOf(chat).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppSession.waitFor(() -> NimServer.history(SHOP, "uu_10001", SessionTypeEnum.P2P).size() == 1);
        IMMessage card = NimServer.history(SHOP, "uu_10001", SessionTypeEnum.P2P).get(0);
        // The card's attachment JSON has type 402. Its remote extension repeats the order number
        // with a full-width colon, unlike the half-width colon shown in the picker row.
        assertEquals(402, JSONObject.parseObject(card.getAttachStr()).getIntValue("type"));
        assertEquals("订单号：TF202405180001", card.getRemoteExtension().get("KEY_ORDER_NUMBER"));

        AppSession.waitFor(() -> ChatScreen.text(chat, "订单号：TF202405180001") != null);
        ChatScreen.click(chat, "订单号：TF202405180001");
        Intent page = shadowOf(chat).getNextStartedActivity();
        assertEquals(PageRouter.SELF_ORDER_DETAIL_PAGE, page.getStringExtra("url"));
        // The order id reaches the detail page as the Integer 3001 in the url_param map; a String
        // "3001" would not be equal.
        assertEquals(3001, ((Map<?, ?>) page.getSerializableExtra("url_param")).get("paramsOrderId"));
    }

    @Test
    public void aStoreOwnerSeesVisitorOrdersAndAnEmptyListSaysSo() throws Exception {
        app.agreePrivacy();
        app.logIn("10002", "uu_10002", "13800005678");
        // With true the picker opens straight from the Flutter page, with no chat behind it, in
        // the mode that shows two tabs.
        SelectGoodsOrderListActivity picker = app.start(SelectGoodsOrderListActivity.class,
                SelectGoodsOrderListActivity.getIntent(app.flutterPage, true));
        TabLayout tabs = picker.findViewById(R.id.tab_layout);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(2, tabs.getTabCount());
        assertEquals("访客订单", tabs.getTabAt(1).getText().toString());
        AppSession.waitFor(() -> ChatScreen.text(picker, "暂无内容") != null);
        // Nothing was picked, so the result code stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    private P2PMessageActivity openShopChat() throws Exception {
        PageRouter.openPageByUrl(app.flutterPage, PageRouter.P2P_MESSAGE, AppSession.map("account", SHOP));
        return ChatScreen.next(app);
    }

    private static int rows(SelectGoodsOrderListActivity picker) {
        RecyclerView list = picker.findViewById(R.id.rv_list);
        // Returns 0 while the list or its adapter is not there yet, so waitFor can keep checking
        // without a NullPointerException.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
