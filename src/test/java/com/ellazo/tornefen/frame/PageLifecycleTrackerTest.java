/*
 * Runs one native screen through its whole lifecycle and reads back the calls sent to Dart, which
 * AppSession records in toDart. AppLifecycleTracker must hold the screen as current and on its
 * stack while it lives, and drop it from the stack after destroy. Every call whose name ends in
 * NativeRoute must carry the class name as pageName and the activity's hashCode as uniqueId.
 */
package com.ellazo.tornefen.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.ui.module.home.activity.TestShareActivity;

import io.flutter.plugin.common.MethodCall;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Each native page is reported to Flutter as it is pushed, shown, hidden and popped, and is the current page meanwhile. */
@RunWith(RobolectricTestRunner.class)
public class PageLifecycleTrackerTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void pagesAreReportedToFlutterInOrder() {
        // Cleared first so that calls from the session's own startup do not mix into the order
        // checked below.
        app.toDart.clear();
        ActivityController<TestShareActivity> page = Robolectric.buildActivity(TestShareActivity.class, new Intent()).setup();
        Activity activity = page.get();
        AppLifecycleTracker tracker = App.getInstance().getAppLifecycleTracker();
        assertSame(activity, tracker.getmCurrentActivity());
        assertSame(activity, tracker.findInStack(TestShareActivity.class));
        page.pause().stop().destroy();
        // Lets queued main-thread work run before the recorded calls are read.
        AppSession.idle();

        List<String> calls = new ArrayList<>();
        for (MethodCall call : app.toDart) {
            if (call.method.endsWith("NativeRoute")) {
                assertEquals(TestShareActivity.class.getName(), call.argument("pageName"));
                assertEquals(String.valueOf(activity.hashCode()), call.argument("uniqueId"));
                calls.add(call.method);
            }
        }
        // An exact list, so a missing, repeated or reordered phase fails the test.
        assertEquals(List.of("pushNativeRoute", "showNativeRoute", "hideNativeRoute", "popNativeRoute"), calls);
        // After destroy the tracker no longer finds the class on its stack.
        assertEquals(null, tracker.findInStack(TestShareActivity.class));
    }
}
