/*
 * Builds the message tab inside MainActivity after seeding NimServer with a customer-service
 * account, two brokers and their texts. later() separates the messages in time so that each one is
 * strictly newer. rows() lays out the recycler view and flattens it into name, last message and
 * unread count for each row, with times removed. touch sends a real down and up pair to a row, and
 * the hold length picks a tap or a long press. choose clicks an item in the dialog that a long
 * press opens.
 */
package com.ellazo.tornefen.ui.module.im.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.home.activity.MainActivity;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.im.activity.SystemMessageActivity;
import com.ellazo.tornefen.ui.module.im.extension.CustomAttachParser;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.netease.nimlib.sdk.NimServer;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The native message tab lists the conversations, newest first with their unread counts; a
 * tap opens the chat (the system-message row its list), a long press sticks a conversation on top or deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentContactsFragmentTest {
    private static final String ME = "uu_10001";

    @Rule
    public AppSession app = new AppSession();
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void openTheMessageTab() {
        app.agreePrivacy();
        app.logIn("10001", ME, "13800001234");
        NimServer.putUser("xd_1001", "王晓", null, null);
        NimServer.putUser("xd_1002", "陈刚", null, null);
        NimServer.putUser(SessionHelper.CUSTOMERID, "专属客服", null, null);
        NimServer.text(SessionHelper.CUSTOMERID, ME, "您好，有什么可以帮您");
        NimServer.text("xd_1001", ME, "房子还在");
        // The clock moves on before the second broker's two texts, so his row is newer, and both
        // texts count toward his unread count of 2.
        later();
        NimServer.text("xd_1002", ME, "周末有空吗");
        NimServer.text("xd_1002", ME, "可以约看");
        main = app.start(MainActivity.class, new Intent().putExtra(MainActivity.INTENT_PARAMS_GET_GETTUI_PUSH, true));
        list = main.findViewById(R.id.recycler_view);
    }

    @Test
    public void customerServiceFirstThenNewestWithUnreadCountsAndATapOpensTheChat() {
        // Customer service stays on top even though its message is the oldest; the brokers follow,
        // newest first.
        assertEquals("[专属客服, 您好，有什么可以帮您, 1, 陈刚, 可以约看, 2, 王晓, 房子还在, 1]", rows().toString());

        // Row 2 is the first broker's row, so a zero-length hold is a tap that opens his chat.
        touch(2, 0);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("xd_1001", chat.getStringExtra("account"));
        main.findViewById(R.id.relyt_system_message).performClick();
        assertEquals(SystemMessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A newer message from the first broker moves his row above the other broker's and raises
        // his count to 2.
        later();
        NimServer.text("xd_1001", ME, "今天下午也可以");
        AppSession.idle();
        assertEquals("[专属客服, 您好，有什么可以帮您, 1, 王晓, 今天下午也可以, 2, 陈刚, 可以约看, 2]", rows().toString());

        // a custom card shows its CONTENT text
        later();
        JSONObject greet = new JSONObject();
        greet.put("CONTENT", "您好，我是陈刚");
        // packData wraps the JSON with type 123; the row shows its CONTENT value as the last
        // message, and the count goes to 3.
        NimServer.custom("xd_1002", ME, CustomAttachParser.packData(123, greet), null);
        AppSession.idle();
        assertEquals("[专属客服, 您好，有什么可以帮您, 1, 陈刚, 您好，我是陈刚, 3, 王晓, 今天下午也可以, 2]", rows().toString());
    }

    @Test
    public void longPressSticksOrDeletesButNeverTheCustomerService() {
        // A one-second hold on the customer-service row opens no dialog.
        touch(0, 1000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Sticking the first broker on top puts his row right under customer service.
        touch(2, 1000);
        choose("置顶该聊天");
        assertEquals("[专属客服, 您好，有什么可以帮您, 1, 王晓, 房子还在, 1, 陈刚, 可以约看, 2]", rows().toString());

        // After that reorder, row 2 is the other broker, so deleting removes his row.
        touch(2, 1000);
        choose("删除该聊天");
        assertEquals("[专属客服, 您好，有什么可以帮您, 1, 王晓, 房子还在, 1]", rows().toString());
    }

    /** Lets the clock move on, so that the next message is newer. */
    private static void later() {
        // Spins until the wall clock passes the value just read, so at least one millisecond
        // elapses.
        long now = System.currentTimeMillis();
        AppSession.waitFor(() -> System.currentTimeMillis() > now);
    }

    /** Presses the row at position for the given time (0: a tap). */
    private void touch(int position, long millis) {
        // rows() runs first so that the list is laid out and findViewByPosition returns a view.
        rows();
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        // Both events share the down time; the main looper is advanced by millis between them, so
        // 1000 lets the long-press timer fire and 0 gives a tap.
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        AppSession.idle();
    }

    private static void choose(String item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        for (int i = 0; i < items.length; i++) {
            if (item.contentEquals(items[i])) {
                shadowOf(dialog).clickOnItem(i);
                AppSession.idle();
                return;
            }
        }
        // An item that is missing from the dialog fails the test with that item's text.
        throw new AssertionError(item);
    }

    /** The visible texts of the list, without the times. */
    private List<String> rows() {
        AppSession.layOut(list, 1080, 5000);
        List<String> texts = ChatScreen.texts(list);
        // Drops times shaped like 05-31 18:00 or 18:00, which depend on when the test runs.
        texts.removeIf(text -> text.matches("\\d\\d-\\d\\d \\d\\d:\\d\\d|\\d\\d:\\d\\d"));
        return texts;
    }
}
