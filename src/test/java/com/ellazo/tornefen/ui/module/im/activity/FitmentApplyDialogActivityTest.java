/*
 * Walks the decoration lead form from the decoration service's chat. A custom 406 message from
 * that account shows a card, and tapping it asks for the form with a result. Each hop, from chat
 * to form and from form to city picker, is run by starting the recorded intent by hand and
 * returning its result with receiveResult. The submitted form shows up as three history entries,
 * with the form's fields in the middle message's remote extension. Reopening the form fills in the
 * saved values. The second test covers an incomplete submit and a phone bound through the Flutter
 * page.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.ellazo.tornefen.ui.module.im.adapter.CityListAdapter;
import com.ellazo.tornefen.ui.module.im.extension.CustomAttachParser;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The decoration service's card opens the lead form; the filled form goes back to the service as two messages. */
@RunWith(RobolectricTestRunner.class)
public class FitmentApplyDialogActivityTest {
    /**
     * The decoration service's account, used both to send the seed card and as the chat partner.
     */
    private static final String FITMENT = "sys_fitment_service";

    @Rule
    public AppSession app = new AppSession();

    @Test
    public void theFilledFormIsStoredAndSentToTheDecorationService() throws Exception {
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        // The 406 card is on the server before the chat opens, so its text is waited for in the
        // loaded list.
        NimServer.custom(FITMENT, "uu_10001", CustomAttachParser.packData(406, new JSONObject()), null);
        P2PMessageActivity chat = ChatScreen.open(app, FITMENT);
        AppSession.waitFor(() -> ChatScreen.text(chat, "完善装修信息，免费获取装修报价") != null);
        ChatScreen.click(chat, "完善装修信息，免费获取装修报价");
        // The form is not started automatically. It is started from the recorded intent, and its
        // result is later handed back to the chat.
        ShadowActivity.IntentForResult formRequest = shadowOf(chat).getNextStartedActivityForResult();
        FitmentApplyDialogActivity form = app.start(FitmentApplyDialogActivity.class, formRequest.intent);
        // The logged-in mobile 13800001234 shows masked as 138****1234, keeping the first three
        // and last four digits.
        assertEquals("138****1234", text(form, R.id.tv_phone));

        form.findViewById(R.id.linear_choose_city).performClick();
        ShadowActivity.IntentForResult cityRequest = shadowOf(form).getNextStartedActivityForResult();
        CityListActivity picker = app.start(CityListActivity.class, cityRequest.intent);
        ListView cities = picker.findViewById(R.id.list_city);
        AppSession.waitFor(() -> cities.getAdapter().getCount() > 4);
        // Clicks whichever position holds 上海. Headers are rows too, so the index is searched for
        // rather than fixed.
        for (int i = 0; i < cities.getAdapter().getCount(); i++) {
            if ("上海".equals(((CityListAdapter) cities.getAdapter()).getItem(i).getText())) {
                cities.performItemClick(null, i, i);
            }
        }
        // Passes the picker's result code and intent to the form as the answer to that same
        // request.
        shadowOf(form).receiveResult(cityRequest.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("上海", text(form, R.id.tv_city_name));

        form.findViewById(R.id.linear_house_room).performClick();
        Dialog rooms = ShadowDialog.getLatestDialog();
        // The counts 3, 2, 1, 2, 1 fill the room, hall, kitchen, toilet and balcony fields in that
        // order. They come back as 3室2厅1厨2卫1阳台.
        int[] fields = {R.id.edit_house_room, R.id.edit_house_hall, R.id.edit_house_kitchen, R.id.edit_house_toilet, R.id.edit_house_balcony};
        String[] counts = {"3", "2", "1", "2", "1"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) rooms.findViewById(fields[i])).setText(counts[i]);
        }
        rooms.findViewById(R.id.tv_commit).performClick();
        assertEquals("3室2厅1厨2卫1阳台", text(form, R.id.tv_house_room));
        ((EditText) form.findViewById(R.id.edite_hosue_area)).setText("95.5");
        ((EditText) form.findViewById(R.id.edite_fitment_price)).setText("20");
        form.findViewById(R.id.radio_old_remould).performClick();

        form.findViewById(R.id.btn_commit).performClick();
        AppSession.waitFor(form::isFinishing);
        shadowOf(chat).receiveResult(formRequest.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // Three entries: the seeded 406 card, the 407 card carrying the form fields in its remote
        // extension, and the follow-up text.
        AppSession.waitFor(() -> NimServer.history(FITMENT, "uu_10001", SessionTypeEnum.P2P).size() == 3);
        List<IMMessage> sent = NimServer.history(FITMENT, "uu_10001", SessionTypeEnum.P2P);
        Map<String, Object> card = sent.get(1).getRemoteExtension();
        assertEquals("上海", card.get("KEY_CITY_NAME"));
        assertEquals("95.5", card.get("KEY_AREA"));
        // The checked radio button is sent as its label text. The mobile goes out unmasked, unlike
        // the form's display.
        assertEquals("旧房改造", card.get("KEY_TRIM_STYLE_TEXT"));
        assertEquals("13800001234", card.get("KEY_USER_MOBILE"));
        assertEquals(407, JSONObject.parseObject(sent.get(1).getAttachStr()).getIntValue("type"));
        assertEquals("您好，我的装修信息已完善！", sent.get(2).getContent());

        // 再次打开表单：已提交的装修信息回填
        FitmentApplyDialogActivity again = app.start(FitmentApplyDialogActivity.class, FitmentApplyDialogActivity.getIntent(chat));
        // The reopened form fills in asynchronously, so the area is waited for before the other
        // fields are read.
        AppSession.waitFor(() -> "95.5".equals(text(again, R.id.edite_hosue_area)));
        assertEquals("3室2厅1厨2卫1阳台", text(again, R.id.tv_house_room));
        assertEquals("20", text(again, R.id.edite_fitment_price));
    }

    @Test
    public void anIncompleteFormIsNotSentAndAPhoneBoundOnFlutterFillsIn() throws Exception {
        app.agreePrivacy();
        // Logged in with an empty mobile, so tv_phone stays empty. The missing city is the field
        // that blocks this submit.
        app.logIn("10002", "uu_10002", "");
        ActivityController<FitmentApplyDialogActivity> controller = Robolectric.buildActivity(FitmentApplyDialogActivity.class,
                FitmentApplyDialogActivity.getIntent(app.flutterPage)).setup();
        FitmentApplyDialogActivity form = controller.get();
        form.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择所在城市", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals("", text(form, R.id.tv_phone));

        form.findViewById(R.id.linear_phone).performClick();
        // Tapping the phone row sends exactly one bindPhone call to Dart.
        assertEquals(1, app.toDart("bindPhone").size());
        // the Flutter page that binds the phone covers the form
        controller.pause().stop();
        JSONObject user = new JSONObject();
        user.put("userId", "10002");
        user.put("mobile", "13800005678");
        user.put("token", new JSONObject().fluentPut("wxId", "uu_10002").fluentPut("neToken", "ne-token-10002"));
        // saveUserInfo from Dart carries the new mobile. The paused and stopped form shows it
        // masked without being resumed.
        app.call("saveUserInfo", user);
        assertEquals("138****5678", text(form, R.id.tv_phone));
        // The form was built with its own controller, so the test destroys it explicitly.
        controller.destroy();
    }

    /**
     * Reads any TextView, EditText included, by id as a String.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
