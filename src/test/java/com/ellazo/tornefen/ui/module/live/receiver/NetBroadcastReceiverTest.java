/*
 * Checks that the live room's connectivity receiver reacts to network changes and is registered
 * only between start and stop. Each test opens a room. network() then rewrites the shadow
 * ConnectivityManager's wifi and mobile entries and sends the connectivity broadcast, so the
 * registered receiver reads the new state. The results observed are the player's playing flag and
 * the list of application receivers matching that broadcast.
 */
package com.ellazo.tornefen.ui.module.live.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.ui.module.live.activity.LiveRoomActivity;
import com.ellazo.tornefen.ui.module.live.activity.LiveRoomActivityTest;
import com.netease.neliveplayer.playerkit.sdk.LivePlayer;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** While a live room is in front, losing the network pauses its stream and regaining it resumes. */
@RunWith(RobolectricTestRunner.class)
public class NetBroadcastReceiverTest {
    /**
     * Every test here relies on this rule; logIn and flutterPage come from it.
     */
    @Rule
    public AppSession app = new AppSession();

    /**
     * Receivers registered with the application whose filters match CONNECTIVITY_ACTION. The
     * number of NetBroadcastReceiver instances among them shows whether a room is listening.
     */
    private static List<BroadcastReceiver> connectivityReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Both network types are set before the single broadcast, so the receiver sees one consistent
     * state. For example, (false, true) leaves only mobile connected.
     */
    private static void network(boolean wifi, boolean mobile) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, wifi));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, mobile));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Without idling, the broadcast and anything it posts would still be queued when the test
        // asserts.
        AppSession.idle();
    }

    /**
     * Builds a NetworkInfo whose detailed and coarse states agree, both CONNECTED or both
     * DISCONNECTED. The subtype 0 and the availability flag true are the same for every call.
     */
    private static NetworkInfo info(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void theRoomPausesWithoutNetworkAndResumesOnEither() throws Exception {
        // Opens a room on live 801; the reflected player field is the one whose playing flag the
        // network changes are checked against.
        LiveRoomActivity room = LiveRoomActivityTest.openLive(app, 801, 4, "9001");
        LivePlayer player = ReflectionHelpers.getField(room, "player");
        assertTrue(player.isPlaying());
        // Exactly one registration is expected; a second would deliver each change twice.
        assertEquals(1, connectivityReceivers().stream().filter(r -> r instanceof NetBroadcastReceiver).count());

        // Each network type alone must resume play: mobile restarts it first, then after another
        // loss wifi alone does.
        network(false, false);
        assertFalse(player.isPlaying());
        network(false, true);
        assertTrue(player.isPlaying());
        network(false, false);
        network(true, false);
        assertTrue(player.isPlaying());
    }

    @Test
    public void aRoomListensOnlyWhileStarted() {
        // setup() drives the activity through create, start and resume, so the receiver is
        // registered by the time of the count.
        app.logIn("10001", "uu_10001", "13800001234");
        ActivityController<LiveRoomActivity> room = Robolectric.buildActivity(LiveRoomActivity.class,
                LiveRoomActivity.navigateToLiveRoomActivity(app.flutterPage, 801, 4, 2, "1", false)).setup();
        assertEquals(1, connectivityReceivers().stream().filter(r -> r instanceof NetBroadcastReceiver).count());

        // Stopping must unregister it; pause alone is not checked.
        room.pause().stop();
        assertTrue(connectivityReceivers().stream().noneMatch(r -> r instanceof NetBroadcastReceiver));
        room.destroy();
    }
}
