/*
 * Covers the chat's card view holders: a house card previewed from Flutter and sent to a broker, a
 * reused row rebound to a second house, a broker greeting that leads to entrust registration,
 * customer-service question and activity cards with an auto-reply, notice and entrust invitation
 * cards, and the find-house card's need for a mobile. Each test logs in, puts custom messages on
 * NimServer or calls a Flutter channel method, opens the chat, waits for a text to appear, and
 * taps by text or view id. Taps are checked through the intent the chat starts, mostly by its url
 * and url_param extras.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.common.activity.FrameFlutterActivity;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.im.extension.CustomAttachParser;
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

/** House, entrust and notice cards in a chat show their content and open their pages when tapped. */
@RunWith(RobolectricTestRunner.class)
public class FrameMsgViewHolderBaseTest {
    @Rule
    public AppSession app = new AppSession();

    /** The house page (Flutter) leaves a preview card; the user sends it and opens the sent card. */
    @Test
    public void aPreviewedHouseIsSentToTheBrokerAndOpensTheHousePage() throws Exception {
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        // data holds what the card shows; exts holds the case identifiers that end up in the sent
        // message's remote extension and in the house page's parameters.
        Map<String, Object> data = new HashMap<>();
        data.put("TITLE", "天府国际社区 3室2厅");
        data.put("HOUSEPRICE", "168");
        data.put("HOUSEPRICEUNIT", "万");
        Map<String, Object> exts = new HashMap<>();
        exts.put("CASE_TYPE", "1");
        exts.put("CASE_ID", "70001");
        exts.put("cityId", "3");
        Map<String, Object> args = AppSession.map("sessionId", "xd_1001");
        args.put("data", data);
        args.put("exts", exts);
        // sendHouseMsg leaves a preview card with a 发送 button in the broker chat rather than
        // sending at once.
        app.call("sendHouseMsg", args);
        P2PMessageActivity chat = ChatScreen.open(app, "xd_1001");
        AppSession.waitFor(() -> ChatScreen.text(chat, "发送") != null);

        ChatScreen.click(chat, "发送");
        AppSession.waitFor(() -> NimServer.history("xd_1001", "uu_10001", SessionTypeEnum.P2P).size() == 1);
        IMMessage sent = NimServer.history("xd_1001", "uu_10001", SessionTypeEnum.P2P).get(0);
        // The sent card's attachment is type 3, and CASE_ID travels in the remote extension.
        assertEquals(3, JSONObject.parseObject(sent.getAttachStr()).getIntValue("type"));
        assertEquals("70001", sent.getRemoteExtension().get("CASE_ID"));
        // The sent card shows 二手房 for CASE_TYPE 1.
        AppSession.waitFor(() -> ChatScreen.text(chat, "二手房") != null);

        ChatScreen.click(chat, "二手房");
        Intent page = shadowOf(chat).getNextStartedActivity();
        assertEquals(FrameFlutterActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("houseDetail", page.getStringExtra("url"));
        Map<?, ?> params = (Map<?, ?>) page.getSerializableExtra("url_param");
        // The house page gets caseId, caseType and KEY_CITY_ID taken from exts.
        assertEquals("70001", params.get("caseId"));
        assertEquals("1", params.get("caseType"));
        assertEquals("3", params.get("KEY_CITY_ID"));
    }

    /** The message's position in the chat's list, -1 while it isn't shown. */
    private static int position(RecyclerView list, IMMessage message) {
        // Compares messages by uuid rather than by object identity.
        List<IMMessage> shown = ChatScreen.shown(list);
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).getUuid().equals(message.getUuid())) {
                return i;
            }
        }
        return -1;
    }

    /** A house card's row, bound again to another house message as the list scrolls, shows and opens that house. */
    @Test
    public void aReboundHouseCardShowsAndOpensItsNewHouse() throws Exception {
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        Map<String, Object> sale = AppSession.map("CASE_TYPE", "1");
        sale.put("CASE_ID", "70001");
        Map<String, Object> rent = AppSession.map("CASE_TYPE", "2");
        rent.put("CASE_ID", "70002");
        // Both messages carry empty house data; only their extensions differ, with CASE_TYPE 1 and
        // 2.
        IMMessage first = NimServer.custom("xd_1001", "uu_10001", CustomAttachParser.packData(3, new JSONObject()), sale);
        IMMessage second = NimServer.custom("xd_1001", "uu_10001", CustomAttachParser.packData(3, new JSONObject()), rent);
        P2PMessageActivity chat = ChatScreen.open(app, "xd_1001");
        RecyclerView list = chat.findViewById(R.id.messageListView);
        // The second message is the later one, so once it is shown the first is shown too.
        AppSession.waitFor(() -> position(list, second) >= 0);

        View row = ChatScreen.row(list, position(list, first));
        TextView label = row.findViewById(R.id.tv_case_type);
        // Binding the same view holder to each position by hand mimics recycling while scrolling,
        // and the label must follow whichever message was bound last.
        list.getAdapter().bindViewHolder(list.getChildViewHolder(row), position(list, first));
        assertEquals("二手房", label.getText().toString());
        list.getAdapter().bindViewHolder(list.getChildViewHolder(row), position(list, second));
        assertEquals("租房", label.getText().toString());
        ((View) row.findViewById(R.id.house_message_lin).getParent()).performClick();
        Map<?, ?> params = (Map<?, ?>) shadowOf(chat).getNextStartedActivity().getSerializableExtra("url_param");
        assertEquals("70002", params.get("caseId"));
    }

    /** A broker outside the stores offers commission return; its card opens the entrust page for that broker. */
    @Test
    public void theBrokersGreetingCardOpensTheEntrustPage() throws Exception {
        // getSysParam is answered with 50 before login.
        app.dartAnswers.put("getSysParam", call -> "50");
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        // A bare numeric account counts as a real broker, and this chat's greeting offers
        // commission return.
        P2PMessageActivity chat = ChatScreen.open(app, "2001");
        AppSession.waitFor(() -> ChatScreen.text(chat, "现在买房，享佣金全返") != null);

        ChatScreen.click(chat, "去登记");
        Intent page = shadowOf(chat).getNextStartedActivity();
        assertEquals("entrustOnlyArchivePage", page.getStringExtra("url"));
        Map<?, ?> params = (Map<?, ?>) page.getSerializableExtra("url_param");
        assertEquals("2001", params.get("archiveId"));
        // isXdApp is passed as the int 0, not a string.
        assertEquals(0, params.get("isXdApp"));
    }

    /** The customer service chat greets with question and activity cards; a question is answered, an activity opens. */
    @Test
    public void customerServiceCardsAnswerAQuestionAndOpenAnActivity() throws Exception {
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        // The saved city id selects the city's activity card.
        app.call("saveCityId", "3");
        P2PMessageActivity chat = ChatScreen.open(app, "618239");
        AppSession.waitFor(() -> ChatScreen.text(chat, "成都看房节：看房领红包") != null);

        ChatScreen.click(chat, "1、首付多少");
        AppSession.waitFor(() -> ChatScreen.text(chat, "这套房首付需要多少？") != null);
        List<IMMessage> shown = ChatScreen.shown(chat);
        // Tapping a question sends its text without the 1、 prefix, and the answer follows it, so
        // the sent question is second to last.
        assertEquals("首付多少", shown.get(shown.size() - 2).getContent());

        ChatScreen.click(chat, "去看看");
        Intent page = shadowOf(chat).getNextStartedActivity();
        // The activity card opens the URL it carries.
        assertEquals("http://hft.example/act/cd", page.getStringExtra("url"));

        // 发给客服的问题带出自动回复卡片
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("首付怎么算");
        // Sending typed text to customer service brings back an auto-reply card with suggested
        // questions.
        chat.findViewById(R.id.buttonSendMessage).performClick();
        AppSession.waitFor(() -> ChatScreen.text(chat, "猜你想问") != null);
        ChatScreen.click(chat, "1、首付比例");
        AppSession.waitFor(() -> ChatScreen.text(chat, "首套房首付最低三成，二套房最低四成，具体以银行审批为准。") != null);
    }

    /** An activity notice opens the page it links; a broker's entrust invitation opens the entrust form. */
    @Test
    public void noticeAndEntrustCardsOpenTheirPages() throws Exception {
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        JSONObject notice = new JSONObject();
        notice.put("title", "新房团购开始了");
        notice.put("content", "报名即享额外优惠");
        notice.put("operate_text", "去报名");
        // The router URL carries the route and its buildId query parameter, which become the
        // page's url and url_param.
        notice.put("android_router_url", "torneFen://com.dynamic?router=newBuildDetail&buildId=311");
        notice.put("type", "BUILD_GROUP");
        NimServer.custom("sys_tornefen_activity", "uu_10001", CustomAttachParser.packData(303, notice), null);
        P2PMessageActivity notices = ChatScreen.open(app, "sys_tornefen_activity");
        AppSession.waitFor(() -> ChatScreen.text(notices, "新房团购开始了") != null);
        ChatScreen.click(notices, "报名即享额外优惠");
        Intent page = shadowOf(notices).getNextStartedActivity();
        assertEquals("newBuildDetail", page.getStringExtra("url"));
        assertEquals("311", ((Map<?, ?>) page.getSerializableExtra("url_param")).get("buildId"));
        notices.finish();

        Map<String, Object> ext = new HashMap<>();
        ext.put("msgImgUrl", "http://img.example/entrust.png");
        ext.put("kfUserId", "1001");
        // The type-456 card reads kfUserId and the image URL from the remote extension; its image
        // is the tap target.
        NimServer.custom("xd_1001", "uu_10001", CustomAttachParser.packData(456, new JSONObject()), ext);
        P2PMessageActivity chat = ChatScreen.open(app, "xd_1001");
        AppSession.waitFor(() -> !ChatScreen.shown(chat).isEmpty());
        ChatScreen.click(chat, R.id.img);
        page = shadowOf(chat).getNextStartedActivity();
        assertEquals("entrustPublishEnter", page.getStringExtra("url"));
        assertEquals("1001", ((Map<?, ?>) page.getSerializableExtra("url_param")).get("kfUserId"));

        IMMessage findHouse = NimServer.custom("xd_1001", "uu_10001", CustomAttachParser.packData(457, new JSONObject()), ext);
        // Waits until the type-457 card is the last shown message before tapping an img again.
        AppSession.waitFor(() -> ChatScreen.shown(chat).get(ChatScreen.shown(chat).size() - 1).getUuid().equals(findHouse.getUuid()));
        ChatScreen.click(chat, R.id.img);
        assertEquals("find_house_Card_detail_Page", shadowOf(chat).getNextStartedActivity().getStringExtra("url"));
    }

    /** The find-house card needs a bound mobile: without one it leads to the binding page. */
    @Test
    public void withoutAMobileTheFindHouseCardLeadsToBinding() throws Exception {
        app.agreePrivacy();
        // Logs in with an empty mobile.
        app.logIn("10002", "uu_10002", "");
        NimServer.custom("xd_1001", "uu_10002", CustomAttachParser.packData(457, new JSONObject()), AppSession.map("kfUserId", "1001"));
        P2PMessageActivity chat = ChatScreen.open(app, "xd_1001");
        AppSession.waitFor(() -> !ChatScreen.shown(chat).isEmpty());
        ChatScreen.click(chat, R.id.img);
        Intent page = shadowOf(chat).getNextStartedActivity();
        assertEquals("bindingPhone", page.getStringExtra("url"));
        // The binding page is opened with loginType 1.
        assertEquals("1", ((Map<?, ?>) page.getSerializableExtra("url_param")).get("loginType"));
    }
}
