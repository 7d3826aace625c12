/*
 * Tests the hidden-number call authorisation cards in a broker chat. Answers are read back from
 * the fake IM server: lastStatusToBroker takes the status key from the remote extension of the
 * newest message between broker and user. The first test answers the location request the chat
 * shows on its own and reopens the chat to see it is not asked again. The other two inject a type
 * 209 request with NimServer.custom and check the refuse path, and a request whose extension
 * already says granted.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.im.extension.HideCallPermissionAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HideCallPermissionLocationAttachment;
import com.ellazo.tornefen.utils.FastClick;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A broker's chat asks once for the hidden-number call authorisation; granting it tells the
 * broker and clears the request, refusing a broker's request tells the broker too.
 */
@RunWith(RobolectricTestRunner.class)
public class HideCallPermissionMessagePresenterTest {
    private static final String BROKER = "xd_1001";
    private static final String ME = "uu_10001";

    @Rule
    public AppSession app = new AppSession();

    /**
     * Opens the chat with broker xd_1001 under the name 王晓 and returns its message list, the view
     * ChatScreen.card searches.
     */
    private RecyclerView openChat() throws Exception {
        P2PMessageActivity chat = ChatScreen.open(app, BROKER, "王晓");
        return chat.findViewById(R.id.messageListView);
    }

    /** The status the broker's device reads from the last message it got. */
    private static Object lastStatusToBroker() {
        // The history holds messages in both directions, so the newest one is read whoever sent
        // it; an empty history gives null.
        List<IMMessage> history = NimServer.history(BROKER, ME, SessionTypeEnum.P2P);
        Map<String, Object> ext = history.isEmpty() ? null : history.get(history.size() - 1).getRemoteExtension();
        // A message without a remote extension also gives null, so callers comparing with "1" or
        // "-1" just keep waiting.
        return ext == null ? null : ext.get(HideCallPermissionAttachment.KEY_STATUS);
    }

    @Test
    public void grantingTheAskedAuthorisationTellsTheBroker() throws Exception {
        app.agreePrivacy();
        app.logIn("10001", ME, "13800001234");
        RecyclerView list = openChat();
        // The location variant of the request shows up without any injected message, so the test
        // only waits for it.
        AppSession.waitFor(() -> ChatScreen.card(list, HideCallPermissionLocationAttachment.class) != null);
        TextView grant = ChatScreen.card(list, HideCallPermissionLocationAttachment.class).findViewById(R.id.tv_operation_right);
        assertEquals("授权同意", grant.getText().toString());

        // Lets FastClick's 1000 ms pass before the click, the same wait the other card clicks in
        // these tests make.
        FastClick.waitOut(1000);
        grant.performClick();
        // "1" is what granting sends, "-1" what refusing sends; the injected requests carry 0 in
        // their data.
        AppSession.waitFor(() -> "1".equals(lastStatusToBroker()));
        // Once granted the location request card is removed from the list.
        AppSession.waitFor(() -> ChatScreen.card(list, HideCallPermissionLocationAttachment.class) == null);

        // 已授权：再次进入不再询问
        RecyclerView again = openChat();
        // The second chat still shows the plain authorisation card but no location request, the
        // 已授权 rule in the comment above.
        AppSession.waitFor(() -> ChatScreen.card(again, HideCallPermissionAttachment.class) != null);
        assertNull(ChatScreen.card(again, HideCallPermissionLocationAttachment.class));
    }

    @Test
    public void refusingTheBrokersRequestTellsTheBroker() throws Exception {
        app.agreePrivacy();
        app.logIn("10001", ME, "13800001234");
        RecyclerView list = openChat();
        // Type 209 with KEY_STATUS 0 and no extension stands for a broker's unanswered request.
        NimServer.custom(BROKER, ME, "{\"type\":209,\"data\":{\"KEY_STATUS\":0}}", null);
        AppSession.waitFor(() -> ChatScreen.card(list, HideCallPermissionAttachment.class) != null);
        TextView refuse = ChatScreen.card(list, HideCallPermissionAttachment.class).findViewById(R.id.tv_operation_left);
        assertEquals("仅在线IM沟通", refuse.getText().toString());

        FastClick.waitOut(1000);
        refuse.performClick();
        AppSession.waitFor(() -> "-1".equals(lastStatusToBroker()));
        // The card is looked up again on each poll, and its left button must read 已拒绝 once
        // refused.
        AppSession.waitFor(() -> "已拒绝".equals(((TextView) ChatScreen.card(list, HideCallPermissionAttachment.class).findViewById(R.id.tv_operation_left)).getText().toString()));
    }

    @Test
    public void aRequestGrantedOnTheServerReadsAsGrantedInItsTextToo() throws Exception {
        app.agreePrivacy();
        app.logIn("10001", ME, "13800001234");
        RecyclerView list = openChat();
        // Same request data with status 0, but the extension already holds "1", so the card must
        // follow the extension and show the granted state.
        NimServer.custom(BROKER, ME, "{\"type\":209,\"data\":{\"KEY_STATUS\":0}}", AppSession.map(HideCallPermissionAttachment.KEY_STATUS, "1"));
        AppSession.waitFor(() -> ChatScreen.card(list, HideCallPermissionAttachment.class) != null);
        View card = ChatScreen.card(list, HideCallPermissionAttachment.class);
        assertEquals("已同意", ((TextView) card.findViewById(R.id.tv_operation_right)).getText().toString());
        // The content text changes with the granted state as well, not only the button.
        assertTrue(((TextView) card.findViewById(R.id.tv_content)).getText().toString().startsWith("我将于您同意申请后7天内"));
    }
}
