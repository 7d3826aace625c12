/*
 * Checks the location calls Flutter makes: the current position, the places near a point, and
 * whether a point has street view. The current position comes from the system property
 * baidu.location, which clearLocation removes after each test so later tests start without one.
 * getCurLocation replies null both until the two location permissions are granted and when the
 * property holds no fix. getPoiList answers later, so the test waits for it.
 */
package com.ellazo.tornefen.flutter;

import static com.ellazo.tornefen.AppSession.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.ellazo.tornefen.AppSession;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Flutter asks where the user is, what lies around a house and whether it has street view. */
@RunWith(RobolectricTestRunner.class)
public class BoostLifecycleListenerLocationTest {
    @Rule
    public AppSession app = new AppSession();

    @After
    public void clearLocation() {
        // Without this, a value set in one test would carry over to other tests in the same JVM.
        System.clearProperty("baidu.location");
    }

    @Test
    public void currentLocationNeedsThePermissionsAndAFix() {
        // The value holds latitude, longitude, city and street, comma separated. The reply's
        // address joins city and street.
        System.setProperty("baidu.location", "39.9160,116.4080,北京市,东城区银河街20号");
        // No permission granted yet, so the call still replies, but with null.
        AppSession.Reply denied = app.call("getCurLocation", null);
        assertTrue(denied.replied);
        assertNull(denied.value);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Map<?, ?> here = (Map<?, ?>) app.call("getCurLocation", null).value;
        assertEquals("北京市东城区银河街20号", here.get("address"));
        // Baidu's BD-09 fix is handed to Flutter in GCJ-02, a few hundred metres off.
        assertEquals(39.9100, Double.parseDouble((String) here.get("lat")), 0.001);
        // Both coordinates come back as strings and both move down: 39.9160 becomes about 39.9100,
        // and 116.4080 about 116.4015.
        assertEquals(116.4015, Double.parseDouble((String) here.get("lon")), 0.001);

        // A value without coordinates gives no fix, so the reply is null even though both
        // permissions are now granted.
        System.setProperty("baidu.location", "off");
        AppSession.Reply noFix = app.call("getCurLocation", null);
        assertTrue(noFix.replied);
        assertNull(noFix.value);
    }

    @Test
    public void nearbyPlacesPerKeywordAndStreetView() {
        Map<String, Object> around = map("lat", 31.2395);
        around.put("lng", 121.4855);
        // key lists keywords separated by commas. The reply maps each keyword to its own list of
        // places, and pageSize 2 gives two supermarkets.
        around.put("key", "超市,银行");
        around.put("pageSize", 2);
        AppSession.Reply reply = app.call("getPoiList", around);
        // getPoiList answers asynchronously, so the test waits until the reply is set.
        AppSession.waitFor(() -> reply.replied);

        Map<?, ?> places = (Map<?, ?>) reply.value;
        List<?> shops = (List<?>) places.get("超市");
        assertEquals(2, shops.size());
        Map<?, ?> nearest = (Map<?, ?>) shops.get(0);
        assertEquals("邻家超市", nearest.get("name"));
        assertEquals("购物;超市", nearest.get("tag"));
        // distance is a numeric string, below 1000 for the first place.
        assertTrue(Double.parseDouble((String) nearest.get("distance")) < 1000);
        assertTrue(places.containsKey("银行"));

        Map<String, Object> road = map("lon", 121.4806);
        road.put("lat", 31.2366);
        // hasStreetPano takes lon and lat. This point has coverage; with lat moved to 31.2500 it
        // has none.
        assertEquals(true, app.call("hasStreetPano", road).value);
        road.put("lat", 31.2500);
        assertEquals(false, app.call("hasStreetPano", road).value);
    }
}
