/*
 * Before each test, the static NIMRecentSessionsInteractor is cleared and the user logs in.
 * NimServer then delivers three texts, two from BROKER and one from OTHER. Tests call the
 * message-tab channel methods and read results from reply values, mostly JSON strings, and from
 * calls the native side pushes to Dart, such as refreshRecentContact and receiveMessageList. The
 * newest push is last in each list. Unread counts, read times, blacklist state and deletions are
 * checked against NimServer's own state.
 */
package com.ellazo.tornefen.flutter;

import static com.ellazo.tornefen.AppSession.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.flutter.im.NIMRecentSessionsInteractor;
import com.ellazo.tornefen.ui.module.im.extension.AppointmentGuideAttachment;
import com.netease.nimlib.sdk.NimServer;

import io.flutter.plugin.common.MethodCall;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Flutter's message tab lists the sessions, reads a chat, marks it read, shields and deletes. */
@RunWith(RobolectricTestRunner.class)
public class BoostLifecycleListenerImDataTest {
    private static final String BROKER = "xd_1001";
    private static final String OTHER = "xd_1002";
    private static final String ME = "uu_10001";

    @Rule
    public AppSession app = new AppSession();

    @Before
    public void twoBrokersWrote() {
        // The interceptor lives in a static field, so it is reset before and after each test to
        // keep state from one test out of the next.
        ReflectionHelpers.setStaticField(NIMRecentSessionsInteractor.class, "sNIMRecentSessionsInteractor", null);
        app.agreePrivacy();
        app.logIn("10001", ME, "13800001234");
        // Gives BROKER the nickname the session list later reports under userInfo.nickname.
        NimServer.putUser(BROKER, "王晓", null, null);
        NimServer.text(BROKER, ME, "您好，我是王晓");
        NimServer.text(BROKER, ME, "滨江花园还有两套");
        NimServer.text(OTHER, ME, "周末看房吗？");
        // Lets the delivered messages reach the app before a test reads any count.
        AppSession.idle();
    }

    @After
    public void dropTheInteractor() {
        ReflectionHelpers.setStaticField(NIMRecentSessionsInteractor.class, "sNIMRecentSessionsInteractor", null);
    }

    @Test
    public void sessionsUnreadAndReading() throws Exception {
        app.call("imRecentSessions", null);
        List<MethodCall> pushed = app.toDart("refreshRecentContact");
        // The pushed argument is a JSON string holding a "recentSessions" array; only the last
        // push is read.
        JSONArray sessions = new JSONObject((String) pushed.get(pushed.size() - 1).arguments).getJSONArray("recentSessions");
        JSONObject broker = session(sessions, BROKER);
        assertEquals(2, broker.getInt("unreadCount"));
        assertEquals("滨江花园还有两套", broker.getJSONObject("lastMessage").getString("text"));
        assertEquals("王晓", broker.getJSONObject("userInfo").getString("nickname"));
        assertEquals(1, session(sessions, OTHER).getInt("unreadCount"));
        // The total is the sum over sessions: 2 from BROKER plus 1 from OTHER gives 3.
        assertEquals(3, app.call("getUnReadCount", null).value);

        NimServer.text(OTHER, ME, "我在小区门口");
        AppSession.idle();
        List<MethodCall> received = app.toDart("receiveMessageList");
        // A text arriving later is pushed to Dart through receiveMessageList without being asked
        // for.
        assertTrue(((String) received.get(received.size() - 1).arguments).contains("我在小区门口"));

        JSONArray chat = new JSONArray((String) app.call("getMessageListById", map("id", BROKER)).value);
        // The ids of BROKER's first two messages, joined with a comma, are the uuids marked read.
        String uuids = chat.getJSONObject(0).getString("messageId") + "," + chat.getJSONObject(1).getString("messageId");
        Map<String, Object> read = map("sessionId", BROKER);
        read.put("sessionType", 0);
        read.put("uuids", uuids);
        int refreshes = app.toDart("refreshMsg").size();
        // Marking read replies "1", pushes one more refreshMsg and sets ME's read time for BROKER
        // at NimServer; an unknown uuid replies "0".
        assertEquals("1", app.call("messageRead", read).value);
        assertEquals(refreshes + 1, app.toDart("refreshMsg").size());
        assertTrue(NimServer.readTime(ME, BROKER) > 0);
        read.put("uuids", "no-such-message");
        assertEquals("0", app.call("messageRead", read).value);

        // Clearing BROKER leaves a total of 2: OTHER's first text plus the one sent above.
        assertEquals("1", app.call("clearUnreadCount", read).value);
        assertEquals(2, app.call("getUnReadCount", null).value);
        JSONObject contact = new JSONObject((String) app.call("getRecentContact", read).value);
        assertEquals(0, contact.getInt("unreadCount"));

        // The chat on screen counts nothing unread.
        Map<String, Object> chatting = map("sessionId", OTHER);
        chatting.put("sessionType", 0);
        // setChattingAccount marks OTHER's chat as open. The total drops from 2 to 0 even though
        // OTHER's earlier two texts were never read and a third arrives.
        app.call("setChattingAccount", chatting);
        NimServer.text(OTHER, ME, "到了吗？");
        AppSession.idle();
        assertEquals(0, app.call("getUnReadCount", null).value);
    }

