/*
 * Tests the more panel in the broker chat. openBrokerChat runs before each test: it logs in,
 * registers the broker's name with the fake IM server, opens the chat, waits for the ll_operation
 * panel and clicks the more button. labels reads the panel's TextView children in order, and
 * action finds one by its text, failing the test with the current labels when it is missing. Each
 * test clicks one button and checks the state it leaves: blacklist, sent message, toast, dialog or
 * started activity.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.ellazo.tornefen.ui.module.im.activity.LocationOriginActivity;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.utils.PermissionGuideUtil;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The buttons of the chat input's "more" panel, as the chat with a broker lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentPresenterTest {
    private static final String ME = "uu_10001";
    private static final String BROKER = "xd_1001";

    @Rule
    public AppSession app = new AppSession();
    /**
     * Set anew before each test, as JUnit builds a new instance for every test method.
     */
    private P2PMessageActivity chat;

    @Before
    public void openBrokerChat() throws Exception {
        app.agreePrivacy();
        app.logIn("10001", ME, "13800001234");
        NimServer.putUser(BROKER, "王晓", null, null);
        chat = ChatScreen.open(app, BROKER, "王晓");
        // The panel must exist before the more button is clicked, or labels and action would find
        // no view.
        AppSession.waitFor(() -> chat.findViewById(R.id.ll_operation) != null);
        chat.findViewById(R.id.buttonMoreFuntionInText).performClick();
    }

    @Test
    public void shieldBlocksTheBrokerUntilLifted() {
        // The exact five buttons and their order for a broker chat.
        assertEquals("[相册, 拍摄, 位置, 评价, 屏蔽]", labels().toString());

        action("屏蔽").performClick();
        AppSession.waitFor(() -> labels().contains("取消屏蔽"));
        assertEquals("屏蔽成功，对方无法主动联系您", ShadowToast.getTextOfLatestToast());
        // Blocking puts the broker on the user's blacklist on the fake IM server.
        assertTrue(NimServer.isInBlacklist(ME, BROKER));
        // A text the broker sends while blocked comes back null.
        assertNull(NimServer.text(BROKER, ME, "在吗"));

        action("取消屏蔽").performClick();
        // List.contains compares whole labels, so 取消屏蔽 does not count as 屏蔽 and the wait ends only
        // after the label switches back.
        AppSession.waitFor(() -> labels().contains("屏蔽"));
        assertEquals("已解除屏蔽，快去联系吧~", ShadowToast.getTextOfLatestToast());
        assertFalse(NimServer.isInBlacklist(ME, BROKER));
    }

    @Test
    public void pickedPhotoIsSentToTheBroker() throws Exception {
        action("相册").performClick();
        // The album opens a system picker with ACTION_GET_CONTENT, whose result the test supplies
        // itself.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Writes a tiny four-byte file into the chat's cache directory and returns it as the
        // picked content.
        File photo = new File(chat.getCacheDir(), "living_room.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        }
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        AppSession.waitFor(() -> !NimServer.history(BROKER, ME, SessionTypeEnum.P2P).isEmpty());
        IMMessage sent = NimServer.history(BROKER, ME, SessionTypeEnum.P2P).get(0);
        // The first message the broker gets is an image message.
        assertEquals(MsgTypeEnum.image, sent.getMsgType());
    }

    @Test
    public void complaintNeedsATextAndReachesTheServer() {
        action("评价").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With an empty input the send button only shows a toast and leaves the dialog open.
        dialog.findViewById(R.id.tv_operation).performClick();
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_input)).setText("经纪人多次爽约");
        dialog.findViewById(R.id.tv_operation).performClick();
        AppSession.waitFor(() -> "投诉成功".equals(ShadowToast.getTextOfLatestToast()));
        // A text that reaches the server ends with the success toast and closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void locationNeedsThePermissionToOpenTheMap() {
        action("位置").performClick();
        // Closing the permission guide with img_close and no permission granted starts no
        // activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_close).performClick();
        AppSession.idle();
        assertNull(shadowOf(chat).peekNextStartedActivity());

        // allowed later in the system settings: the map opens at once
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionGuideUtil.PERMISSIONS_LOCATION);
        // With the permission held the same button skips the guide and starts
        // LocationOriginActivity.
        action("位置").performClick();
        AppSession.idle();
        Intent map = shadowOf(chat).getNextStartedActivity();
        assertEquals(LocationOriginActivity.class.getName(), map.getComponent().getClassName());
    }

    private List<String> labels() {
        ViewGroup panel = chat.findViewById(R.id.ll_operation);
        List<String> labels = new ArrayList<>();
        // Reads every child as a TextView, in the order the panel lays them out.
        for (int i = 0; i < panel.getChildCount(); i++) {
            labels.add(((TextView) panel.getChildAt(i)).getText().toString());
        }
        return labels;
    }

    private TextView action(String label) {
        ViewGroup panel = chat.findViewById(R.id.ll_operation);
        for (int i = 0; i < panel.getChildCount(); i++) {
            TextView item = (TextView) panel.getChildAt(i);
            // contentEquals compares with the view's CharSequence text without calling toString.
            if (label.contentEquals(item.getText())) {
                return item;
            }
        }
        // The message lists the labels the panel does have, to show what was there instead.
        throw new AssertionError("no action " + label + " in " + labels());
    }
}
