/*
 * Runs a payment through Alipay or WeChat and confirms it with the server before telling the view.
 * onCreate reads the screen type from the intent and registers a local receiver for WeChat
 * results, which onDestroy removes. Alipay runs in one chain: create the order, run the Alipay
 * client, then query the server. WeChat is split, because the client's result arrives later as a
 * broadcast that triggers the server query using the order stored when it was created.
 */
package com.ellazo.tornefen.ui.module.common.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.sdk.app.PayTask;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.model.PayResult;
import com.ellazo.tornefen.model.entity.AliPayResult;
import com.ellazo.tornefen.model.entity.CarDepositPayOrder;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.common.activity.RechargeActivity;
import com.ellazo.tornefen.utils.ReactivexCompat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Single;

import java.util.Map;

import javax.inject.Inject;

/**
 * Payment flow for Alipay and WeChat; only TYPE_CAR_DEPOSIT creates an order, and other types
 * make both pay methods do nothing.
 */
@ActivityScope
public class RechargePresenter extends BasePresenter<RechargeContract.View>
        implements RechargeContract.Presenter {

    /**
     * Set once the payment client itself reports success and cleared at the start of each payment.
     * PayResultObserver uses it to choose the toast when the later server check fails.
     */
    private boolean isThirdPaySuccess;
    @Inject
    CommonRepository mCommonRepository;
    /**
     * The last WeChat order. The result receiver needs its trade number and ignores broadcasts
     * while it is null.
     */
    private CarDepositPayOrder carDepositPayOrder;
    private int type;

    @Inject
    public RechargePresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // getIntExtra gives 0 when the extra is missing.
        type = getIntent().getIntExtra(RechargeActivity.KEY_TYPE,0);
        LocalBroadcastManager
                .getInstance(getActivity())
                .registerReceiver(wxPayResultReceiver, new IntentFilter("ACTION_WX_PAY_RESULT_ACTION"));
    }

    @Override
    public void aliPay(String payParam) {
        isThirdPaySuccess = false;
        if (type == RechargeActivity.TYPE_CAR_DEPOSIT) {
            mCommonRepository.createAliCarDepositPayOrder()
                    .flatMap(aliCarDepositPayOrder -> {
                        Map<String, String> result = new PayTask(getActivity()).payV2(aliCarDepositPayOrder.getParamSign(), true);
                        System.out.println("result:" + result);

                        AliPayResult aliPayResult = new AliPayResult(result);
                        System.out.println("aliPayResult:" + aliPayResult);
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(aliPayResult.getResultStatus(), "9000")) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            isThirdPaySuccess = true;
                            return mCommonRepository.getAliPayResult(aliCarDepositPayOrder.getTradeNo(), null, null);
                        } else {
                            // Any other status skips the server and yields a local failed
                            // PayResult, so onAliPaySuccess is not called. Status 8000 only
                            // changes the toast text to the pending message.
                            PayResult payResult = new PayResult();
                            payResult.setPaySuccess(false);
                            payResult.setPayInfo(TextUtils.equals(aliPayResult.getResultStatus(), "8000") ? "支付结果确认中" : "支付失败");
                            return Single.just(payResult);
                        }
                    })
                    .compose(ReactivexCompat.singleThreadSchedule())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new PayResultObserver() {
                                   @Override
                                   public void onSuccess(PayResult payResult) {
                                       super.onSuccess(payResult);
                                       // The observer's toast shows first; the view then hears of
                                       // success only if the server reports the payment as made.
                                       if (payResult.isPaySuccess()) {
                                           getView().onAliPaySuccess();
                                       }
                                   }
                               }
                    );
        }

    }

    @Override
    public void wxPay(String payParam) {
        isThirdPaySuccess = false;
        if (type == RechargeActivity.TYPE_CAR_DEPOSIT) {
            // doOnSuccess launches the WeChat client before the subscriber's onSuccess stores the
            // order that the result receiver looks up.
            mCommonRepository.createWXCarDepositPayOrder()
                    .doOnSuccess(wechatpay -> wxPay(wechatpay))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CarDepositPayOrder>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            // The progress bar shown here is dismissed on both success and error.
                            getView().showProgressBar();
                        }

                        @Override
                        public void onSuccess(CarDepositPayOrder wxCarDepositPayOrder) {
                            super.onSuccess(wxCarDepositPayOrder);
                            getView().dismissProgressBar();
                            carDepositPayOrder = wxCarDepositPayOrder;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }
    }

    /**
     * Shared observer for the server's payment result: it shows the progress bar during the call
     * and toasts the server's message on success. For example, if Alipay returns 9000,
     * isThirdPaySuccess becomes true, and if getAliPayResult then fails the user still sees the
     * success toast.
     */
    private class PayResultObserver extends DefaultDisposableSingleObserver<PayResult> {
        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgressBar();
        }

        @Override
        public void onSuccess(PayResult payResult) {
            super.onSuccess(payResult);
            getView().dismissProgressBar();
            getView().toast(payResult.getPayInfo());
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            getView().dismissProgressBar();
            getView().toast(isThirdPaySuccess ? "支付成功" : "支付失败");
        }
    }

    private void wxPay(CarDepositPayOrder carDepositPayOrder) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
        msgApi.registerApp("YOUR_WX_APP_ID");

        // 微信客户端支持支付的最低SDK版本
        boolean isPaySupported = msgApi.getWXAppSupportAPI() >= 570425345;

        // Stops with a toast when the installed client is absent or too old; no request is sent.
        if (!isPaySupported) {
            getView().toast("微信未安装，请安装后再试试");
            return;
        }
        try {
            // The request fields are copied from the server-created order. Any exception while
            // building or sending it is shown as a toast with its message.
            PayReq request = new PayReq();
            request.appId = "YOUR_WX_APP_ID";
            request.partnerId = carDepositPayOrder.getPartnerId();
            request.prepayId = carDepositPayOrder.getPrepayId();
            request.packageValue = carDepositPayOrder.getPaypackage();
            request.nonceStr = carDepositPayOrder.getNonceStr();
            request.timeStamp = carDepositPayOrder.getTimeStamp();
            request.sign = carDepositPayOrder.getSign();
            request.extData = "app data"; // optional
            msgApi.sendReq(request);
        } catch (Exception e) {
            getView().toast("服务器异常错误" + e.getMessage());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        // Matches the registration in onCreate, so no WeChat result reaches this presenter after
        // the screen is destroyed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(wxPayResultReceiver);
    }

    /**
     * Handles the WeChat result broadcast. A success extra starts the server query for the stored
     * order's trade number; a broadcast without it, or with false, is ignored with no message.
     */
    private BroadcastReceiver wxPayResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (carDepositPayOrder == null) {
                return;
            }
            if (intent.getBooleanExtra("KEY_WX_PAY_RESULT_SUCCESS", false)) {
                // Set before the query so that a failed query still produces the success toast.
                isThirdPaySuccess = true;
                mCommonRepository.getWXPayResult(carDepositPayOrder.getTradeNo(), null, null)
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new PayResultObserver() {
                                       @Override
                                       public void onSuccess(PayResult payResult) {
                                           super.onSuccess(payResult);
                                           if (payResult.isPaySuccess()) {
                                               getView().onWXPaySuccess();
                                           }
                                       }
                                   }
                        );
            }
        }
    };
}
