/*
 * Drives the home activity under Robolectric through an AppSession rule. Logged out, tapping the
 * message tab starts an activity routed to the register page. Logged in, the NIM test server
 * delivers a text, and the message tab's badge becomes visible. Switching tabs hides the home
 * fragment and shows the IM fragment. An entrust-refresh broadcast then stores its detail in
 * preferences and leaves a tip as the recent contact's attachment. The badge helper expects the
 * badge view to be the message tab's last child.
 */
package com.ellazo.tornefen.ui.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.extension.EmptyAttachment;
import com.ellazo.tornefen.ui.module.im.fragment.IMFragment;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import q.rorbin.badgeview.QBadgeView;

/** The native home with its three tabs: the message tab needs a login, its badge counts unread messages, entrust pushes leave a tip in the chat. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own AppSession.
     */
    @Rule
    public AppSession app = new AppSession();

    /**
     * Takes the last child of the tab item at index 1 and asserts it is a QBadgeView. If the badge
     * is attached differently, the test fails here instead of in a misleading visibility check.
     */
    private static View badge(BottomNavigationViewEx tabs) {
        ViewGroup messageTab = tabs.getBottomNavigationItemView(1);
        View last = messageTab.getChildAt(messageTab.getChildCount() - 1);
        assertTrue(last instanceof QBadgeView);
        return last;
    }

    @Test
    public void messageTabAsksForLoginFirst() {
        MainActivity home = app.start(MainActivity.class, new Intent());
        BottomNavigationViewEx tabs = home.findViewById(R.id.layout_tab);
        // Before any tap, fragment 0 is already the IMFragment. With no login the badge starts
        // GONE.
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof IMFragment);
        assertEquals(View.GONE, badge(tabs).getVisibility());

        // The tap starts an activity whose "url" extra is the register page route.
        tabs.getBottomNavigationItemView(1).performClick();
        assertEquals(PageRouter.register_page, shadowOf(home).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void unreadMessagesShowOnTheBadgeAndEntrustPushesLeaveATip() {
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        MainActivity home = app.start(MainActivity.class, new Intent());
        BottomNavigationViewEx tabs = home.findViewById(R.id.layout_tab);
        // The text goes from xd_1001 to the logged-in account. idle lets it reach the activity
        // before the badge is checked.
        NimServer.text("xd_1001", "uu_10001", "您好，房子还在");
        AppSession.idle();
        assertEquals(View.VISIBLE, badge(tabs).getVisibility());

        // The home fragment is captured before the switch. Afterwards it must be hidden while
        // fragment 0 is visible, so tabs are shown and hidden rather than replaced.
        Fragment homePage = home.getSupportFragmentManager().getFragments().get(1);
        tabs.getBottomNavigationItemView(1).performClick();
        AppSession.idle();
        assertTrue(homePage.isHidden());
        assertTrue(home.getSupportFragmentManager().getFragments().get(0).isVisible());

        // The extras are what the receiver reads. With isFromB and msgType BROKER_PAY_TIP, the
        // push leaves a tip in the P2P session named by fromArchiveId.
        Intent push = new Intent(MainActivity.ENTRUST_REFRESH_ACTION);
        push.putExtra("date", "2024-06-01 10:00");
        push.putExtra("detail_content", "委托已更新");
        push.putExtra("isFromB", true);
        push.putExtra("fromArchiveId", "xd_1002");
        push.putExtra("msgType", "BROKER_PAY_TIP");
        home.sendBroadcast(push);
        AppSession.idle();
        // detail_content goes to preferences. The tip's EmptyAttachment holds a fixed payment
        // text, not the push's detail_content.
        assertEquals("委托已更新", App.getInstance().getPrefManager().getPrefSystemDetailContent());
        RecentContact tip = NIMClient.getService(MsgService.class).queryRecentContact("xd_1002", SessionTypeEnum.P2P);
        assertEquals("您好，提醒您付款", ((EmptyAttachment) tip.getAttachment()).getContent());
    }
}
