package com.tornefen.plugin.bugly;

import static org.junit.Assert.assertEquals;

import com.ellazo.tornefen.AppSession;
import com.idlefish.flutterboost.FlutterBoost;
import com.tencent.bugly.crashreport.CrashReport;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * After the privacy consent App starts Bugly; Dart reports its exceptions on
 * "tornefen_flut_bugly", which the plugin registered with the FlutterBoost engine hands to Bugly;
 * other methods are not implemented.
 */
@RunWith(RobolectricTestRunner.class)
public class TornefenFlutBuglyPluginTest {
  @Rule
  public AppSession app = new AppSession();

  private final List<String> replies = new ArrayList<>();

  @Test
  public void postExceptionIsAnsweredOtherMethodsAreNot() {
    app.agreePrivacy();
    MethodChannel dart = new MethodChannel(
        FlutterBoost.instance().getEngine().getDartExecutor().getDartSideMessenger(),
        "tornefen_flut_bugly");
    Map<String, Object> exception = new HashMap<>();
    exception.put("type", "StateError");
    exception.put("message", "Bad state: no element");
    exception.put("stackTrace", "#0 main (package:app/main.dart:3)");

    dart.invokeMethod("postException", exception, recorder());
    dart.invokeMethod("postLog", exception, recorder());

    assertEquals(Arrays.asList("success null", "notImplemented"), replies);
    // the consent started Bugly with the app id set in the manifest
    assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID());
  }

  private MethodChannel.Result recorder() {
    return new MethodChannel.Result() {
      @Override public void success(Object result) {
        replies.add("success " + result);
      }

      @Override public void error(String errorCode, String errorMessage, Object errorDetails) {
        replies.add("error " + errorCode);
      }

      @Override public void notImplemented() {
        replies.add("notImplemented");
      }
    };
  }
}
