/*
 * Presents a live-event prize: either a claim panel with a minutes:seconds countdown to the prize
 * end time, or, once the prize is claimed, a panel leading to address selection. initText chooses
 * the panel and starts the countdown, an RxJava interval updates the text on the main thread, and
 * onStop and onStart pause and resume that timer through the shared dis and countDownEnd fields.
 * Claim and address clicks are emitted through two PublishSubjects that callers subscribe to.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.View;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogToGetAwardBinding;
import com.ellazo.tornefen.frame.FrameDialog;
import com.ellazo.tornefen.model.entity.LiveAwardModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AwardToGetDialog extends FrameDialog<DialogToGetAwardBinding> {

    private PublishSubject<AwardToGetDialog> getAwardSubject = PublishSubject.create();
    private PublishSubject<AwardToGetDialog> toSelAddressSubject = PublishSubject.create();
    private Disposable dis;
    /**
     * Epoch milliseconds at which the current countdown ends, kept so onStart can restart the
     * timer after onStop disposed it.
     */
    private long countDownEnd;

    public AwardToGetDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((Animatable) getViewBinding().ivAwardLight.getBackground()).start();

        getViewBinding().ivClose.setOnClickListener(v -> dismiss());
        getViewBinding().tvToGetAward.setOnClickListener(v -> {
            dismiss();
            getAwardSubject.onNext(this);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts only when a timer existed, was disposed (as onStop does) and its end is still
        // in the future; a countdown that ran out on its own has countDownEnd not after now, so it
        // stays stopped.
        if (dis != null && dis.isDisposed() && countDownEnd > System.currentTimeMillis()) {
            startLiveWordCountDownTimer(countDownEnd);
        }
    }

    @Override
    protected void onStop() {
        if (dis != null && !dis.isDisposed()) {
            dis.dispose();
        }
        super.onStop();
    }

    public void initText(LiveAwardModel liveAwardModel) {
        boolean isGotAward = "1".equals(liveAwardModel.status);//1代表已领取
        getViewBinding().tvAwardDesc.setText(liveAwardModel.prizeName);
        if (!isGotAward) {
            getViewBinding().llToGetAward.setVisibility(View.VISIBLE);
            // This replaces the listener set in onCreate, and the new one emits without
            // dismissing; whichever of onCreate and initText runs last decides what the click
            // does.
            getViewBinding().tvToGetAward.setOnClickListener(v -> getAwardSubject.onNext(this));
            getViewBinding().tvCountDownMinutes.setText("00");
            getViewBinding().tvCountDownSeconds.setText("00");
            // endTime is compared against System.currentTimeMillis, so it must be in epoch
            // milliseconds.
            startLiveWordCountDownTimer(liveAwardModel.endTime);
        } else {
            getViewBinding().llAwardHasGet.setVisibility(View.VISIBLE);
            getViewBinding().tvToSelAddress.setOnClickListener(v -> toSelAddressSubject.onNext(this));
        }
    }

    public void updateCountDownTimer(boolean isFinish, int minute, int second) {
        String minuteStr = String.format(Locale.US, "%02d", minute);
        String secondStr = String.format(Locale.US, "%02d", second);
        // Once finished, any zero or negative remainder is shown as 00:00 instead of the computed
        // values.
        if (isFinish) {
            secondStr = "00";
            minuteStr = "00";
        }
        getViewBinding().tvCountDownMinutes.setText(minuteStr);
        getViewBinding().tvCountDownSeconds.setText(secondStr);
    }

    private void startLiveWordCountDownTimer(long couponTimeEnd) {
        countDownEnd = couponTimeEnd;
        // Disposing the previous subscription stops two timers from writing to the same views.
        if (dis != null && !dis.isDisposed()) {
            dis.dispose();
        }

        // Emits at once and then every second; for example an end 90,500 ms ahead gives 90
        // seconds, shown as 01:30, while minutes above 99 print with more than two digits.
        dis = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    long countDown = (couponTimeEnd - System.currentTimeMillis()) / 1000;

                    int minute = (int) (countDown / 60);
                    int second = (int) (countDown % 60);

                    boolean isFinish = countDown <= 0;
                    if (isFinish) {
                        // Stops the ticks after the first zero or negative reading.
                        dis.dispose();
                    }

                    updateCountDownTimer(isFinish, minute, second);
                }, throwable -> updateCountDownTimer(true, 0, 0));
    }

    public PublishSubject<AwardToGetDialog> getGetAwardSubject() {
        return getAwardSubject;
    }

    public PublishSubject<AwardToGetDialog> getToSelAddressSubject() {
        return toSelAddressSubject;
    }
}
