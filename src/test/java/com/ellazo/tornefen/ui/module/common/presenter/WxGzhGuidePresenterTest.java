/*
 * Opens a live room through openLive from LiveRoomActivityTest for two users and checks
 * WxGzhGuideDialog against the product flow. For user 10002 the guide appears on entry, and
 * closing it keeps the room. Tapping a product in the shop window then shows the guide again
 * instead of starting the product page, and its action button hands a request to the WeChat SDK,
 * observed only through that SDK's log. For user 10001 no guide appears and the product page opens
 * with the goods id. shownDialog looks up a shown dialog by its class.
 */
package com.ellazo.tornefen.ui.module.common.presenter;

import static com.ellazo.tornefen.AppSession.shownDialog;
import static com.ellazo.tornefen.ui.module.live.activity.LiveRoomActivityTest.openLive;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.ellazo.tornefen.ui.module.live.activity.LiveRoomActivity;
import com.ellazo.tornefen.ui.module.live.widget.LiveShopListDialog;
import com.ellazo.tornefen.ui.widget.WxGzhGuideDialog;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** In a live room, a user who does not follow the WeChat official account is guided to follow it before buying. */
@RunWith(RobolectricTestRunner.class)
public class WxGzhGuidePresenterTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void aUserNotFollowingIsGuidedToTheMiniProgramAndCannotBuy() throws Exception {
        // Only the user differs from the second test; room 801 and the other arguments are the
        // same.
        LiveRoomActivity room = openLive(app, "10002", "13800005678", 801, 3, "9001");
        // The guide appears by itself after entering, before any tap.
        AppSession.waitFor(() -> shownDialog(WxGzhGuideDialog.class) != null);
        Dialog guide = shownDialog(WxGzhGuideDialog.class);
        assertTrue(guide.isShowing());
        assertEquals("关注“安家GO”微信公众号，精彩直播提前预约", text(guide, R.id.tv_content));
        assertEquals("立即关注", text(guide, R.id.tv_operation_right));
        guide.findViewById(R.id.iv_dialog_close).performClick();
        assertFalse(guide.isShowing());
        assertFalse(room.isFinishing());

        tapSmartLock(room);
        AppSession.waitFor(() -> shownDialog(WxGzhGuideDialog.class) != null);
        Dialog again = shownDialog(WxGzhGuideDialog.class);
        // While the guide shows, tapping the product starts no activity.
        assertNull(shadowOf(room).getNextStartedActivity());

        // 立即关注：取到小程序路径后交给微信（此处未安装微信，SDK 拒绝发送）
        again.findViewById(R.id.tv_operation_right).performClick();
        // The SDK's own log line is the only visible sign that the request reached it.
        AppSession.waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq failed for wechat app")));
        // The guide closes after its action button is pressed.
        assertFalse(again.isShowing());
    }

    @Test
    public void aFollowerIsNotGuidedAndOpensTheProduct() throws Exception {
        LiveRoomActivity room = openLive(app, "10001", "13800001234", 801, 3, "9001");
        tapSmartLock(room);
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
        // still take it.
        AppSession.waitFor(() -> shadowOf(room).peekNextStartedActivity() != null);
        // Checks every dialog shown during the test, not only the latest.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof WxGzhGuideDialog));
        Intent page = shadowOf(room).getNextStartedActivity();
        assertEquals("goodsTornefenDetailPage", page.getStringExtra("url"));
        // The goods id arrives in url_param as the String "501".
        assertEquals("501", ((Map<?, ?>) page.getSerializableExtra("url_param")).get("goodsId"));
    }

    /** Opens the room's shop window and taps the 智能门锁 in it once it is listed. */
    private static void tapSmartLock(LiveRoomActivity room) {
        room.findViewById(R.id.ivShopwindow).performClick();
        // Waits for both the dialog and the listed item, since the list can fill in after the
        // dialog is shown.
        AppSession.waitFor(() -> shownDialog(LiveShopListDialog.class) != null
                && ChatScreen.text(shownDialog(LiveShopListDialog.class).getWindow(), "智能门锁") != null);
        ChatScreen.click(shownDialog(LiveShopListDialog.class).getWindow(), "智能门锁");
    }

    private static String text(Dialog dialog, int id) {
        // Assumes the view with this id in the dialog is a TextView; anything else throws
        // ClassCastException.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