    @Test
    public void shieldingAndDeleting() throws Exception {
        // isShield "1" puts OTHER on ME's blacklist at NimServer, where a new text from OTHER
        // returns null; "0" removes it.
        Map<String, Object> shield = map("isShield", "1");
        shield.put("sessionId", OTHER);
        app.call("shieldStatus", shield);
        assertTrue(NimServer.isInBlacklist(ME, OTHER));
        assertNull(NimServer.text(OTHER, ME, "在吗？"));
        shield.put("isShield", "0");
        app.call("shieldStatus", shield);
        assertFalse(NimServer.isInBlacklist(ME, OTHER));

        JSONArray chat = new JSONArray((String) app.call("getMessageListById", map("id", BROKER)).value);
        Map<String, Object> delete = map("sessionId", BROKER);
        delete.put("sessionType", 0);
        delete.put("uuids", chat.getJSONObject(0).getString("messageId"));
        // Deleting one message id replies "1" and leaves one of BROKER's two; deleting the same id
        // again replies "0".
        assertEquals("1", app.call("deleteMessageList", delete).value);
        assertEquals(1, new JSONArray((String) app.call("getMessageListById", map("id", BROKER)).value).length());
        assertEquals("0", app.call("deleteMessageList", delete).value);

        app.call("imRecentSessions", null);
        // The argument is the bare session id. The last pushed list then has no entry for OTHER,
        // while BROKER keeps its last text.
        app.call("deleteRecentSession", OTHER);
        List<MethodCall> pushed = app.toDart("refreshRecentContact");
        JSONArray sessions = new JSONObject((String) pushed.get(pushed.size() - 1).arguments).getJSONArray("recentSessions");
        assertNull(session(sessions, OTHER));
        assertEquals("滨江花园还有两套", session(sessions, BROKER).getJSONObject("lastMessage").getString("text"));
    }

    /** An appointment guide as a broker sends it carries no local data: the session shows the default digest. */
    @Test
    public void appointmentGuideFromABrokerShowsTheDefaultDigest() throws Exception {
        // toJson(true) builds the attachment as a broker sends it. The session's messageContent is
        // the fixed default text, and isSheild (the key as the JSON spells it) is "0" because
        // OTHER was not shielded.
        NimServer.custom(OTHER, ME, new AppointmentGuideAttachment().toJson(true), null);
        AppSession.idle();
        app.call("imRecentSessions", null);
        List<MethodCall> pushed = app.toDart("refreshRecentContact");
        JSONObject other = session(new JSONObject((String) pushed.get(pushed.size() - 1).arguments).getJSONArray("recentSessions"), OTHER);
        assertEquals("亲，您有新消息↓", other.getString("messageContent"));
        assertEquals("0", other.getString("isSheild"));
    }

    /**
     * Linear search by sessionId. It returns null when no session matches, which the deletion
     * check relies on.
     */
    private static JSONObject session(JSONArray sessions, String sessionId) throws Exception {
        for (int i = 0; i < sessions.length(); i++) {
            if (sessionId.equals(sessions.getJSONObject(i).getString("sessionId"))) {
                return sessions.getJSONObject(i);
            }
        }
        return null;
    }
}
