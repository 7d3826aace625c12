/*
 * Decides whether to show a full-screen ad when the app returns to the foreground. check is driven
 * by container Activities. Going to the background records a timestamp and closes any open ad.
 * Coming to the foreground runs a chain of asynchronous Flutter calls: refresh interval,
 * eligibility, display duration, then ad data. The last call opens a FullScreenADDialog.
 * appEnterBackgroundTime is shared by every step: zero means no pending check, and it is reset
 * after an ad is shown and whenever a step fails or returns null.
 */
package com.ellazo.tornefen.utils;

import android.app.Activity;

import com.google.gson.Gson;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.frame.MyFlutterMethodChannelResult;
import com.ellazo.tornefen.model.entity.FullScreenAD;
import com.ellazo.tornefen.ui.widget.FullScreenADDialog;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * @ describe App 全屏广告管理类
 * <p>
 * 复杂点，轨迹：检测入口：App进入前台时触发 ->AD 规则：广告 上次进入后台到 当前进入前台 时间间隔  >= 设置的广告刷新时间   -> 广资源数据：后台
 * -> 一天内的展现控制：每次进入识别不满足在展示区间内，则不展示 ->  广告条数：1 不能关闭，自动关闭（多条/一条）
 */
public class FullScreenADManager {

    /**
     * Eagerly created singleton, so every caller shares one timestamp and one dialog reference.
     */
    private static final FullScreenADManager instance = new FullScreenADManager();

    private FullScreenADManager() {
    }

    private final Gson mGson = new Gson();

    /**
     * 广告弹窗
     */
    private volatile FullScreenADDialog mFullScreenADDialog;

    /**
     * App 进入后台时间
     */
    private volatile long appEnterBackgroundTime;

    public static FullScreenADManager getInstance() {
        return instance;
    }

    /**
     * 检测入口方法
     *
     * @param activity
     * @param enterForeGround
     */
    public void check(Activity activity, boolean enterForeGround) {
        // Only FlutterBoostActivity containers count. Other Activities neither record the
        // background time nor trigger a check.
        if (!(activity instanceof FlutterBoostActivity)) {
            Logger.LOGD("FullScreenADManager", activity.getClass().getSimpleName() +
                    "is not belong to Flutter Container Activity");
            return;
        }
        // No ad logic runs until the privacy agreement has been shown.
        if(!App.getInstance().getPrefManager().hasShowPrivacyAgreement(App.getInstance())){
            //未出现过隐私协议
            return;
        }
        if (enterForeGround) {
            checkDuration(activity);
        } else {
            refreshAppEnterBackgroundTime();
        }
    }

    /**
     * 刷新 App 进入后台时间
     */
    private void refreshAppEnterBackgroundTime() {
        appEnterBackgroundTime = System.currentTimeMillis();
        Logger.LOGD("FullScreenADManager", "appEnterBackgroundTime:" + appEnterBackgroundTime);
        //关闭全屏广告
        closeFullScreenADDialog();
    }

