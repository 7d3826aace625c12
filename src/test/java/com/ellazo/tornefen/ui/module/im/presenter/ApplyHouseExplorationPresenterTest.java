/*
 * Drives the house inspection request card in a broker chat under Robolectric: each test logs in,
 * opens a chat whose history already holds the card, then waits for the card's text before acting
 * on it. The first test agrees from the card and checks the card, the message sent to Flutter and
 * its pushLogId. The second test first answers the same request over plain HTTP, so the card's
 * answer meets a server refusal. count confirms there is still one card after each step.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.im.extension.ApplyHouseExplorationAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The broker's house inspection (房勘) request shows as a card in the chat; the user answers it. */
@RunWith(RobolectricTestRunner.class)
public class ApplyHouseExplorationPresenterTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void agreeingAnswersTheServerAndTellsFlutter() throws Exception {
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        P2PMessageActivity chat = ChatScreen.open(app, "xd_1001");
        // The button text appears only once the chat has loaded and laid out the request, so every
        // assertion waits for it first.
        AppSession.waitFor(() -> ChatScreen.text(chat, "同意房勘") != null);
        assertEquals(1, count(chat));
        assertNotNull(ChatScreen.text(chat, "天府国际社区"));

        ChatScreen.click(chat, "同意房勘");
        AppSession.waitFor(() -> ChatScreen.text(chat, "您已同意房勘") != null);
        // The button label is gone while the count stays at 1, so agreeing changes the same card
        // instead of adding a second one.
        assertNull(ChatScreen.text(chat, "同意房勘"));
        assertEquals(1, count(chat));
        assertEquals(1, app.toDart("refreshSaleLeaseEntrust").size());
        // 90001 is the pushLogId of the request shown in chat xd_1001; the other test works on
        // 90002 in chat xd_1002.
        assertEquals("90001", ((Map<?, ?>) app.toDart("refreshSaleLeaseEntrust").get(0).arguments).get("pushLogId"));
    }

    /** Refused on the Flutter entrust page meanwhile: the server turns the chat card's answer down. */
    @Test
    public void aRequestAnsweredElsewhereIsNotAnsweredAgain() throws Exception {
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        P2PMessageActivity chat = ChatScreen.open(app, "xd_1002");
        AppSession.waitFor(() -> ChatScreen.text(chat, "拒绝房勘") != null);
        // Posts the refusal straight to the test server as form data, with the same pushLogId
        // 90002 and user 10001, so the request is already handled before the card is clicked.
        HttpURLConnection other = (HttpURLConnection) new URL(app.server.baseUrl() + "uuhfWeb/entrust/disagreen4FangKan").openConnection();
        other.setDoOutput(true);
        other.getOutputStream().write("pushLogId=90002&youyouUserId=10001".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, other.getResponseCode());

        // Errors gathers what the chat reports as errors into seen; the finally block stops it
        // even when the wait times out.
        ChatScreen.Errors errors = new ChatScreen.Errors();
        try {
            ChatScreen.click(chat, "同意房勘");
            AppSession.waitFor(() -> !errors.seen.isEmpty());
        } finally {
            errors.stop();
        }
        // The server's refusal reaches the user as this message, the card keeps its button and
        // shows no agreed text, and nothing is sent to Flutter.
        assertEquals("该申请已处理", errors.seen.get(0).getMessage());
        assertNotNull(ChatScreen.text(chat, "同意房勘"));
        assertNull(ChatScreen.text(chat, "您已同意房勘"));
        assertTrue(app.toDart("refreshSaleLeaseEntrust").isEmpty());
    }

    /**
     * Counts only shown messages whose attachment is a house inspection card, so other messages in
     * the chat do not change the result.
     */
    private static int count(P2PMessageActivity chat) {
        int n = 0;
        for (IMMessage message : ChatScreen.shown(chat)) {
            if (message.getAttachment() instanceof ApplyHouseExplorationAttachment) {
                n++;
            }
        }
        return n;
    }
}
