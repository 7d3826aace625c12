package com.ellazo.tornefen.ui.module.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.common.activity.FrameFlutterActivity;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * J49/J50: a chat with a broker opened through SessionHelper; a typed text is sent and listed,
 * unless WeChat is unbound; a kick-out closes the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class P2PMessageActivityTest {
    private static final String BROKER = "xd_1001";
    private static final String ME = "uu_10001";

    private ApiServer server;
    private ActivityController<FrameFlutterActivity> flutterPage;
    private ActivityController<P2PMessageActivity> controller;

    /** The Flutter page (the channel's caller) sets the API host, agrees to privacy and logs in. */
    @Before
    public void logIn() throws Exception {
        server = ApiServer.start(0);
        flutterPage = Robolectric.buildActivity(FrameFlutterActivity.class).setup();
        HashMap<String, Object> domain = new HashMap<>();
        domain.put("defaultDomain", server.baseUrl());
        flutterCalls("saveDoMainUrl", domain);
        flutterCalls("initTrack", null);
        HashMap<String, Object> token = new HashMap<>();
        token.put("wxId", ME);
        token.put("neToken", "ne-token");
        HashMap<String, Object> user = new HashMap<>();
        user.put("userId", "10001");
        user.put("nickName", "李女士");
        user.put("mobile", "13800001234");
        user.put("isBindWx", "1");
        user.put("token", token);
        flutterCalls("saveUserInfo", user);
        waitFor(() -> NIMClient.getStatus() == StatusCode.LOGINED);
        NimServer.putUser(BROKER, "王晓", null, null);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        flutterPage.pause().stop().destroy();
        NimServer.reset();
        server.stop();
    }

    @Test
    public void typedTextReachesTheBrokerAndTheList() {
        App.getInstance().getSessionHelper().startP2PSession(flutterPage.get(), BROKER, "王晓");
        Intent intent = shadowOf(flutterPage.get()).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(P2PMessageActivity.class, intent).setup();
        P2PMessageActivity activity = controller.get();
        waitFor(() -> activity.findViewById(R.id.editTextMessage) != null);
        assertEquals("王晓", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        EditText input = activity.findViewById(R.id.editTextMessage);
        input.setText("周末想约看天府国际社区");
        activity.findViewById(R.id.buttonSendMessage).performClick();

        waitFor(() -> NimServer.history(BROKER, ME, SessionTypeEnum.P2P).size() == 1);
        assertEquals("周末想约看天府国际社区", NimServer.history(BROKER, ME, SessionTypeEnum.P2P).get(0).getContent());
        assertEquals("", input.getText().toString());
        List<IMMessage> shown = ((MsgAdapter) ((RecyclerView) activity.findViewById(R.id.messageListView)).getAdapter()).getData();
        IMMessage last = shown.get(shown.size() - 1);
        assertEquals("周末想约看天府国际社区", last.getContent());
        assertEquals(MsgStatusEnum.success, last.getStatus());
    }

    @Test
    public void withoutWechatBindingNothingIsSent() {
        com.alibaba.fastjson.JSONObject user = com.alibaba.fastjson.JSON.parseObject(App.getInstance().getPrefManager().getUserInfoText());
        user.put("isBindWx", "0");
        App.getInstance().getPrefManager().setUserInfo(user.toJSONString());
        App.getInstance().getSessionHelper().startP2PSession(flutterPage.get(), BROKER, "王晓");
        controller = Robolectric.buildActivity(P2PMessageActivity.class, shadowOf(flutterPage.get()).getNextStartedActivity()).setup();
        P2PMessageActivity activity = controller.get();
        waitFor(() -> activity.findViewById(R.id.editTextMessage) != null);

        EditText input = activity.findViewById(R.id.editTextMessage);
        input.setText("你好");
        activity.findViewById(R.id.buttonSendMessage).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("你好", input.getText().toString());
        assertTrue(NimServer.history(BROKER, ME, SessionTypeEnum.P2P).isEmpty());
    }

    @Test
    public void loggedInElsewhereTheChatTellsWhyAndCloses() {
        App.getInstance().getSessionHelper().startP2PSession(flutterPage.get(), BROKER, "王晓");
        controller = Robolectric.buildActivity(P2PMessageActivity.class, shadowOf(flutterPage.get()).getNextStartedActivity()).setup();
        waitFor(() -> controller.get().findViewById(R.id.editTextMessage) != null);

        NimServer.kickOut();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您的帐号已在别处登录，请重新登录",
                ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
        dialog.findViewById(R.id.tv_operation_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }

    private static void flutterCalls(String method, Object arguments) {
        App.getInstance().getBoostLifecycleListener().onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
            }

            @Override
            public void notImplemented() {
            }
        });
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive from Rx io threads). */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
