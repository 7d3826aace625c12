/*
 * Exercises a viewer's actions in a live room through its views, with NimServer and Dart answers
 * standing behind the room. Every test opens a room with LiveRoomActivityTest.openLive, then
 * clicks views or pushes chat-room messages and waits on the results. Results are checked as shown
 * dialogs, toasts, started pages and NimServer histories. app.dartAnswers sets what getSysParam
 * returns before a room opens. pickGift, payWithNoPayApp and tapLastMessage hold shared steps, and
 * last and popup read the newest message or popup.
 */
package com.ellazo.tornefen.ui.module.live.presenter.presenter;

import static com.ellazo.tornefen.AppSession.shownDialog;
import static com.ellazo.tornefen.ui.module.live.activity.LiveRoomActivityTest.openLive;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.ellazo.tornefen.ui.module.common.activity.WebFragmentDialog;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.im.extension.ChatRoomGiftAttachment;
import com.ellazo.tornefen.ui.module.im.extension.ChatRoomLikeAttacahment;
import com.ellazo.tornefen.ui.module.im.extension.ChatRoomSomeoneBuyAttachment;
import com.ellazo.tornefen.ui.module.live.activity.LiveRoomActivity;
import com.ellazo.tornefen.ui.module.live.dialog.LuckyBagLotteryResultDialog;
import com.ellazo.tornefen.ui.module.live.dialog.LuckyBagToJoinDialog;
import com.ellazo.tornefen.ui.module.live.dialog.LuckyBagWinnerListDialog;
import com.ellazo.tornefen.ui.module.live.widget.BugGiftDialog;
import com.ellazo.tornefen.ui.module.live.widget.LiveShopListDialog;
import com.ellazo.tornefen.ui.module.live.widget.RewardGiftDialog;
import com.ellazo.tornefen.ui.widget.AwardToGetDialog;
import com.ellazo.tornefen.ui.widget.CenterTipsDialog;
import com.ellazo.tornefen.ui.widget.DefaultProgressDialog;
import com.ellazo.tornefen.ui.widget.LiveWordGetDialog;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What a viewer does in a live room (3: Tornefen live, 4: city live), through the room's
 * views, with the stand-in server and chat room answering.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomPresenterTest {
    /**
     * A new session per test resets logins, chat rooms and answers set in dartAnswers.
     */
    @Rule
    public AppSession app = new AppSession();

    // ---- liking and following, reserving, goods, muting ----

    @Test
    public void likingFollowingAndSharingACityLive() throws Exception {
        LiveRoomActivity room = openLive(app, 801, 4, "9001");
        TextView likes = room.findViewById(R.id.tvLikeNum);
        TextView follow = room.findViewById(R.id.tv_focus_on);
        // The follow state loads after the room opens; a click before it arrives would act on a
        // stale label.
        AppSession.waitFor(() -> "关注".contentEquals(follow.getText()));

        room.findViewById(R.id.ivLike).performClick();
        // One like lifts the shown count to 13 and posts a like attachment to room 9001.
        AppSession.waitFor(() -> "13".contentEquals(likes.getText()));
        assertTrue(last(NimServer.chatRoomHistory("9001")).getAttachment() instanceof ChatRoomLikeAttacahment);

        // Following is a toggle: two clicks return the label to its first text, and each change
        // waits for the answer.
        follow.performClick();
        AppSession.waitFor(() -> "已关注".contentEquals(follow.getText()));
        follow.performClick();
        AppSession.waitFor(() -> "关注".contentEquals(follow.getText()));

        room.findViewById(R.id.shareIcon).performClick();
        // Robolectric has no share app installed, so sharing ends in this toast.
        AppSession.waitFor(() -> "未安装相关应用或该应用当前版本过低".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aComingLiveIsReservedAndCancelled() throws Exception {
        // Live 803 is a coming live, so the reserve panel is shown in place of playback content.
        LiveRoomActivity room = openLive(app, 803, 4, "9003");
        TextView reserve = room.findViewById(R.id.tv_reserve);
        AppSession.waitFor(() -> room.findViewById(R.id.lin_reserve_content).getVisibility() == View.VISIBLE);
        assertEquals("预约", reserve.getText().toString());

        reserve.performClick();
        AppSession.waitFor(() -> "已预约".contentEquals(reserve.getText()));
        reserve.performClick();
        AppSession.waitFor(() -> "预约".contentEquals(reserve.getText()));
    }

    @Test
    public void aGoodsOfTheLiveOpensItsPageAndTellsTheRoom() throws Exception {
        // For liveType 3 the shop-window button opens the goods list; with liveType 4 in the gift
        // tests the same button opens RewardGiftDialog.
        LiveRoomActivity room = openLive(app, 801, 3, "9001");

        room.findViewById(R.id.ivShopwindow).performClick();
        AppSession.waitFor(() -> shownDialog(LiveShopListDialog.class) != null);
        RecyclerView goods = shownDialog(LiveShopListDialog.class).findViewById(R.id.recycler_view);
        // Waits for both the two items and laid-out rows, since getChildAt needs a bound child.
        AppSession.waitFor(() -> goods.getAdapter().getItemCount() == 2 && goods.getChildCount() > 0);
        goods.getChildAt(0).performClick();

        // Tapping a good posts a someone-buy attachment, closes the list and opens
        // "goodsTornefenDetailPage" with goodsId "501".
        AppSession.waitFor(() -> last(NimServer.chatRoomHistory("9001")).getAttachment() instanceof ChatRoomSomeoneBuyAttachment);
        assertNull(shownDialog(LiveShopListDialog.class));
        Intent page = shadowOf(room).getNextStartedActivity();
        assertEquals("goodsTornefenDetailPage", page.getStringExtra("url"));
        assertEquals("501", ((Map<?, ?>) page.getSerializableExtra("url_param")).get("goodsId"));

        // A plain message from the room account carrying subType "301" and these fields becomes
        // the hot-goods banner; tapping the banner's parent opens goods 502, passed on as the
        // string "502".
        Map<String, Object> presented = new HashMap<>();
        presented.put("subType", "301");
        presented.put("id", 502);
        presented.put("goodsTitle", "全屋净水器");
        presented.put("goodsPrice", 2599.0);
        NimServer.chatRoomMessage("9001", "xd_1001", null, presented);
        AppSession.idle();
        TextView banner = room.findViewById(R.id.tvHotShopTitle);
        assertEquals("全屋净水器", banner.getText().toString());
        ((View) banner.getParent()).performClick();
        assertEquals("502", ((Map<?, ?>) shadowOf(room).getNextStartedActivity().getSerializableExtra("url_param")).get("goodsId"));
    }

    @Test
    public void aModeratorMutesAMember() throws Exception {
        // User 10001 is in the comma list returned for this key, so the viewer counts as a
        // moderator; every other key gets null.
        app.dartAnswers.put("getSysParam", call -> "TORNEFEN_LIVE_CAN_FORBIDDEN_USERS".equals(call.argument("key")) ? "10001,10003" : null);
        LiveRoomActivity room = openLive(app, 801, 3, "9001");
        // uu_10002 joins first so its text arrives as a member's message.
        NimServer.joinChatRoom("9001", "uu_10002");
        NimServer.chatRoomText("9001", "uu_10002", "广告：低价出售");
        AppSession.idle();

        tapLastMessage(room);
        Dialog confirm = shownDialog(CenterTipsDialog.class);
        String text = ((TextView) confirm.findViewById(R.id.dialog_contens)).getText().toString();
        // The confirm text ends with the message and the sender's account in brackets:
        // "广告：低价出售(uu_10002)".
        assertTrue(text, text.endsWith("广告：低价出售(uu_10002)"));
        confirm.findViewById(R.id.dialog_positive).performClick();
        AppSession.waitFor(() -> "用户禁言成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aViewerWhoIsNoModeratorCannotMute() throws Exception {
        LiveRoomActivity room = openLive(app, 801, 3, "9001");
        // No getSysParam answer is set here, so 10001 is not in a moderator list; the dialog count
        // taken first proves the tap adds no dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        NimServer.chatRoomText("9001", "uu_10002", "你好");
        AppSession.idle();

        tapLastMessage(room);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    // ---- prizes, live words, lucky bags ----

    @Test
    public void aPrizeIsClaimedThenItsAddressChosen() throws Exception {
        LiveRoomActivity room = openLive(app, 801, 3, "9001");
        // The award dialog appears on entering without any click.
        AppSession.waitFor(() -> shownDialog(AwardToGetDialog.class) != null);
        Dialog award = shownDialog(AwardToGetDialog.class);
        assertEquals("家电代金券", ((TextView) award.findViewById(R.id.tvAwardDesc)).getText().toString());

        award.findViewById(R.id.tvToGetAward).performClick();
        // Claiming shows a new AwardToGetDialog; the identity check tells it apart from the first
        // one.
        AppSession.waitFor(() -> shownDialog(AwardToGetDialog.class) != null && shownDialog(AwardToGetDialog.class) != award);
        shownDialog(AwardToGetDialog.class).findViewById(R.id.tvToSelAddress).performClick();

        Intent page = shadowOf(room).getNextStartedActivity();
        assertEquals("shippingAddrListPage", page.getStringExtra("url"));
        // The address page receives record 30001 as a string.
        assertEquals("30001", ((Map<?, ?>) page.getSerializableExtra("url_param")).get("recordId"));

        room.findViewById(R.id.flNameListForAward).performClick();
        AppSession.idle();
        // The winners' name list opens as a WebFragmentDialog under the tag "award_name_list".
        assertTrue(room.getSupportFragmentManager().findFragmentByTag("award_name_list") instanceof WebFragmentDialog);
    }

    @Test
    public void theLiveWordTypedRightGivesAToken() throws Exception {
        openLive(app, 801, 3, "9001");
        AppSession.waitFor(() -> shownDialog(LiveWordGetDialog.class) != null);
        Dialog word = shownDialog(LiveWordGetDialog.class);
        EditText typed = word.findViewById(R.id.editLiveWord);

        typed.setText("成都");
        word.findViewById(R.id.tvJoin).performClick();
        // A wrong word is rejected at once with a toast, so no wait is needed here.
        assertEquals("口令错误", ShadowToast.getTextOfLatestToast());
        typed.setText("成都看房");
        word.findViewById(R.id.tvJoin).performClick();

        // The right word brings a new dialog whose token is exactly six digits.
        AppSession.waitFor(() -> shownDialog(LiveWordGetDialog.class) != null && shownDialog(LiveWordGetDialog.class) != word);
        assertTrue(((TextView) shownDialog(LiveWordGetDialog.class).findViewById(R.id.tvLiveToken)).getText().toString().matches("\\d{6}"));
    }

    @Test
    public void aLuckyBagIsJoinedBySendingItsWords() throws Exception {
        LiveRoomActivity room = openLive(app, 801, 3, "9001");
        View bag = room.findViewById(R.id.layoutFudai);
        // The lucky-bag view appears once the bag's data loads.
        AppSession.waitFor(() -> bag.getVisibility() == View.VISIBLE);

        bag.performClick();
        AppSession.waitFor(() -> shownDialog(LuckyBagToJoinDialog.class) != null);
        // The send-word button fills the room's input with the bag's prompt, and sending that text
        // joins the bag.
        shownDialog(LuckyBagToJoinDialog.class).findViewById(R.id.tvToSendWord).performClick();
        EditText input = room.findViewById(R.id.editTextMessage);
        assertEquals("关注主播并发送“成都看房”", input.getText().toString());
        room.findViewById(R.id.buttonSendMessage).performClick();

        // Joining is shown as a toast with a custom view holding layout_award_get_success; each
        // step is null-checked because the latest toast may be missing or text-only.
        AppSession.waitFor(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && ShadowToast.getLatestToast().getView().findViewById(R.id.layout_award_get_success) != null);
        // Reopening the bag then marks it as joined.
        bag.performClick();
        AppSession.waitFor(() -> shownDialog(LuckyBagToJoinDialog.class) != null
                && shownDialog(LuckyBagToJoinDialog.class).findViewById(R.id.ivHasJoin).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aWonLuckyBagShowsOnEnteringWithItsWinnersAndAsksForAnAddress() throws Exception {
        LiveRoomActivity room = openLive(app, 801, 3, "9001");
        AppSession.waitFor(() -> shownDialog(LuckyBagLotteryResultDialog.class) != null);
        Dialog result = shownDialog(LuckyBagLotteryResultDialog.class);
        TextView joined = result.findViewById(R.id.tvActivityJoinStatus);
        // The line counts winners and entrants: one and one.
        assertEquals("1人中奖·共1人参与", joined.getText().toString());

        joined.performClick();
        AppSession.waitFor(() -> shownDialog(LuckyBagWinnerListDialog.class) != null);
        RecyclerView winners = shownDialog(LuckyBagWinnerListDialog.class).findViewById(R.id.recycleUserList);
        AppSession.waitFor(() -> winners.getChildCount() == 1);
        // The winner's mobile is masked: 13800001234 keeps its first three and last four digits as
        // 138****1234.
        assertEquals("138****1234", ((TextView) winners.getChildAt(0).findViewById(R.id.tvMobile)).getText().toString());
        shownDialog(LuckyBagWinnerListDialog.class).findViewById(R.id.ivBack).performClick();

        // Closing the winner list leaves the result dialog, whose hint asks for an address and
        // opens it with record 30002.
        assertEquals("请完善收货地址>>", ((TextView) result.findViewById(R.id.tvHintOrOption)).getText().toString());
        result.findViewById(R.id.tvHintOrOption).performClick();
        Map<?, ?> address = (Map<?, ?>) shadowOf(room).getNextStartedActivity().getSerializableExtra("url_param");
        assertEquals("30002", address.get("recordId"));
    }

    // ---- gifts ----

    @Test
    public void aGiftGoesToTheRoomAndRanksTheGiver() throws Exception {
        LiveRoomActivity room = openLive(app, 801, 4, "9001");

        room.findViewById(R.id.ivShopwindow).performClick();
        AppSession.waitFor(() -> shownDialog(RewardGiftDialog.class) != null);
        // Rewarding straight away, with no row picked, sends a gift attachment with count 1.
        shownDialog(RewardGiftDialog.class).findViewById(R.id.csb_reward_gift).performClick();

        AppSession.waitFor(() -> !NimServer.chatRoomHistory("9001").isEmpty()
                && last(NimServer.chatRoomHistory("9001")).getAttachment() instanceof ChatRoomGiftAttachment);
        ChatRoomGiftAttachment gift = (ChatRoomGiftAttachment) last(NimServer.chatRoomHistory("9001")).getAttachment();
        assertEquals(1, gift.getCount());
        List<IMMessage> shown = ChatScreen.shown(room);
        assertTrue(last(shown).getAttachment() instanceof ChatRoomGiftAttachment);

        // The tour button opens a popup that shows this viewer's contribution as "1元".
        room.findViewById(R.id.lin_play_tour).performClick();
        AppSession.waitFor(() -> popup() != null && popup().isShowing());
        assertEquals("1元", ((TextView) popup().getContentView().findViewById(R.id.tv_my_contribution)).getText().toString());
    }

    @Test
    public void theLastOfAGiftIsGivenWithoutAShortageToast() throws Exception {
        LiveRoomActivity room = openLive(app, 801, 4, "9001");
        // Row 2 holds a gift with some left, so giving it must not raise the shortage toast.
        Dialog gifts = pickGift(room, 2);

        gifts.findViewById(R.id.csb_reward_gift).performClick();
        AppSession.waitFor(() -> !NimServer.chatRoomHistory("9001").isEmpty()
                && last(NimServer.chatRoomHistory("9001")).getAttachment() instanceof ChatRoomGiftAttachment);
        assertFalse(ShadowToast.showedToast("礼物不够了"));
    }

    @Test
    public void aGiftWithNoneLeftIsBoughtInsteadOnAPhoneWithoutWeChatOrAlipay() throws Exception {
        LiveRoomActivity room = openLive(app, 801, 4, "9001");
        // Row 1 holds a gift with none left, so rewarding opens the buy dialog instead of sending.
        Dialog gifts = pickGift(room, 1);

        gifts.findViewById(R.id.csb_reward_gift).performClick();
        // After WeChat fails, the gift dialog is opened anew and go-buy tries Alipay; no gift
        // attachment is posted along either path.
        payWithNoPayApp(room, R.id.tv_wechat);
        room.findViewById(R.id.ivShopwindow).performClick();
        AppSession.waitFor(() -> shownDialog(RewardGiftDialog.class) != null && shownDialog(RewardGiftDialog.class) != gifts);
        shownDialog(RewardGiftDialog.class).findViewById(R.id.tv_go_buy).performClick();
        payWithNoPayApp(room, R.id.tv_alipay);
        assertTrue(NimServer.chatRoomHistory("9001").stream().noneMatch(m -> m.getAttachment() instanceof ChatRoomGiftAttachment));
    }

    /** Opens the room's gift dialog and selects the gift in the given row. */
    private static Dialog pickGift(LiveRoomActivity room, int row) {
        room.findViewById(R.id.ivShopwindow).performClick();
        AppSession.waitFor(() -> shownDialog(RewardGiftDialog.class) != null);
        Dialog gifts = shownDialog(RewardGiftDialog.class);
        RecyclerView list = gifts.findViewById(R.id.recycle_view_gift);
        // Waits for exactly three laid-out rows; row is a zero-based index into them.
        AppSession.waitFor(() -> list.getChildCount() == 3);
        list.getChildAt(row).performClick();
        return gifts;
    }

    // ---- consulting and viewings ----

    @Test
    public void consultingACityLiveOpensAChatWithOneGreeting() throws Exception {
        LiveRoomActivity room = openLive(app, 801, 4, "9001");
        View advisory = room.findViewById(R.id.iv_advisory);
        AppSession.waitFor(() -> advisory.getVisibility() == View.VISIBLE);

        // The double click must still yield one chat page and one greeting.
        advisory.performClick();
        advisory.performClick();

        Intent chat = shadowOf(room).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        // The greeting goes from "uu_10001" to account "1001" and names the live's title.
        AppSession.waitFor(() -> !NimServer.history("1001", "uu_10001", SessionTypeEnum.P2P).isEmpty());
        List<IMMessage> greetings = NimServer.history("1001", "uu_10001", SessionTypeEnum.P2P);
        assertEquals(1, greetings.size());
        assertEquals("你好，我正在观看《金融城三房精讲》的直播，想咨询一些问题。", greetings.get(0).getContent());
    }

    @Test
    public void bookingAViewingOpensTheAppointmentPageOrAsksForAMobile() throws Exception {
        // The appointment page URL comes from this system parameter; other keys get null.
        app.dartAnswers.put("getSysParam", call -> "APPOINTMENT_LOOK_HOUSE_ROUTE_URL".equals(call.argument("key")) ? "https://h5.example/appointment" : null);
        LiveRoomActivity room = openLive(app, 801, 4, "9001");
        View appointment = room.findViewById(R.id.iv_appointment);
        AppSession.waitFor(() -> appointment.getVisibility() == View.VISIBLE);

        appointment.performClick();
        AppSession.idle();
        String url = shadowOf(room).getNextStartedActivity().getStringExtra("url");
        // The configured URL gets a query with caseId=70001 and reSource=6.
        assertTrue(url, url.startsWith("https://h5.example/appointment?") && url.contains("caseId=70001") && url.contains("reSource=6"));

        // User info without a mobile makes the next tap open "bindAccount" instead of the
        // appointment page.
        App.getInstance().getPrefManager().setUserInfo("{\"userId\":\"10001\"}");
        appointment.performClick();
        assertEquals("bindAccount", shadowOf(room).getNextStartedActivity().getStringExtra("url"));
    }

    /** The order is made and nothing opens: no WeChat or Alipay app takes the payment. */
    private static void payWithNoPayApp(LiveRoomActivity room, int payWay) {
        AppSession.waitFor(() -> shownDialog(BugGiftDialog.class) != null);
        shownDialog(BugGiftDialog.class).findViewById(payWay).performClick();
        // Waits until both the buy dialog and the progress dialog have closed, so the order
        // request has ended.
        AppSession.waitFor(() -> shownDialog(BugGiftDialog.class) == null && shownDialog(DefaultProgressDialog.class) == null);
        assertNull(shadowOf(room).getNextStartedActivity());
        // No page starts, and the WeChat callback flag stays false.
        assertFalse(App.getInstance().isPayWxCallBackNotFlutterMethod());
    }

    private static <T extends IMMessage> T last(List<T> messages) {
        return messages.get(messages.size() - 1);
    }

    /**
     * May return null before any popup is shown, so callers check it first.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void tapLastMessage(LiveRoomActivity room) {
        RecyclerView list = room.findViewById(R.id.messageListView);
        // Without a layout pass the list has no view holders, so it is laid out at 1080×1000
        // first.
        AppSession.layOut(list, 1080, 1000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        // The last row's second child holds the message body; its first child takes the click.
        ViewGroup body = (ViewGroup) ((ViewGroup) row.itemView).getChildAt(1);
        body.getChildAt(0).performClick();
        AppSession.idle();
    }
}
