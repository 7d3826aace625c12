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
 * Shows the award layout for a LiveAwardModel exactly as AwardGetSuccessDialog does: glow
 * animation, level text and bracketed prize name. Clicks on the layout are pushed through this
 * dialog's own PublishSubject, exposed by getPublishSubject.
 */
public class ToGetAwardDialog extends FrameDialog<DialogAwardGetSuccessBinding> {

    private LiveAwardModel liveAwardModel;

    /**
     * Observers that subscribe after a click miss that emission, since a PublishSubject does not
     * replay.
     */
    private PublishSubject<ToGetAwardDialog> publishSubject = PublishSubject.create();

    public ToGetAwardDialog(@NonNull Context context, LiveAwardModel liveAwardModel) {
        super(context, R.style.Theme_DefaultDialog);
        this.liveAwardModel = liveAwardModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subject emits this dialog each time the layout is clicked and never completes here.
        getViewBinding().layoutAwardGetSuccess.setOnClickListener(view -> publishSubject.onNext(this));
        ((Animatable) getViewBinding().ivAwardLight.getBackground()).start();
        getViewBinding().tvAwardLevel.setText(liveAwardModel.getAwardDesc());
        // For a prize named "Cup" the text becomes "[Cup]".
        getViewBinding().tvAwardDesc.setText(String.format("[%s]",liveAwardModel.prizeName));
    }

    public PublishSubject<ToGetAwardDialog> getPublishSubject() {
        return publishSubject;
    }
}
