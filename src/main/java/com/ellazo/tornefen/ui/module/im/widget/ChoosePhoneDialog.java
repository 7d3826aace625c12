/*
 * Dialog that offers two ways to place a call and reports the user's choice through RxJava
 * PublishSubjects. onCreate routes the close icon and both rows to onClick. onClick emits on the
 * subject for the chosen row and then dismisses. Closing emits nothing. Callers must subscribe
 * before the tap, since a PublishSubject does not replay earlier values.
 */
package com.ellazo.tornefen.ui.module.im.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogChoosePhoneBinding;
import com.ellazo.tornefen.frame.FrameDialog;

import io.reactivex.subjects.PublishSubject;

public class ChoosePhoneDialog extends FrameDialog<DialogChoosePhoneBinding> implements View.OnClickListener {

    /**
     * The value emitted carries no meaning; subscribers only react to its arrival.
     */
    private PublishSubject<Object> mOnClickAxbSubject = PublishSubject.create();
    private PublishSubject<Object> mOnClickDirectDialSubject = PublishSubject.create();

    public PublishSubject<Object> getOnClickAxbSubject() {
        return mOnClickAxbSubject;
    }

    public PublishSubject<Object> getOnClickDirectDialSubject() {
        return mOnClickDirectDialSubject;
    }

    public ChoosePhoneDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewBinding().ivClose.setOnClickListener(this);
        getViewBinding().rlAxb.setOnClickListener(this);
        getViewBinding().rlDirectDial.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.rl_axb) {
            mOnClickAxbSubject.onNext(1);
            dismiss();
        } else if (id == R.id.rl_direct_dial) {
            mOnClickDirectDialSubject.onNext(1);
            dismiss();
        }
    }
}
