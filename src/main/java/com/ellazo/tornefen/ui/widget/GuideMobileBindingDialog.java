/*
 * Shows a dialog asking the user to bind a mobile number, with chained setters for the message,
 * the confirm text and cancelability. Confirming publishes the dialog on its subject and then
 * closes it. The close button only closes, so subscribers see nothing on that path.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.view.View;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogGuideMobileBindingBinding;
import com.ellazo.tornefen.frame.FrameDialog;

import io.reactivex.subjects.PublishSubject;

public class GuideMobileBindingDialog extends FrameDialog<DialogGuideMobileBindingBinding> implements View.OnClickListener {

    /**
     * A PublishSubject does not replay, so callers must subscribe before the user taps confirm or
     * they miss the event.
     */
    private PublishSubject<GuideMobileBindingDialog> publishSubject = PublishSubject.create();

    public GuideMobileBindingDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);
        // The constructor already reaches the binding to wire both buttons, and the chained
        // setters likewise write straight into the bound views.
        getViewBinding().tvConfirm.setOnClickListener(this);
        getViewBinding().ibClose.setOnClickListener(this);
    }

    public GuideMobileBindingDialog setCanCancelable(boolean flag) {
        setCancelable(flag);
        return this;
    }

    public GuideMobileBindingDialog setMessage(String message) {
        getViewBinding().tvMessage.setText(message);
        return this;
    }

    public GuideMobileBindingDialog setConfirmText(String confirmText) {
        getViewBinding().tvConfirm.setText(confirmText);
        return this;
    }

    public PublishSubject<GuideMobileBindingDialog> getPublishSubject() {
        return publishSubject;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ibClose) {
            dismiss();
        } else if (v.getId() == R.id.tvConfirm) {
            publishSubject.onNext(this);
            dismiss();
        }
    }
}
