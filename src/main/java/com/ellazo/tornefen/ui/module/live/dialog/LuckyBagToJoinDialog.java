/*
 * Invites the viewer to join an open lucky bag by sending its password word, and shows the bag and
 * participant counts, the word and a countdown to the draw. onCreate registers with EventBus and
 * installs its own dismiss handler. That handler unregisters, stops the countdown and then
 * forwards to any listener given through setOnDismissListener, so caller listeners never displace
 * the cleanup. A FudaiOpenEvent closes the dialog while dismissWhenFudaiOpen is true.
 */
package com.ellazo.tornefen.ui.module.live.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogToJoinLuckyBagBinding;
import com.ellazo.tornefen.frame.FrameDialog;
import com.ellazo.tornefen.model.event.FudaiOpenEvent;
import com.ellazo.tornefen.ui.module.live.model.LiveLuckBagModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LuckyBagToJoinDialog extends FrameDialog<DialogToJoinLuckyBagBinding> {
    /**
     * The running countdown subscription. Each initText replaces it, and it is disposed on dismiss
     * or once the open time is reached.
     */
    private Disposable dis;
    /**
     * Holds the caller's listener, because the base dismiss slot is taken by the cleanup handler
     * set in onCreate.
     */
    private DialogInterface.OnDismissListener listener;
    private PublishSubject<LuckyBagToJoinDialog> toSendWordSubject = PublishSubject.create();
    /**
     * True by default; when false, bag-open events leave the dialog showing.
     */
    boolean dismissWhenFudaiOpen = true;
    public LuckyBagToJoinDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);
    }

    public PublishSubject<LuckyBagToJoinDialog> getToSendWordSubject() {
        return toSendWordSubject;
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewBinding().ivClose.setOnClickListener(v -> dismiss());
        EventBus.getDefault().register(this);
        super.setOnDismissListener(dialog -> {
            EventBus.getDefault().unregister(LuckyBagToJoinDialog.this);
            if (dis != null && !dis.isDisposed()) {
                dis.dispose();
            }
            if (listener != null) {
                listener.onDismiss(dialog);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFudaiOpen(FudaiOpenEvent fudaiOpenEvent) {
        if (dismissWhenFudaiOpen && this.isShowing()) {
            this.dismiss();
        }
    }
    /**
     * hasJoin shows the joined badge, hides the not-joined block, and disables and dims the send
     * button with a waiting label. Otherwise the button is active with a send label. An enabled
     * tap dismisses first, which also stops the countdown through the dismiss handler, and then
     * emits on toSendWordSubject.
     */
    public void initText(LiveLuckBagModel luckBagModel) {

        getViewBinding().tvActivityJoinStatus.setText(this.getStatusSpanString(luckBagModel));
        getViewBinding().ivHasJoin.setVisibility(luckBagModel.hasJoin() ? View.VISIBLE : View.GONE);
        getViewBinding().llNotJoin.setVisibility(luckBagModel.hasJoin() ? View.GONE : View.VISIBLE);
        getViewBinding().tvLuckyBagWords.setText(luckBagModel.getFudaiKeyWords());
        startLiveWordCountDownTimer(luckBagModel.getFudaiOpenTime());
        getViewBinding().tvToSendWord.setText(luckBagModel.hasJoin() ? "已参与抽奖，等待开奖" : "发送口令");
        getViewBinding().tvToSendWord.setEnabled(!luckBagModel.hasJoin());
        getViewBinding().tvToSendWord.setAlpha(luckBagModel.hasJoin() ? 0.6f : 1f);
        getViewBinding().tvToSendWord.setOnClickListener(v -> {
            dismiss();
            toSendWordSubject.onNext(LuckyBagToJoinDialog.this);
        });
    }

    /**
     * The joined count is appended only when the bag count is positive. For example, 5 bags with
     * 20 joined give "5个福袋 | 20人已参与", 5 bags with none joined give "5个福袋", and zero bags give an
     * empty string.
     */
    private CharSequence getStatusSpanString(LiveLuckBagModel luckBagModel) {
        SpannableStringBuilder sbStatus = new SpannableStringBuilder();
        if (luckBagModel.getLuckyBagNum() > 0) {
            sbStatus.append(String.valueOf(luckBagModel.getLuckyBagNum())).append("个福袋");
            if (luckBagModel.getJoinedNum() > 0) {
                sbStatus.append(" | ");
                sbStatus.append(String.valueOf(luckBagModel.getJoinedNum())).append("人已参与");
            }
        }
        return sbStatus.toString();
    }

    /**
     * Minute and second are padded to two digits, so 1 and 5 give "倒计时 01:05". When reachedTime is
     * true, that text is immediately replaced by the waiting label.
     */
    public void updateCountDownTimer(boolean reachedTime, int minute, int second) {
        String minuteTime = String.format(Locale.US, "%02d", minute);
        String secondTime = String.format(Locale.US, "%02d", second);
        getViewBinding().tvCountDown.setText(String.format("倒计时 %s:%s", minuteTime, secondTime));
        if (reachedTime) {
            getViewBinding().tvCountDown.setText("等待开奖");
        }
    }

    private void startLiveWordCountDownTimer(long fudaiOpenTime) {
        // A timer still running from an earlier bag is stopped and the display reset to 00:00.
        // When no timer was running, the current text is left as it is.
        if (dis != null && !dis.isDisposed()) {
            dis.dispose();
            updateCountDownTimer(false, 0, 0);
        }
        // An open time of 0 starts no countdown, leaving the countdown text unchanged.
        if (fudaiOpenTime == 0) {
            return;
        }
        // Ticks once per second starting immediately, with each tick handled on the main thread;
        // fudaiOpenTime is compared against System.currentTimeMillis, so it is epoch milliseconds.
        dis = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Example: 90,500 ms remaining gives s = 90, shown as 01:30. Integer division
                    // truncates toward zero, so under one second left, or a time already passed,
                    // gives s <= 0 and ends the countdown with the waiting label.
                    long reduce = fudaiOpenTime - System.currentTimeMillis();
                    long s = reduce / 1000;
                    int minute = (int) (s / 60);
                    int second = (int) (s % 60);
                    boolean reached = s <= 0;
                    updateCountDownTimer(reached, minute, second);
                    if (reached) {
                        dis.dispose();
                    }
                }, throwable -> {
                    // On an error the display falls back to 00:00 rather than the waiting label.
                    updateCountDownTimer(false, 0, 0);
                });
    }

}
