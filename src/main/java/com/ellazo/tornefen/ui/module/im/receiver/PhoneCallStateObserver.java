/*
 * Process-wide singleton that tracks the phone's call state while at least one observer is
 * registered. observeAutoHangUpForLocalPhone adds or removes an observer and then starts or stops
 * a TelephonyManager listener to match. The listener feeds onCallStateChanged, which updates
 * stateEnum and, for ringing or off-hook, passes the raw TelephonyManager state to each observer.
 * A return to idle updates the state without notifying anyone.
 */
package com.ellazo.tornefen.ui.module.im.receiver;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.ellazo.tornefen.App;
import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * 本机电话状态。网络通话界面（主线程）注册观察者期间监听系统电话，有本地来电或去电时通知观察者挂断网络通话
 */
public class PhoneCallStateObserver {

    public enum PhoneCallStateEnum {
        IDLE,
        INCOMING_CALL,
        DIALING_OUT,
        DIALING_IN
    }

    /**
     * Created lazily under the class lock in getInstance.
     */
    private static PhoneCallStateObserver instance;

    /**
     * Reset to IDLE when listening stops, so an old state does not carry into the next session.
     */
    private PhoneCallStateEnum stateEnum = PhoneCallStateEnum.IDLE;
    private final List<Observer<Integer>> autoHangUpObservers = new ArrayList<>();
    private PhoneStateListener phoneStateListener;

    public static synchronized PhoneCallStateObserver getInstance() {
        if (instance == null) {
            instance = new PhoneCallStateObserver();
        }
        return instance;
    }

    public PhoneCallStateEnum getPhoneCallState() {
        return stateEnum;
    }

    /**
     * 第一个观察者注册时开始监听系统电话，最后一个注销时停止；没有读取电话状态的权限时不监听
     */
    public void observeAutoHangUpForLocalPhone(Observer<Integer> observer, boolean register) {
        if (register) {
            // Duplicate observers are ignored, so each is notified once per change.
            if (!autoHangUpObservers.contains(observer)) {
                autoHangUpObservers.add(observer);
            }
        } else {
            autoHangUpObservers.remove(observer);
        }
        Context context = App.getInstance();
        // The check comes after the list update. An observer added without the permission stays
        // registered, so a later call made with the permission granted starts listening.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The listener is created only when observers exist and none is listening yet. Later
        // registrations reuse it.
        if (!autoHangUpObservers.isEmpty() && phoneStateListener == null) {
            phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String phoneNumber) {
                    PhoneCallStateObserver.this.onCallStateChanged(state);
                }
            };
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } else if (autoHangUpObservers.isEmpty() && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
            stateEnum = PhoneCallStateEnum.IDLE;
        }
    }

    /**
     * 响铃为来电；摘机时之前空闲为去电，之前响铃为接听来电
     */
    void onCallStateChanged(int state) {
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            stateEnum = PhoneCallStateEnum.INCOMING_CALL;
        } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            // Example: RINGING then OFFHOOK gives DIALING_IN, while OFFHOOK straight from IDLE
            // gives DIALING_OUT.
            stateEnum = stateEnum == PhoneCallStateEnum.INCOMING_CALL ? PhoneCallStateEnum.DIALING_IN : PhoneCallStateEnum.DIALING_OUT;
        } else {
            // Idle returns before the notify loop, so observers hear only ringing and off-hook.
            stateEnum = PhoneCallStateEnum.IDLE;
            return;
        }
        // Iterates over a copy, so an observer can unregister itself inside onEvent.
        for (Observer<Integer> observer : new ArrayList<>(autoHangUpObservers)) {
            observer.onEvent(state);
        }
    }
}
