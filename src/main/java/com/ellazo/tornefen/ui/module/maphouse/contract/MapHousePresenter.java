/*
 * Drives the map house search. clickTab picks used houses or rentals (caseType) and makes the view
 * reload the visible area. getHouseStatisticByMap sends that area's bounds and hands the result
 * back to the view. handleBuildMarker then adds community markers at a steady pace on the main
 * thread, and can be cancelled. clickMarker either zooms in on an area or centres on a community
 * and opens its details; the community case sets skipNextMapChange, so the camera move it causes
 * does not start a new request through isMapChangeNeedRequest.
 */
package com.ellazo.tornefen.ui.module.maphouse.contract;

import android.os.Bundle;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.MapHouseRepository;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.model.body.HouseStatisticByMapBody;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.maphouse.model.HouseStatisticByMapModel;
import com.ellazo.tornefen.ui.module.maphouse.model.MapHouseModel;
import com.ellazo.tornefen.utils.CoordTransUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 地图找房：二手房/租房切换，按地图范围请求区域或小区统计，逐个画小区 Marker，点击 Marker
 */
@ActivityScope
public class MapHousePresenter extends BasePresenter<MapHouseContract.View> {

    /**
     * 相邻两个小区 Marker 的绘制间隔（毫秒），避免一次生成大量 Marker 卡顿
     */
    private static final long MARKER_INTERVAL = 20;

    private final MapHouseRepository mMapHouseRepository;

    private final CommonRepository mCommonRepository;

    /**
     * 1 二手房，2 租房
     */
    private int caseType = 1;

    /**
     * 点击小区居中时地图移动，不重新请求
     */
    private boolean skipNextMapChange;

    /**
     * Subscription of the marker sequence currently running; replaced on each handleBuildMarker
     * call and cancelled by stopMarkerHandle.
     */
    private Disposable markerDisposable;

    @Inject
    public MapHousePresenter(MapHouseRepository mapHouseRepository, CommonRepository commonRepository) {
        mMapHouseRepository = mapHouseRepository;
        mCommonRepository = commonRepository;
    }

    public int getCaseType() {
        return caseType;
    }

    /**
     * The tab state is stored before the refresh so the request made for the new area already
     * carries the new caseType.
     */
    public void clickTab(boolean isUsedHouse) {
        caseType = isUsedHouse ? 1 : 2;
        getView().setTabSelect(isUsedHouse);
        getView().refreshMap();
    }

    /**
     * Returns false exactly once after a community click and clears the flag, so only the camera
     * move that click caused is skipped; every other map change returns true.
     */
    public boolean isMapChangeNeedRequest() {
        if (skipNextMapChange) {
            skipNextMapChange = false;
            return false;
        }
        return true;
    }

    /**
     * 停止还没画完的小区 Marker
     */
    public void stopMarkerHandle() {
        if (markerDisposable != null && !markerDisposable.isDisposed()) {
            markerDisposable.dispose();
        }
    }

    /**
     * @param searchMethod 1:区域，3:小区
     */
    public void getHouseStatisticByMap(int searchMethod, LatLng southwest, LatLng northeast) {
        // The visible bounds are turned into top-left and bottom-right corners. For southwest
        // (30.1, 120.0) and northeast (30.3, 120.4), top-left is latitude 30.3 and longitude
        // 120.0, and bottom-right is latitude 30.1 and longitude 120.4.
        HouseStatisticByMapBody body = new HouseStatisticByMapBody();
        // caseType is only ever 1 or 2 here, so the byte cast keeps its value.
        body.setCaseType((byte) caseType);
        body.setCityId(mCommonRepository.getCityId());
        body.setSearchMethod((byte) searchMethod);
        body.setLeftTopLatitude(String.valueOf(northeast.latitude));
        body.setLeftTopLongitude(String.valueOf(southwest.longitude));
        body.setRightBottomLatitude(String.valueOf(southwest.latitude));
        body.setRightBottomLongitude(String.valueOf(northeast.longitude));
        // bindToLifecycle ties the request to the view's lifecycle provider, so the result is not
        // delivered to a view that has gone away.
        mMapHouseRepository.getHouseStatisticByMap(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseStatisticByMapModel>() {
                    @Override
                    public void onSuccess(HouseStatisticByMapModel model) {
                        super.onSuccess(model);
                        getView().setHouseStatisticByMapModel(model);
                    }
                });
    }

    /**
     * 逐个画出还没有 Marker 的小区
     */
    public void handleBuildMarker(List<MapHouseModel> list) {
        // Cancels any earlier sequence first, so markers from an old list never mix with markers
        // from this one.
        stopMarkerHandle();
        // concatMap delays each item only after the previous one has been emitted, which spaces
        // the markers out; for example, 50 communities take about 50 × 20 ms = 1 second. delay
        // emits on a background scheduler, which is why observeOn moves the addBuildMarker calls
        // back to the main thread.
        markerDisposable = Observable.fromIterable(list)
                .concatMap(model -> Observable.just(model).delay(MARKER_INTERVAL, TimeUnit.MILLISECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> getView().addBuildMarker(model, false));
    }

    /**
     * 点击区域放大到小区级别；点击小区居中并打开楼盘概述
     */
    public void clickMarker(Marker marker) {
        // Markers without extra info or without a "data" parcel are ignored.
        Bundle extraInfo = marker.getExtraInfo();
        if (extraInfo == null) {
            return;
        }
        MapHouseModel model = extraInfo.getParcelable("data");
        if (model == null) {
            return;
        }
        try {
            // For type 1 the stored coordinates are used as they are and the map only zooms in;
            // any other type is a community.
            if (extraInfo.getInt("type") == 1) {
                getView().moveToLL(new LatLng(Double.parseDouble(model.getLatitude()), Double.parseDouble(model.getLongitude())));
            } else {
                // Set before the camera moves, so the map-change callback triggered by moveToLL
                // gets false from isMapChangeNeedRequest.
                skipNextMapChange = true;
                // Community coordinates go through CoordTransUtil.map_tx2bd, with longitude as the
                // first argument and latitude as the second.
                getView().moveToLL(CoordTransUtil.map_tx2bd(Double.parseDouble(model.getLongitude()), Double.parseDouble(model.getLatitude())));
                getView().navigationToBuildInfo(model);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
