/*
 * Declares one Retrofit call that posts a String map to the buildingInfo gateway path and returns
 * a NearBuildingsModel inside ApiResult, emitted once by a Single.
 */
package com.ellazo.tornefen.data.api;

import com.ellazo.tornefen.model.entity.ApiResult;
import com.ellazo.tornefen.ui.module.panoramamap.model.NearBuildingsModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PanoramaMapService {

    @POST("gateway/tornefen/app/buildingInfo/getNearBuildingListSimple")
    Single<ApiResult<NearBuildingsModel>> getNearBuildingListSimple(@Body Map<String, String> body);
}
