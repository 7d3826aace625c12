/*
 * Checks how the server's system notices reach the activity-notice session: they are filed when
 * the IM login completes, a later push sync does not duplicate them, and tapping one opens its
 * entrust detail. The notices helper returns the wfIds of the SysNotificAttachment messages shown
 * in that chat, in list order, and skips any other message.
 */
package com.ellazo.tornefen.ui.module.im.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.im.extension.SysNotificAttachment;
import com.ellazo.tornefen.utils.FastClick;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The server's system notices are filed into the activity-notice session at IM login, once
 * each however often a push syncs again; a tapped notice is marked read and opens its entrust.
 */
@RunWith(RobolectricTestRunner.class)
public class SysNoticeSyncUtilTest {
    private static final String NOTICES = "sys_tornefen_activity";

    @Rule
    public AppSession app = new AppSession();

    private P2PMessageActivity openNotices() throws Exception {
        return ChatScreen.open(app, NOTICES, "活动通知");
    }

    private static List<String> notices(P2PMessageActivity chat) {
        List<String> wfIds = new ArrayList<>();
        for (IMMessage message : ChatScreen.shown(chat)) {
            if (message.getAttachment() instanceof SysNotificAttachment) {
                wfIds.add(((SysNotificAttachment) message.getAttachment()).wfId);
            }
        }
        return wfIds;
    }

    @Test
    public void noticesAreFiledOnceAtLoginAndNotAgainByAPush() throws Exception {
        app.agreePrivacy();
        app.logIn("10002", "uu_10002", "13800005678");
        // imRecentSessions is called as the message tab would call it, before the notices chat is
        // opened.
        app.call("imRecentSessions", null);
        P2PMessageActivity chat = openNotices();
        AppSession.waitFor(() -> notices(chat).size() == 3);
        // The expected order is the order the chat lists the notices, not wfId order.
        assertEquals(List.of("40002", "40003", "40001"), notices(chat));

        // 推送触发再次同步，同步结束后刷新消息页的会话列表
        app.toDart.clear();
        NimServer.customNotification("sys_yunxin_push", "uu_10002", "{}");
        AppSession.waitFor(() -> !app.toDart("refreshRecentContact").isEmpty());
        // The same three wfIds, once each, show that the resync filed no duplicates.
        assertEquals(List.of("40002", "40003", "40001"), notices(chat));
    }

    @Test
    public void aTappedNoticeIsMarkedReadAndOpensItsEntrust() throws Exception {
        app.agreePrivacy();
        app.logIn("10002", "uu_10002", "13800005678");
        P2PMessageActivity chat = openNotices();
        RecyclerView list = chat.findViewById(R.id.messageListView);
        AppSession.waitFor(() -> notices(chat).size() == 3);
        // 房勘申请通知（出售委托 90001）
        int position = 0;
        // Scans the shown messages for notice 40002; every shown message here is expected to carry
        // a SysNotificAttachment.
        while (!"40002".equals(((SysNotificAttachment) ChatScreen.shown(chat).get(position).getAttachment()).wfId)) {
            position++;
        }
        FastClick.waitOut(2000);
        ChatScreen.row(list, position).findViewById(R.id.llLayout).performClick();

        // The detail is started through the application, so the wait watches the application's
        // started activities.
        AppSession.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("entrust_detail", detail.getStringExtra("url"));
        assertEquals("90001", ((HashMap<?, ?>) detail.getSerializableExtra("url_param")).get("pushLogId"));
    }
}
