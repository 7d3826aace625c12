/*
 * Declares one Retrofit call that reports a phone call to the server as a URL-encoded form POST
 * and returns the server's reply as an RxJava Single.
 */
package com.ellazo.tornefen.data.api;

import com.ellazo.tornefen.model.entity.ApiResult;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CallPhoneService {

    @FormUrlEncoded
    @POST("uuhfWeb/othenBiz/otherBizController/createCallHistory")
    Single<ApiResult<Object>> uploadCallInfo(@Field("callType") String callType,
                                             @Field("cityId") String cityId,
                                             @Field("callImid") String callImid,
                                             @Field("calledImid") String calledImid,
                                             @Field("startTime") String startTime,
                                             @Field("callLength") long callLength,
                                             @Field("callSource") String callSource,
                                             @Field("resource") String resource,
                                             @Field("deviceType") String deviceType);
}
