/*
 * Measures how long a phone call lasts and uploads the result through CallPhoneRepository. A
 * START_PHONE command records the caller's IM account and city and starts the clock, either at
 * once or, for the two normal phone types, when TeleListener sees the line go off-hook. An
 * END_PHONE command or the listener's return to idle stops the clock and may call uploadInfo.
 * Timing and call details live in fields shared by onStartCommand, the listener and uploadInfo.
 * The service stops itself once an upload succeeds or fails, and onDestroy unregisters the
 * listener.
 */
package com.ellazo.tornefen.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ellazo.tornefen.data.repository.CallPhoneRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.model.annotation.PhoneTimeType;
import com.ellazo.tornefen.model.body.CallPhoneInfoBody;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.im.session.IMCache;

import dagger.android.DaggerService;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class StatisticsPhoneTimeService extends DaggerService {
    public static final String PHONE_STATUS = "PHONE_STATUS";
    public static final String CALL_YX_ID = "CALL_YX_ID";
    public static final String PHONE_STYPE = "PHONE_STYPE";
    /**
     * A startTime of 0 means no start has been recorded; both upload paths require it to be
     * positive.
     */
    private long startTime;
    private long endTime;
    /**
     * True only between an off-hook and the following idle state, so an idle state seen before any
     * off-hook, such as the one delivered when the listener is first registered, does not end a
     * call.
     */
    private boolean isRing;
    private String phoneType;
    private String calledYxId;
    /**
     * Caller's IM account and city, filled by getOurInfo on START_PHONE and read by uploadInfo.
     */
    private String callImid;
    private String cityId;
    private TeleListener teleListener;

    @Inject
    CallPhoneRepository repository;
    @Inject
    MemberRepository mMemberRepository;

    public StatisticsPhoneTimeService() {
    }

    @Override
    public IBinder onBind(Intent intent) {

        return new CallBinder();
    }

    /**
     * Registers a listener for call-state changes only. Each call reuses the same listener instance.
     */
    public void monitorPhoneStatus() {
        TelephonyManager tm = (TelephonyManager) this.getSystemService(Service.TELEPHONY_SERVICE);
        if (teleListener == null) {
            teleListener = new TeleListener();
        }
        tm.listen(teleListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        if (teleListener != null) {
            TelephonyManager tm = (TelephonyManager) this.getSystemService(Service.TELEPHONY_SERVICE);
            // LISTEN_NONE stops callbacks, so the listener can no longer reach uploadInfo once the
            // service is destroyed.
            tm.listen(teleListener, PhoneStateListener.LISTEN_NONE);
            teleListener = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Read on every command, so an END_PHONE intent without these extras sets them to null
            // before uploadInfo reads them.
            phoneType = intent.getStringExtra(PHONE_STYPE);
            calledYxId = intent.getStringExtra(CALL_YX_ID);
            String phoneStatus = intent.getStringExtra(PHONE_STATUS);
            if ("START_PHONE".equals(phoneStatus)) {
                // For phone types PHONE_NORMAL and PHONE_NORMAL_400, the start time is set when the
                // call goes off-hook. For all other types it is set as soon as this command arrives.
                if (!PhoneTimeType.PHONE_NORMAL.equals(phoneType) && !PhoneTimeType.PHONE_NORMAL_400.equals(phoneType)) {
                    startTime = System.currentTimeMillis();
                } else {
                    monitorPhoneStatus();
                }
                getOurInfo();
            } else if ("END_PHONE".equals(phoneStatus)) {
                endTime = System.currentTimeMillis();
                // Needs a recorded start and more than one second elapsed; e.g. start 10,000 ms
                // and end 12,500 ms gives 2,500 ms, so it uploads a length of 2 seconds.
                if (startTime > 0 && endTime - startTime > 1000) {
                    uploadInfo();
                }
            }
        }
        // Returns the base Service's default restart mode.
        return super.onStartCommand(intent, flags, startId);
    }


    private void uploadInfo() {
        CallPhoneInfoBody mCallPhoneInfoBody = new CallPhoneInfoBody();
        mCallPhoneInfoBody.setResource("1");
        mCallPhoneInfoBody.setCallType(phoneType);
        mCallPhoneInfoBody.setCalledImid(calledYxId);
        mCallPhoneInfoBody.setCallImid(callImid);
        mCallPhoneInfoBody.setCityId(cityId);
        // Call source is "3" only when the callee ID contains "uu_"; a null, empty or any other ID
        // gives "4".
        if (TextUtils.isEmpty(calledYxId) || !calledYxId.contains("uu_")) {
            mCallPhoneInfoBody.setCallSource("4");
        } else {
            mCallPhoneInfoBody.setCallSource("3");
        }
        mCallPhoneInfoBody.setStartTime(getDate(startTime));
        // Integer division truncates, so 5,999 ms becomes 5 seconds.
        mCallPhoneInfoBody.setCallLength((endTime - startTime) / 1000);
        // Both outcomes stop the service; a failed upload is not retried.
        repository.CallPhoneInfo(mCallPhoneInfoBody).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                StatisticsPhoneTimeService.this.stopSelf();
            }

            @Override
            public void onSuccess(Object info) {
                super.onSuccess(info);
                StatisticsPhoneTimeService.this.stopSelf();
            }
        });

    }

    public String getDate(long timestamp) {
        Date date = new Date(timestamp);
        // Uses the device's default locale and time zone; a new formatter per call means no
        // SimpleDateFormat, which is not thread-safe, is shared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * The caller's IM account from the stored user (the IM login's account when none is stored)
     * and the city the user chose.
     */
    public void getOurInfo() {
        UserModel userModel = mMemberRepository.getUserInfos();
        // Must run before uploadInfo, which reads callImid and cityId; only START_PHONE handling
        // calls it.
        callImid = userModel != null ? userModel.getToken().getWxId() : IMCache.getAccount();
        cityId = mMemberRepository.getCityId();
    }

    public class CallBinder extends Binder {
        public void startRecord(Long bizId) {

        }

        public void stopRecord() {
        }
    }

    class TeleListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE://挂断
                    if (isRing) {
                        isRing = false;
                        endTime = System.currentTimeMillis();
                        // Needs more than five seconds from off-hook, stricter than the one-second
                        // END_PHONE check; e.g. 4,800 ms is not uploaded.
                        if (startTime > 0 && endTime - startTime > 5000) {
                            uploadInfo();
                        }
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK: //接听
                    isRing = true;
                    // Each off-hook restarts the clock, so for the normal phone types the length
                    // counts from the moment the line goes off-hook.
                    startTime = System.currentTimeMillis();
                    break;
                case TelephonyManager.CALL_STATE_RINGING: //响铃
                    break;
            }
        }

    }

}
