/*
 * Shows a two-button dialog whose buttons run optional callbacks registered through the chaining
 * setters setOpen and setClose.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.os.Bundle;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogImRemindAuthPushBinding;
import com.ellazo.tornefen.frame.FrameDialog;

public class IMNotificationCheckDialog extends FrameDialog<DialogImRemindAuthPushBinding> {

    private Open open;
    private Close close;

    /**
     * Returns this so that the setters can be chained after construction.
     */
    public IMNotificationCheckDialog setOpen(Open open) {
        this.open = open;
        return this;
    }

    public IMNotificationCheckDialog setClose(Close close) {
        this.close = close;
        return this;
    }

    public IMNotificationCheckDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewBinding().tvOpen.setOnClickListener(v -> {
            // Without an open callback the tap does nothing and the dialog stays up. With one, the
            // callback runs before the dialog is dismissed.
            if (open == null) return;
            open.fun();
            dismiss();
        });
        getViewBinding().tvClose.setOnClickListener(v -> {
            // The close button always dismisses first, then runs its callback if one was set.
            dismiss();
            if (close == null) return;
            close.fun();
        });
    }


    public interface Open {
        void fun();
    }

    public interface Close {
        void fun();
    }

}
