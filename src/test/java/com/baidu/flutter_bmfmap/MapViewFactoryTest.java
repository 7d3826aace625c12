/*
 * Drives the flutter/platform_views channel from the Dart side of the FlutterBoost engine. It
 * creates a flutter_bmfmap/map view with id 7 and a codec-encoded centre, and expects the id back.
 * It then disposes that view without error. Finally it expects an error code for an unregistered
 * view type.
 */
package com.baidu.flutter_bmfmap;

import static com.ellazo.tornefen.AppSession.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ellazo.tornefen.AppSession;
import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.nio.ByteBuffer;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A Flutter page asks the engine for a Baidu map view; the factory the plugin registered makes it. */
@RunWith(RobolectricTestRunner.class)
public class MapViewFactoryTest {

  @Test
  public void dartCreatesAndDisposesAMapView() {
    MethodChannel platformViews = new MethodChannel(
        FlutterBoost.instance().getEngine().getDartExecutor().getDartSideMessenger(), "flutter/platform_views");
    Map<String, Object> centre = map("latitude", 31.2363);
    centre.put("longitude", 121.4801);
    // Creation params travel as raw bytes, so the map is encoded to a ByteBuffer and copied into a
    // byte array of its remaining length.
    ByteBuffer encoded = StandardMessageCodec.INSTANCE.encodeMessage(map("center", centre));
    byte[] params = new byte[encoded.remaining()];
    encoded.get(params);
    Map<String, Object> create = map("id", 7);
    create.put("viewType", "flutter_bmfmap/map");
    create.put("params", params);

    AppSession.Reply created = new AppSession.Reply();
    platformViews.invokeMethod("create", create, created);
    assertEquals(7, created.value);

    AppSession.Reply disposed = new AppSession.Reply();
    platformViews.invokeMethod("dispose", map("id", 7), disposed);
    assertEquals(true, disposed.replied);
    assertNull(disposed.errorCode);

    // The same id is reused after its dispose, so the view type is the only thing changed from the
    // successful create.
    create.put("viewType", "flutter_bmfmap/unknown");
    AppSession.Reply unknown = new AppSession.Reply();
    platformViews.invokeMethod("create", create, unknown);
    assertEquals("error", unknown.errorCode);
  }
}
