/*
 * Exposes one PublishSubject, created along with the adapter, that carries clicked HouseInfoModel
 * values to subscribers; being a PublishSubject, it delivers only items emitted after a subscriber
 * attaches.
 */
package com.ellazo.tornefen.ui.module.maphouse.adapter;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.maphouse.model.HouseInfoModel;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

/**
 * 地图找房房源列表，点击的房源从 clickSubject 发出
 */
@ActivityScope
public class HouseListAdapter {

    private PublishSubject<HouseInfoModel> clickSubject = PublishSubject.create();

    @Inject
    public HouseListAdapter() {
    }

    public PublishSubject<HouseInfoModel> getClickSubject() {
        return clickSubject;
    }
}
