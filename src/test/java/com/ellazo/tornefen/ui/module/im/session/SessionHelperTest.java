/*
 * Checks the wiring that SessionHelper.init sets up once privacy is agreed. A broker's custom
 * house message is parsed by CustomAttachParser into a HouseShareAttachment and bound by
 * HouseShareViewHolder. Team sessions start the UIKit team activity, and the static parser and
 * account rules give the listed results. The first test needs a login and an open chat before the
 * message arrives; the last two need no chat.
 */
package com.ellazo.tornefen.ui.module.im.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.im.extension.CustomAttachParser;
import com.ellazo.tornefen.ui.module.im.extension.EmptyAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HideCallPermissionAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HouseShareAttachment;
import com.ellazo.tornefen.ui.module.im.viewholder.HouseShareViewHolder;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Once the user agreed to privacy, App runs SessionHelper.init: custom messages from other
 * accounts are parsed by the app's parser and shown in the chat by the view holder registered for
 * their attachment. Team sessions open the UIKit's team chat.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionHelperTest {
    private static final String BROKER = "xd_1001";
    private static final String ME = "uu_10001";

    @Rule
    public AppSession app = new AppSession();

    @Test
    public void brokersHouseCardIsShownByItsRegisteredViewHolder() throws Exception {
        app.agreePrivacy();
        app.logIn("10001", ME, "13800001234");
        NimServer.putUser(BROKER, "王晓", null, null);
        P2PMessageActivity chat = ChatScreen.open(app, BROKER, "王晓");

        // The house data uses the upper-case keys the card reads; type 4 packs it as a house
        // share, and CASE_TYPE goes in the remote extension.
        JSONObject house = new JSONObject();
        house.put("TITLE", "天府国际社区 精装三房");
        house.put("HOUSEROOM", "3");
        house.put("HOUSETING", "2");
        house.put("HOUSEAREA", "89");
        house.put("HOUSEPRICE", "168");
        house.put("BUILDNAME", "天府国际社区");
        JSONObject extension = new JSONObject();
        extension.put("CASE_TYPE", 1);
        NimServer.custom(BROKER, ME, CustomAttachParser.packData(4, house), extension);
        AppSession.idle();

        RecyclerView list = chat.findViewById(R.id.messageListView);
        List<IMMessage> shown = ChatScreen.shown(chat);
        IMMessage card = shown.get(shown.size() - 1);
        assertTrue(card.getAttachment() instanceof HouseShareAttachment);
        // Lays the list out so that the last row is bound and findViewHolderForAdapterPosition
        // returns it.
        AppSession.layOut(list, 1080, 5000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(shown.size() - 1);
        // Rows are UIKit BaseViewHolders that wrap the app's holder, which getHolder exposes.
        assertTrue(((BaseViewHolder) row).getHolder() instanceof HouseShareViewHolder);
        List<String> texts = ChatScreen.texts(row.itemView);
        // The card shows 出售 for CASE_TYPE 1, joins room, hall and area as 3室2厅/89㎡, and adds 万 to
        // the price.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("出售", "天府国际社区 精装三房", "3室2厅/89㎡", "168万")));

        // the card has no CASE_ID: a tap opens nothing and the chat stays
        ChatScreen.click(chat, "天府国际社区 精装三房");
        assertNull(shadowOf(chat).getNextStartedActivity());
        assertFalse(chat.isFinishing());
    }

    @Test
    public void teamSessionsOpenTheTeamChat() {
        App.getInstance().getSessionHelper().startTeamSession(app.flutterPage, "team_301");
        Intent team = shadowOf(app.flutterPage).getNextStartedActivity();
        assertEquals(TeamMessageActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("team_301", team.getStringExtra("account"));
    }

    @Test
    public void parserAndAccountRules() {
        CustomAttachParser parser = new CustomAttachParser();
        assertTrue(parser.parse("{\"type\":209,\"data\":{}}") instanceof HideCallPermissionAttachment);
        // Type 140 parses to an EmptyAttachment reporting type 97; an unknown type such as 999
        // yields null.
        assertEquals(97, ((EmptyAttachment) parser.parse("{\"type\":140}")).getType());
        assertNull(parser.parse("{\"type\":999,\"data\":{}}"));
        // packData with null data writes only the type field.
        assertEquals("{\"type\":209}", CustomAttachParser.packData(209, null));

        // Real brokers are xd_ accounts or bare numbers; uu_ users, the customer-service id and
        // xn_ accounts are not, though xn_ accounts count under isBrokerRealOrFake.
        assertTrue(SessionHelper.isBrokerReal("xd_123"));
        assertTrue(SessionHelper.isBrokerReal("1001"));
        assertFalse(SessionHelper.isBrokerReal("uu_1"));
        assertFalse(SessionHelper.isBrokerReal(SessionHelper.CUSTOMERID));
        assertFalse(SessionHelper.isBrokerReal("xn_456"));
        assertTrue(SessionHelper.isBrokerRealOrFake("xn_456"));
        // The archive id is the part after the xn_ prefix; a sys_ account has no archive id.
        assertEquals("456", SessionHelper.sessionIdConvertToArchiveId("xn_456"));
        assertNull(SessionHelper.sessionIdConvertToArchiveId("sys_notice"));
        assertTrue(SessionHelper.isCClientUser("uu_1"));
    }
}
