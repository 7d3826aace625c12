/*
 * Shows a dismissible award-failure dialog whose title and message are set by callers, and reports
 * confirm clicks through an RxJava subject. The close button only dismisses; the confirm view
 * dismisses first and then emits the dialog itself, so subscribers receive a dialog that is
 * already dismissed.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.os.Bundle;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogAwardGetFailBinding;
import com.ellazo.tornefen.frame.FrameDialog;

import io.reactivex.subjects.PublishSubject;

public class AwardGetFailDialog extends FrameDialog<DialogAwardGetFailBinding> {

    /**
     * A PublishSubject delivers only the clicks that happen after a subscriber attaches.
     */
    private PublishSubject<AwardGetFailDialog> publishSubject = PublishSubject.create();

    public AwardGetFailDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getViewBinding().ibnClose.setOnClickListener(v -> dismiss());
        getViewBinding().viewConfirm.setOnClickListener(v -> {
            dismiss();
            publishSubject.onNext(this);
        });
    }

    public void setMessage(String message) {
        getViewBinding().txtMessage.setText(message);
    }

    public void setTitle(String title) {
        getViewBinding().txtTitle.setText(title);
    }

    public PublishSubject<AwardGetFailDialog> getPublishSubject() {
        return publishSubject;
    }
}
