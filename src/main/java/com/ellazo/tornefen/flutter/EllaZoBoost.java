/*
 * Declares callbacks around the Flutter engine: before it is created, once it is created, and when
 * it is destroyed.
 */
package com.ellazo.tornefen.flutter;

public class EllaZoBoost {

  //监听Flutter引擎生命周期
  public static interface BoostLifecycleListener {

    //相当于Flutter引擎初始化前调用
    void beforeCreateEngine();

    //相当于Flutter引擎初始化后调用
    void onEngineCreated();

    // 引擎销毁
    void onEngineDestroy();
  }
}
