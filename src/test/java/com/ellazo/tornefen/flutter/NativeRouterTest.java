package com.ellazo.tornefen.flutter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.ui.module.im.activity.SystemMessageActivity;
import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dart's d_stack router opens a page through the router App registered, from the current page. */
@RunWith(RobolectricTestRunner.class)
public class NativeRouterTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void openContainerOpensTheRoute() {
        // Sending on the Dart-side messenger makes the call arrive at native the way Dart's own
        // calls do.
        MethodChannel dStack = new MethodChannel(FlutterBoost.instance().getEngine().getDartExecutor().getDartSideMessenger(), "d_stack");
        Map<String, Object> args = AppSession.map("url", "ajnative://systemMsg");
        // params goes along with the url as an empty map.
        args.put("params", new HashMap<>());
        AppSession.Reply reply = new AppSession.Reply();
        dStack.invokeMethod("openContainer", args, reply);
        // Runs the queued work, so the route opens and the reply is set before the checks.
        AppSession.idle();
        assertEquals(true, reply.replied);
        assertEquals(SystemMessageActivity.class.getName(),
                shadowOf(app.flutterPage).getNextStartedActivity().getComponent().getClassName());
    }
}