    /**
     * 检测时间间隔
     */
    private void checkDuration(Activity activity) {
        // Zero means no background time is pending. This covers the first launch and the state
        // after an ad was shown or a step failed.
        if (appEnterBackgroundTime == 0) {
            Logger.LOGD("FullScreenADManager", "not first enter background");
            return;
        }
        if (mFullScreenADDialog != null && mFullScreenADDialog.isShowing()) {
            Logger.LOGD("FullScreenADManager", "full screen AD is showing");
            return;
        }
        // The foreground time is taken now, before the asynchronous parameter lookup returns, so
        // the wait for the reply is not counted.
        long appEnterForegroundTime = System.currentTimeMillis();
        Logger.LOGD("FullScreenADManager", "appEnterForegroundTime:" + appEnterForegroundTime);
        // 获取广告刷新时间并检测
        App.getInstance().getBoostLifecycleListener()
                .getFlutterSystemParam("ADVERT_REFRESH_TIME", new MyFlutterMethodChannelResult() {
                    @Override
                    public void success(Object o) {
                        if (o != null) {
                            try {
                                String fullScreenAdDuration = (String) o;
                                int duration = Integer.parseInt(fullScreenAdDuration);
                                // ADVERT_REFRESH_TIME is in seconds. For example, "30" gives 30000
                                // ms; leaving at T and returning at T + 45000 passes, while T +
                                // 20000 only logs. A failed interval leaves the timestamp set, so
                                // the next foreground is checked again against the same background
                                // time.
                                if (appEnterForegroundTime - appEnterBackgroundTime >= duration * 1000) {
                                    checkShowAD(activity);
                                } else {
                                    Logger.LOGD("FullScreenADManager", "duration is not effective " + (appEnterForegroundTime - appEnterBackgroundTime));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A non-numeric or non-String reply clears the timestamp, so no ad
                                // is tried again until the next background.
                                appEnterBackgroundTime = 0;
                            }

                        } else {
                            appEnterBackgroundTime = 0;
                        }
                    }
                });
    }

    /**
     * 检测当前是否是展示全屏广告
     */
    private void checkShowAD(Activity activity) {
        App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("couldShowFullScreenAD", new HashMap<>(), new MyFlutterMethodChannelResult() {
            @Override
            public void success(Object o) {
                if (o != null) {
                    try {
                        String res = (String) o;
                        // Only the string "1" (case-insensitive) lets the chain continue. Any
                        // other answer leaves the timestamp set for the next foreground.
                        if("1".equalsIgnoreCase(res)){
                            //可以展示，满足用户行为、时间、日期等条件
                            Logger.LOGD("FullScreenADManager","could show AD ");
                            getMaxShowTime(activity);
                        } else {
                            Logger.LOGD("FullScreenADManager","could not show AD ");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        appEnterBackgroundTime = 0;
                    }
                } else {
                    appEnterBackgroundTime = 0;
                }
            }
        });
    }

    /**
     * 获取广告显示时长
     */
    private void getMaxShowTime(Activity activity) {
        App.getInstance().getBoostLifecycleListener().getFlutterSystemParam("ADVERT_SHOW_CONTINUED", new MyFlutterMethodChannelResult() {
            @Override
            public void success(Object o) {
                if (o != null) {
                    try {
                        String res = (String) o;
                        int showTime;
                        // The parsed value is passed unchanged to FullScreenADDialog as its show
                        // time.
                        showTime = Integer.parseInt(res);
                        getShowFullScreenAD(activity, showTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                        appEnterBackgroundTime = 0;
                    }
                } else {
                    appEnterBackgroundTime = 0;
                }
            }
        });
    }

    /**
     * 获取当前应该展示的广告数据
     */
    private void getShowFullScreenAD(Activity activity, int showTime) {
        App.getInstance()
                .getBoostLifecycleListener()
                .invokeFlutterMethod("getShowFullScreenAD", new HashMap<>(), new MyFlutterMethodChannelResult() {
                    @Override
                    public void success(Object o) {
                        if (o != null) {
                            try {
                                // The Flutter reply is expected to be a Map. It is turned into
                                // JSON text so Gson can map it onto FullScreenAD.
                                JSONObject rMap = new JSONObject((Map) o);
                                FullScreenAD fullScreenAD = mGson.fromJson(rMap.toString(), FullScreenAD.class);
                                showFullScreenADDialog(activity, showTime, fullScreenAD);
                            } catch (Exception e) {
                                e.printStackTrace();
                                appEnterBackgroundTime = 0;
                            }
                        } else {
                            appEnterBackgroundTime = 0;
                        }
                    }
                });

    }

    /**
     * 显示全屏广告
     *
     * @param activity
     * @param showTime
     */
    private void showFullScreenADDialog(Activity activity,
                                        int showTime, FullScreenAD fullScreenAD) {
        // Any previous dialog is dismissed first, so only one ad is referenced at a time.
        closeFullScreenADDialog();
        Logger.LOGD("FullScreenADManager", "full screen AD show time:" + showTime);
        Logger.LOGD("FullScreenADManager", "full screen AD :" + fullScreenAD);
        mFullScreenADDialog = new FullScreenADDialog(activity, showTime, fullScreenAD);
        mFullScreenADDialog.show();
        // Clearing the timestamp stops a further check until the app has gone to the background
        // again.
        appEnterBackgroundTime = 0;
    }

    /**
     * 关闭全屏广告
     */
    private void closeFullScreenADDialog() {
        if (mFullScreenADDialog != null && mFullScreenADDialog.isShowing()) {
            mFullScreenADDialog.dismiss();
        }
        // The reference is dropped even when the dialog was not showing, so checkDuration never
        // finds a stale dialog.
        mFullScreenADDialog = null;
    }

}
