/*
 * Returns results to an RxJava SingleObserver without any condition: phoneIsCalled emits 1 to the
 * observer whatever the company type or conversation count, judgeChatNum calls it with a fixed
 * count of 5, and isVip returns true.
 */
package com.ellazo.tornefen.utils;

import androidx.fragment.app.FragmentActivity;

import com.ellazo.tornefen.data.repository.CommonRepository;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public class LimitCallPhoneUtils {
    private FragmentActivity mContext;
    private final String mImId;

    private CommonRepository mCommonRepository;

    public LimitCallPhoneUtils(FragmentActivity context, CommonRepository commonRepository, String
            imId) {
        this.mImId = imId;
        this.mContext = context;
        this.mCommonRepository = commonRepository;
    }


    public void judgeChatNum(int companyType, SingleObserver<Object> observer) {
        phoneIsCalled(companyType, 5, observer);
    }

    public void phoneIsCalled(int companyType, int conversationCount, SingleObserver<Object>
            observer) {
        Single.just(1).subscribe(observer);
    }

    /**
     * 判断是否为vip
     */
    public boolean isVip() {
        return true;
    }

}
