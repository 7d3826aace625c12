/*
 * Shows a coupon-received dialog for push messages named sys_coupon_delivery_push. The JSON in
 * msg.obj is parsed into a CouponsInfo, and the dialog's action jumps through PageRouter to the
 * info's Android route. Nothing happens without a foreground activity, and any failure while
 * parsing or showing is printed and dropped.
 */
package com.ellazo.tornefen.receiver.strategy.plugin;

import android.app.Activity;
import android.content.Context;
import android.os.Message;

import com.google.gson.Gson;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.model.entity.CouponsInfo;
import com.ellazo.tornefen.receiver.strategy.PushMessageFiller;
import com.ellazo.tornefen.receiver.strategy.PushMessagePlugin;
import com.ellazo.tornefen.ui.widget.MyDialog;

/**
 * @desc 优惠券领取推送
 *  sys_coupon_delivery_push
 */

public class CouponsPlugin implements PushMessagePlugin {

    @Override
    public void process(Message msg, Context context) {

        //获取当前前台的Activity，没有则不处理
        Activity topActivity = App.getInstance().getAppForegroundLifecycle().getTopActivity();
        // Checked before parsing, so with no foreground activity the payload is never read.
        if (topActivity == null) {
            return;
        }
        try {
            String json = (String) msg.obj;

            CouponsInfo info = new Gson().fromJson(json, CouponsInfo.class);
            MyDialog.showCouponsReceived(topActivity, info, v -> {
                // The click handler captures topActivity, so the jump starts from the activity
                // that showed the dialog.
                PageRouter.jump(topActivity, info.getAndroidRouter());
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String name() {
        return "sys_coupon_delivery_push";
    }

    @Override
    public PushMessageFiller messageFiller() {
        return null;
    }

}
