/*
 * Builds a query for nearby buildings from a city id and a longitude/latitude pair, sends it
 * through PanoramaMapService and returns the reply as a Single passed through
 * ReactivexCompat.singleTransform. The service comes in through the constructor, while
 * commonRepository is filled by field injection after construction.
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.api.PanoramaMapService;
import com.ellazo.tornefen.ui.module.panoramamap.model.NearBuildingsModel;
import com.ellazo.tornefen.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * <p>
 * <b>功能描述：</b>楼栋Repository <br>
 */
@Singleton
public class PanoramaMapRepository {
    private PanoramaMapService service;

    /**
     * Null until injection runs after the constructor; calling getNearBuildingListSimple before
     * then fails at getCityId.
     */
    @Inject
    CommonRepository commonRepository;

    @Inject
    public PanoramaMapRepository(PanoramaMapService service) {
        this.service = service;
    }

    /**
     * 获取周边楼栋列表简单版
     * @param lng 经度
     * @param lat 纬度
     */
    public Single<NearBuildingsModel> getNearBuildingListSimple(String lng, String lat) {
        Map<String, String> param = new HashMap<>();
        // The city id is read on every call, so a changed city is used from the next request on.
        param.put("cityId", commonRepository.getCityId());
        param.put("lng", lng);
        param.put("lat", lat);
        return service.getNearBuildingListSimple(param)
                .compose(ReactivexCompat.singleTransform());
    }
}
