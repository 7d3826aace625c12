/*
 * Shows a payment screen for one recharge type and lets the user tick the Ali or WX option. On
 * confirm it hands the amount to RechargePresenter, which reports success back through
 * onAliPaySuccess or onWXPaySuccess; both close the screen. Type and amount arrive only as intent
 * extras written by the static getIntent.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.ActivityRechargeBinding;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.frame.Presenter;
import com.ellazo.tornefen.ui.module.common.presenter.RechargeContract;
import com.ellazo.tornefen.ui.module.common.presenter.RechargePresenter;

import javax.inject.Inject;

public class RechargeActivity extends FrameActivity<ActivityRechargeBinding> implements RechargeContract.View {
    public static final String KEY_TYPE = "KEY_TYPE";
    /**
     * Private key, so the amount can only be set through getIntent below.
     */
    private static final String KEY_MONEY = "KEY_MONEY";
    public static final int TYPE_CAR_DEPOSIT = 1; // 车辆押金
    /**
     * Zero, the default value of rechargeType, stands for no method chosen yet.
     */
    private static final int RECHARGE_TYPE_ALI = 1;
    private static final int RECHARGE_TYPE_WX = 2;

    private int type;
    private String money;
    private int rechargeType;

    @Inject
    @Presenter
    RechargePresenter mRechargePresenter;

    /**
     * Static overload taking arguments, so it does not hide the instance getIntent() that initData
     * reads back.
     */
    public static Intent getIntent(Context context, int type, String money) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_MONEY, money);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // A missing type extra yields 0, which falls to the default branch and closes the
        // activity.
        type = getIntent().getIntExtra(KEY_TYPE, 0);
        // May be null when no amount was put in the intent; it is shown and sent to the presenter
        // unchanged.
        money = getIntent().getStringExtra(KEY_MONEY);
        switch (type) {
            case TYPE_CAR_DEPOSIT:
                setTitle(R.string.cash_pay);
                getViewBinding().toolbarActionbar.toolbarTitle.setText(R.string.cash_pay);
                getViewBinding().tvMoney.setText(money);
                getViewBinding().tvOperation.setText(R.string.confirm_pay);
                getViewBinding().tvNotice.setText(R.string.car_deposit_recharge_notice);

                // Each option stores its constant and then resyncs both checkboxes, so only one
                // appears checked.
                getViewBinding().rlAliPay.setOnClickListener(view -> {
                    rechargeType = RECHARGE_TYPE_ALI;
                    refreshRechargeType();
                });

                getViewBinding().rlWxPay.setOnClickListener(view -> {
                    rechargeType = RECHARGE_TYPE_WX;
                    refreshRechargeType();
                });

                getViewBinding().tvOperation.setOnClickListener(view -> {
                    recharge();
                });

                break;
            // Any type other than TYPE_CAR_DEPOSIT finishes at once without binding any clicks.
            default:
                finish();
                break;
        }
    }

    private void refreshRechargeType() {
        getViewBinding().cbAliCheck.setChecked(rechargeType == RECHARGE_TYPE_ALI);
        getViewBinding().cbWxCheck.setChecked(rechargeType == RECHARGE_TYPE_WX);
    }

    /**
     * While rechargeType is still 0 neither case matches, so pressing confirm before choosing a
     * method does nothing.
     */
    private void recharge() {
        switch(rechargeType) {
            case RECHARGE_TYPE_ALI:
                mRechargePresenter.aliPay(money);
                break;
            case RECHARGE_TYPE_WX:
                mRechargePresenter.wxPay(money);
                break;
        }
    }

    /**
     * Both success callbacks only close the screen.
     */
    @Override
    public void onAliPaySuccess() {
        finish();
    }

    @Override
    public void onWXPaySuccess() {
        finish();
    }
}
