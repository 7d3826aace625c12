/*
 * Opens the phrase list from a chat's manage-phrases button and keeps that chat in a field to
 * reach its phrase panel. One test adds a phrase on the edit screen, expects both the list and the
 * chat's panel to grow from two to three, then deletes it through the row's edit menu. The other
 * stops the API server and starts the list again to get its error view. It then restarts the
 * server on the same port and taps the error view to retry.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.ChatScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The chat's "manage phrases" opens the phrase list (the system phrases); a phrase added on the
 * edit screen is listed, also in the open chat's phrase panel, and can be deleted again; a failed
 * load shows the error view and its retry.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonLanguageActivityTest {
    @Rule
    public AppSession app = new AppSession();

    /**
     * Set only by openFromChat, so a test must call that before touching it.
     */
    private P2PMessageActivity chat;

    private CommonLanguageActivity openFromChat() throws Exception {
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        chat = ChatScreen.open(app, "xd_1001", "王晓");
        // Waited for because the manage button may not be in the chat's layout yet when the chat
        // opens.
        AppSession.waitFor(() -> chat.findViewById(R.id.im_common_language_manage) != null);
        chat.findViewById(R.id.im_common_language_manage).performClick();
        return (CommonLanguageActivity) app.startNext(chat);
    }

    /** The phrase shown in the list's row at this position. */
    private static String word(RecyclerView list, int position) {
        // Goes through ChatScreen.row, which scrolls to the position and lays it out, since an
        // off-screen row has no view holder.
        return ((TextView) ChatScreen.row(list, position).findViewById(R.id.tv_word)).getText().toString();
    }

    @Test
    public void anAddedPhraseIsListedAndCanBeDeleted() throws Exception {
        CommonLanguageActivity activity = openFromChat();
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        // The two rows are the system phrases, loaded when the list opens.
        AppSession.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // the chat's own phrase panel, loaded once when it opened
        chat.findViewById(R.id.tv_hello).performClick();
        RecyclerView chatPhrases = chat.findViewById(R.id.im_common_language_list);
        AppSession.waitFor(() -> chatPhrases.getAdapter().getItemCount() == 2);
        assertEquals("2.请问这套房子还在吗？", word(list, 1));
        // System phrases show no edit button. The view holder read here exists because word(list,
        // 1) just laid that row out.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_edit).getVisibility());

        activity.findViewById(R.id.btn_add).performClick();
        CommonLanguageEditActivity edit = (CommonLanguageEditActivity) app.startNext(activity);
        assertEquals("添加常用语", ((TextView) edit.findViewById(R.id.toolbar_title)).getText().toString());
        // An empty save is refused with a toast and the screen stays open. After typing, the
        // counter reads 7/50 for the seven characters entered.
        shadowOf(edit).clickMenuItem(R.id.common_language_save);
        assertEquals("请输入常用语", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.edit_word)).setText("周末可以看房吗");
        assertEquals("7/50", ((TextView) edit.findViewById(R.id.tv_word_number)).getText().toString());
        shadowOf(edit).clickMenuItem(R.id.common_language_save);
        AppSession.waitFor(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        AppSession.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("3.周末可以看房吗", word(list, 2));
        // The chat's panel, still open behind the list, must also reach three entries after the
        // save.
        AppSession.waitFor(() -> chatPhrases.getAdapter().getItemCount() == 3);
        // Only the added phrase at position 2 has an edit button. Its menu is a dialog whose
        // RecyclerView is laid out by hand. Menu entry 1 deletes the phrase, closes the menu and
        // brings the list back to two.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img_edit).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView choices = menu.findViewById(R.id.recycler_view);
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 1000);
        choices.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_content).performClick();
        AppSession.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isShowing());
    }

    @Test
    public void aFailedLoadShowsTheErrorViewAndItsRetryLoadsAgain() throws Exception {
        CommonLanguageActivity activity = openFromChat();
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        AppSession.waitFor(() -> list.getAdapter().getItemCount() == 2);
        activity.finish();
        // The port is kept so the restarted server answers at the same address the app already
        // calls.
        int port = app.server.port();
        app.server.stop();

        // A fresh list started while the server is down shows tv_error and hides the RecyclerView.
        // Tapping tv_error retries the load.
        CommonLanguageActivity offline = app.start(CommonLanguageActivity.class, new Intent());
        AppSession.waitFor(() -> offline.findViewById(R.id.tv_error) != null && offline.findViewById(R.id.tv_error).isShown());
        assertEquals(View.GONE, offline.findViewById(R.id.recycle_view).getVisibility());

        // The server is restarted on the saved port before the retry tap, so the reload reaches
        // it.
        app.server = ApiServer.start(port);
        offline.findViewById(R.id.tv_error).performClick();
        RecyclerView relisted = offline.findViewById(R.id.recycle_view);
        AppSession.waitFor(() -> relisted.getAdapter().getItemCount() == 2);
        assertTrue(relisted.isShown());
        assertFalse(offline.findViewById(R.id.tv_error).isShown());
    }
}
