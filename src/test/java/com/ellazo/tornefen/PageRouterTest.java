package com.ellazo.tornefen;

import static com.ellazo.tornefen.AppSession.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ellazo.tornefen.ui.module.common.activity.FrameFlutterActivity;
import com.ellazo.tornefen.ui.module.common.activity.RechargeActivity;
import com.ellazo.tornefen.ui.module.common.activity.WebFullTransparentActivity;
import com.ellazo.tornefen.ui.module.home.activity.TestShareActivity;
import com.ellazo.tornefen.ui.module.im.activity.SystemMessageActivity;
import com.ellazo.tornefen.ui.module.live.activity.LiveRoomActivity;
import com.ellazo.tornefen.ui.module.live.service.FloatingVideoService;

import io.flutter.plugin.common.MethodCall;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Native routes, Flutter pages with the "main" tab switch and the broker store, dynamic links behind the login gate. */
@RunWith(RobolectricTestRunner.class)
public class PageRouterTest {
    @Rule
    public AppSession app = new AppSession();

    /**
     * Takes the earliest start recorded for from, fails unless it targets expected, and returns it
     * so callers can check extras. Each call uses up one entry, so calls must follow the order in
     * which the router started screens.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Flutter pages get their parameters as one serializable map under "url_param"; the unchecked
     * cast relies on a Map being stored there.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> flutterParams(Intent intent) {
        return (Map<String, Object>) intent.getSerializableExtra("url_param");
    }

    @Test
    public void nativeRoutesOpenTheirScreensWithTheParamsAsExtras() {
        // flutterPage is the container page the rule has already opened; the router starts screens
        // from it.
        Activity from = app.flutterPage;
        assertTrue(PageRouter.openPageByUrl(from, PageRouter.sys_message, new HashMap<>()));
        next(from, SystemMessageActivity.class);

        // The map's "url" entry becomes the web screen's "url" extra unchanged.
        assertTrue(PageRouter.openPageByUrl(from, "ajnative://web", map("url", "http://127.0.0.1/p")));
        assertEquals("http://127.0.0.1/p", next(from, WebFullTransparentActivity.class).getStringExtra("url"));

        // The deposit route opens the recharge screen with KEY_TYPE 1 and passes "money" through
        // as the string extra KEY_MONEY, so "99" arrives as text, not a number.
        assertTrue(PageRouter.openPageByUrl(from, "ajnative://recharge_for_car_deposit", map("money", "99")));
        Intent recharge = next(from, RechargeActivity.class);
        assertEquals(1, recharge.getIntExtra(RechargeActivity.KEY_TYPE, 0));
        assertEquals("99", recharge.getStringExtra("KEY_MONEY"));

        // With "from" set to "list", the live route opens LiveRoomActivity and the integer 801
        // arrives as an int extra.
        Map<String, Object> live = map("liveVideoId", 801);
        live.put("from", "list");
        assertTrue(PageRouter.openPageByUrl(from, PageRouter.openLive, live));
        assertEquals(801, next(from, LiveRoomActivity.class).getIntExtra("liveVideoId", 0));
        // Changing "from" to "home" on the same map starts FloatingVideoService instead; the
        // application's shadow records that start, not the activity's.
        live.put("from", "home");
        PageRouter.openPageByUrl(from, PageRouter.openLive, live);
        assertEquals(FloatingVideoService.class.getName(), shadowOf(from.getApplication()).getNextStartedService().getComponent().getClassName());

        // An unknown native route returns false and starts nothing, as the null from the shadow
        // confirms.
        assertFalse(PageRouter.openPageByUrl(from, "ajnative://nope", new HashMap<>()));
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void flutterPagesOpenInTheContainerAndMainSwitchesTabs() throws Exception {
        Activity from = app.flutterPage;
        // Of the positional arguments, "70001" reaches the page as caseId and 2 as plateformType
        // (the key as spelled here); no other argument is checked.
        PageRouter.navigateToHouseDetail(from, "3", "1", "70001", 2, null, "im", null, 0);
        Intent page = next(from, FrameFlutterActivity.class);
        assertEquals(PageRouter.HOUSE_DETAIL, page.getStringExtra("url"));
        assertEquals("70001", flutterParams(page).get("caseId"));
        assertEquals(2, flutterParams(page).get("plateformType"));

        // a broker the server does not know has no store: the Flutter page opens
        PageRouter.openPageByUrl(from, PageRouter.archive_main_page, map("archiveId", "9999"));
        // The broker route opens nothing until a server answer arrives, so the test polls the
        // shadow for a start instead of reading it at once.
        AppSession.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals("9999", flutterParams(next(from, FrameFlutterActivity.class)).get("archiveId"));

        // Opening "main" from a native screen on top finishes that screen and leaves the Flutter
        // page below alive. The tab change reaches Dart as jumpMainPageByTabBarName, with
        // secondTabIndex added as the string "0".
        Activity top = app.start(TestShareActivity.class, new Intent());
        Map<String, Object> tab = map("tabBarName", "mine");
        assertTrue(PageRouter.openPageByUrl(top, PageRouter.main, tab));
        assertTrue(top.isFinishing());
        assertFalse(app.flutterPage.isFinishing());
        MethodCall jump = app.toDart("jumpMainPageByTabBarName").get(0);
        assertEquals("mine", jump.argument("tabBarName"));
        assertEquals("0", jump.argument("secondTabIndex"));
    }

    @Test
    public void dynamicLinksAskForLoginFirstThenOpenTheirTarget() throws Exception {
        Activity flutter = app.flutterPage;
        // Before login, jump from a Flutter page does not open the target. It saves the link
        // through saveOpenLink with needLogin "1", then asks Dart to go to the register page.
        PageRouter.jump(flutter, "torneFen://com.dynamic?router=entrust_list");
        MethodCall saved = app.toDart("saveOpenLink").get(0);
        assertEquals("torneFen://com.dynamic?router=entrust_list", saved.argument("url"));
        assertEquals("1", saved.argument("needLogin"));
        assertEquals("torneFen://com.dynamic?targetRouter=register_page", app.toDart("dynamicNavigate").get(0).argument("url"));

        // From a native page, the same gate opens the register page in the Flutter container,
        // whatever the link's own target.
        Activity nativePage = app.start(TestShareActivity.class, new Intent());
        PageRouter.jump(nativePage, "ajnative://web?url=http://127.0.0.1/w");
        assertEquals(PageRouter.register_page, next(nativePage, FrameFlutterActivity.class).getStringExtra("url"));

        // After privacy is agreed and the user is logged in, typed query values are converted:
        // "7Integer" arrives as 7, "1.5Double" as 1.5, and "true" as Boolean true.
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        PageRouter.jump(nativePage, "torneFen://com.dynamic?router=houseDetail&caseId=7Integer&rate=1.5Double&vr=true&title=LongView");
        Intent house = next(nativePage, FrameFlutterActivity.class);
        assertEquals(PageRouter.HOUSE_DETAIL, house.getStringExtra("url"));
        assertEquals(7, flutterParams(house).get("caseId"));
        assertEquals(1.5, flutterParams(house).get("rate"));
        assertEquals(true, flutterParams(house).get("vr"));
        // text holding a type word (Long) stays text
        assertEquals("LongView", flutterParams(house).get("title"));

        // A plain https link opens the web screen with the whole link as its "url".
        PageRouter.jump(nativePage, "https://127.0.0.1/x");
        assertEquals("https://127.0.0.1/x", next(nativePage, WebFullTransparentActivity.class).getStringExtra("url"));

        // a bare native link, as JS, adverts and pushes hand it over
        PageRouter.jump(nativePage, "ajnative://systemMsg");
        next(nativePage, SystemMessageActivity.class);
        PageRouter.jump(nativePage, "ajnative://web?url=http://127.0.0.1/w");
        assertEquals("http://127.0.0.1/w", next(nativePage, WebFullTransparentActivity.class).getStringExtra("url"));

        // Logged in, a dynamic link jumped to from a Flutter page goes to Dart unchanged. It is
        // the second dynamicNavigate call, at index 1 after the register-page call earlier in this
        // test.
        PageRouter.jump(flutter, "torneFen://com.dynamic?router=houseDetail");
        assertEquals("torneFen://com.dynamic?router=houseDetail", app.toDart("dynamicNavigate").get(1).argument("url"));
    }
}
