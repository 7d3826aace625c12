package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogAwardGetSuccessBinding;
import com.ellazo.tornefen.frame.FrameDialog;
import com.ellazo.tornefen.model.entity.LiveAwardModel;

import io.reactivex.subjects.PublishSubject;

/**
 * Shows a won-prize dialog for a LiveAwardModel on the shared award layout. It starts the glow
 * animation, fills in level and prize name, and reports each click on the layout as an emission on
 * a PublishSubject that callers obtain from getPublishSubject.
 */
public class AwardGetSuccessDialog extends FrameDialog<DialogAwardGetSuccessBinding> {

    private LiveAwardModel liveAwardModel;

    /**
     * A PublishSubject delivers only to observers subscribed at emission time, so clicks made
     * before anyone subscribes are lost.
     */
    private PublishSubject<AwardGetSuccessDialog> publishSubject = PublishSubject.create();

    public AwardGetSuccessDialog(@NonNull Context context, LiveAwardModel liveAwardModel) {
        super(context, R.style.Theme_DefaultDialog);
        this.liveAwardModel = liveAwardModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each click emits this dialog instance itself.
        getViewBinding().layoutAwardGetSuccess.setOnClickListener(view -> publishSubject.onNext(this));
        ((Animatable) getViewBinding().ivAwardLight.getBackground()).start();
        // The level text comes from getAwardDesc, while the description view gets the prize name
        // instead.
        getViewBinding().tvAwardLevel.setText(liveAwardModel.getAwardDesc());
        // Brackets wrap the prize name, e.g. "Gift" shows as "[Gift]".
        getViewBinding().tvAwardDesc.setText(String.format("[%s]",liveAwardModel.prizeName));
    }

    public PublishSubject<AwardGetSuccessDialog> getPublishSubject() {
        return publishSubject;
    }
}
