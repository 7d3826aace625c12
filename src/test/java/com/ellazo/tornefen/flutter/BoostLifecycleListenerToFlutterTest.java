/*
 * Checks calls in both directions on the channel. getPlatformVersion is answered natively with
 * Build.VERSION.RELEASE. The listener's own calls to Dart are answered by the dartAnswers entry
 * for that method name, and a method with no entry comes back not implemented. jumpToMainPage
 * sends jumpMainPageByTabBarName, with secondTabIndex present when a second argument is given and
 * absent with one argument.
 */
package com.ellazo.tornefen.flutter;

import static com.ellazo.tornefen.AppSession.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.AppSession;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The channel carries calls both ways through the engine's messenger: Dart's calls get their
 * results, and the app's calls towards Dart get Dart's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class BoostLifecycleListenerToFlutterTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void callsBothWays() {
        assertEquals(Build.VERSION.RELEASE, app.call("getPlatformVersion", null).value);

        BoostLifecycleListener listener = App.getInstance().getBoostLifecycleListener();
        // Dart answers "30" for the key ADVERT_REFRESH_TIME and null for any other key.
        app.dartAnswers.put("getSysParam", call -> "ADVERT_REFRESH_TIME".equals(call.argument("key")) ? "30" : null);
        AppSession.Reply refreshTime = new AppSession.Reply();
        listener.getFlutterSystemParam("ADVERT_REFRESH_TIME", refreshTime);
        // Dart's answer lands in the Reply that was passed to the listener.
        assertEquals("30", refreshTime.value);

        AppSession.Reply privacy = new AppSession.Reply();
        // isAgreePrivacy has no dartAnswers entry, so the reply is marked notImplemented.
        listener.isAgreePrivacy(privacy);
        assertTrue(privacy.notImplemented);

        BoostLifecycleListener.jumpToMainPage("home", "2");
        BoostLifecycleListener.jumpToMainPage("mine");
        Map<String, Object> tab = map("tabBarName", "home");
        tab.put("secondTabIndex", "2");
        // Calls reach Dart in the order made: index 0 is home with its tab index, index 1 is mine
        // alone.
        assertEquals(tab, app.toDart("jumpMainPageByTabBarName").get(0).arguments);
        assertEquals(map("tabBarName", "mine"), app.toDart("jumpMainPageByTabBarName").get(1).arguments);
    }
}
