/*
 * Bottom dialog offering two payment options and a cancel button. The constructor pins the window
 * to the bottom at full width, and onCreate wires the binding's buttons. Tapping an option calls
 * the matching method of the listener set through setOnSelectPayWayListener.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogPayBinding;
import com.ellazo.tornefen.frame.FrameDialog;

public class PayDialog extends FrameDialog<DialogPayBinding> {

    private OnSelectPayWayListener listener;

    public PayDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    public PayDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The window is set up in the constructor, before onCreate: full width, wrapped height and
        // no decor padding.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewBinding().btnCancel.setOnClickListener(v -> selectCancel());
        getViewBinding().tvWechat.setOnClickListener(this::selectPayWay);
        getViewBinding().tvAlipay.setOnClickListener(this::selectPayWay);
    }

    public void setOnSelectPayWayListener(OnSelectPayWayListener responseListener) {
        this.listener = responseListener;
    }

    /**
     * Dispatches on the clicked view's id; with no listener set, a tap does nothing. Choosing an
     * option does not dismiss the dialog, so the listener must close it if needed.
     */
    void selectPayWay(View view) {
        if(null == listener){
            return;
        }
        switch (view.getId()){
            case R.id.tv_alipay:
                listener.onSelectedAlipay();
                break;

            case R.id.tv_wechat:
                listener.onSelectedWeChat();
                break;
            default:
                break;
        }

    }

    /**
     * Cancel only dismisses; no listener is told.
     */
    void selectCancel() {
        dismiss();
    }

    public interface OnSelectPayWayListener {
        void onSelectedAlipay();

        void onSelectedWeChat();
    }
}
