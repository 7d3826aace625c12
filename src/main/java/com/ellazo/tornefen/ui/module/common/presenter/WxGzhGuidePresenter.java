/*
 * Checks whether the user follows the official account and, if not, prompts them and opens a mini
 * program. getWxSubsStatus fetches an integer status. When the status is not 1 it shows a
 * WxGzhGuideDialog with scene-specific text, then reports the result to an optional consumer. The
 * dialog's action calls getWxMiniShareInfo, which requests share info and launches the returned
 * app id and path with the scene added as focusFrom. Both requests are bound to the view's
 * lifecycle and need the three injected fields set first.
 */
package com.ellazo.tornefen.ui.module.common.presenter;

import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.LiveRepository;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.model.ShareInfoModel;
import com.ellazo.tornefen.model.body.ShareInfoReqBody;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.common.contract.WxGzhGuideContract;
import com.ellazo.tornefen.ui.widget.WxGzhGuideDialog;
import com.ellazo.tornefen.utils.WechatMinUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WxGzhGuidePresenter extends BasePresenter<BaseView> implements WxGzhGuideContract.Presenter {


    /**
     * These are set after construction by field injection, so they are still null inside the
     * constructor.
     */
    @Inject
    LiveRepository liveRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    WechatMinUtils wechatMinUtils;

    @Inject
    public WxGzhGuidePresenter(){

    }


    @Override
    public void getWxMiniShareInfo(String gzhWatchScene) {
        // The progress bar is dismissed in both onSuccess and onError; a null model returns only
        // after it has been dismissed.
        getView().showProgressBar();
        ShareInfoReqBody body = new ShareInfoReqBody();
        body.shareType = "9";
        liveRepository.getShareInfo(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareInfoModel>() {
                    @Override
                    public void onSuccess(ShareInfoModel shareInfoModel) {
                        getView().dismissProgressBar();
                        super.onSuccess(shareInfoModel);
                        if (shareInfoModel==null){
                            return;
                        }
                        Map<String,Object> options=new HashMap<>();
                        // String.valueOf turns a null scene into the text "null" instead of
                        // failing.
                        options.put("focusFrom",String.valueOf(gzhWatchScene));
                        String path= PageRouter.contactRouterParams(shareInfoModel.getShareAppPath(),options);
                        wechatMinUtils.invokingWechatMin(shareInfoModel.getShareAppId(),path);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void getWxSubsStatus(String wxGzhWatchScene, Consumer<Boolean> consumer) {
        mCommonRepository.getWxSubsStatus().compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer wxSubsStatus) {
                        super.onSuccess(wxSubsStatus);
                        //订阅公众号状态：1 为已订阅
                        boolean isOpened=1==wxSubsStatus;
                        if (!isOpened){
                            WxGzhGuideDialog dialog=new WxGzhGuideDialog(getActivity(),getWxGzhContent(wxGzhWatchScene),"立即关注");
                            dialog.setOnListener(new WxGzhGuideDialog.OnListener() {
                                @Override
                                public void onOperationResult() {
                                    getWxMiniShareInfo(wxGzhWatchScene);
                                }

                                @Override
                                public void onClose() {
                                    // Closing the dialog in scene "4" also finishes the host
                                    // activity; other scenes leave the activity open.
                                    if("4".equals(wxGzhWatchScene)){
                                        getActivity().finish();
                                    }
                                }
                            });
                            dialog.show();
                        }
                        // The consumer is told the status even while the dialog is showing. Its
                        // exceptions are caught and printed so they never reach the observer's
                        // error path.
                        try {
                            if(consumer!=null){
                                consumer.accept(isOpened);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    // On failure only the default observer handling runs and the consumer is never
                    // called, so callers cannot rely on a callback for failed requests.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Maps the scene to the dialog text: "4" and "5" each get their own line, while null or any
     * other value, such as "7", gets the default.
     */
    private String getWxGzhContent(String wxGzhWatchScene) {
        String defaultContent="关注“安家GO”微信公众号";
        //关注公众号页面来源：4 福利，5 直播，其余用默认文案
        if(wxGzhWatchScene == null){
            return defaultContent;
        }
        switch (wxGzhWatchScene){
            case "4":
                return "关注“安家GO”微信公众号，买房租房福利享不停";
            case "5":
                return "关注“安家GO”微信公众号，精彩直播提前预约";
            default:
                return defaultContent;

        }
    }


    /**
     * Bound to ON_CREATE through the lifecycle adapter but empty; nothing runs until one of the
     * two request methods is called.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }
}
