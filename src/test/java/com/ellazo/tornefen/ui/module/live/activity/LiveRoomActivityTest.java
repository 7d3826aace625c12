package com.ellazo.tornefen.ui.module.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.ellazo.tornefen.ui.module.im.extension.CustomAttachParser;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A live room opened from the router plays the room's stream and carries its chat room. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomActivityTest {
    /**
     * A new session per test keeps logins, chat rooms and started pages from leaking between
     * tests.
     */
    @Rule
    public AppSession app = new AppSession();

    /** Opens the room as Flutter's openLive does, with the chat room the room info names. */
    public static LiveRoomActivity openLive(AppSession app, int liveVideoId, int liveType, String chatRoomId) throws Exception {
        // Defaults to user 10001 with mobile 13800001234; the IM account becomes "uu_10001".
        return openLive(app, "10001", "13800001234", liveVideoId, liveType, chatRoomId);
    }

    /** Opens the room as {@link #openLive(AppSession, int, int, String)} does, for this user (IM account uu_userId). */
    public static LiveRoomActivity openLive(AppSession app, String userId, String mobile, int liveVideoId, int liveType, String chatRoomId)
            throws Exception {
        // Both steps run before routing, so the room opens for a logged-in user whose IM account
        // is "uu_" followed by the user id.
        app.agreePrivacy();
        app.logIn(userId, "uu_" + userId, mobile);
        // The chat room must exist before the route runs. Without it the room shows no input bar,
        // as aRoomTheChatServerLacksOffersNoInput checks, and the wait below would never end.
        // "xd_1001" is the account later tests send anchor messages from.
        NimServer.openChatRoom(chatRoomId, "xd_1001");
        Map<String, Object> params = new HashMap<>();
        params.put("liveVideoId", liveVideoId);
        params.put("liveType", liveType);
        params.put("plateformType", 2);
        params.put("platformId", "1");
        // The route must report that it handled the URL, so an unmatched route fails here rather
        // than at the cast below.
        assertTrue(PageRouter.openPageByUrl(app.flutterPage, "ajnative://openLive", params));
        // startNext launches the next activity started from the Flutter page; the cast fails if
        // that activity is not the live room.
        LiveRoomActivity room = (LiveRoomActivity) app.startNext(app.flutterPage);
        // The input bar is inflated only when the chat room is there, so waiting for it returns a
        // room ready for chat.
        AppSession.waitFor(() -> room.findViewById(R.id.editTextMessage) != null);
        return room;
    }

    @Test
    public void typedChatReachesTheRoomAndTheList() throws Exception {
        LiveRoomActivity room = openLive(app, 801, 4, "9001");
        assertTrue(room.player.isPlaying());
        // isNewPath being false means the player already holds this path: room 801 plays its rtmp
        // stream.
        assertFalse(room.player.isNewPath("rtmp://live.example/live/801"));

        // The input bar stays hidden until the send-news button opens it.
        room.findViewById(R.id.lin_send_news).performClick();
        assertEquals(View.VISIBLE, room.findViewById(R.id.messageActivityBottomLayout).getVisibility());
        EditText input = room.findViewById(R.id.editTextMessage);
        input.setText("这套房还有吗");
        room.findViewById(R.id.buttonSendMessage).performClick();
        AppSession.idle();

        // The message is checked at both ends: the last entry of NimServer's room history and the
        // last row shown in the room.
        List<ChatRoomMessage> sent = NimServer.chatRoomHistory("9001");
        assertEquals("这套房还有吗", sent.get(sent.size() - 1).getContent());
        List<IMMessage> shown = ChatScreen.shown(room);
        assertEquals("这套房还有吗", shown.get(shown.size() - 1).getContent());
        // A successful send empties the input.
        assertEquals("", input.getText().toString());

        // the room is opened anew on the server, without this viewer: the refused message shows as failed
        NimServer.openChatRoom("9001", "xd_1001");
        input.setText("还在吗");
        room.findViewById(R.id.buttonSendMessage).performClick();
        AppSession.idle();
        shown = ChatScreen.shown(room);
        assertEquals("还在吗", shown.get(shown.size() - 1).getContent());
        // The refused message is still added to the list, with status fail instead of being
        // dropped.
        assertEquals(MsgStatusEnum.fail, shown.get(shown.size() - 1).getStatus());
    }

    @Test
    public void anEndedLiveShowsItsPlaybackWithASeekBar() throws Exception {
        LiveRoomActivity room = openLive(app, 802, 4, "9002");

        // Ended live 802 loads its recorded mp4 rather than an rtmp stream, and the seek bar is
        // shown for it.
        assertFalse(room.player.isNewPath("http://live.example/record/802.mp4"));
        assertEquals(View.VISIBLE, room.findViewById(R.id.lin_seek).getVisibility());
    }

    @Test
    public void theAnchorEndingTheLiveOpensTheFinishPage() throws Exception {
        LiveRoomActivity room = openLive(app, 801, 4, "9001");

        // The custom message built by packData with type 206 comes from the room's own account and
        // is the one expected to end the live.
        NimServer.chatRoomMessage("9001", "xd_1001", CustomAttachParser.packData(206, null), null);
        AppSession.idle();

        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(LiveFinishActivity.class.getName(), next.getComponent().getClassName());
        // The live id passed as the int 801 reaches the finish page as the string "801".
        assertEquals("801", next.getStringExtra(LiveFinishActivity.INTENT_LIVE_VIDEO_ID));
        assertTrue(room.isFinishing());
    }

    @Test
    public void aRoomTheChatServerLacksOffersNoInput() throws Exception {
        // These are the steps of openLive without NimServer.openChatRoom, and the route's result
        // is not asserted.
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        Map<String, Object> params = new HashMap<>();
        params.put("liveVideoId", 801);
        params.put("liveType", 4);
        params.put("plateformType", 2);
        params.put("platformId", "1");
        PageRouter.openPageByUrl(app.flutterPage, "ajnative://openLive", params);
        LiveRoomActivity room = (LiveRoomActivity) app.startNext(app.flutterPage);
        // With no input bar to wait for, the test waits for playback and then idles so any pending
        // chat-room work finishes.
        AppSession.waitFor(() -> room.player.isPlaying());
        AppSession.idle();

        assertNull(room.findViewById(R.id.editTextMessage));
        // The missing chat room only removes the input; the room stays open.
        assertFalse(room.isFinishing());
    }
}
