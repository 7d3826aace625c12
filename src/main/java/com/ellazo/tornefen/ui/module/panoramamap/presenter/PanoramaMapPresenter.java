/*
 * Drives the panorama map screen. On create it reads a coordinate and a building name from the
 * launching intent and asks the view to show that panorama. Each time the view reports a loaded
 * panorama, one Rx chain runs these steps in order: it parses the location, sets the title and
 * clears the markers, then fetches the library's recommended POIs on an io thread and draws them.
 * Last, it asks the repository for nearby buildings and draws them stacked above the highest POI.
 * The steps share curPoint, curLocInfo and maxMarkerHeight. The flatMap order ensures
 * maxMarkerHeight is written before the building step reads it.
 */
package com.ellazo.tornefen.ui.module.panoramamap.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.baidu.lbsapi.tools.CoordinateConverter;
import com.baidu.lbsapi.tools.Point;
import com.google.gson.Gson;
import com.ellazo.tornefen.data.repository.PanoramaMapRepository;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.panoramamap.model.NearBuildingsModel;
import com.ellazo.tornefen.ui.module.panoramamap.model.PanoramaInfoModel;
import com.ellazo.tornefen.ui.module.panoramamap.model.PanoramaPoiListModel;
import com.ellazo.tornefen.ui.module.panoramamap.util.PanoramaTypeEnum;
import com.ellazo.tornefen.utils.Lists;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PanoramaMapPresenter extends BasePresenter<PanoramaMapContract.View>
        implements PanoramaMapContract.Presenter {

    @Inject
    Gson mGson;
    @Inject
    PanoramaMapRepository mapRepository;
    private PanoramaRequest request;
    /**
     * Set in the parse step by CoordinateConverter.MCConverter2LL from the panorama's x and y.
     * Both later steps read it.
     */
    private Point curPoint;
    private String buildName;
    /**
     * 当前位置信息
     */
    private PanoramaInfoModel curLocInfo;

    /**
     * This is the vertical gap added for each building marker. For example, with maxMarkerHeight
     * 30, three buildings get heights 110, 190 and 270.
     */
    private double MARKER_HEIGHT_STEP = 80;

    private final double DEF_HEIGHT = 0;

    /**
     * Holds the largest POI pitch from the latest recommend-info, never below DEF_HEIGHT. It is
     * written on an io thread and read later in the same chain on a computation thread.
     */
    private double maxMarkerHeight;

    /**
     * Only the first panorama loaded shows the intent's buildName as its title. Every later
     * panorama shows curLocInfo.getRname().
     */
    private boolean isFirstLoad = true;

    /**
     * The chain of the latest panorama load; an earlier chain is disposed when a new load starts.
     */
    private Disposable loadPoiDisposable;

    @Inject
    public PanoramaMapPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initialData() {
        request = PanoramaRequest.getInstance(getActivity());
        String longitude = getIntent().getStringExtra("longitude");
        String latitude = getIntent().getStringExtra("latitude");
        buildName = getIntent().getStringExtra("buildName");

        // If either extra is missing, both values stay 0. A non-numeric string makes parseDouble
        // throw NumberFormatException.
        double llX = 0, llY = 0;
        if (longitude != null && latitude != null) {
            llX = Double.parseDouble(longitude);
            llY = Double.parseDouble(latitude);
        }
        getView().setPanorama(llX, llY);
    }

    @Override
    public void onLoadPanoramaEnd(String json) {
        loadPanoramaPoi(json);
    }

    /** ===================================== 百度api标注 ============================================ */
    private void loadPanoramaPoi(String json) {
        // Disposing the old observer stops an earlier chain from drawing stale markers after the
        // view has been cleared for the new panorama.
        if (loadPoiDisposable != null) {
            loadPoiDisposable.dispose();
        }
        DefaultDisposableSingleObserver observer = new DefaultDisposableSingleObserver();
        loadPoiDisposable = observer;
        // No subscribeOn is applied, so this parse runs on whichever thread calls
        // onLoadPanoramaEnd.
        Single.create((SingleOnSubscribe<PanoramaInfoModel>) emitter -> {
            curLocInfo = mGson.fromJson(json, PanoramaInfoModel.class);
            curPoint = CoordinateConverter.MCConverter2LL(curLocInfo.getX(), curLocInfo.getY());
            emitter.onSuccess(curLocInfo);
        }).observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(panoramaInfoModel -> {
                    // The title is set before the markers are cleared and redrawn, so it changes
                    // even if a later step fails.
                    getView().updatePanoramaTitle(isFirstLoad ? buildName : curLocInfo.getRname());
                    isFirstLoad = false;
                    getView().clearMarker();
                })
                //百度api标注poi
                .flatMap(u -> getBdPanoramaMapPoi())
                //接口标注poi
                .flatMap(u -> getNearBuildingListSimple())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Queries the repository for buildings near curPoint, sending x and y as strings. It assigns
     * stacked marker heights on a computation thread, then has the view draw the buildings on the
     * main thread.
     */
    private Single getNearBuildingListSimple() {
        return mapRepository.getNearBuildingListSimple(
                String.valueOf(curPoint.x),
                String.valueOf(curPoint.y))
                .observeOn(Schedulers.computation())
                .doOnSuccess(nearBuildingListSimpleModel -> {
                    // This must run after getBdPanoramaMapPoi has set maxMarkerHeight; otherwise
                    // the buildings would stack above the previous panorama's value.
                    preDisposeBuildingHeight(nearBuildingListSimpleModel.getBuildList());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(nearBuildingListSimpleModel -> getView().refreshMarkersByApi(nearBuildingListSimpleModel.getBuildList(), curPoint));
    }

    /**
     * Walks the list in order and places each building one step above the one before it. The first
     * building sits one step above maxMarkerHeight. An empty list returns early.
     */
    private void preDisposeBuildingHeight(List<NearBuildingsModel.PanoMapBuildInfo> buildList) {
        if (Lists.isEmpty(buildList)) {
            return;
        }
        double height = maxMarkerHeight;
        for (NearBuildingsModel.PanoMapBuildInfo info : buildList) {
            height += MARKER_HEIGHT_STEP;
            info.setMarkerHeight(height);
        }
    }

    /**
     * Gets recommend-info for the current panorama ID on an io thread and parses it. It then sets
     * icons, drops ignored POIs and records the top pitch. Finally it draws the remaining POIs on
     * the main thread.
     */
    private Single getBdPanoramaMapPoi() {
        return Single.just(curLocInfo)
                .observeOn(Schedulers.io())
                .map(panoramaInfoModel -> {
                    String recommendInfo = request.getPanoramaRecommendInfo(panoramaInfoModel.getID());
                    PanoramaPoiListModel model = mGson.fromJson(recommendInfo, PanoramaPoiListModel.class);
                    preBDPoiDispose(model);
                    // This runs after filtering, so the pitch of an ignored POI never raises the
                    // building stack.
                    maxMarkerHeight = findMaxMarkerHeight(model);
                    return model;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(panoramaPoiListModel -> getView().refreshMarkersByBdSdk(panoramaPoiListModel, curPoint));
    }

    /**
     * Returns the largest Pitch, never below DEF_HEIGHT. For example, pitches -5, 12 and 7 give
     * 12, while a null, empty or all-negative list gives 0.
     */
    private double findMaxMarkerHeight(PanoramaPoiListModel list) {
        double height = DEF_HEIGHT;
        if (list != null && !Lists.isEmpty(list.getContent())) {
            for (PanoramaPoiListModel.PoiContent poi : list.getContent()) {
                height = Math.max(height, poi.getPitch());
            }
        }
        return height;
    }

    /**
     * 根据std_tag为每个poi设置图标，并移除需忽略的poi
     */
    private void preBDPoiDispose(PanoramaPoiListModel list) {
        if (list != null && !Lists.isEmpty(list.getContent())) {
            // The loop runs backwards, so removing index i does not shift the entries still to be
            // visited.
            for (int i = list.getContent().size() - 1; i >= 0; i--) {
                PanoramaPoiListModel.PoiContent poi = list.getContent().get(i);
                boolean isDispose = false;
                // The enum order sets precedence. The first type with a substring match wins;
                // IGNORE removes the POI, and any other type sets its icon.
                for (PanoramaTypeEnum pte : PanoramaTypeEnum.values()) {
                    if (!Lists.isEmpty(pte.getTags())) {
                        if (pte == PanoramaTypeEnum.IGNORE) {
                            for (String s : pte.getTags()) {
                                if (poi.getStd_tag().contains(s)) {
                                    isDispose = true;
                                    list.getContent().remove(i);
                                    break;
                                }
                            }
                        } else {
                            for (String s : pte.getTags()) {
                                if (poi.getStd_tag().contains(s)) {
                                    isDispose = true;
                                    poi.setTagIconRes(pte.getResId());
                                    break;
                                }
                            }
                        }
                        if (isDispose) {
                            break;
                        }
                    }
                }
                // Only a POI that matched nothing reaches this point and gets the default icon. A
                // removed POI has isDispose set to true, so it is skipped.
                if (!isDispose) {
                    poi.setTagIconRes(PanoramaTypeEnum.RELAXATION_DEF.getResId());
                }
            }

        }
    }

    /**
     * The lifecycle adapter calls this on ON_RESUME; the method has no body.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }


}
