/*
 * Shows a full-width bottom sheet whose close icon dismisses it. Its right button publishes the
 * value 1 on getClickSubject without dismissing, so the subscriber handles what follows.
 */
package com.ellazo.tornefen.ui.widget;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogHousePhoneAuthBinding;
import com.ellazo.tornefen.frame.FrameBottomSheetDialog;

import io.reactivex.subjects.PublishSubject;

public class HousePhoneAuthDialog extends FrameBottomSheetDialog<DialogHousePhoneAuthBinding> {

    /**
     * Created together with the dialog, so callers can subscribe before or after it is shown.
     */
    private PublishSubject<Object> clickSubject = PublishSubject.create();

    public PublishSubject<Object> getClickSubject() {
        return clickSubject;
    }

    public HousePhoneAuthDialog(@NonNull Activity activity) {
        super(activity, R.style.BottomSheetDialog);
        if (getWindow() != null) {
            // Full width, with the height wrapped to the content.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewBinding().ivDialogClose.setOnClickListener(v -> dismiss());
        getViewBinding().tvOperationRight.setOnClickListener(v -> clickSubject.onNext(1));
    }


}
