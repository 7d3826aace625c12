/*
 * Activity with no content of its own that acts only as a landing point for notification taps.
 * navigateToImNotificationClickActivity builds the launching intent with the push model stored as
 * an extra. onCreate and onNewIntent both forward the intent to the injected presenter, so a tap
 * that reuses a running instance is handled the same way as a fresh launch.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ellazo.tornefen.databinding.ActivityEmptyBinding;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.frame.Presenter;
import com.ellazo.tornefen.model.entity.GetuiPushModel;
import com.ellazo.tornefen.ui.module.im.presenter.ImNotificationClickContract;
import com.ellazo.tornefen.ui.module.im.presenter.ImNotificationClickPresenter;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;

import javax.inject.Inject;

/**
 * 消息通知点击处理
 */
public class ImNotificationClickActivity extends FrameActivity<ActivityEmptyBinding> implements ImNotificationClickContract.View {

    @Inject
    SessionHelper mSessionHelper;
    @Presenter
    @Inject
    ImNotificationClickPresenter mPresenter;

    public static String INTENT_PARAMS_ENTRUST_MODEL = "INTENT_PARAMS_ENTRUST_MODEL";

    public static Intent navigateToImNotificationClickActivity(Context context, GetuiPushModel pushModel) {
        Intent intent = new Intent(context, ImNotificationClickActivity.class);
        // Passing the push model to putExtra needs GetuiPushModel to be Serializable or Parcelable
        // for an overload to match.
        intent.putExtra(INTENT_PARAMS_ENTRUST_MODEL, pushModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base activity's setup has finished before the
        // presenter sees the launch intent.
        mPresenter.onIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The incoming intent is passed directly because getIntent() would still return the
        // original launch intent unless setIntent were called.
        mPresenter.onIntent(intent);
    }
}
