package com.ellazo.tornefen.data.api;

import com.ellazo.tornefen.model.entity.ApiResult;
import com.ellazo.tornefen.model.entity.HouseCutRecordModel;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * House price-cut calls. getHouseCutEmpowerStatus returns a raw Map, so its keys and value types
 * are unchecked. The prefix for customerAcquisitionData is a whole host, inserted as it is, so the
 * request goes to that host.
 */
public interface HouseService {
    @POST("uuhfWeb/openApi/houseCut/getHouseCutEmpowerStatus")
    Single<ApiResult<Map>> getHouseCutEmpowerStatus(@Body Map<String, Object> params);

    @POST("uuhfWeb/openApi/houseCut/getHouseCutList")
    Single<ApiResult<List<HouseCutRecordModel>>> getHouseCutList(@Body Map<String, Object> params);

    @POST("uuhfWeb/openApi/houseCut/saveHouseCut")
    Single<ApiResult<Object>> saveHouseCut(@Body Map<String, Object> params);

    @POST("uuhfWeb/openApi/houseCut/saveHouseCutPriceRecord")
    Single<ApiResult<Object>> saveHouseCutPriceRecord(@Body Map<String, Object> params);

    //路径前缀由调用方传入
    @POST("{path}/houseWeb/openApi/commonOpen/customerAcquisitionData")
    Single<ApiResult<Object>> customerAcquisitionData(@Path(value = "path", encoded = true) String domain,
                                                                @Body Map<String, Object> params);
}
