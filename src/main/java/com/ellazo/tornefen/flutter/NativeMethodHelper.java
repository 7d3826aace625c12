/*
 * Asks the App singleton's lifecycle listener to invoke the Flutter method gotoMallHomePage,
 * passing a new empty map.
 */
package com.ellazo.tornefen.flutter;

import com.ellazo.tornefen.App;

import java.util.HashMap;

public class NativeMethodHelper {
  public static void gotoMallHomePage() {
    App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("gotoMallHomePage", new HashMap<>());
  }
}
