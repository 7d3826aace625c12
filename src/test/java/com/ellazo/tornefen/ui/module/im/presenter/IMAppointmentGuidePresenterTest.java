/*
 * Checks the viewing appointment card in the chat with broker 1002. openChat logs in, opens the
 * chat and waits for the card, which the app builds from the server without any injected message.
 * button reads a card button's text only while the card's operation row is visible. Agreeing moves
 * the card to the to-view state with a success toast; refusing shows the cancel toast and leaves
 * the card without buttons.
 */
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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * In a broker's chat the viewing appointment is rebuilt as a card from the server; the card's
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
        // Returns the list, not the card, so tests can look the card up again after its state
        // changes.
        AppSession.waitFor(() -> ChatScreen.card(list, AppointmentGuideAttachment.class) != null);
        return list;
    }

    /** The text of a card button, null while the card shows no buttons. */
    private static String button(View card, int id) {
        // A hidden cl_operation row yields null instead of the text of a button nobody can see,
        // which lets tests assert that the buttons are gone.
        boolean shown = card.findViewById(R.id.cl_operation).getVisibility() == View.VISIBLE;
        return shown ? ((TextView) card.findViewById(id)).getText().toString() : null;
    }

    @Test
    public void agreeingToTheInvitationBooksTheViewing() throws Exception {
        RecyclerView list = openChat();
        View card = ChatScreen.card(list, AppointmentGuideAttachment.class);
        assertEquals("同意看房", button(card, R.id.tv_operation_right));
        // Lets FastClick's 1000 ms pass so the click on the card is not ignored.
        FastClick.waitOut(1000);
        card.findViewById(R.id.tv_operation_right).performClick();

        // 待看：可标记未看或已看
        AppSession.waitFor(() -> "未看该房".equals(button(ChatScreen.card(list, AppointmentGuideAttachment.class), R.id.tv_operation_left)));
        // The toast is checked after the card changes, since both follow the same server answer.
        assertTrue(ShadowToast.showedToast("预约成功"));
    }

    @Test
    public void refusingTakesTheHouseOutOfThePlan() throws Exception {
        RecyclerView list = openChat();
        FastClick.waitOut(1000);
        ChatScreen.card(list, AppointmentGuideAttachment.class).findViewById(R.id.tv_operation_left).performClick();

        AppSession.waitFor(() -> ShadowToast.showedToast("已从约看计划中取消该房源"));
        // null means the operation row is hidden, so the refused invitation has nothing left to
        // answer.
        AppSession.waitFor(() -> button(ChatScreen.card(list, AppointmentGuideAttachment.class), R.id.tv_operation_right) == null);
    }
}
