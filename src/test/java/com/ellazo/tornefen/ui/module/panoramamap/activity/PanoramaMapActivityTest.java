package com.ellazo.tornefen.ui.module.panoramamap.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.baidu.lbsapi.panoramaview.ImageMarker;
import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The street view opened from Flutter at a building shows the places the panorama recommends
 * and the nearby buildings from the server; tapping a place moves the street view there.
 */
@RunWith(RobolectricTestRunner.class)
public class PanoramaMapActivityTest {
    @Rule
    public AppSession app = new AppSession();

    private static List<ImageMarker> markers(Activity activity) {
        PanoramaView view = activity.findViewById(R.id.panoramaView);
        return ReflectionHelpers.getField(view, "mMarkers");
    }

    @Test
    public void streetViewShowsPlacesAndNearbyBuildings() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("longitude", "104.073");
        params.put("latitude", "30.6636");
        params.put("buildName", "春熙花园");
        Activity activity = app.openContainer("ajnative://panorama_map_build_nearby", params);
        List<ImageMarker> markers = markers(activity);
        // 4 recommended places (a restaurant is filtered out) and 1 building within reach
        AppSession.waitFor(() -> markers.size() == 5);
        assertEquals("春熙花园", activity.getTitle().toString());

        ImageMarker.OnTabMarkListener tap = ReflectionHelpers.getField(markers.get(0), "mOnTabMarkListener");
        tap.onTab();
        AppSession.waitFor(() -> "芙蓉街".equals(activity.getTitle().toString()));
        AppSession.waitFor(() -> markers.size() == 5);
    }

    @Test
    public void withoutCoordinatesNothingIsShown() throws Exception {
        Activity activity = app.openContainer("ajnative://panorama_map_build_nearby", AppSession.map("buildName", "春熙花园"));
        AppSession.idle();
        // the street view at (0, 0) finds no panorama: no title from a load, no markers
        assertNotEquals("春熙花园", activity.getTitle().toString());
        assertTrue(markers(activity).isEmpty());
    }
}
