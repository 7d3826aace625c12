/*
 * Phone helpers that pair each call action with a start of StatisticsPhoneTimeService. The call
 * status, the peer account and a phone type are passed to the service as intent extras, and the
 * service does the timing.
 */
package com.ellazo.tornefen.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ellazo.tornefen.model.annotation.PhoneTimeType;
import com.ellazo.tornefen.service.StatisticsPhoneTimeService;

/**
 * 打电话，并交给 StatisticsPhoneTimeService 统计通话时长
 */
public class CallUtils {

    /**
     * 拨打普通电话（400 号码按 PHONE_NORMAL_400 统计），挂断时间由服务监听通话状态得到
     */
    public void callNormal(Context context, String mobile) {
        // A null or empty number opens no dialer and starts no statistics.
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        // NEW_TASK lets this start from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Statistics start as soon as the dialer opens, and the type is picked by prefix: a number
        // starting with 400 counts as PHONE_NORMAL_400, anything else as PHONE_NORMAL.
        startStatistics(context, PhoneTimeType.START_PHONE, null,
                mobile.startsWith("400") ? PhoneTimeType.PHONE_NORMAL_400 : PhoneTimeType.PHONE_NORMAL);
    }

    /**
     * 网络电话的开始或结束
     *
     * @param account     对方云信账号
     * @param phoneStatus PhoneTimeType.START_PHONE 或 PhoneTimeType.END_PHONE
     */
    public void callNetPhone(Context context, String account, String phoneStatus) {
        // Nothing is dialed here; only the given status is reported, with the account and
        // PHONE_NET.
        startStatistics(context, phoneStatus, account, PhoneTimeType.PHONE_NET);
    }

    private void startStatistics(Context context, String phoneStatus, String account, String phoneType) {
        Intent intent = new Intent(context, StatisticsPhoneTimeService.class);
        intent.putExtra(StatisticsPhoneTimeService.PHONE_STATUS, phoneStatus);
        // For normal calls account is null, so this extra carries no value.
        intent.putExtra(StatisticsPhoneTimeService.CALL_YX_ID, account);
        intent.putExtra(StatisticsPhoneTimeService.PHONE_STYPE, phoneType);
        context.startService(intent);
    }
}
