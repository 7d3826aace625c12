/*
 * Checks a nearby search for 超市 around a fixed point. The result must arrive asynchronously on the
 * main looper, exactly once, holding only the two places inside the default radius, ordered by
 * distance.
 */
package com.baidu.flutter_bmfmap.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The nearby-POI helper answers, on the main looper, with the data file's places around the point, nearest first. */
@RunWith(RobolectricTestRunner.class)
public class PoiSearchUtilsTest {

  @Test
  public void nearbySearchGivesPlacesWithinTheRadiusNearestFirst() {
    List<PoiResult> results = new ArrayList<>();
    // A radius of 0 leaves the helper's default of 1000 m in force, as the final distance check
    // confirms.
    PoiSearchUtils.getInstance().getPoiSearchNearData(31.2395, 121.4855, 0, "超市", new OnGetPoiSearchResultListener() {
      @Override
      public void onGetPoiResult(PoiResult poiResult) {
        results.add(poiResult);
      }

      @Override
      public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
      }

      @Override
      public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
      }

      @Override
      public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
      }
    });
    // Nothing arrives synchronously: the listener fires only once the main looper runs.
    assertTrue(results.isEmpty());

    // Draining the main looper delivers the queued result, and exactly one PoiResult must come.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(1, results.size());
    List<PoiInfo> pois = results.get(0).getAllPoi();
    // 远郊超市 lies 1.2 km away, outside the default 1000 m; the other cities' shops are far off.
    assertEquals(2, pois.size());
    assertEquals("邻家超市", pois.get(0).getName());
    assertEquals("百汇超市", pois.get(1).getName());
    LatLng centre = new LatLng(31.2395, 121.4855);
    // DistanceUtil returns metres; strictly increasing values below 1000 prove the nearest-first
    // order and the radius.
    double first = DistanceUtil.getDistance(centre, pois.get(0).getLocation());
    double second = DistanceUtil.getDistance(centre, pois.get(1).getLocation());
    assertTrue(first < second && second < 1000);
  }
}
