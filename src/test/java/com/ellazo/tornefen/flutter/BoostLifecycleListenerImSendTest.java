/*
 * Drives the IM calls Flutter makes through the app's channel. It checks two things: what reaches
 * the broker in NimServer.history, and what the message list queries return. Before every test,
 * logIn agrees to privacy and logs in as ME, so every send goes out from ME to BROKER. The helpers
 * card and chat build the argument maps for the house-card and list calls, both addressed to
 * BROKER.
 */
package com.ellazo.tornefen.flutter;

import static com.ellazo.tornefen.AppSession.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ellazo.tornefen.AppSession;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The house pages send the broker a text, a house card kept on this phone, or a bargain card;
 * what was sent is read back through the message tab's own queries.
 */
@RunWith(RobolectricTestRunner.class)
public class BoostLifecycleListenerImSendTest {
    /**
     * IM account of the other party in every chat here. card() and chat() both address it through
     * sessionId.
     */
    private static final String BROKER = "xd_1001";
    private static final String ME = "uu_10001";

    @Rule
    public AppSession app = new AppSession();

    @Before
    public void logIn() {
        app.agreePrivacy();
        // Logs in with user id 10001, IM account ME and a bound mobile. The session test reads
        // these back as the saved user id, the IM account and the login mobile.
        app.logIn("10001", ME, "13800001234");
    }

    @Test
    public void sentTextIsReadBackWithTheUnreadCount() throws Exception {
        Map<String, Object> text = map("msg", "你好，这套房还在吗？");
        text.put("account", BROKER);
        app.call("sendTextMsg", text);
        // The newest entry is last in the broker's history, so the text just sent must be there.
        List<IMMessage> atBroker = NimServer.history(BROKER, ME, SessionTypeEnum.P2P);
        assertEquals("你好，这套房还在吗？", atBroker.get(atBroker.size() - 1).getContent());

        // An incoming reply from the broker. idle() runs the queued work, so the reply is stored
        // before the list is read.
        NimServer.text(BROKER, ME, "在的，周末可以看房");
        AppSession.idle();

        JSONArray chat = chat();
        // chat() asks ascending, so the order is oldest first: index 0 is ME's outgoing text
        // (isOutgoingMsg "1") and index 1 is the broker's reply.
        assertEquals(2, chat.length());
        assertEquals("你好，这套房还在吗？", chat.getJSONObject(0).getString("text"));
        assertEquals("1", chat.getJSONObject(0).getString("isOutgoingMsg"));
        assertEquals("在的，周末可以看房", chat.getJSONObject(1).getString("text"));
        // Only the broker's reply counts as unread, so the count is 1. ME's own text is not
        // counted.
        assertEquals(1, app.call("getUnReadCount", null).value);
        // getMsgByImId answers with the chat's last message as a map, whose unread flag is the
        // string "1".
        Map<?, ?> last = (Map<?, ?>) app.call("getMsgByImId", BROKER).value;
        assertEquals("在的，周末可以看房", last.get("text"));
        assertEquals("1", last.get("unread"));
    }

    /** 50 unanswered texts widen the window for the broker's last message; a chat with nothing in it still answers. */
    @Test
    public void lastMessageOfAnEmptyChatAnswersAfterTheWindowGrew() {
        // The same map is reused and each pass overwrites msg, so 50 different texts go out.
        Map<String, Object> text = map("account", BROKER);
        for (int i = 0; i < 50; i++) {
            text.put("msg", "您好，在吗？" + i);
            app.call("sendTextMsg", text);
        }
        // The reply still carries a text key, empty, rather than failing or giving no map.
        assertEquals("", ((Map<?, ?>) app.call("getMsgByImId", BROKER).value).get("text"));

        // An account with no chat at all still replies, again with an empty text.
        AppSession.Reply empty = app.call("getMsgByImId", "xd_1002");
        assertTrue(empty.replied);
        assertEquals("", ((Map<?, ?>) empty.value).get("text"));
    }

    /** A house card is kept on this phone only, one per house; a bargain card goes out once a day. */
    @Test
    public void houseCardsReplaceOlderOnesAndBargainCardsGoOutOnce() throws Exception {
        // Counted first, so the later size checks measure only what this test adds.
        int sentBefore = NimServer.history(BROKER, ME, SessionTypeEnum.P2P).size();
        app.call("sendHouseMsg", card("70001"));
        app.call("sendHouseMsg", card("70001"));
        app.call("sendHouseMsg", card("70002"));
        JSONArray chat = chat();
        // Three sends for two houses leave two cards, because the second card for 70001 replaced
        // the first.
        assertEquals(2, chat.length());
        // CASE_ID comes back under remoteExtension from the card's exts, and type 99 is read from
        // the JSON string in customMessageContent.
        assertEquals("70001", chat.getJSONObject(0).getJSONObject("remoteExtension").getString("CASE_ID"));
        assertEquals(99, new JSONObject(chat.getJSONObject(0).getString("customMessageContent")).getInt("type"));
        // The broker's history size is unchanged, so no house card left the phone.
        assertEquals(sentBefore, NimServer.history(BROKER, ME, SessionTypeEnum.P2P).size());

        app.call("sendBargainHouseMsg", card("70001"));
        app.call("sendBargainHouseMsg", card("70001"));
        List<IMMessage> atBroker = NimServer.history(BROKER, ME, SessionTypeEnum.P2P);
        // Two bargain sends for the same house add exactly one message at the broker.
        assertEquals(sentBefore + 1, atBroker.size());
        assertTrue(atBroker.get(atBroker.size() - 1).getAttachStr().contains("214"));
    }

    /**
     * Builds the argument for sendHouseMsg and sendBargainHouseMsg. sessionId picks the chat, data
     * carries title, building and price, and exts carries the case type and id that the list query
     * later returns as remoteExtension.
     */
    private Map<String, Object> card(String caseId) {
        Map<String, Object> house = map("TITLE", "滨江花园 3室2厅");
        house.put("BUILDNAME", "滨江花园");
        house.put("HOUSEPRICE", "168");
        Map<String, Object> exts = map("CASE_TYPE", "1");
        exts.put("CASE_ID", caseId);
        Map<String, Object> card = map("sessionId", BROKER);
        card.put("data", house);
        card.put("exts", exts);
        return card;
    }

    /**
     * Queries the broker's chat with sessionType 0, oldest first. queryMessageList answers with a
     * JSON string, which is parsed here.
     */
    private JSONArray chat() throws Exception {
        Map<String, Object> query = map("sessionId", BROKER);
        query.put("sessionType", 0);
        query.put("asc", "asc");
        return new JSONArray((String) app.call("queryMessageList", query).value);
    }
}
