/*
 * Calls the goods-page channel methods as Dart would, on a device where neither shopping app is
 * installed, and checks each Reply and the toasts shown.
 */
package com.ellazo.tornefen.flutter;

import static com.ellazo.tornefen.AppSession.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ellazo.tornefen.AppSession;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Flutter's goods pages open JD and Taobao items; without those apps the reply tells it so. */
@RunWith(RobolectricTestRunner.class)
public class BoostLifecycleListenerCommerceTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void jdAndTaobaoPagesWithoutTheirApps() {
        // With no JD app, the handler shows a toast and still replies, with null.
        AppSession.Reply jd = app.call("gotoJdAppPage", map("jdUrl", "https://item.jd.com/100012043978.html"));
        assertEquals("您尚未安装京东App", ShadowToast.getTextOfLatestToast());
        assertTrue(jd.replied);
        assertNull(jd.value);

        // A missing jdUrl gets the same null reply but no second toast, so the toast count stays
        // at one.
        AppSession.Reply noUrl = app.call("gotoJdAppPage", new HashMap<>());
        assertTrue(noUrl.replied);
        assertNull(noUrl.value);
        assertEquals(1, ShadowToast.shownToastCount());

        Map<String, Object> item = map("materialSourceUrl", "https://detail.tmall.com/item.htm?id=520813250866");
        item.put("pid", "mm_26632322_6858406_23810104");
        AppSession.Reply taobao = app.call("shopDetail", item);
        // The Taobao item does not get a null success; it replies with error code "-1".
        assertEquals("-1", taobao.errorCode);
    }
}
