/*
 * Lets the user pick a place on a Baidu map and then either send it as an IM location with a map
 * image, or return its coordinates to the caller. Start-up shows any cached coordinate and starts
 * a location request. Each device fix, user drag, search result or tap on the move-to-current
 * button ends in reverseGeoCode, which rebuilds the shared aroundPoiList. updatePoiListAdapter
 * then selects row 0 and writes it into the mChoose fields. The flags isMyLoc, isSelected and
 * isMoved decide which head row goes before the geocoder's POIs, and isLocation marks a map move
 * made by the code itself. send reads the mChoose fields and, for type 0, hands them to the static
 * callback with the saved image file.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.ActivityLocationChoseBinding;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.ui.module.im.adapter.IMLocationAroundPoiAdapter;
import com.ellazo.tornefen.utils.CarLocationUtil;
import com.ellazo.tornefen.utils.CustomLinearLayoutManager;
import com.ellazo.tornefen.utils.LocationUtil;
import com.ellazo.tornefen.utils.PermissionGuideUtil;
import com.ellazo.tornefen.utils.PhoneCompat;
import com.netease.nim.uikit.api.model.location.LocationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class LocationOriginActivity extends FrameActivity<ActivityLocationChoseBinding> implements View.OnClickListener {

    /**
     * 经度
     */
    public static final String CHOOSE_LONGTITUDE = "choose_longtitude";

    /**
     * 纬度
     */
    public static final String CHOOSE_LANTITUDE = "choose_lantitude";

    /**
     * 经纬度对应的位置
     */
    public static final String CHOOSE_ADDRESS_INFO = "choose_address_info";

    /**
     * 位置类型
     */
    public static final String LOCATION_TYPEINT = "location_type";
    private static final int SEARCH_POI_REQUEST_CODE = 123;
    /**
     * Both colours are 0, which as an ARGB int is fully transparent, so the accuracy circle around
     * the location dot is drawn invisibly.
     */
    private static final int accuracyCircleFillColor = 0;
    private static final int accuracyCircleStrokeColor = 0;
    private static final int DELAY_DISMISS = 30000;
    private Context mContext;
    private int mLocationType = 0;//默认0，截图并发送位置；1，返回选择的位置
    private BaiduMap mBaiduMap;
    /**
     * Latest device fix, from the cache or from the location listener; reverseGeoCode builds the
     * head row from it while isMyLoc is set.
     */
    private BDLocation mCurrentBDLocation;
    private LocationUtil locationUtil = new LocationUtil();
    /**
     * Created on the first geocode answer and then reused: it is cleared and refilled on every
     * answer, so the adapter and its click handler keep seeing the same list object.
     */
    private List<PoiInfo> aroundPoiList;
    private IMLocationAroundPoiAdapter mAroundPoiAdapter;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    BitmapDescriptor mCurrentMarker;
    private BDLocation originLoc = null;
    /**
     * isMyLoc stays set until a drag or a search result clears it. isSelected and isMoved are
     * one-shot flags, cleared as soon as reverseGeoCode uses them for a head row.
     */
    private boolean isMyLoc = true;
    /**
     * The current choice, overwritten by row 0 of each new list, by a tapped row or by a search
     * result; send passes these on.
     */
    private double mChooseLantitude;
    private double mChooseLongtitude;
    private String mChooseaddressInfo;
    private String mChoseBuidlName;
    /**
     * Last device fix used by the move-to-current button; while it is null the button does
     * nothing.
     */
    private BDLocation mLocationBean;
    /**
     * Set when the map container is rendered to a bitmap; send returns at once while it is true.
     */
    private boolean isCreateBitmap;
    private BDLocation mSelectSearch;
    private BDLocation mMoveLoc;
    //标记是否正在定位
    private boolean isLocation = false;
    private boolean isSelected = false;
    private boolean isMoved = false;
    private Handler mHandler = new Handler();
    /**
     * Static because start runs before the system creates the activity instance; sendLocation
     * reads it when type 0 sends.
     */
    private static LocationProvider.Callback callback;

    /**
     * Registered at the end of onCreate; search ignores clicks while it is still null.
     */
    ActivityResultLauncher<Intent> searchPoiLauncher;

    /**
     * Kept in a field so the POI item click can detach it while moving the map and attach the same
     * instance again afterwards.
     */
    BaiduMap.OnMapStatusChangeListener mapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        // A map move that the screen makes itself (a location fix, the move-to-current button or a
        // search pick) sets isLocation first; that one finish event is consumed here so it is not
        // treated as a user drag. Every other finish re-geocodes the new map centre as a moved
        // position.
        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            if (isLocation) {
                isLocation = false;
                return;
            }
            isMoved = true;
            isMyLoc = false;
            LatLng centerPoint = new LatLng(mapStatus.target.latitude, mapStatus.target.longitude);
            reverseGeoCode(centerPoint);
        }
    };

    /**
     * Stores the callback, then launches with no extras, so LOCATION_TYPEINT falls back to 0
     * (screenshot and send).
     */
    public static void start(Context context, LocationProvider.Callback callback) {
        LocationOriginActivity.callback = callback;
        context.startActivity(new Intent(context, LocationOriginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewBinding().tvTitle.setText("发送位置");
        findView();
        mContext = this;
        initData();
        initMap();
        // A cached coordinate is drawn at once, so the map is not empty while locate waits for a
        // fresh fix that will replace it.
        if (null != CarLocationUtil.getCachedCoordinate()) {
            //取缓存的坐标
            mCurrentBDLocation = CarLocationUtil.getCachedCoordinate();
            mLocationBean = mCurrentBDLocation;
            isMyLoc = true;
            isSelected = false;
            showLocationMap(mCurrentBDLocation);
        }
        locate();
        getViewBinding().imgBack.setOnClickListener(this);
        getViewBinding().LinearSearch.setOnClickListener(this);
        getViewBinding().tvSendMsg.setOnClickListener(this);
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why this happens inside onCreate.
        searchPoiLauncher = registerSearchPoiLauncher();
    }

    //初始化数据
    private void initData() {
        getViewBinding().lvPoiList.setLayoutManager(new CustomLinearLayoutManager(this));
        getViewBinding().lvPoiList.setMoveView(getViewBinding().frameLayout, getViewBinding().imgMovetoCurrent, 280);
    }

    private void findView() {
        // Read here because send branches on it; any value other than 0 or 1 makes send do
        // nothing.
        mLocationType = getIntent().getIntExtra(LOCATION_TYPEINT, 0);
        getViewBinding().imgMovetoCurrent.setOnClickListener(v -> {
            if (null != mLocationBean) {
                isMyLoc = true;
                // isLocation makes the listener skip the finish event caused by setMapStatus, so
                // the move is not also geocoded as a drag. isMyLoc makes the head row the device
                // fix.
                isLocation = true;
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(mLocationBean.getLatitude(), mLocationBean.getLongitude()));
                mBaiduMap.setMapStatus(update);
                reverseGeoCode(new LatLng(mLocationBean.getLatitude(), mLocationBean.getLongitude()));
            }
        });
    }

    /**
     * 保存Bitmap图片到缓存目录
     *
     * @param context
     * @param bitmap
     * @param name
     * @return
     * @throws Exception
     */
    public File saveBitmap(Context context, Bitmap bitmap, String name) throws Exception {
        // Returns null for a null bitmap or context, an empty name, or a cache subfolder that
        // cannot be made. The send path passes a null file on to the callback unchanged.
        if (bitmap == null || context == null || TextUtils.isEmpty(name)) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "image");
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }
        }
        // The caller passes the current time in milliseconds as the name, so each send writes a
        // new file.
        File file = new File(dir, name + ".jpg");//此处生产图片的名称
        FileOutputStream fos = new FileOutputStream(file.getPath());
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.close();
        return file;
    }

    /**
     * 初始化地图控件，加载地图
     */
    private void initMap() {
        //隐藏百度地图缩放控件
        getViewBinding().mMapView.showZoomControls(false);
        //隐藏百度地图比例尺控件
        getViewBinding().mMapView.showScaleControl(false);
        mBaiduMap = getViewBinding().mMapView.getMap();
        // Same zoom level 16 that showLocationMap uses when it centres on a fix.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
        mBaiduMap.setOnMapStatusChangeListener(mapStatusChangeListener);
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(true);
        mBaiduMap.setMyLocationEnabled(true);
    }

    /**
     * 定位
     */
    public void locate() {
        // Starts location requests at an interval. Each fix arrives through the listener below,
        // which shows it on the map.
        locationUtil.locationCurrentPosition(this);
        locationUtil.setIntervalLocate(true);
        locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
            @Override
            public void onShowMapLocationListener(BDLocation location) {
                // If the map view binding is gone, the fix is dropped.
                if (null == getViewBinding().mMapView)
                    return;
                // map view 销毁后不在处理新接收的位置
                isMyLoc = true;
                isLocation = true;
                mLocationBean = location;
                mCurrentBDLocation = location;
                // The location client is destroyed after the first fix, so later interval fixes
                // cannot re-centre the map while the user is choosing. It goes before the reverse
                // geocode below, since destroy also drops the geocoder and its pending answer.
                locationUtil.destroy();
                showLocationMap(location);
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Puts the location dot with the scaled marker at the given fix, animates the map to centre on
     * it at zoom 16, and reverse-geocodes the same point to refresh the POI list.
     */
    private void showLocationMap(BDLocation mCurrentBDLocation) {

        MyLocationData locData = null;
        //构造定位数据
        locData = new MyLocationData.Builder()
                .accuracy(mCurrentBDLocation.getRadius())
                // 方向信息，顺时针0-360
                .direction(100).latitude(mCurrentBDLocation.getLatitude())
                .longitude(mCurrentBDLocation.getLongitude()).build();
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_my_location);
        // Scaled to fit inside 40 by 60 pixels before it becomes the map marker.
        bitmap = zoomBitmap(bitmap);
        mCurrentMarker = BitmapDescriptorFactory.fromBitmap(bitmap);
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, false, mCurrentMarker, accuracyCircleFillColor, accuracyCircleStrokeColor));
        //设置定位数据
        mBaiduMap.setMyLocationData(locData);

        LatLng ll = new LatLng(mCurrentBDLocation.getLatitude(), mCurrentBDLocation.getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(16.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        reverseGeoCode(new LatLng(mCurrentBDLocation.getLatitude(), mCurrentBDLocation.getLongitude()));
    }

    private Bitmap loadBitmapFromView(View v, int width, int height) {
        // Returns null when the view has not been measured, for example when width or height is 0.
        // Otherwise the view is laid out at the given size and drawn into a new ARGB_8888 bitmap.
        if (null == v || width < 1 || height < 1) {
            return null;
        }
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        v.layout(0, 0, width, height);
        v.draw(canvas);
        isCreateBitmap = true;
        return bitmap;
    }


    /**
     * 地理编码（逆地理编码）
     *
     * @param geoCodeLatlng 经纬度
     */
    public void reverseGeoCode(final LatLng geoCodeLatlng) {
        // The answer arrives asynchronously in the listener. The flags as they stand at that
        // moment, not when the call was made, pick the head row.
        CarLocationUtil.getPoisByGeoCode(geoCodeLatlng.latitude, geoCodeLatlng.longitude, new CarLocationUtil.GeoCodePoiListener() {
            @Override
            public void onGetSucceed(BDLocation location, List<PoiInfo> list) {
                if (aroundPoiList == null) {
                    aroundPoiList = new ArrayList<>();
                }
                aroundPoiList.clear();
                // For a null list the old rows have already been cleared, so the size check below
                // stops the adapter from updating and the screen keeps its previous list.
                if (null != list) {
                    // isMyLoc is checked first, so it overrides the other flags. Example: after a
                    // search result isMyLoc is false and isSelected is true, so the head row comes
                    // from mSelectSearch and isSelected is cleared. After a drag, isMoved gives a
                    // head row from the geocoded location.
                    if (isMyLoc) {
                        PoiInfo info = new PoiInfo();
                        info.name = mCurrentBDLocation.getLocationDescribe();
                        info.address = mCurrentBDLocation.getAddrStr();
                        info.location = new LatLng(mCurrentBDLocation.getLatitude(), mCurrentBDLocation.getLongitude());
                        aroundPoiList.add(info);
                    } else if (isSelected) {
                        PoiInfo info = new PoiInfo();
                        info.name = mSelectSearch.getLocationDescribe();
                        info.address = mSelectSearch.getAddrStr();
                        info.location = new LatLng(mSelectSearch.getLatitude(), mSelectSearch.getLongitude());
                        aroundPoiList.add(info);
                        isSelected = false;
                    } else if (isMoved) {
                        PoiInfo info = new PoiInfo();
                        info.name = location.getLocationDescribe();
                        info.address = location.getAddrStr();
                        Log.i("info", "onGetSucceed: ==!!++" + location.getLocationDescribe());
                        info.location = new LatLng(location.getLatitude(), location.getLongitude());
                        aroundPoiList.add(info);
                        isMoved = false;
                    }
                    // The geocoder's POIs always follow the head row. If no flag is set, the list
                    // holds only these POIs.
                    aroundPoiList.addAll(list);
                } else {
                    toast("该周边没有热点");
                }
                // Needed because updatePoiListAdapter reads list.get(0); an empty POI list with no
                // head row would otherwise throw.
                if (aroundPoiList != null && aroundPoiList.size() > 0) {
                    updatePoiListAdapter(aroundPoiList, -1);
                }
            }

            @Override
            public void onGetFailed() {
                toast("抱歉，未能找到结果");
            }
        });
    }

    /**
     * The first call creates the adapter and its item click handler; later calls replace its
     * contents. Every call selects row 0 and makes it the current choice, replacing any row tapped
     * earlier.
     */
    private void updatePoiListAdapter(final List<PoiInfo> list, int selectPosition) {
        getViewBinding().ivMLPLoading.setVisibility(View.GONE);
        getViewBinding().lvPoiList.setVisibility(View.VISIBLE);
        if (mAroundPoiAdapter == null) {
            mAroundPoiAdapter = new IMLocationAroundPoiAdapter(this, list);
            mAroundPoiAdapter.getOnItemClick().subscribe(object -> {
                // While the map moves to the tapped row, the listener is detached so the move is
                // not taken as a drag, which would geocode again and reset the choice to row 0. It
                // is attached again 50 ms later.
                mBaiduMap.setOnMapStatusChangeListener(null);
                // list is aroundPoiList itself, refilled in place, so indexOf gives the row's
                // current position.
                mAroundPoiAdapter.setSelected(list.indexOf(object));
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(object.location);
                mBaiduMap.setMapStatus(update);
                BDLocation location = new BDLocation();
                location.setLatitude(object.location.latitude);
                location.setLongitude(object.location.longitude);
                location.setLocationDescribe(object.name);
                originLoc = location;
                mChooseLantitude = object.location.latitude;
                mChooseLongtitude = object.location.longitude;
                mChooseaddressInfo = object.address;
                mChoseBuidlName = object.name;
                mHandler.postDelayed(() -> mBaiduMap.setOnMapStatusChangeListener(mapStatusChangeListener), 50);
            });
            getViewBinding().lvPoiList.setAdapter(mAroundPoiAdapter);
        } else {
            mAroundPoiAdapter.setNewList(list, selectPosition);
        }
        mAroundPoiAdapter.setSelected(0);
        PoiInfo object = list.get(0);
        //首次弹出选中第一行数据位置
        mChooseLantitude = object.location.latitude;
        mChooseLongtitude = object.location.longitude;
        mChooseaddressInfo = object.address;
        mChoseBuidlName = object.name;
        originLoc = new BDLocation();
        originLoc.setAddr(new Address.Builder().street(aroundPoiList.get(0).address).build());
        originLoc.setLocationDescribe(aroundPoiList.get(0).name);
        originLoc.setLatitude(aroundPoiList.get(0).location.latitude);
        originLoc.setLongitude(aroundPoiList.get(0).location.longitude);
    }

    @Override
    protected void onDestroy() {
        // Clears map overlays and stops location updates, then destroys the map view before the
        // base class tears down the activity.
        mBaiduMap.clear();
        locationUtil.destroy();
        getViewBinding().mMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Bitmap缩放
     *
     * @param bitmap
     * @return
     */
    private Bitmap zoomBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Takes the smaller of the two scales, so the aspect ratio is kept and the result fits in
        // 40 by 60. Example: an 80 by 90 image gives 0.5 and 0.667, so it is scaled by 0.5 to 40
        // by 45.
        float scaleWidht = ((float) 40 / width);
        float scaleHeight = ((float) 60 / height);
        float scale = Math.min(scaleWidht, scaleHeight);
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id to back, search or send; other ids are ignored.
        if (v.getId() == R.id.img_back) {
            back();
        } else if (v.getId() == R.id.Linear_search) {
            search();
        } else if (v.getId() == R.id.tv_send_msg) {
            send();
        }
    }

    public void back() {
        finish();
    }

    public void search() {
        if (searchPoiLauncher != null) {
            searchPoiLauncher.launch(new Intent(this, SearchPoiActivity.class));
        }
    }

    private ActivityResultLauncher<Intent> registerSearchPoiLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // data is only used inside the RESULT_OK branch.
                    Intent data = result.getData();
                    if (Activity.RESULT_OK == result.getResultCode()) {
                        isMyLoc = false;
                        isSelected = true;
                        // SearchPoiActivity returns the chosen place as a BDLocation parcelable
                        // under "selectedLoc".
                        BDLocation location = data.getParcelableExtra("selectedLoc");
                        mChooseLantitude = location.getLatitude();
                        mChooseLongtitude = location.getLongitude();
                        mChooseaddressInfo = location.getAddrStr();
                        mChoseBuidlName = location.getLocationDescribe();
                        mSelectSearch = location;
                        // isLocation stops the next map finish event from counting as a drag, and
                        // isSelected makes reverseGeoCode put this search result in the head row.
                        isLocation = true;
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(latLng);
                        mBaiduMap.setMapStatus(update);
                        reverseGeoCode(latLng);
                    }
                });
    }


    public void send() {
        // 防止双击发送消息
        if (PhoneCompat.isFastDoubleClick(2000)) {
            return;
        }
        // Type 0 takes a map snapshot and shows it in imgMapView in place of the live map. After
        // 1000 ms it asks for storage permission, renders the map container to a bitmap, saves it
        // and sends.
        if (mLocationType == 0) {
            if (isCreateBitmap) {
                return;
            }
            // 地图截图
            getViewBinding().mMapView.getMap().snapshot(bitmap -> {
                getViewBinding().imgMapView.setImageBitmap(bitmap);
                getViewBinding().mMapView.setVisibility(View.GONE);
                getViewBinding().imgMapView.setVisibility(View.VISIBLE);
                getViewBinding().imgCurrentLocation.setVisibility(View.GONE);
                getViewBinding().mMapView.postDelayed(() -> {
                    List<PermissionGuideUtil.PermissionsItem> permissionsList = new ArrayList<>();
                    permissionsList.add(new PermissionGuideUtil.PermissionsItem(PermissionGuideUtil.PERMISSIONS_STORAGE, "存储权限", "保存图片到本地", "消息地图定位"));
                    PermissionGuideUtil.requestPermission(this, permissionsList, msg -> {
                        // "1" is the granted answer. Any other answer only puts the live map and
                        // the location icon back.
                        if ("1".equalsIgnoreCase(msg)) {
                            File file = null;
                            // Renders relatvieMap at its measured size, so the saved image shows
                            // the snapshot together with the overlays inside that container.
                            Bitmap bp = loadBitmapFromView(getViewBinding().relatvieMap, getViewBinding().relatvieMap.getMeasuredWidth(), getViewBinding().relatvieMap.getMeasuredHeight());
                            try {
                                file = saveBitmap(this, bp, System.currentTimeMillis() + "");
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                            isCreateBitmap = false;
                            getViewBinding().mMapView.setVisibility(View.VISIBLE);
                            getViewBinding().mMapView.setVisibility(View.GONE);
                            getViewBinding().imgCurrentLocation.setVisibility(View.VISIBLE);
                            // Called even when saving failed and file is null; finish follows
                            // straight after.
                            sendLocation(file);
                            LocationOriginActivity.this.finish();
                        } else {
                            getViewBinding().mMapView.setVisibility(View.VISIBLE);
                            getViewBinding().imgMapView.setVisibility(View.GONE);
                            getViewBinding().imgCurrentLocation.setVisibility(View.VISIBLE);
                        }
                    });
                }, 1000);
            });
        } else if (mLocationType == 1) {
            Intent intent = new Intent();
            intent.putExtra(CHOOSE_LANTITUDE, mChooseLantitude);
            intent.putExtra(CHOOSE_LONGTITUDE, mChooseLongtitude);
            intent.putExtra(CHOOSE_ADDRESS_INFO, mChooseaddressInfo);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }

    private void sendLocation(File file) {
        if (callback != null) {
            // The callback takes longitude before latitude, then the address, the building name
            // and the image file.
            callback.onSuccess(mChooseLongtitude, mChooseLantitude, mChooseaddressInfo, mChoseBuidlName, file);
        }
    }
}
