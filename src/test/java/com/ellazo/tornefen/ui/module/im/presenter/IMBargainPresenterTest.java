/*
 * Tests the bargain card a broker sends in a chat. bargainCard answers Flutter's getSysParam calls
 * from a fixed map of bargain rates and the appointment route URL, logs in with the given mobile,
 * injects a type 214 house message carrying the house ids in its extension, and returns the row of
 * the newest bargain preview card. The tests click that row's buttons, then check what reaches the
 * broker in the fake IM server's history, which dialogs or activities open, or that a bindPhone
 * call goes to Flutter.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.im.extension.CustomAttachParser;
import com.ellazo.tornefen.ui.module.im.extension.HouseCutPreviewAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HouseCutPriceCAttachment;
import com.ellazo.tornefen.ui.widget.HouseCutRecordDialog;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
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

/**
 * On a broker's bargain card the user first lets the broker have the phone number, then bids
 * within the allowed range and the bid reaches the broker; the card's appointment button opens the
 * appointment page, or asks Flutter to bind a phone first.
 */
@RunWith(RobolectricTestRunner.class)
public class IMBargainPresenterTest {
    private static final String BROKER = "xd_1001";
    private static final String ME = "uu_10001";

    @Rule
    public AppSession app = new AppSession();

    /** The broker's bargain card for house 70001 (168万), as laid out in the opened chat. */
    private View bargainCard(String mobile) throws Exception {
        // HOUSE_CUT_LOW_RATE 10 against the asking price of 168 puts the lowest accepted bid at
        // 168 × 0.9 = 151.2.
        Map<String, Object> params = new HashMap<>();
        params.put("HOUSE_CUT_JOIN_USER_RATE", "75.8");
        params.put("HOUSE_C_CUT_TIMES", "3");
        params.put("HOUSE_CUT_LOW_RATE", "10");
        params.put("HOUSE_CUT_HIGH_RATE", "0");
        params.put("APPOINTMENT_LOOK_HOUSE_ROUTE_URL", "http://hft.example/appointment");
        // Each getSysParam call is answered from params by its key argument; keys not in the map
        // get null.
        app.dartAnswers.put("getSysParam", call -> params.get((String) call.argument("key")));
        app.agreePrivacy();
        // The mobile decides the path taken: a number lets the phone be granted, an empty string
        // leads to bindPhone.
        app.logIn("10001", ME, mobile);
        P2PMessageActivity chat = ChatScreen.open(app, BROKER, "王晓");
        Map<String, Object> house = new HashMap<>();
        house.put("archiveId", "1001");
        house.put("cityId", 3);
        house.put("CASE_ID", 70001);
        house.put("CASE_TYPE", 1);
        house.put("plateformType", "2");
        house.put("platformId", "1");
        house.put("compId", 301);
        house.put("reSource", "1");
        // Type 214 sets the title and a price of 168 万; the house map goes in as the remote
        // extension and carries archiveId, CASE_ID and CASE_TYPE, which the appointment URL later
        // uses.
        NimServer.custom(BROKER, ME, "{\"type\":214,\"data\":{\"TITLE\":\"天府国际社区 3室2厅\",\"CONTENT\":\"89㎡ 南\","
                + "\"HOUSEPRICE\":\"168\",\"HOUSEPRICEUNIT\":\"万\",\"BUILDNAME\":\"天府国际社区\"}}", house);
        RecyclerView list = chat.findViewById(R.id.messageListView);
        // Waits until the adapter holds a preview attachment, because the injected message reaches
        // the list only after it is received and parsed.
        AppSession.waitFor(() -> {
            for (IMMessage message : ((MsgAdapter) list.getAdapter()).getData()) {
                if (message.getAttachment() instanceof HouseCutPreviewAttachment) {
                    return true;
                }
            }
            return false;
        });
        List<IMMessage> messages = ((MsgAdapter) list.getAdapter()).getData();
        // Walks back from the end to the newest preview card; the wait above makes sure one
        // exists, so position never drops below 0.
        int position = messages.size() - 1;
        while (!(messages.get(position).getAttachment() instanceof HouseCutPreviewAttachment)) {
            position--;
        }
        return ChatScreen.row(list, position);
    }

