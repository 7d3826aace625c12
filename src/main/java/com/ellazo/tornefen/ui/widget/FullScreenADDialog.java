/*
 * Shows a full-screen advert image as a dialog that closes itself after a countdown and reports
 * events to a Flutter-side "addADHistory" method. The constructor prepares an edge-to-edge window,
 * measures the status bar and picks which image URL to load from the screen's aspect ratio.
 * onCreate then places the skip button below the status bar, loads the image, starts the countdown
 * and records event 0. Tapping the image or the detail button opens the advert URL through
 * PageRouter, recording event 1, before closing. Every close path cancels the timer.
 */
package com.ellazo.tornefen.ui.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogFullScreenAdBinding;
import com.ellazo.tornefen.frame.FrameDialog;
import com.ellazo.tornefen.model.entity.FullScreenAD;
import com.ellazo.tornefen.utils.DialogCompat;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class FullScreenADDialog extends FrameDialog<DialogFullScreenAdBinding> implements DialogInterface.OnDismissListener {

    private final FullScreenAD mFullScreenAD;
    private CountDownTimer mCountDownTimer;
    private final int maxShowTime;
    private final int statusBarHeight; //状态栏高度
    private final int ignoreTopMargin; //跳过图标距离上margin
    private final boolean isBigScreen;
    private final String adPictureUrl;

    public FullScreenADDialog(Activity context, int maxShowTime, FullScreenAD fullScreenAD) {
        super(context, R.style.Theme_DefaultDialog);
        setOwnerActivity(context);
        DialogCompat.makeDialogFullScreenWindow(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // Looks up the platform's status bar height resource by name, so the skip button can be
        // pushed below the translucent status bar that is drawn over the content.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = context.getApplication().getResources().getDimensionPixelSize(resourceId);

        // Converts 15 dp to pixels with rounding. For example, density 3.0 gives (int)(45 + 0.5) =
        // 45 px.
        ignoreTopMargin = (int) (15 * context.getResources().getDisplayMetrics().density + 0.5f);

        this.maxShowTime = maxShowTime;
        this.mFullScreenAD = fullScreenAD;
        // Screens narrower than this width-to-height ratio count as big screens and get the big
        // picture. For example, 1080x2340 gives about 0.46 and uses the big URL, while 1080x1920
        // gives 0.5625 and uses the normal one.
        isBigScreen = (double) context.getResources().getDisplayMetrics().widthPixels /
                context.getResources().getDisplayMetrics().heightPixels < 0.5217391304347826;
        // Only the chosen URL is kept; onCreate hands it to Glide with a center crop, so either
        // picture fills the screen.
        adPictureUrl = isBigScreen ? fullScreenAD.getBigAdvertPicUrl() : fullScreenAD.getAdvertPicUrl();
        setOnDismissListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewBinding().llIgnore.getLayoutParams();
        layoutParams.topMargin = statusBarHeight + ignoreTopMargin;
        getViewBinding().llIgnore.setLayoutParams(layoutParams);

        Glide.with(getContext()).asBitmap().load(adPictureUrl).apply(new RequestOptions().centerCrop()).into(getViewBinding().ivAd);
        getViewBinding().llViewDetail.setVisibility(TextUtils.isEmpty(mFullScreenAD.getAdvertUrl()) ? View.GONE : View.VISIBLE);

        // Runs for maxShowTime seconds with a tick every second. Each tick writes the remaining
        // whole seconds, truncated, into the countdown label, and the finish closes the dialog.
        // The null checks skip UI work once the binding is gone.
        mCountDownTimer = new CountDownTimer(maxShowTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (getViewBinding() == null) {
                    return;
                }
                getViewBinding().tvCountDown.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                if (getViewBinding() == null) {
                    return;
                }
                dismiss();
            }
        }.start();

        getViewBinding().llIgnore.setOnClickListener(v -> dismiss());
        getViewBinding().ivAd.setOnClickListener(v -> viewDetail());
        getViewBinding().llViewDetail.setOnClickListener(v -> viewDetail());

        //添加开屏页相关历史数据
        addADHistory(0);
    }

    /**
     * Cancels the timer whenever the dismiss listener fires. Cancelling a CountDownTimer that is
     * already cancelled has no effect, so repeating the cancel in dismiss() does no harm.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void dismiss() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.dismiss();
    }

    /**
     * With an empty advert URL the tap only closes the dialog and records nothing. Otherwise it
     * navigates from the owner activity and records event 1 before closing.
     */
    private void viewDetail() {
        if (!TextUtils.isEmpty(mFullScreenAD.getAdvertUrl())) {
            PageRouter.jump(getOwnerActivity(), mFullScreenAD.getAdvertUrl());
            addADHistory(1);
        }
        dismiss();
    }

    /**
     * Builds the payload {event, data}. The advert is serialised with Gson, reparsed as a
     * JSONObject and copied key by key into a plain map, so the Flutter side receives map values.
     * If parsing fails, "data" is left out, but the method is still invoked with only the event.
     */
    private void addADHistory(int event) {
        HashMap<String, Object> invokeFlutterMethod = new HashMap<>();
        invokeFlutterMethod.put("event", event);
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(mFullScreenAD));
            Iterator i = jsonObject.keys();
            HashMap<String, Object> map = new HashMap<>();
            while (i.hasNext()) {
                String key = ((String) i.next());
                map.put(key, jsonObject.opt(key));
            }
            invokeFlutterMethod.put("data", map);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("addADHistory", invokeFlutterMethod);
    }
}
