/*
 * Shows a map-based house search: on start it sets up the map, selects the used-house tab through
 * the presenter and asks for location permission, and the first location fix centres the map and
 * unlocks data requests. Each time the map stops moving, the listener asks the presenter for
 * statistics inside the visible bounds and picks region-level or building-level search by zoom.
 * The presenter answers through setHouseStatisticByMapModel, which either redraws region markers
 * or diffs building markers against the markers list and hands the new ones back to the presenter,
 * for which addBuildMarker draws them. Marker taps and tab taps are passed on to the presenter.
 */
package com.ellazo.tornefen.ui.module.maphouse.activity;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.frame.Presenter;
import com.ellazo.tornefen.ui.module.maphouse.adapter.HouseListAdapter;
import com.ellazo.tornefen.ui.module.maphouse.contract.MapHouseContract;
import com.ellazo.tornefen.ui.module.maphouse.contract.MapHousePresenter;
import com.ellazo.tornefen.ui.module.maphouse.model.HouseStatisticByMapModel;
import com.ellazo.tornefen.ui.module.maphouse.model.MapHouseModel;
import com.ellazo.tornefen.ui.widget.MapHouseDialog;
import com.ellazo.tornefen.utils.CoordTransUtil;
import com.ellazo.tornefen.utils.LocationUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * 地图找房首页
 */

public class MapHouseActivity extends FrameActivity implements MapHouseContract.View,BaiduMap.OnMarkerClickListener {

    /**
     * Receives the tab, marker and map-move events; it is also asked whether a move needs a new
     * request and which case type to pass to the details dialog.
     */
    @Presenter
    @Inject
    MapHousePresenter mapHousePresenter;

    @BindView(R.id.tv_used_house)
    TextView mTvUsedHouse;
    @BindView(R.id.tv_rent_house)
    TextView mTvRentHouse;
    @BindView(R.id.map_view)
    MapView mMapView;

    private BaiduMap mBaiduMap = null;
    /**
     * Building markers now on the map, added to only by addBuildMarker; region markers are never
     * added, so after a region redraw this list is empty and the next building pass clears the map
     * first.
     */
    private ArrayList<Marker> markers = new ArrayList<>();

