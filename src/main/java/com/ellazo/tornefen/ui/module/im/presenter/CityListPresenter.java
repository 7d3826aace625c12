/*
 * Loads the province and city list and the device location for a city list view. On creation it
 * fetches the list, adds pinyin to entries that lack it, sorts them by pinyin and hands them to
 * the view. It also reads the stored location permission results and, if all of them allow it,
 * starts a location request whose result goes to the view. The LocationUtil in use is kept so that
 * destruction can release it.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.baidu.location.BDLocation;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.im.model.CityItemModel;
import com.ellazo.tornefen.ui.module.im.utils.LegacyMergeSort;
import com.ellazo.tornefen.ui.module.im.utils.PhoneticUtil;
import com.ellazo.tornefen.ui.module.im.utils.PinyinComparatorTeam;
import com.ellazo.tornefen.utils.LocationUtil;
import com.ellazo.tornefen.utils.PermissionGuideUtil;

import java.util.List;

import javax.inject.Inject;

public class CityListPresenter extends BasePresenter<CityListContract.View> implements CityListContract.Presenter {

    @Inject
    PrefManager mPrefManager;
    @Inject
    CommonRepository mCommonRepository;

    private LocationUtil mCurLocationUtil;

    @Inject
    public CityListPresenter() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initial() {
        // Both tasks start together; the list request is asynchronous, so the location request
        // does not wait for it.
        initCity();
        getCurLocation();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void releaseLocation() {
        // The null check lets this run safely when no location was started or it was already
        // released and nulled.
        if (mCurLocationUtil != null) {
            mCurLocationUtil.destroy();
            mCurLocationUtil = null;
        }
    }

    /**
     * 加载城市列表
     */
    private void initCity() {
        mCommonRepository.getProvinceAndCityList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CityItemModel>() {
                    @Override
                    public void onSuccess(CityItemModel cityItemModel) {
                        super.onSuccess(cityItemModel);
                        // Pinyin generation and sorting are skipped for an empty list, and the
                        // view still receives the list.
                        if (cityItemModel != null && cityItemModel.getCityList().size() > 0) {
                            //生成拼音
                            generatePinYin(cityItemModel.getCityList());
                            //根据拼音排序
                            LegacyMergeSort.sort(cityItemModel.getCityList(), new PinyinComparatorTeam());
                        }
                        getView().showCltyList(cityItemModel.getCityList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //生成拼音
    private void generatePinYin(List<CityItemModel> cityList) {
        for (CityItemModel c : cityList) {
            //此处也是将已经转换好拼音的就不在重新装换了
            if (c.getPinYin() == null) {
                // An empty name leaves this zero-length array, which sets flags to false and logs
                // a failure.
                char[] names = new char[0];
                if (!TextUtils.isEmpty(c.getText())) {
                    names = c.getText().toCharArray();
                }
                boolean flags = true;
                flags = names.length != 0;
                String[] piYinName = new String[names.length];
                // Converts one character at a time. The first empty result stops the loop and
                // marks the entry as failed, leaving its pinyin null so a later call tries again.
                for (int i = 0; i < names.length; i++) {
                    piYinName[i] = PhoneticUtil.getPingYin(String.valueOf(names[i]));
                    if (TextUtils.isEmpty(piYinName[i])) {
                        flags = false;
                        break;
                    }
                }
                if (flags) {
                    // Only an uppercase first letter keeps the full syllable array; a digit or
                    // lowercase first character stores the single entry "#". For example, a
                    // two-character name whose first syllable starts with "B" keeps both
                    // syllables.
                    if (piYinName[0].substring(0, 1).matches("[A-Z]")) { //判断该字符是否为字母。
                        c.setPinYin(piYinName);
                    } else {
                        c.setPinYin(new String[]{"#"});
                    }
                } else {
                    Log.d("TAG", "生成拼音失败:name=" + c.getText());
                }
            }
        }
    }

    public void getCurLocation() {

        Activity mContext = null;
        if (getView() == null) {
            mContext = null;
        } else {
            // The view must be an Activity; the cast throws ClassCastException for any other view
            // type.
            mContext = (Activity) getView();
        }

        // A missing, finishing or destroyed Activity ends the call before any permission check or
        // location work.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return;
        }
        boolean canAskLocationPermit = true;
        String[] perms = PermissionGuideUtil.PERMISSIONS_LOCATION;
        for (String perm : perms) {
            // Each stored result must equal "1", ignoring case. The first other value sets the
            // flag to false and stops the loop. With an empty permission array, the flag stays
            // true.
            canAskLocationPermit = "1".equalsIgnoreCase(PermissionGuideUtil.getRequestPermissionResult(mContext, perm));
            if (!canAskLocationPermit)
                break;
        }

        getLocationReqCallback(mContext, canAskLocationPermit);

    }

    public void getLocationReqCallback(Activity mContext, boolean couldLocation) {

        // The check is repeated here because this method is public and can be called without going
        // through getCurLocation.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {//判断当前Activity是否销毁了，防空指针
            return;
        }
        // When location is not allowed, nothing is started and the view gets no locationResult
        // call.
        if (couldLocation) {
            LocationUtil mLocationUtil = new LocationUtil();
            // Kept so that releaseLocation can destroy it if the screen goes away before a result
            // arrives.
            mCurLocationUtil = mLocationUtil;
            mLocationUtil.setIntervalLocate(true);
            mLocationUtil.locationCurrentPosition(mContext);
            mLocationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
                @Override
                public void onShowMapLocationListener(final BDLocation location) {
                    // The util is destroyed before the view is told, on both success and failure.
                    mLocationUtil.destroy();
                    getView().locationResult(location, true);
                }

                @Override
                public void onFailed() {
                    try {
                        mLocationUtil.destroy();
                        // Any exception thrown while destroying the util or notifying the view is
                        // caught and printed, so the failure callback does not crash.
                        getView().locationResult(null, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
