/*
 * Retrofit endpoint that POSTs the map query body, serialized as the request body, to a path
 * relative to the client's base URL. It returns a single wrapped ApiResult carrying the per-map
 * house statistics.
 */
package com.ellazo.tornefen.data.api;

import com.ellazo.tornefen.model.body.HouseStatisticByMapBody;
import com.ellazo.tornefen.model.entity.ApiResult;
import com.ellazo.tornefen.ui.module.maphouse.model.HouseStatisticByMapModel;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MapHouseService {

  @POST("torneFenWeb/uu/houseInfo/getHouseStatisticByMap")
  Single<ApiResult<HouseStatisticByMapModel>> getHouseStatisticByMap(@Body HouseStatisticByMapBody houseStatisticByMapBody);
}
