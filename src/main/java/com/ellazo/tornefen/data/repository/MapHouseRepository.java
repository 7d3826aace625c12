/*
 * Singleton wrapper over MapHouseService that unwraps its map statistics response. The service is
 * received both through the constructor and through field injection.
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.api.MapHouseService;
import com.ellazo.tornefen.model.body.HouseStatisticByMapBody;
import com.ellazo.tornefen.ui.module.maphouse.model.HouseStatisticByMapModel;
import com.ellazo.tornefen.utils.ReactivexCompat;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MapHouseRepository {

  @Inject
  MapHouseService mMapHouseService;

  @Inject
  public MapHouseRepository(MapHouseService mapHouseService) {
    mMapHouseService = mapHouseService;
  }

  /**
   * The ReactivexCompat transformer turns the Single of ApiResult into a Single of the bare model,
   * as the declared return type requires. Nothing runs until the caller subscribes.
   */
  public Single<HouseStatisticByMapModel> getHouseStatisticByMap(HouseStatisticByMapBody houseStatisticByMapBody){
    return mMapHouseService.getHouseStatisticByMap(houseStatisticByMapBody)
        .compose(ReactivexCompat.singleTransform());
  }
}
