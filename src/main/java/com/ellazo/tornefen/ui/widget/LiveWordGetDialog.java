/*
 * Depending on the supplied model, this dialog either asks the user to type the live word or
 * displays the live word and token. initText must be called with the model to fill the dialog. A
 * correct entry is reported through getJoinSubject.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogLiveWordBinding;
import com.ellazo.tornefen.frame.FrameDialog;
import com.ellazo.tornefen.model.entity.LiveWordModel;
import com.ellazo.tornefen.utils.ToastUtils;

import io.reactivex.subjects.PublishSubject;

public class LiveWordGetDialog extends FrameDialog<DialogLiveWordBinding> {
    public LiveWordGetDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewBinding().ibnClose.setOnClickListener(v -> dismiss());
    }

    public void initText(LiveWordModel liveWordModel) {
        // A null model leaves every view as the layout defines it.
        if (liveWordModel == null) return;
        // A non-empty tokenCode selects the display section; otherwise the entry section is shown.
        boolean isInteg = !TextUtils.isEmpty(liveWordModel.tokenCode);
        getViewBinding().tvTitle.setText(TextUtils.isEmpty(liveWordModel.pageTitle) ? "" : liveWordModel.pageTitle);
        if (!isInteg) {
            getViewBinding().layoutLiveWordJoin.setVisibility(View.VISIBLE);
            // The expected live word is also used as the input hint.
            getViewBinding().editLiveWord.setHint(!TextUtils.isEmpty(liveWordModel.liveWord) ? liveWordModel.liveWord : "");
            getViewBinding().tvJoin.setOnClickListener(v -> {
                String liveWord = getViewBinding().editLiveWord.getText().toString();
                if (TextUtils.isEmpty(liveWord)) {
                    ToastUtils.showToast(getContext(), "口令不能为空");
                    return;
                }
                // The typed text must equal liveWord exactly, including case and spaces.
                if (!liveWord.equals(liveWordModel.liveWord)) {
                    ToastUtils.showToast(getContext(), "口令错误");
                    return;
                }
                // On a match, emits the dialog itself without dismissing it, so the subscriber can
                // close it.
                joinSubject.onNext(this);
            });
        } else {
            getViewBinding().layoutLiveWordGet.setVisibility(View.VISIBLE);
            getViewBinding().tvLiveWord.setText(TextUtils.isEmpty(liveWordModel.liveWord) ? "" : liveWordModel.liveWord);
            getViewBinding().tvLiveToken.setText(!TextUtils.isEmpty(liveWordModel.tokenCode) ?
                    liveWordModel.tokenCode : "");
        }
    }

    /**
     * This field is initialized at construction even though it is declared below initText, so the
     * click handler always finds it.
     */
    private PublishSubject<LiveWordGetDialog> joinSubject = PublishSubject.create();

    public PublishSubject<LiveWordGetDialog> getJoinSubject() {
        return joinSubject;
    }
}
