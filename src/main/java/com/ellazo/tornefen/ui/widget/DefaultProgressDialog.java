/*
 * Shows a loading dialog with a spinning image and an optional message that touches outside never
 * close; the flag decides whether it can be cancelled by other means. The spin starts in onCreate
 * and again on each show, and dismiss cancels it.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.ProgressDialogBinding;
import com.ellazo.tornefen.frame.FrameDialog;
import com.ellazo.tornefen.utils.DialogCompat;

public class DefaultProgressDialog extends FrameDialog<ProgressDialogBinding> {

    private CharSequence mMessage;

    public DefaultProgressDialog(Context context) {
        this(context, null);
    }

    public DefaultProgressDialog(Context context, boolean flag) {
        this(context, null, flag);
    }

    public DefaultProgressDialog(Context context, CharSequence charSequence) {
        this(context, charSequence, true);
    }

    /**
     * ColorDrawable(0) makes the window background fully transparent; a null message keeps the
     * layout's own text.
     */
    public DefaultProgressDialog(Context context, CharSequence charSequence, boolean flag) {
        super(context, R.style.ProgressDialog);
        mMessage = charSequence;
        DialogCompat.makeDialogNormal(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(false);
        setCanCancelable(flag);
    }

    private void setCanCancelable(boolean flag) {
        setCancelable(flag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startAnimation();
        setMessage(mMessage);
    }

    /**
     * 3,600,000 degrees over 5,000,000 ms is 0.72 degrees per ms, or two turns a second, around
     * the image centre; a repeat count of -1 repeats it without end.
     */
    private void startAnimation() {
        RotateAnimation rotateAnimation = new RotateAnimation(0, 3600000, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(5000000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        getViewBinding().imgRefresh.startAnimation(rotateAnimation);
    }

    @Override
    public void show() {
        super.show();
        // On the first show onCreate has already started a spin; starting again replaces it with a
        // fresh one.
        startAnimation();
    }

    public void setMessage(CharSequence charSequence) {
        if (!TextUtils.isEmpty(charSequence)) {
            getViewBinding().txtMessage.setText(charSequence);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the window is dismissed and cancels the spin only if it has started.
        if (getViewBinding().imgRefresh != null) {
            if (getViewBinding().imgRefresh.getAnimation() != null && getViewBinding().imgRefresh.getAnimation().hasStarted()) {
                getViewBinding().imgRefresh.getAnimation().cancel();
            }
        }
    }
}
