/*
 * Shows a street-level panorama from the Baidu panorama SDK, with labeled markers overlaid. The
 * activity acts as the view for PanoramaMapPresenter. The panorama's load-end event goes to the
 * presenter, and the presenter calls back through setPanorama, clearMarker, the two refreshMarkers
 * methods and updatePanoramaTitle. Each marker is drawn by inflating a small layout and rendering
 * it to a bitmap, with its straight-line distance from the origin point. Pause, resume and destroy
 * are forwarded to the panorama view so its rendering follows the activity lifecycle.
 */
package com.ellazo.tornefen.ui.module.panoramamap.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbsapi.panoramaview.ImageMarker;
import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.baidu.lbsapi.tools.CoordinateConverter;
import com.baidu.lbsapi.tools.Point;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.ActivityPanoramaMapBinding;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.frame.Presenter;
import com.ellazo.tornefen.ui.module.panoramamap.model.NearBuildingsModel;
import com.ellazo.tornefen.ui.module.panoramamap.model.PanoramaPoiListModel;
import com.ellazo.tornefen.ui.module.panoramamap.presenter.PanoramaMapContract;
import com.ellazo.tornefen.ui.module.panoramamap.presenter.PanoramaMapPresenter;
import com.ellazo.tornefen.ui.module.panoramamap.util.DefPanoramaViewListener;
import com.ellazo.tornefen.ui.module.panoramamap.util.PanoramaTypeEnum;
import com.ellazo.tornefen.utils.Lists;
import com.ellazo.tornefen.utils.NumberHelper;
import com.ellazo.tornefen.utils.PhoneCompat;
import com.kepler.jd.sdk.bean.KelperTask;

import java.util.List;

import javax.inject.Inject;

/***
 * 全景地图
 *
 */
