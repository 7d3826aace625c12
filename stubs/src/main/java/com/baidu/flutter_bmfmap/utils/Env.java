/*
 * Stand-in for flutter_bmfmap's Env (com.baidu.flutter_bmfmap.utils): the plugin's debug-log
 * switch, off.
 */
package com.baidu.flutter_bmfmap.utils;

public class Env {
    public static final boolean DEBUG = false;
}
