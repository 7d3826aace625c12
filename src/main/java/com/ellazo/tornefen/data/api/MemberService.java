/*
 * Declares two Retrofit calls for member actions: one posts a String map to the gateway loginApi
 * path and returns an AliSignModel, and the other submits a VR service evaluation as a form. Both
 * return a Single that emits one ApiResult or an error, and neither depends on the other.
 */
package com.ellazo.tornefen.data.api;

import com.ellazo.tornefen.model.entity.AliSignModel;
import com.ellazo.tornefen.model.entity.ApiResult;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MemberService {

    @POST("gateway/tornefen/app/loginApi/aliLoginSign")

    Single<ApiResult<AliSignModel>> aliLoginSign(@Body Map<String, String> map);

    /**
     * Ten positional String fields go into the form, so the caller must turn evaStar and
     * evaTagIndex into text, and a swapped argument compiles without complaint.
     */
    @FormUrlEncoded
    @POST("uuhfWeb/custVRDaiKan/vrServiceEva")
    Single<ApiResult<Object>> vrServiceEva(@Field("archiveId") String archiveId,
                                           @Field("caseId") String caseId,
                                           @Field("caseType") String caseType,
                                           @Field("cityId") String cityId,
                                           @Field("evaContent") String evaContent,
                                           @Field("evaStar") String evaStar,
                                           @Field("evaTagIndex") String evaTagIndex,
                                           @Field("wxId") String wxId,
                                           @Field("layoutId") String layoutId,
                                           @Field("channelUserId") String channelUserId);

}
