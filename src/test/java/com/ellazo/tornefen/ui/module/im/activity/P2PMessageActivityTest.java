/*
 * Opens P2PMessageActivity against the NimServer double. The chat is opened either from the intent
 * SessionHelper.startP2PSession hands to the Flutter page or through ChatScreen.open. Each test
 * waits until findViewById finds the message input before acting. Sends go through the input and
 * the send button, and results are checked on two sides: NimServer.history shows what reached the
 * broker, and ChatScreen.shown shows what the list holds. The account state is arranged before the
 * chat opens, whether a blacklist entry, a stored profile rewritten with isBindWx 0, a kick-out or
 * a waiting message.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A chat with a broker opened through SessionHelper; a typed text is sent and listed,
 * unless WeChat is unbound, and to a broker who blocked the user it stays sent beside a tip that he
 * refused it; received messages are read, the broker's avatar shows his agency; a
 * kick-out closes the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class P2PMessageActivityTest {
    /**
     * The broker's IM account; before each test it is given a display name that must appear in the
     * toolbar.
     */
    private static final String BROKER = "xd_1001";
    private static final String ME = "uu_10001";

    @Rule
    public AppSession app = new AppSession();

    /** The Flutter page (the channel's caller) agrees to privacy and logs in. */
    @Before
    public void logIn() {
        app.agreePrivacy();
        app.logIn("10001", ME, "13800001234");
        NimServer.putUser(BROKER, "王晓", null, null);
    }

    @Test
    public void typedTextReachesTheBrokerAndTheList() {
        // The session is started from the Flutter page, so the chat intent is taken from that
        // page's started-activity queue and launched by hand.
        App.getInstance().getSessionHelper().startP2PSession(app.flutterPage, BROKER, "王晓");
        Intent intent = shadowOf(app.flutterPage).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), intent.getComponent().getClassName());
        P2PMessageActivity activity = app.start(P2PMessageActivity.class, intent);
        AppSession.waitFor(() -> activity.findViewById(R.id.editTextMessage) != null);
        assertEquals("王晓", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        EditText input = activity.findViewById(R.id.editTextMessage);
        input.setText("周末想约看天府国际社区");
        activity.findViewById(R.id.buttonSendMessage).performClick();

        // Sending completes later, so the test waits until the broker's history holds exactly one
        // message before checking its content and the cleared input.
        AppSession.waitFor(() -> NimServer.history(BROKER, ME, SessionTypeEnum.P2P).size() == 1);
        assertEquals("周末想约看天府国际社区", NimServer.history(BROKER, ME, SessionTypeEnum.P2P).get(0).getContent());
        assertEquals("", input.getText().toString());
        // The sent text must be the last message in the list and be marked success.
        List<IMMessage> shown = ChatScreen.shown(activity);
        IMMessage last = shown.get(shown.size() - 1);
        assertEquals("周末想约看天府国际社区", last.getContent());
        assertEquals(MsgStatusEnum.success, last.getStatus());
    }

    @Test
    public void toABrokerWhoBlockedTheUserTheTextStaysSentWithARefusalTip() throws Exception {
        // The broker blacklists the user before the chat opens, so the first send is already
        // refused.
        NimServer.blacklist(BROKER, ME, true);
        P2PMessageActivity activity = ChatScreen.open(app, BROKER, "王晓");
        AppSession.waitFor(() -> activity.findViewById(R.id.editTextMessage) != null);
        ((EditText) activity.findViewById(R.id.editTextMessage)).setText("还在吗");
        activity.findViewById(R.id.buttonSendMessage).performClick();

        AppSession.waitFor(() -> ChatScreen.text(activity, "消息已发出，但被对方拒收了") != null);
        List<IMMessage> shown = ChatScreen.shown(activity);
        // The refusal tip is listed after the sent message, so the text is second from the end; it
        // still shows success while the broker's history stays empty.
        IMMessage sent = shown.get(shown.size() - 2);
        assertEquals("还在吗", sent.getContent());
        assertEquals(MsgStatusEnum.success, sent.getStatus());
        assertTrue(NimServer.history(BROKER, ME, SessionTypeEnum.P2P).isEmpty());
    }

    @Test
    public void withoutWechatBindingNothingIsSent() throws Exception {
        // The stored user JSON is edited in place, so only isBindWx changes and the rest of the
        // login stays as it was.
        com.alibaba.fastjson.JSONObject user = com.alibaba.fastjson.JSON.parseObject(App.getInstance().getPrefManager().getUserInfoText());
        user.put("isBindWx", "0");
        App.getInstance().getPrefManager().setUserInfo(user.toJSONString());
        P2PMessageActivity activity = ChatScreen.open(app, BROKER, "王晓");
        AppSession.waitFor(() -> activity.findViewById(R.id.editTextMessage) != null);

        EditText input = activity.findViewById(R.id.editTextMessage);
        input.setText("你好");
        activity.findViewById(R.id.buttonSendMessage).performClick();
        AppSession.idle();

        // Nothing was sent: the typed text stays in the input and the broker's history is empty.
        assertEquals("你好", input.getText().toString());
        assertTrue(NimServer.history(BROKER, ME, SessionTypeEnum.P2P).isEmpty());
    }

    @Test
    public void loggedInElsewhereTheChatTellsWhyAndCloses() throws Exception {
        Activity activity = ChatScreen.open(app, BROKER, "王晓");
        AppSession.waitFor(() -> activity.findViewById(R.id.editTextMessage) != null);

        // The kick-out happens with the chat in front; the dialog it raises must carry the
        // logged-elsewhere text, and its right-hand button closes the chat.
        NimServer.kickOut();
        AppSession.idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您的帐号已在别处登录，请重新登录",
                ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
        dialog.findViewById(R.id.tv_operation_right).performClick();
        AppSession.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openedChatReadsTheBrokersMessagesAndHisAvatarShowsHisAgency() throws Exception {
        // The message is waiting before the chat opens, so a positive read time shows that opening
        // the chat is what marked it read.
        NimServer.text(BROKER, ME, "您好，我是王晓");
        P2PMessageActivity activity = ChatScreen.open(app, BROKER);
        RecyclerView list = activity.findViewById(R.id.messageListView);
        AppSession.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(NimServer.readTime(ME, BROKER) > 0);

        // The list is laid out at a fixed 1080 by 5000 pixels so that row 0 has a view; the
        // broker's avatar is the first shown HeadImageView inside it.
        AppSession.layOut(list, 1080, 5000);
        View avatar = shownAvatar(list.getLayoutManager().findViewByPosition(0));
        avatar.performClick();
        AppSession.waitFor(() -> shadowOf(App.getInstance()).getLatestPopupWindow() != null);
        PopupWindow agent = shadowOf(App.getInstance()).getLatestPopupWindow();
        assertEquals("蓉城置业-高新店", ((TextView) agent.getContentView().findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * Depth-first search that returns the first HeadImageView which isShown, or null; isShown
     * needs every ancestor to be visible, so an avatar inside a hidden group is skipped.
     */
    private static View shownAvatar(View view) {
        if (view instanceof HeadImageView && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownAvatar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
