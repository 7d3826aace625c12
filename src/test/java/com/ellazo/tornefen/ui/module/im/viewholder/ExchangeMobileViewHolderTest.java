/*
 * Drives the exchange-mobile card a broker sends: the user taps 同意 in the chat, the server is
 * told, a reply carrying the phone number goes back to the broker, and the card stays agreed when
 * the chat is reopened. Without a bound mobile, the tap asks Flutter to bind one and sends
 * nothing.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.im.extension.CustomAttachParser;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A broker asks to exchange phone numbers (card 134); the user agrees in the chat. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeMobileViewHolderTest {
    private static final String BROKER = "xd_1001";

    @Rule
    public AppSession app = new AppSession();

    @Test
    public void agreeingTellsTheServerAndRepliesToTheBroker() throws Exception {
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        askForMobile("uu_10001");
        P2PMessageActivity chat = ChatScreen.open(app, BROKER);
        AppSession.waitFor(() -> ChatScreen.text(chat, "同意") != null);
        // The card masks the middle four digits of the user's mobile.
        assertNotNull(ChatScreen.text(chat, "为方便联络，系统会把您的手机号138****1234展示给我，其他经纪人不会看到"));

        ChatScreen.click(chat, "同意");
        // After agreeing, the broker's history holds the request and then the reply as its second
        // message.
        AppSession.waitFor(() -> NimServer.history(BROKER, "uu_10001", SessionTypeEnum.P2P).size() == 2);
        IMMessage reply = NimServer.history(BROKER, "uu_10001", SessionTypeEnum.P2P).get(1);
        assertEquals("我已同意交换手机号", reply.getRemoteExtension().get("content"));
        assertEquals("13800001234", reply.getRemoteExtension().get("phoneNum"));
        AppSession.waitFor(() -> ChatScreen.text(chat, "已同意") != null);
        // Once agreed, the card shows 已同意 and the 同意 button is gone.
        assertNull(ChatScreen.text(chat, "同意"));

        // 重新打开聊天：卡片状态仍是已同意
        chat.finish();
        P2PMessageActivity again = ChatScreen.open(app, BROKER);
        AppSession.waitFor(() -> ChatScreen.text(again, "已同意") != null);
    }

    @Test
    public void withoutABoundMobileAgreeingAsksFlutterToBindOne() throws Exception {
        app.agreePrivacy();
        app.logIn("10002", "uu_10002", "");
        askForMobile("uu_10002");
        P2PMessageActivity chat = ChatScreen.open(app, BROKER);
        AppSession.waitFor(() -> ChatScreen.text(chat, "同意") != null);

        ChatScreen.click(chat, "同意");
        // bindPhone is recorded right on the tap, before the looper is idled.
        assertEquals(1, app.toDart("bindPhone").size());
        AppSession.idle();
        List<IMMessage> history = NimServer.history(BROKER, "uu_10002", SessionTypeEnum.P2P);
        // Only the broker's request is in the history, so no reply went out.
        assertEquals(1, history.size());
        assertTrue(ChatScreen.text(chat, "同意") != null);
    }

    /**
     * platformType and content go in the remote extension; the card's data object is empty.
     */
    private static IMMessage askForMobile(String user) {
        Map<String, Object> ext = new HashMap<>();
        ext.put("platformType", "2");
        ext.put("content", "您好，方便交换一下手机号吗？");
        return NimServer.custom(BROKER, user, CustomAttachParser.packData(134, new com.alibaba.fastjson.JSONObject()), ext);
    }
}