    /** The last card the broker got from the user, null if none. */
    private static IMMessage lastToBroker() {
        // Overwrites on every match, so the result is the newest message the user sent to the
        // broker, or null if the user sent none.
        IMMessage last = null;
        for (IMMessage message : NimServer.history(BROKER, ME, SessionTypeEnum.P2P)) {
            if (ME.equals(message.getFromAccount())) {
                last = message;
            }
        }
        return last;
    }

    @Test
    public void aBidWithinTheRangeReachesTheBrokerAfterThePhoneIsGranted() throws Exception {
        View card = bargainCard("13800001234");
        // The first click on tv_bargain opens the phone grant dialog, not the bid dialog.
        card.findViewById(R.id.tv_bargain).performClick();
        AppSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // 先授权手机号给经纪人
        Dialog phone = ShadowDialog.getLatestDialog();
        phone.findViewById(R.id.tv_operation_right).performClick();
        // Granting closes the dialog and sends the broker a message whose extension carries
        // cMobile.
        AppSession.waitFor(() -> !phone.isShowing() && lastToBroker() != null);
        assertEquals("13800001234", lastToBroker().getRemoteExtension().get("cMobile"));
        // The bid dialog is a new dialog, so the wait requires it to differ from phone and to be
        // showing.
        AppSession.waitFor(() -> ShadowDialog.getLatestDialog() != phone && ShadowDialog.getLatestDialog().isShowing());
        Dialog bid = ShadowDialog.getLatestDialog();
        EditText price = bid.findViewById(R.id.etPrice);
        View send = bid.findViewById(R.id.tvOperationRight);
        // 出价不得低于挂牌价的90%（151万）
        price.setText("150");
        // 150 is below the 151.2 floor, so send stays unclickable; 160 is above it and makes send
        // clickable.
        assertFalse(send.isClickable());
        price.setText("160");
        assertTrue(send.isClickable());
        send.performClick();

        // Parses the attach string of the newest message so the check passes only once a price
        // card has replaced the phone message as the latest.
        AppSession.waitFor(() -> new CustomAttachParser().parse(lastToBroker().getAttachStr()) instanceof HouseCutPriceCAttachment);
        // The bid travels as the text "160" under CUTMONEY in the extension.
        assertEquals("160", lastToBroker().getRemoteExtension().get("CUTMONEY"));
        assertFalse(bid.isShowing());
        // 出价后展示砍价记录
        assertTrue(ShadowDialog.getLatestDialog() instanceof HouseCutRecordDialog);
    }

    @Test
    public void theAppointmentButtonOpensTheAppointmentPage() throws Exception {
        View card = bargainCard("13800001234");
        card.findViewById(R.id.tv_appointment).performClick();
        // peek leaves the started intent in place, so getNextStartedActivity below can still take
        // it.
        AppSession.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        String url = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url");
        assertTrue(url, url.startsWith("http://hft.example/appointment?"));
        // The URL is APPOINTMENT_LOOK_HOUSE_ROUTE_URL with a query built from the extension:
        // archiveId 1001, CASE_ID 70001 as caseId, CASE_TYPE 1 as caseType.
        assertTrue(url, url.contains("archiveId=1001") && url.contains("caseId=70001") && url.contains("caseType=1"));
    }

    @Test
    public void withoutAPhoneTheAppointmentAsksFlutterToBindOne() throws Exception {
        // An empty mobile leaves the logged-in user without a phone.
        View card = bargainCard("");
        card.findViewById(R.id.tv_appointment).performClick();
        // No waitFor here, since the test asserts that something does not happen; idle lets the
        // click's work finish before checking.
        AppSession.idle();
        assertEquals(1, app.toDart("bindPhone").size());
        // Binding comes first: no activity is started while the phone is missing.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
