package com.ellazo.tornefen.ui.module.im.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.im.extension.AppointmentGuideAttachment;
import com.ellazo.tornefen.utils.FastClick;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J60: in a broker's chat the viewing appointment is rebuilt as a card from the server; the card's
 * buttons answer the broker's invitation and the card follows the new state.
 */
@RunWith(RobolectricTestRunner.class)
public class IMAppointmentGuidePresenterTest {
    private static final String BROKER = "1002";

    @Rule
    public AppSession app = new AppSession();

    private RecyclerView openChat() throws Exception {
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        P2PMessageActivity chat = ChatScreen.open(app, BROKER, "陈刚");
        RecyclerView list = chat.findViewById(R.id.messageListView);
        AppSession.waitFor(() -> card(list) != null);
        return list;
    }

    /** The appointment card as laid out now, null while there is none. */
    private static View card(RecyclerView list) {
        List<IMMessage> messages = ((MsgAdapter) list.getAdapter()).getData();
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getAttachment() instanceof AppointmentGuideAttachment) {
                return ChatScreen.row(list, i);
            }
        }
        return null;
    }

    /** The text of a card button, null while the card shows no buttons. */
    private static String button(View card, int id) {
        boolean shown = card.findViewById(R.id.cl_operation).getVisibility() == View.VISIBLE;
        return shown ? ((TextView) card.findViewById(id)).getText().toString() : null;
    }

    @Test
    public void agreeingToTheInvitationBooksTheViewing() throws Exception {
        RecyclerView list = openChat();
        View card = card(list);
        assertEquals("同意看房", button(card, R.id.tv_operation_right));
        FastClick.waitOut(1000);
        card.findViewById(R.id.tv_operation_right).performClick();

        // 待看：可标记未看或已看
        AppSession.waitFor(() -> "未看该房".equals(button(card(list), R.id.tv_operation_left)));
        assertTrue(ShadowToast.showedToast("预约成功"));
    }

    @Test
    public void refusingTakesTheHouseOutOfThePlan() throws Exception {
        RecyclerView list = openChat();
        FastClick.waitOut(1000);
        card(list).findViewById(R.id.tv_operation_left).performClick();

        AppSession.waitFor(() -> ShadowToast.showedToast("已从约看计划中取消该房源"));
        AppSession.waitFor(() -> button(card(list), R.id.tv_operation_right) == null);
    }
}