    /**
     * Milliseconds that moveToLL uses for its animated move.
     */
    public static final int MAP_MOVE_DURATION = 800; // 小区居中显示的动画时间
    @Inject
    HouseListAdapter houseListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_house);
        houseListAdapter.getClickSubject().subscribe(model -> {});
        // initMap runs before the tab click and the permission request, so mBaiduMap and the move
        // listener exist before any location fix or refresh reaches them.
        initMap();
        clickLeftTab();
        getPermission();
    }

    private void getPermission() {
        // A new RxPermissions is made on every call, so tapping the locate button asks again and
        // locates again once granted.
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        rxPermissions.request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe(aBoolean -> {
            // The result is true only when both location permissions are granted; on refusal
            // nothing is shown and no location is requested.
            if (aBoolean) { // 获取到权限
                locate();
            }
        });
    }

    /**
     * Destroyed and set to null in onDestroy.
     */
    private LocationUtil locationUtil = new LocationUtil();
    private void locate() {
        locationUtil.setIntervalLocate(false);
        locationUtil.locationCurrentPosition(this);
        // A successful fix goes to showLocationMap, which also stores it and so enables the
        // map-move requests; a failure only shows a toast.
        locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
            @Override
            public void onShowMapLocationListener(BDLocation location) {
                showLocationMap(location);
            }

            @Override
            public void onFailed() {
                toast("定位出错");
            }
        });
    }

    private void initMap() {
        mMapView = findViewById(R.id.map_view);
        mMapView.showZoomControls(false); //隐藏放大、缩小按钮
        mMapView.showScaleControl(false); //隐藏比例尺
        mBaiduMap = mMapView.getMap();
        // Starts at zoom 8, the lowest level that showLocationMap later allows.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(8));
        mBaiduMap.setOnMapStatusChangeListener(mapStatusChangeListener);
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(true);
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setOnMarkerClickListener(this);

        // Hides the map view's second child only when it is an image or a zoom control; any other
        // child at that index is left as it is.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.tv_used_house)
    public void clickLeftTab() { // 二手房
        mapHousePresenter.clickTab(true);
    }
    @OnClick(R.id.tv_rent_house)
    public void clickRightTab() { // 租房
        mapHousePresenter.clickTab(false);
    }

    @OnClick(R.id.btn_publish)
    public void clickPublish(){ // 委托二手房
        PageRouter.openPageByUrl(this, "entrust_main", new HashMap());
    }

    /** 界面拖拽地图改变时重新请求 */
    BaiduMap.OnMapStatusChangeListener mapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        public void onMapStatusChangeStart(MapStatus status) {
        }

        public void onMapStatusChangeFinish(final MapStatus status) {
            // No request is made until a location fix has been stored, so moves before the first
            // fix are ignored.
            if (bdLocation == null) return;
            if (mapHousePresenter.isMapChangeNeedRequest()) {
                mapHousePresenter.stopMarkerHandle();
                // 重新处理 Marker
                if (mTvUsedHouse.isSelected()) { //二手房

                } else { // 租房

                }
                // Reads the zoom from the map rather than from status: at 15 or below it asks for
                // search method 1, above 15 for method 3. For example the zoom of 12 set by
                // showLocationMap gives method 1, while the zoom of 16 set by moveToLL gives
                // method 3; the bounds always come from status.
                if (mBaiduMap.getMapStatus().zoom <= 15f) {
                    mapHousePresenter.getHouseStatisticByMap(1,status.bound.southwest,status.bound.northeast);
                } else {
                    mapHousePresenter.getHouseStatisticByMap(3,status.bound.southwest,status.bound.northeast);
                }
            }
        }
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        public void onMapStatusChange(MapStatus status) {
        }
    };

    @Override
    public void refreshMap() {
        // Replays the move-finished handler with the current map state, so the same location and
        // presenter checks apply.
        mapStatusChangeListener.onMapStatusChangeFinish(mBaiduMap.getMapStatus());
    }

    @Override
    public void setTabSelect(boolean isUseHouse) { // 设置选择的 TAB
        mTvUsedHouse.setSelected(isUseHouse);
        mTvRentHouse.setSelected(!isUseHouse);
        Drawable drawable = getResources().getDrawable(R.drawable.bg_tab_line);
        // setCompoundDrawables draws with the bounds already set on the drawable, so each one gets
        // its minimum size here; without this the underline would have empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable drawable_no = getResources().getDrawable(R.drawable.bg_tab_no_line);
        drawable_no.setBounds(0, 0, drawable_no.getMinimumWidth(), drawable_no.getMinimumHeight());
        // The selected tab gets the line drawable at its bottom and the other tab gets the no-line
        // one.
        mTvUsedHouse.setCompoundDrawables(null, null, null, isUseHouse ? drawable : drawable_no);
        mTvRentHouse.setCompoundDrawables(null, null, null, isUseHouse ? drawable_no : drawable);
    }

    @OnClick(R.id.btn_loc_me)
    public void clickLocMe() { // 定位到我的位置
        getPermission();
    }

    private BDLocation bdLocation;
    /** 显示定位坐标到地图上 */
    @Override
    public void showLocationMap(BDLocation location){
        // Stored before the null check, so a fix that arrives after onDestroy still enables
        // requests but draws nothing.
        bdLocation = location;
        if (mMapView == null) return;
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .latitude(location.getLatitude())
                .direction(100).longitude(location.getLongitude()).build();
        mBaiduMap.setMyLocationData(locData);

        LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        // Centres on the fix at zoom 12, which falls in the region-level range of the move
        // handler.
        builder.target(ll).zoom(12.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        // Limits zoom to the range 8 to 16, so the level 16 used by moveToLL is the deepest the
        // user can reach.
        mBaiduMap.setMaxAndMinZoomLevel(16f,8f);
    }

    /** 根据搜索方式设置 Marker */
    @Override
    public void setHouseStatisticByMapModel(HouseStatisticByMapModel model) {
        // Only methods 1 and 3 are handled; any other value, such as 2, leaves the markers already
        // on the map unchanged.
        switch (model.getSearchMethod()) { // 请求数据后, 当前城市, 最佳视野, 地图区域等参数, 1:区域，2:板块，3:小区
            case 1:
                setRegionMarker(model.getList());
                break;
            case 3:
                setBuildMarker(model.getList());
                break;
        }
    }

    /** -------------------------------- 设置区域 Marker ------------------------------------- */
    private void setRegionMarker(List<MapHouseModel> list) {
        System.out.println("setRegionMarker list = " + list.size());
        // Removes every overlay and empties markers, so region and building markers never share
        // the map.
        mBaiduMap.clear();
        markers.clear();
        for (int i = 0; i < list.size(); i++) {
            MapHouseModel mapHouseModel = list.get(i);
            View view = View.inflate(this,R.layout.layout_region_marker,null);
            ((TextView)view.findViewById(R.id.tv_region_name)).setText(mapHouseModel.getName());
            ((TextView)view.findViewById(R.id.tv_house_count)).setText(mapHouseModel.getHouseCount() + "");
            // Each item's layout is rendered into a bitmap icon before its coordinates are parsed.
            BitmapDescriptor bdA = BitmapDescriptorFactory.fromView(view);
            try {
                // Coordinates are used as given, unlike addBuildMarker, which converts them; an
                // item whose latitude or longitude fails to parse is skipped and the rest are
                // still drawn.
                LatLng latLng = new LatLng(Double.parseDouble(mapHouseModel.getLatitude()),Double.parseDouble(mapHouseModel.getLongitude()));
                OverlayOptions ooA = new MarkerOptions().position(latLng).icon(bdA).anchor(0.5f, 0.5f)
                        .animateType(MarkerOptions.MarkerAnimateType.grow);
                // The bundle tags the marker with type 1 and its model, so a tapped marker carries
                // both to clickMarker.
                Bundle bundle = new Bundle();
                bundle.putInt("type",1);
                bundle.putParcelable("data",mapHouseModel);
                mBaiduMap.addOverlay(ooA).setExtraInfo(bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** -------------------------------- 设置小区 Marker ------------------------------------- */
    private void setBuildMarker(List<MapHouseModel> list) {
        System.out.println("setBuildMarker list = " + list.size());
        // 如果第一次显示，全部删除重画；否则只增量画
        if (markers.isEmpty()) mBaiduMap.clear();
        // markers1 starts as a copy of markers and ends holding the markers to delete; data starts
        // as a copy of list and ends holding the models still to draw. For example, with markers
        // for ids A and B and a list of B and C, B is struck from both, A is removed from the map
        // and C goes to the presenter.
        ArrayList<Marker> markers1 = new ArrayList<>(markers);
        ArrayList<MapHouseModel> data = new ArrayList<>(list);
        // 计算需要多余需要删除的Marker
        Iterator<Marker> iterator = markers1.iterator();
        while (iterator.hasNext()) {
            Marker next = iterator.next();
            Bundle extraInfo = next.getExtraInfo();
            if (extraInfo == null || extraInfo.getParcelable("data") == null) { // 异常的 Marker 删除
                markers1.add(next);
            } else {
                MapHouseModel mapHouseModel1 = extraInfo.getParcelable("data");
                Iterator<MapHouseModel> models = data.iterator();
                while (models.hasNext()) {
                    if (models.next().getId() == mapHouseModel1.getId()) {
                        iterator.remove();
                        models.remove();
                    }
                }
            }
        }
        // 删除多余 Marker
        for (int i = 0; i < markers1.size(); i++) {
            // Each stale marker leaves both the map and markers, so markers keeps matching what is
            // drawn.
            markers1.get(i).remove();
            markers.remove(markers1.get(i));
        }
        // Only models without a marker are passed on; addBuildMarker is the method that draws one
        // and records it in markers.
        mapHousePresenter.handleBuildMarker(data);
    }

    /** 画楼盘的 Marker **/
    @Override
    public void addBuildMarker(MapHouseModel mapHouseModel, boolean isClick) {
        View view = View.inflate(this,R.layout.layout_build_marker,null);
        // isClick picks the highlighted background with white text, otherwise the normal
        // background with black text; the label reads name(count套).
        view.setBackgroundResource(isClick ? R.drawable.ic_build_marker_bg_hl : R.drawable.ic_build_marker_bg_nl);
        ((TextView)view.findViewById(R.id.tv_build_name)).setText(mapHouseModel.getName()+"(" + mapHouseModel.getHouseCount()+"套"+")");
        ((TextView)view.findViewById(R.id.tv_build_name)).setTextColor(isClick ? 0xFFFFFFFF : 0xFF000000);
        BitmapDescriptor bdA = BitmapDescriptorFactory.fromView(view);
        try {
            // Longitude goes first into CoordTransUtil.map_tx2bd, the reverse of the LatLng order;
            // a parse failure skips the model and records nothing in markers.
            LatLng latLng = CoordTransUtil.map_tx2bd(Double.parseDouble(mapHouseModel.getLongitude()), Double.parseDouble(mapHouseModel.getLatitude()));
            OverlayOptions ooA = new MarkerOptions().position(latLng).icon(bdA).animateType(MarkerOptions.MarkerAnimateType.grow);
            Bundle bundle = new Bundle();
            // Type 3 matches the search method that produces building markers.
            bundle.putInt("type",3);
            bundle.putParcelable("data",mapHouseModel);
            Marker overlay = (Marker) mBaiduMap.addOverlay(ooA);
            overlay.setExtraInfo(bundle);
            markers.add(overlay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // The map view follows the activity's resume and pause.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops locating before the map is destroyed; nulling mMapView makes a late
        // showLocationMap return early.
        destoryLocationUtil();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    private void destoryLocationUtil() {
        if (locationUtil != null) {
            locationUtil.destroy();
            locationUtil = null;
        }
    }

    /** ---------------------------- Marker 点击事件 ----------------------------------- */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // The marker carries the bundle set when it was drawn, with type 1 or 3 and its model.
        mapHousePresenter.clickMarker(marker);
        return false;
    }

    @Override
    public void moveToLL(LatLng latLng) { //移动到指定的经纬度
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom 16 is above the 15 threshold, so a request from the move handler after this move
        // uses method 3; MAP_MOVE_DURATION sets how long the animation runs.
        builder.target(latLng).zoom(16.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()), MAP_MOVE_DURATION);
    }

    /** 跳转到楼盘概述 */
    @Override
    public void navigationToBuildInfo(MapHouseModel model) {
        // Opens the details dialog with the presenter's current case type and the model's id,
        // under an empty tag.
        MapHouseDialog.newInstance(mapHousePresenter.getCaseType(), model.getId()).show(getSupportFragmentManager(), "");
    }
}
