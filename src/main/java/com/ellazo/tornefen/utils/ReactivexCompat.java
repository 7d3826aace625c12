/*
 * Turns Single streams of ApiResult envelopes into streams of their payload, mapping each
 * non-success result code to a specific exception so failures reach onError. singleTransform
 * unwraps and then applies singleThreadSchedule, which subscribes on the io scheduler and observes
 * on the Android main thread. singleTransformNoThreadSchedule only unwraps. Every unwrapped result
 * may also update the shared static serverTime.
 */
package com.ellazo.tornefen.utils;

import com.ellazo.tornefen.data.exception.AccessTokenException;
import com.ellazo.tornefen.data.exception.BadRequestException;
import com.ellazo.tornefen.data.exception.BusinessException;
import com.ellazo.tornefen.data.exception.HttpException;
import com.ellazo.tornefen.data.exception.ResourceNotFoundException;
import com.ellazo.tornefen.data.exception.ResultFailException;
import com.ellazo.tornefen.data.exception.ServiceHintException;
import com.ellazo.tornefen.model.annotation.ResultCode;
import com.ellazo.tornefen.model.entity.ApiResult;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx 兼容工具：拆开 ApiResult，按返回码得到数据或对应的异常，并切换线程
 */
public class ReactivexCompat {

    /**
     * 最近一次返回的服务器时间（ApiResult.Ext.serverTime），还没有返回时为 null
     */
    public static String serverTime;

    /**
     * 拆开 ApiResult，在 io 线程请求，主线程回调
     */
    public static <T> SingleTransformer<ApiResult<T>, T> singleTransform() {
        return upstream -> upstream.flatMap(ReactivexCompat::<T>handleResult)
                .compose(ReactivexCompat.<T>singleThreadSchedule());
    }

    /**
     * 只拆开 ApiResult，不切换线程，由调用方决定
     */
    public static <T> SingleTransformer<ApiResult<T>, T> singleTransformNoThreadSchedule() {
        return upstream -> upstream.flatMap(ReactivexCompat::<T>handleResult);
    }

    /**
     * io 线程执行，主线程回调
     */
    public static <T> SingleTransformer<T, T> singleThreadSchedule() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 成功时发出 data；data 为 null 时（只关心成败的接口）发出一个空的 Object
     */
    @SuppressWarnings("unchecked")
    private static <T> Single<T> handleResult(ApiResult<T> result) {
        // Only a non-null server time overwrites the field, so a response without ext keeps the
        // previous value; the write happens on the thread the upstream emits on, which is io under
        // singleTransform.
        if (result.getExt() != null && result.getExt().getServerTime() != null) {
            serverTime = result.getExt().getServerTime();
        }
        String msg = result.getMsg();
        switch (result.getCode()) {
            case ResultCode.SUCCESS:
                // Single.just rejects null, hence the placeholder Object for a success that
                // carries no data.
                return Single.just(result.getData() != null ? result.getData() : (T) new Object());
            case ResultCode.SERVER_HINT:
                // ServiceHintException and ResultFailException get "" in place of a null msg; the
                // other exceptions receive msg as it is, possibly null.
                return Single.error(new ServiceHintException(msg == null ? "" : msg));
            case ResultCode.BAD_REQUEST:
                return Single.error(new BadRequestException());
            case ResultCode.UNAUTHORIZED:
            case ResultCode.TIMEOUT:
                return Single.error(new AccessTokenException(msg));
            case ResultCode.NOT_FOUND:
                return Single.error(new ResourceNotFoundException(msg));
            case ResultCode.FORBIDDEN:
            case ResultCode.INTERNAL_SERVER_ERROR:
                // HttpException carries the numeric code, the only way to tell FORBIDDEN from
                // INTERNAL_SERVER_ERROR apart downstream.
                return Single.error(new HttpException(result.getCode(), msg));
            case ResultCode.BUSINESS_EXCEPTION:
                return Single.error(new BusinessException(msg, result.getCode(), result.getExt()));
            // Any code not listed above, including unknown ones, becomes ResultFailException.
            default:
                return Single.error(new ResultFailException(msg == null ? "" : msg));
        }
    }
}
