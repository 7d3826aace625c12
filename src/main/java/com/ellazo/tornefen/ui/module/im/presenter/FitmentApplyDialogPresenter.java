/*
 * Loads the current user's saved fitment details, resolves a city for the form, submits the edited
 * details and then sends a summary to a chat account. On create, getFitmentInfo fetches the stored
 * model and calls initCity with either its city id or null, and null falls back to the city id in
 * preferences. The view edits the object from getFitmentModel. After a successful upload in
 * submitFitment, senMessage hands two messages to the view before it is closed.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.model.entity.FitmentInfoModel;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.im.extension.FitmentApplyInfoAttachment;
import com.ellazo.tornefen.ui.module.im.model.CityItemModel;
import com.ellazo.tornefen.utils.StringUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FitmentApplyDialogPresenter extends BasePresenter<FitmentApplyDialogContract.View> implements FitmentApplyDialogContract.Presenter {

    @Inject
    public FitmentApplyDialogPresenter() {

    }

    @Inject
    CommonRepository mCommonRepository;
    @Inject
    PrefManager mPrefManager;

    /**
     * Stays null until a fetch with a non-empty city id succeeds or getFitmentModel creates an
     * empty one; submitFitment reads it directly.
     */
    private FitmentInfoModel mFitmentInfoModel;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initial() {
        getFitmentInfo();
    }

    private void getFitmentInfo() {
        UserModel userModel = mCommonRepository.getUserInfo();

        // Without a user id no fetch is made, so the form stays empty and no city is looked up.
        if (StringUtil.isNullOrEmpty(userModel.getUserId())) {
            return;
        }
        mCommonRepository.getUserClueInfo(userModel.getUserId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FitmentInfoModel>() {
                    @Override
                    public void onSuccess(FitmentInfoModel fitmentInfoModel) {
                        super.onSuccess(fitmentInfoModel);

                        // A result with no city id is not stored, and the city comes from
                        // preferences instead.
                        if (fitmentInfoModel != null && !TextUtils.isEmpty(fitmentInfoModel.getCityId())) {

                            mFitmentInfoModel = fitmentInfoModel;
                            getView().showFitmentInfo(fitmentInfoModel);
                            // The model's id is used for the city lookup only when it has an id
                            // but no name. Example: id set and name empty calls initCity(id); id
                            // and name both set calls initCity(null).
                            if (!TextUtils.isEmpty(fitmentInfoModel.getCityId()) && TextUtils.isEmpty(fitmentInfoModel.getCityName())) {
                                //  获取城市列表
                                initCity(fitmentInfoModel.getCityId());
                            } else {
                                initCity(null);
                            }
                        } else {
                            initCity(null);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });

    }

    private void initCity(final String cityId) {
        String cid = cityId;
        // Example: initCity(null) with an id saved in preferences looks up that id; if both are
        // empty, no request is sent.
        if (TextUtils.isEmpty(cid)) {
            cid = mPrefManager.getCityId();
        }
        if (StringUtil.isNullOrEmpty(cid)) {
            return;
        }
        final String finalCityId = cid;
        mCommonRepository.getProvinceAndCityList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CityItemModel>() {
                    @Override
                    public void onSuccess(CityItemModel cityItemModel) {
                        super.onSuccess(cityItemModel);
                        if (cityItemModel.getCityList() != null) {
                            for (CityItemModel item :
                                    cityItemModel.getCityList()) {
                                // The first city in the top-level getCityList whose id matches is
                                // passed to the view; with no match, nothing is shown.
                                if (item.getCityId().equals(finalCityId)) {
                                    getView().setLocationCity(item);
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }


    @Override
    public FitmentInfoModel getFitmentModel() {
        // Created lazily so the view can fill a blank form when no saved details loaded; later
        // calls return the same object, so its edits are what submitFitment sends.
        if (mFitmentInfoModel == null) {
            mFitmentInfoModel = new FitmentInfoModel();
        }
        return mFitmentInfoModel;
    }

    @Override
    public void submitFitment() {
        UserModel userModel = mCommonRepository.getUserInfo();

        if (StringUtil.isNullOrEmpty(userModel.getUserId())) {
            return;
        }
        // The current user id is written onto the shared model just before upload, replacing any
        // id it held.
        mFitmentInfoModel.setWxUserId(userModel.getUserId());
        mCommonRepository.addUserClueInfo(mFitmentInfoModel)
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // The messages are built from the model only after the upload succeeds; a
                        // failed upload sends nothing and does not call finishActivty.
                        senMessage();
                        getView().finishActivty();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    private void senMessage() {

        FitmentApplyInfoAttachment attachment = new FitmentApplyInfoAttachment();
        attachment.setCityName(mFitmentInfoModel.getCityName());
        attachment.setRoom(mFitmentInfoModel.getRoom());
        attachment.setArea(mFitmentInfoModel.getArea());
        attachment.setFitmentStyle(getFitmentStyleName(mFitmentInfoModel.getTrimStyle()));
        attachment.setPhone(mFitmentInfoModel.getUserMobile());
        // The custom message carries the details as an attachment and repeats them in the remote
        // extension under fixed keys, with the style code turned into its label.
        IMMessage message = MessageBuilder.createCustomMessage("sys_fitment_service", SessionTypeEnum.P2P, attachment);

        Map<String, Object> remote = message.getRemoteExtension();
        if (remote == null) {
            remote = new HashMap<>();
        }
        remote.put("KEY_CITY_NAME", mFitmentInfoModel.getCityName());
        remote.put("KEY_ROOM", mFitmentInfoModel.getRoom());
        remote.put("KEY_AREA", mFitmentInfoModel.getArea());
        remote.put("KEY_TRIM_STYLE_TEXT", getFitmentStyleName(mFitmentInfoModel.getTrimStyle()));
        remote.put("KEY_USER_MOBILE", mFitmentInfoModel.getUserMobile());
        message.setRemoteExtension(remote);
        // Roaming is turned on for both messages, reusing an existing config or setting a new one.
        if (message.getConfig() != null) {
            message.getConfig().enableRoaming = true;
        } else {
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableRoaming = true;
            message.setConfig(config);
        }

        IMMessage imMessage = MessageBuilder.createTextMessage("sys_fitment_service", SessionTypeEnum.P2P,"您好，我的装修信息已完善！");
        if (imMessage.getConfig() != null) {
            imMessage.getConfig().enableRoaming = true;
        } else {
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableRoaming = true;
            imMessage.setConfig(config);
        }


        getView().sendMessage(message,imMessage);
    }

    /**
     * Maps style codes "1" to "4" to their labels; any other code, including null, gets the same
     * label as "1". Example: "4" gives the fourth label, "7" the first.
     */
    public String getFitmentStyleName(String code) {
        if ("1".equals(code)) {
            return "毛胚房";
        } else if ("2".equals(code)) {
            return "旧房改造";
        } else if ("3".equals(code)) {
            return "局部改造";
        } else if ("4".equals(code)) {
            return "商用公装";
        } else {
            return "毛胚房";
        }
    }
}
