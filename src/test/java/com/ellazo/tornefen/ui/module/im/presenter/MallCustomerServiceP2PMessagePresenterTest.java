/*
 * Tests the mall customer service chat, opened the way a Flutter goods page opens it.
 * openFromGoodsPage routes to the P2P page with the shop account and the goods as JSON, then takes
 * the chat activity that starts. The first test sends the goods card, asks a preset question,
 * injects a type 403 answer with a picture and the hand-over flag, then follows the picture, the
 * hand-over and the goods link. The second test switches to a person, injects a type 404 rating
 * card whose SESSIONID comes from the test backend, and checks a rating is submitted only once
 * stars are set.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.common.activity.LookBigPictureActivity;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.im.extension.CustomAttachParser;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The mall customer service chat, opened from a goods page, answers by robot and hands over to a person. */
@RunWith(RobolectricTestRunner.class)
public class MallCustomerServiceP2PMessagePresenterTest {
    private static final String SHOP = "sys_shop_service";

    @Rule
    public AppSession app = new AppSession();

    @Test
    public void theRobotAnswersAQuestionAboutTheGoodsAndAPersonTakesOver() throws Exception {
        P2PMessageActivity chat = openFromGoodsPage();
        // The goods bar shows the title passed in from the goods page before anything is sent.
        assertEquals("收纳套装", ((TextView) chat.findViewById(R.id.p2p_goods_title)).getText().toString());
        // The preset question must be on screen before the test can click it further down.
        AppSession.waitFor(() -> ChatScreen.text(chat, "什么时候发货") != null);

        // Sending the goods is the first message in the shop's history: type 401 with itemId 503
        // as KEY_GOODS_ID, and the goods bar hides afterwards.
        chat.findViewById(R.id.p2p_goods_send).performClick();
        AppSession.waitFor(() -> NimServer.history(SHOP, "uu_10001", SessionTypeEnum.P2P).size() == 1);
        IMMessage goods = NimServer.history(SHOP, "uu_10001", SessionTypeEnum.P2P).get(0);
        assertEquals(401, JSONObject.parseObject(goods.getAttachStr()).getIntValue("type"));
        assertEquals("503", goods.getRemoteExtension().get("KEY_GOODS_ID"));
        assertEquals(View.GONE, chat.findViewById(R.id.p2p_goods_bar).getVisibility());

        // Clicking the preset question sends its text as a plain message, the second one in the
        // history.
        ChatScreen.click(chat, "什么时候发货");
        AppSession.waitFor(() -> NimServer.history(SHOP, "uu_10001", SessionTypeEnum.P2P).size() == 2);
        assertEquals("什么时候发货", NimServer.history(SHOP, "uu_10001", SessionTypeEnum.P2P).get(1).getContent());

        // 客服系统的回答经云信送达
        Map<String, Object> answer = new HashMap<>();
        answer.put("KEY_ANSWER", "下单后48小时内发货，节假日顺延。");
        answer.put("KEY_PICTURE", "http://img.example/kf/ship.png");
        answer.put("KEY_NEED_MANUAL_CUSTOMER_SERVICE", "1");
        // packData(403, empty JSONObject) only marks the type; the answer, picture and hand-over
        // flag all travel in the extension.
        NimServer.custom(SHOP, "uu_10001", CustomAttachParser.packData(403, new JSONObject()), answer);
        // With KEY_NEED_MANUAL_CUSTOMER_SERVICE set to "1" the answer card is followed by the
        // 转人工客服 click below.
        AppSession.waitFor(() -> ChatScreen.text(chat, "下单后48小时内发货，节假日顺延。") != null);

        ChatScreen.click(chat, R.id.iv_picture);
        // Clicking the answer's picture opens it in LookBigPictureActivity.
        Intent picture = shadowOf(chat).getNextStartedActivity();
        assertEquals(LookBigPictureActivity.class.getName(), picture.getComponent().getClassName());

        ChatScreen.click(chat, "转人工客服");
        // 结束人工 appears once a person has taken over.
        AppSession.waitFor(() -> ChatScreen.text(chat, "结束人工") != null);

        ChatScreen.click(chat, "收纳套装");
        // The goods title opens the Flutter goods page goodsTornefenDetailPage, with goodsId 503
        // in url_param.
        Intent page = shadowOf(chat).getNextStartedActivity();
        assertEquals("goodsTornefenDetailPage", page.getStringExtra("url"));
        assertEquals("503", ((Map<?, ?>) page.getSerializableExtra("url_param")).get("goodsId"));
    }

