/*
 * Provides a centred confirm dialog configured by chaining setters that each return the dialog,
 * with confirm clicks reported through a PublishSubject. The constructor wires both buttons to
 * this class's onClick, which tells them apart by view id: close only dismisses, while confirm
 * emits the dialog and then dismisses it.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogCenterConfirmBinding;
import com.ellazo.tornefen.frame.FrameDialog;

import io.reactivex.subjects.PublishSubject;

public class CenterConfirmDialog extends FrameDialog<DialogCenterConfirmBinding> implements View.OnClickListener {

    private PublishSubject<CenterConfirmDialog> publishSubject = PublishSubject.create();

    public CenterConfirmDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);

        getViewBinding().viewConfirm.setOnClickListener(this);
        getViewBinding().ibnClose.setOnClickListener(this);
    }

    public CenterConfirmDialog setCanCancelable(boolean cancel) {
        setCancelable(cancel);
        return this;
    }

    public CenterConfirmDialog setTitle(String title) {
        // A null or empty title hides the title view and a non-empty one shows it again, so this
        // method can undo hideTitle.
        if (TextUtils.isEmpty(title)) {
            getViewBinding().txtTitle.setVisibility(View.GONE);
        } else {
            getViewBinding().txtTitle.setVisibility(View.VISIBLE);
        }
        getViewBinding().txtTitle.setText(title);
        return this;
    }

    public CenterConfirmDialog setMessage(String message) {
        getViewBinding().txtMessage.setText(message);
        return this;
    }

    public CenterConfirmDialog setContextGravity(int gravity) {
        getViewBinding().txtMessage.setGravity(gravity);
        return this;
    }

    public CenterConfirmDialog setConfirmText(String confirmText) {
        getViewBinding().viewConfirm.setText(confirmText);
        return this;
    }

    public CenterConfirmDialog hideTitle() {
        getViewBinding().txtTitle.setVisibility(View.GONE);
        return this;
    }

    public PublishSubject<CenterConfirmDialog> getPublishSubject() {
        return publishSubject;
    }

    @Override
    public void onClick(View v) {
        int ibnCloseId = R.id.ibn_close;
        int viewConfirmId = R.id.view_confirm;
        if (v.getId() == ibnCloseId) {
            dismiss();
        } else if (v.getId() == viewConfirmId) {
            // Subscribers are notified before dismiss is called, the reverse of the close path;
            // only those subscribed before the click receive it.
            publishSubject.onNext(this);
            dismiss();
        }
    }
}
