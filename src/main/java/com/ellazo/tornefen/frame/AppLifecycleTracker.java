package com.ellazo.tornefen.frame;

/**
 * App持有的原生页面追踪器：当前Activity、页面栈，并把页面变化通知Flutter（PageLifecycleTracker）
 */
public class AppLifecycleTracker extends PageLifecycleTracker {
}
