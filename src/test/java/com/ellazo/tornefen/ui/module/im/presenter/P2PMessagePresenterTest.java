/*
 * Drives a one-to-one chat screen under Robolectric, with the AppSession rule faking login, the IM
 * server (NimServer) and the Flutter channel. Each test logs in with or without a mobile, opens a
 * chat with a chosen account, then waits on the message list or on the intents the chat starts.
 * The helpers keep the order the screen needs: logIn registers the broker's user record before
 * open runs, and dial clicks the phone menu before picking a choice in the dialog that menu shows.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.netease.nimlib.sdk.NimServer;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * What a chat sets up on opening, by who is on the other side, and the calls a user can make
 * to a broker.
 */
@RunWith(RobolectricTestRunner.class)
public class P2PMessagePresenterTest {
    /**
     * ME is the logged-in user's IM account; BROKER is a broker account whose user record logIn
     * puts on the server.
     */
    private static final String ME = "uu_10001";
    private static final String BROKER = "xd_1001";

    @Rule
    public AppSession app = new AppSession();

    @Test
    public void customerServiceGreetsWithQuestionsActivitiesAndOpeningHours() throws Exception {
        logIn("13800001234");
        app.call("saveCityId", "3");
        NimServer.putUser(SessionHelper.CUSTOMERID, "在线客服小美", null, null);
        // getSysParam answers with the opening hours, which the subtitle shows after the 在线时间：
        // prefix.
        app.dartAnswers.put("getSysParam", call -> "9:00-21:00");
        P2PMessageActivity chat = open(SessionHelper.CUSTOMERID);
        // The activity card is the greeting to wait for; the question card and the title are
        // asserted once it is in the list.
        AppSession.waitFor(() -> shownTexts(chat).contains("成都看房节：看房领红包"));

        List<String> texts = shownTexts(chat);
        assertTrue(texts.toString(), texts.contains("1、首付多少"));
        assertEquals("专属客服", ((TextView) chat.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("在线时间：9:00-21:00", ((TextView) chat.findViewById(R.id.tv_sub_title)).getText().toString());
    }

    @Test
    public void brokerIsCalledThroughAHiddenNumberOrDirectly() throws Exception {
        logIn("13800001234");
        P2PMessageActivity chat = open(BROKER);
        // the broker's own number comes with the chat; direct dialling waits for it
        AppSession.waitFor(() -> dial(chat, R.id.rl_direct_dial) != null);
        // getNextStartedActivity consumes the direct-dial intent, so the hidden-number call below
        // is the next started activity.
        assertEquals("tel:13900001001", shadowOf(chat).getNextStartedActivity().getDataString());

        dial(chat, R.id.rl_axb);
        // The hidden-number call starts its activity asynchronously, hence the wait before taking
        // the intent.
        AppSession.waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent call = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:17000001001", call.getDataString());
    }

    @Test
    public void withoutAMobileTheHiddenNumberCallAsksToBindOne() throws Exception {
        // An empty mobile makes the hidden-number choice ask Flutter to bind a phone instead of
        // dialling.
        logIn("");
        P2PMessageActivity chat = open(BROKER);
        dial(chat, R.id.rl_axb);
        AppSession.idle();
        assertEquals(1, app.toDart("bindPhone").size());
        assertNull(shadowOf(chat).peekNextStartedActivity());
    }

    @Test
    public void virtualBrokerChatOffersPlatformEntrust() throws Exception {
        logIn("13800001234");
        // An xn_ account opens as a virtual broker chat, whose greeting offers the entrust.
        P2PMessageActivity chat = open("xn_2001");
        AppSession.waitFor(() -> shownTexts(chat).contains("平台送你看房现金券"));
        assertTrue(shownTexts(chat).contains("发布委托"));
    }

    /**
     * Every test agrees to privacy before logging in, and the broker's user record must exist
     * before the chat opens.
     */
    private void logIn(String mobile) {
        app.agreePrivacy();
        app.logIn("10001", ME, mobile);
        NimServer.putUser(BROKER, "王晓", null, null);
    }

    private P2PMessageActivity open(String account) throws Exception {
        return ChatScreen.open(app, account);
    }

    /** The phone button in the title bar, then a choice in its dialog; what the chat started. */
    private static Intent dial(P2PMessageActivity chat, int choice) {
        shadowOf(chat).clickMenuItem(R.id.p2p_phone);
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        AppSession.idle();
        return shadowOf(chat).peekNextStartedActivity();
    }

    private static List<String> shownTexts(P2PMessageActivity chat) {
        RecyclerView list = chat.findViewById(R.id.messageListView);
        // Lays the list out 20000 px tall so rows far down are bound and their texts can be read.
        AppSession.layOut(list, 1080, 20000);
        return ChatScreen.texts(list);
    }
}
