package com.ellazo.tornefen.ui.module.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.model.entity.SystemMassageModel;
import com.ellazo.tornefen.utils.FastClick;

import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Flutter opens ajnative://systemMsg; the server's messages are listed with their bodies and a tap marks one read and opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest {
    @Rule
    public AppSession app = new AppSession();

    /**
     * The IM account is uu_ plus the id, so the id alone selects the test user and its messages.
     */
    private SystemMessageActivity openFromFlutter(String userId) throws Exception {
        app.agreePrivacy();
        app.logIn(userId, "uu_" + userId, "13800005678");
        return (SystemMessageActivity) app.openContainer("ajnative://systemMsg", new HashMap<>());
    }

    /**
     * waitOut(2000) lets the two-second click guard pass; the intent is peeked until one exists
     * and only then taken off the queue.
     */
    private static Intent tap(ListView list, int position) throws Exception {
        FastClick.waitOut(2000);
        // With a null view, the position is also passed as the row id.
        list.performItemClick(null, position, position);
        AppSession.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The list page opens; a tap is taken once per two seconds of wall time, so each test taps once. */
    private ListView listed(SystemMessageActivity activity) {
        ListView list = activity.findViewById(R.id.im_system_message_lv);
        AppSession.waitFor(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void listsTheMessagesAndATapMarksItReadAndOpensMyEntrusts() throws Exception {
        SystemMessageActivity activity = openFromFlutter("10002");
        ListView list = listed(activity);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.im_system_message_nocontent).getVisibility());
        // Loading the list stores this system-data time in preferences.
        assertEquals("2024-05-31 18:00:00", App.getInstance().getPrefManager().getPrefSystemData());
        SystemMassageModel unread = (SystemMassageModel) list.getAdapter().getItem(0);
        assertEquals("0", unread.getReadFlag());
        TextView body = list.getAdapter().getView(0, null, list).findViewById(R.id.im_system_messaget_content);
        assertEquals("您预约的天府国际社区看房将于明天10:00开始", body.getText().toString());

        // 无委托单的消息打开我的委托，并在服务端标为已读
        assertEquals("entrust_list", tap(list, 0).getStringExtra("url"));
        // The tap changes the same model object's readFlag from 0 to 1, and a second screen
        // started with an empty intent reloads row 0 as 1.
        assertEquals("1", unread.getReadFlag());
        ListView relisted = listed(app.start(SystemMessageActivity.class, new Intent()));
        assertEquals("1", ((SystemMassageModel) relisted.getAdapter().getItem(0)).getReadFlag());
    }

    @Test
    public void aSaleEntrustMessageOpensTheEntrustDetail() throws Exception {
        ListView list = listed(openFromFlutter("10002"));
        // Row 2 is the sale entrust message; it opens entrust_detail with pushLogId 90001 in
        // url_param.
        Intent detail = tap(list, 2);
        assertEquals("entrust_detail", detail.getStringExtra("url"));
        assertEquals("90001", ((HashMap<?, ?>) detail.getSerializableExtra("url_param")).get("pushLogId"));
    }

    @Test
    public void withoutMessagesTheEmptyViewShows() throws Exception {
        SystemMessageActivity activity = openFromFlutter("10009");
        View empty = activity.findViewById(R.id.im_system_message_nocontent);
        AppSession.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // With no messages the list keeps a null adapter, and the empty view is what shows.
        assertNull(((ListView) activity.findViewById(R.id.im_system_message_lv)).getAdapter());
    }
}
