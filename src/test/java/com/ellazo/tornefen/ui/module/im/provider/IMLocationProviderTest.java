/*
 * Exercises the chat's location action end to end: it opens the picker from a broker chat,
 * searches for a place in SearchPoiActivity, hands the result back to the picker, and sends it,
 * first with storage permission denied and then granted. Robolectric's main looper is advanced by
 * hand where the picker waits for the map to move and for a one-second screenshot delay.
 * FastClick.waitOut clears the tap debounce between the two send taps. A second test pushes a
 * type-105 message from the broker and follows its card to LocationInformationActivity.
 */
package com.ellazo.tornefen.ui.module.im.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.ellazo.tornefen.ui.module.im.activity.LocationInformationActivity;
import com.ellazo.tornefen.ui.module.im.activity.LocationOriginActivity;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.im.activity.SearchPoiActivity;
import com.ellazo.tornefen.ui.module.im.extension.CustomAttachParser;
import com.ellazo.tornefen.ui.module.im.extension.LocationAttchment;
import com.ellazo.tornefen.utils.FastClick;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The chat's location action opens the picker on the current fix with the places around it; a
 * searched place is sent as a location message (105); a received one opens the location page.
 */
@RunWith(RobolectricTestRunner.class)
public class IMLocationProviderTest {
    private static final String BROKER = "xd_1001";
    private static final String ME = "uu_10001";

    @Rule
    public AppSession app = new AppSession();

    private P2PMessageActivity openChat() throws Exception {
        // Location and storage permissions are granted up front so the picker can get a fix and
        // save the map screenshot; the first test later denies storage on purpose.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.agreePrivacy();
        app.logIn("10001", ME, "13800001234");
        NimServer.putUser(BROKER, "王晓", null, null);
        P2PMessageActivity chat = ChatScreen.open(app, BROKER, "王晓");
        // ll_operation holds the action buttons; waiting for it ensures the input panel is built
        // before the test looks for the location action.
        AppSession.waitFor(() -> chat.findViewById(R.id.ll_operation) != null);
        return chat;
    }

    @Test
    public void aSearchedPlaceIsSentAsALocationMessage() throws Exception {
        P2PMessageActivity chat = openChat();
        ViewGroup actions = chat.findViewById(R.id.ll_operation);
        View location = null;
        // Picks the action by its 位置 label rather than by its index in the row.
        for (int i = 0; i < actions.getChildCount(); i++) {
            if ("位置".contentEquals(((TextView) actions.getChildAt(i)).getText())) {
                location = actions.getChildAt(i);
            }
        }
        location.performClick();
        // startNext builds the activity the chat just started, which here is the picker.
        LocationOriginActivity picker = (LocationOriginActivity) app.startNext(chat);
        RecyclerView around = picker.findViewById(R.id.lvPoiList);
        AppSession.waitFor(() -> around.getAdapter() != null);
        // 当前位置在首行，其后是周边地点
        assertTrue(around.getAdapter().getItemCount() > 1);
        // 地图移到定位点之后再去搜索
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        picker.findViewById(R.id.Linear_search).performClick();
        // The search page is started for a result, and the same intent is reused below to feed
        // that result back to the picker.
        Intent searchIntent = shadowOf(picker).getNextStartedActivityForResult().intent;
        SearchPoiActivity search = app.start(SearchPoiActivity.class, searchIntent);
        EditText keyword = search.findViewById(R.id.et_search_context);
        keyword.setText("游乐场");
        // Typing the keyword runs the search; a keyword with no matches shows the no-result toast.
        AppSession.waitFor(() -> "抱歉，未能找到结果".equals(ShadowToast.getTextOfLatestToast()));
        keyword.setText("超市");
        ListView found = search.findViewById(R.id.list_search);
        AppSession.waitFor(() -> found.getAdapter() != null);
        // The second keyword yields three places; clicking position 2 picks the third, which
        // finishes the search page with a result.
        assertEquals(3, found.getAdapter().getCount());
        found.performItemClick(null, 2, 2);
        assertTrue(search.isFinishing());
        // Robolectric does not pass results between activities by itself, so the search page's
        // result code and intent are handed to the picker by hand.
        shadowOf(picker).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        AppSession.idle();

        // 拒绝存储权限：不发送，截图收起，地图仍可操作
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // waitOut lets the 2000 ms double-tap guard pass so the send tap is not dropped.
        FastClick.waitOut(2000);
        picker.findViewById(R.id.tv_send_msg).performClick();
        AppSession.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The dialog shown for the denied permission is dismissed with its close icon.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_close).performClick();
        assertFalse(picker.isFinishing());
        // With the send abandoned, the live map is shown again and the screenshot image is hidden.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.mMapView).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.img_map_view).getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // 地图截图后一秒保存并发送
        FastClick.waitOut(2000);
        picker.findViewById(R.id.tv_send_msg).performClick();
        AppSession.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(picker.isFinishing());
        AppSession.waitFor(() -> !NimServer.history(BROKER, ME, SessionTypeEnum.P2P).isEmpty());
        // 经纪人端按类型 105 解析
        LocationAttchment sent = (LocationAttchment) new CustomAttachParser().parse(NimServer.history(BROKER, ME, SessionTypeEnum.P2P).get(0).getAttachStr());
        assertTrue(sent.getAddTitle(), sent.getAddTitle().startsWith("远郊超市"));
        // The coordinates are doubles, so they are compared with a 1e-6 tolerance.
        assertEquals(31.25, sent.getLatitude(), 1e-6);
        assertEquals(121.495, sent.getLongitude(), 1e-6);
    }

    @Test
    public void aReceivedLocationOpensTheLocationPage() throws Exception {
        P2PMessageActivity chat = openChat();
        // Injects a type-105 custom message from the broker, using the data keys that the location
        // page reads.
        NimServer.custom(BROKER, ME, "{\"type\":105,\"data\":{\"locationAddTitle\":\"梧桐公园\",\"locationAddSubTitle\":\"黄浦区梧桐路1号\","
                + "\"locationLongitude\":121.4812,\"locationLatitude\":31.2327,\"size\":0}}", null);
        RecyclerView messages = chat.findViewById(R.id.messageListView);
        AppSession.waitFor(() -> messages.getAdapter().getItemCount() > 0);
        View card = ChatScreen.row(messages, messages.getAdapter().getItemCount() - 1).findViewById(R.id.img_pic);
        // The tap listener sits on an ancestor of img_pic, so the loop climbs parents until it
        // reaches one with a listener.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();

        Activity page = app.startNext(chat);
        assertEquals(LocationInformationActivity.class, page.getClass());
        assertEquals("梧桐公园", ((TextView) page.findViewById(R.id.tv_build_name)).getText().toString());
        assertEquals("黄浦区梧桐路1号", ((TextView) page.findViewById(R.id.tv_address)).getText().toString());
        page.findViewById(R.id.img_navigation).performClick();
        // With no map app installed, the navigation button only shows a toast.
        assertEquals("未安装地图应用", ShadowToast.getTextOfLatestToast());
    }
}
