/*
 * Walks the map house screen through its two marker levels, with a fixed location set before each
 * test and cleared after. The test reads the map's overlay list by reflection, waits for
 * server-driven markers to appear, and feeds marker taps straight into onMarkerClick. A district
 * tap replaces the markers with estates. An estate tap shows a MapHouseDialog hosting a Flutter
 * page with the estate's params. With no saved city, the request's refusal is detected in the log
 * interceptor's output, and the map stays empty.
 */
package com.ellazo.tornefen.ui.module.maphouse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.maphouse.model.MapHouseModel;
import com.ellazo.tornefen.ui.widget.MapHouseDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The map house search located in Chengdu shows districts, then the estates of a tapped
 * district, and a tapped estate opens the Flutter sheet that Dart closes.
 */
@RunWith(RobolectricTestRunner.class)
public class MapHouseActivityTest {
    @Rule
    public AppSession app = new AppSession();

    @Before
    public void locateInChengdu() {
        // Set as a latitude,longitude pair; clearLocation removes it so it does not carry into
        // other tests.
        System.setProperty("baidu.location", "30.5702,104.0650");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void clearLocation() {
        System.clearProperty("baidu.location");
    }

    private static List<Overlay> overlays(MapHouseActivity activity) {
        // Reads the map's private mOverlays field. The test keeps this list object and polls it,
        // which works as long as the map adds to the same object rather than replacing it.
        return ReflectionHelpers.getField(((MapView) activity.findViewById(R.id.map_view)).getMap(), "mOverlays");
    }

    /** Lets the map's move animations finish. */
    private static void settle() {
        // Advances the main looper by one second of fake time, so delayed steps posted during the
        // moves run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The server's answer as the app's log interceptor printed it. */
    private static boolean refused(String msg) {
        // Matches by substring against every message logged under the interceptor's tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyLogInterceptor")) {
            if (item.msg.contains(msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void districtsThenEstatesThenTheEstateSheet() {
        // City 3 is saved first; without a city the request is refused, as the last test shows.
        app.call("saveCityId", "3");
        MapHouseActivity activity = app.start(MapHouseActivity.class, new Intent());
        settle();
        List<Overlay> overlays = overlays(activity);
        // A single district marker is expected; its extras carry a MapHouseModel under "data" with
        // a house count of 2.
        AppSession.waitFor(() -> overlays.size() == 1);
        MapHouseModel district = overlays.get(0).getExtraInfo().getParcelable("data");
        assertEquals("高新区", district.getName());
        assertEquals(2, district.getHouseCount());

        activity.onMarkerClick((Marker) overlays.get(0));
        settle();
        // Both markers must be of type 3, so the wait cannot pass on a leftover district marker
        // mixed with new ones.
        AppSession.waitFor(() -> overlays.size() == 2
                && overlays.get(0).getExtraInfo().getInt("type") == 3
                && overlays.get(1).getExtraInfo().getInt("type") == 3);
        MapHouseModel estate = overlays.get(0).getExtraInfo().getParcelable("data");
        assertEquals("天府国际社区", estate.getName());

        activity.onMarkerClick((Marker) overlays.get(0));
        AppSession.idle();
        // The dialog is the only fragment. Its child container holds the Flutter page, whose
        // arguments carry the route url and a params map.
        MapHouseDialog dialog = (MapHouseDialog) activity.getSupportFragmentManager().getFragments().get(0);
        Bundle page = dialog.getChildFragmentManager().findFragmentById(R.id.fl_container).getArguments();
        assertEquals("map_house_dialog", page.getString("url"));
        // The params are compared as a whole map, so an extra or missing key fails: caseType 1 and
        // the estate's buildId 311.
        HashMap<String, Object> params = new HashMap<>();
        params.put("caseType", 1);
        params.put("buildId", 311);
        assertEquals(params, page.getSerializable("params"));

        // Dart's closeMapHouseDialog call removes the dialog, leaving no fragments.
        app.call("closeMapHouseDialog", null);
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void withoutACityTheServerGivesNoMarkers() {
        MapHouseActivity activity = app.start(MapHouseActivity.class, new Intent());
        settle();
        AppSession.waitFor(() -> refused("参数cityId不能为空"));
        // Extra idling after the refusal is logged lets the remaining response handling run before
        // the test checks that no marker was drawn.
        AppSession.idle();
        assertTrue(overlays(activity).isEmpty());
    }
}