    /** The person ends the service with a rating card: the chat is back with the robot, and a rating needs stars. */
    @Test
    public void theServiceIsRatedOnlyWithStars() throws Exception {
        P2PMessageActivity chat = openFromGoodsPage();
        AppSession.waitFor(() -> ChatScreen.text(chat, "什么时候发货") != null);
        ChatScreen.click(chat, "人工客服");
        AppSession.waitFor(() -> ChatScreen.text(chat, "结束人工") != null);

        Map<String, Object> rating = new HashMap<>();
        // SESSIONID must be the backend's session for user 10001, or the rating could not be tied
        // to this service.
        rating.put("SESSIONID", kfSessionOf("10001"));
        rating.put("KEY_NAME", "客服小美");
        NimServer.custom(SHOP, "uu_10001", CustomAttachParser.packData(404, new JSONObject()), rating);
        AppSession.waitFor(() -> ChatScreen.text(chat, "提交评价") != null);
        // After the rating card 人工客服 is offered again, so the chat is back with the robot.
        assertNotNull(ChatScreen.text(chat, "人工客服"));

        ChatScreen.click(chat, "提交评价");
        // Submitting with no stars shows no toast, so nothing is sent.
        assertNull(ShadowToast.getTextOfLatestToast());
        ((RatingBar) chat.findViewById(R.id.rb_level)).setRating(5);
        // Sets 5 stars and clicks rb_left before submitting again.
        chat.findViewById(R.id.rb_left).performClick();
        ChatScreen.click(chat, "提交评价");
        AppSession.waitFor(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        // Besides the toast, the rating card itself switches to 已提交.
        AppSession.waitFor(() -> ChatScreen.text(chat, "已提交") != null);
    }

    /** The customer service backend's session for a user, as its smart-quiz list names it. */
    private String kfSessionOf(String userId) throws Exception {
        // Posts userId as form data to the smart-quiz list and reads data.sessionId from the JSON
        // reply; readAllBytes needs Java 9 or later.
        HttpURLConnection backend = (HttpURLConnection) new URL(app.server.baseUrl() + "liveWeb/openApi/kfReception/smartQuizList").openConnection();
        backend.setDoOutput(true);
        backend.getOutputStream().write(("userId=" + userId).getBytes(StandardCharsets.UTF_8));
        try (InputStream in = backend.getInputStream()) {
            return JSONObject.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").getString("sessionId");
        }
    }

    private P2PMessageActivity openFromGoodsPage() throws Exception {
        // Login comes first, since the route opens a chat for the logged-in user.
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        JSONObject goods = new JSONObject();
        goods.put("itemId", "503");
        goods.put("title", "收纳套装");
        goods.put("ticketPrice", "129.00");
        goods.put("goodsCover", "http://img.example/goods/503.png");
        Map<String, Object> params = new HashMap<>();
        params.put("account", SHOP);
        params.put("userName", "商城客服");
        params.put("type", "goodsDetail");
        // The goods travel as a JSON string under data, with type goodsDetail telling the chat to
        // show the goods bar.
        params.put("data", goods.toJSONString());
        PageRouter.openPageByUrl(app.flutterPage, PageRouter.P2P_MESSAGE, params);
        // Takes the chat activity the route started instead of opening one directly.
        return ChatScreen.next(app);
    }
}