public class PanoramaMapActivity extends FrameActivity<ActivityPanoramaMapBinding> implements
        PanoramaMapContract.View {
    /**
     * Title used when the presenter supplies an empty or null road name.
     */
    private static final String UNKNOWN_ROAD = "未知路段";
    public static final String PARM_LONGITUDE = "longitude";
    public static final String PARM_LATITUDE = "latitude";
    public static final String PARM_BUILD_NAME = "buildName";
    private Handler mHandler;
    private KelperTask mKelperTask;
    /**
     * The injector below assigns this field directly, which is why it is package-private and not
     * private.
     */
    @Inject
    @Presenter
    PanoramaMapPresenter presenter;

    /**
     * Both coordinates are added only when both are non-empty. If either is missing, the intent
     * carries neither extra.
     */
    public static Intent navigateToPanoramaMapActivity(Context context,
                                                       String longitude,
                                                       String latitude) {
        Intent intent = new Intent(context, PanoramaMapActivity.class);
        if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
            intent.putExtra(PARM_LONGITUDE, longitude);
            intent.putExtra(PARM_LATITUDE, latitude);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new Handler();
        // The status-bar placeholder is hidden so the panorama can extend under the status bar.
        // The toolbar is then pushed down by the status-bar height to keep it visible. The cast
        // needs the toolbar's parent to supply margin layout params.
        getStatusBarPlaceView().setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) getActionBarToolbar().getLayoutParams();
        marginLayoutParams.setMargins(0, PhoneCompat.getStatusBarHeight(this), 0, 0);
        initPanoramaSetting();
    }

    private void initPanoramaSetting() {
        getActionBarToolbar().setNavigationIcon(R.drawable.icon_back_white);
        // The SDK passes its load-end result as a string, and the presenter receives it unchanged.
        getViewBinding().panoramaView.setPanoramaViewListener(new DefPanoramaViewListener() {
            @Override
            public void onLoadPanoramaEnd(String arg0) {
                presenter.onLoadPanoramaEnd(arg0);
            }
        });
        //图像清晰度下载模式
        getViewBinding().panoramaView.setPanoramaImageLevel(PanoramaView.ImageDefinition.ImageDefinitionMiddle);
        //是否显示所有导航箭头
        getViewBinding().panoramaView.setShowTopoLink(true);
        // getChildAt returns null when the panorama view has fewer than two children. The
        // resulting NullPointerException is caught, so setup still finishes.
        try {
            //去掉baidu商铺老板
            getViewBinding().panoramaView.getChildAt(1).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The panorama view gets the same lifecycle calls as the activity, and it is destroyed
        // before super.onDestroy.
        getViewBinding().panoramaView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getViewBinding().panoramaView.onResume();
    }

    @Override
    protected void onDestroy() {
        getViewBinding().panoramaView.destroy();
        super.onDestroy();
    }

    @Override
    public void setPanorama(double longitude, double latitude) {
        getViewBinding().panoramaView.setPanorama(longitude, latitude);
    }

    @Override
    public void clearMarker() {
        getViewBinding().panoramaView.removeAllMarker();
    }

    @Override
    public void refreshMarkersByBdSdk(PanoramaPoiListModel content, Point originPointGGL) {
        if (Lists.isEmpty(content.getContent())) {
            return;
        }
        for (PanoramaPoiListModel.PoiContent markerInfo : content.getContent()) {
            Point markerPoint = CoordinateConverter.MCConverter2LL(markerInfo.getX(), markerInfo.getY());
            ImageMarker imageMarker = new ImageMarker();
            imageMarker.setMarkerPosition(markerPoint);
            imageMarker.setMarkerHeight((float) markerInfo.getPitch());
            imageMarker.setOnTabMarkListener(() -> setPanorama(markerPoint.x, markerPoint.y));
            imageMarker.setMarker(new BitmapDrawable(getResources(), getMarkerBitmap(markerInfo, markerPoint, originPointGGL)));
            getViewBinding().panoramaView.addMarker(imageMarker);
        }
    }

    @Override
    public void refreshMarkersByApi(List<NearBuildingsModel.PanoMapBuildInfo> content, Point originPointGGL) {
        if (Lists.isEmpty(content)) {
            return;
        }
        for (NearBuildingsModel.PanoMapBuildInfo markerInfo : content) {
            Point gps;
            try {
                Point markerPoint = new Point(Double.parseDouble(markerInfo.getPositionY()), Double.parseDouble(markerInfo.getPositionX()));
                gps = CoordinateConverter.converter(CoordinateConverter.COOR_TYPE.COOR_TYPE_GCJ02, markerPoint);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                continue;
            }
            ImageMarker imageMarker = new ImageMarker();
            imageMarker.setMarkerPosition(gps);
            imageMarker.setMarkerHeight((float) markerInfo.getMarkerHeight());
            // gps is effectively final, so the tap lambda can capture it. Tapping jumps the
            // panorama to the building's converted point.
            imageMarker.setOnTabMarkListener(() -> setPanorama(gps.x, gps.y));
            imageMarker.setMarker(new BitmapDrawable(
                    getResources(),
                    getMarkerBitmap(
                            markerInfo.getBuildName(),
                            PanoramaTypeEnum.BUILDING.getResId(),
                            gps,
                            originPointGGL)
            ));
            getViewBinding().panoramaView.addMarker(imageMarker);
        }
    }

    @Override
    public void updatePanoramaTitle(String panoraTitle) {
        setTitle(TextUtils.isEmpty(panoraTitle) ? UNKNOWN_ROAD : panoraTitle);
    }

    /**
     * Adapts a POI entry to the general renderer, passing its info text and type icon.
     */
    private Bitmap getMarkerBitmap(PanoramaPoiListModel.PoiContent markerInfo, Point point, Point originPointGGL) {
        return getMarkerBitmap(markerInfo.getInfo(), markerInfo.getTagIconRes(), point, originPointGGL);
    }

    /**
     * The marker layout is inflated without a parent and filled in.
     * BitmapDescriptorFactory.fromView then turns it into a bitmap. Points are read as x =
     * longitude and y = latitude when building LatLng.
     */
    private Bitmap getMarkerBitmap(String content, int tagIconRes, Point point, Point originPointGGL) {
        View view = View.inflate(this, R.layout.include_panorama_marker, null);
        ImageView ivPoiType = view.findViewById(R.id.iv_poi_type);
        TextView tvPoiInfo = view.findViewById(R.id.tv_poi_info);
        TextView tvPoiDistance = view.findViewById(R.id.tv_poi_distance);
        View viewDivider = view.findViewById(R.id.view_divider);
        //内容
        tvPoiInfo.setText(content);
        //距离
        double distance = DistanceUtil.getDistance(new LatLng(point.y, point.x), new LatLng(originPointGGL.y, originPointGGL.x));
        // A distance of 0 means the marker sits on the origin. The label is then made INVISIBLE
        // instead of GONE, so the marker keeps its size.
        if (distance > 0) {
            tvPoiDistance.setVisibility(View.VISIBLE);
            tvPoiDistance.setText(getSpannableDistance(distance));
        } else {
            tvPoiDistance.setVisibility(View.INVISIBLE);
            tvPoiDistance.setText(null);
        }
        //类型图标
        if (tagIconRes == 0) {
            ivPoiType.setVisibility(View.GONE);
            viewDivider.setVisibility(View.GONE);
        } else {
            ivPoiType.setVisibility(View.VISIBLE);
            viewDivider.setVisibility(View.VISIBLE);
            ivPoiType.setImageResource(tagIconRes);
        }
        return BitmapDescriptorFactory.fromView(view).getBitmap();
    }

    private CharSequence getSpannableDistance(double distance) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("直线距离约 ");
        // The distance is formatted with pattern "##0" plus "m", so a value like 123.6 appears as
        // a whole number followed by "m". The span colors the full number and unit in the primary
        // color, after the uncolored prefix.
        SpannableString colorSpan = new SpannableString(String.format("%sm", NumberHelper.formatNumber(distance, "##0")));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        colorSpan.setSpan(foregroundColorSpan, 0, colorSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(colorSpan);
        return spannableStringBuilder;
    }
}
