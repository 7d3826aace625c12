/*
 * Rebuilds the local appointment cards in one IM conversation. It first checks for a logged-in
 * user with a wxId, then fetches that conversation's appointment records from EntrustRepository.
 * It saves them as local messages and then posts an IMRefreshEvent carrying the session id.
 */
package com.ellazo.tornefen.ui.module.im.utils;

import android.text.TextUtils;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.EntrustRepository;
import com.ellazo.tornefen.model.entity.TokenModel;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.model.event.IMRefreshEvent;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.im.model.IMAppointmentGuide;
import com.ellazo.tornefen.utils.IMSendMessageUtil;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * 约看行程卡片：按服务端记录重建与经纪人会话中的本地约看消息（聊天页恢复时、收到约看推送时）
 */
@Singleton
public class AppointmentMessageManager {

    private final EntrustRepository mEntrustRepository;
    private final PrefManager mPrefManager;

    @Inject
    public AppointmentMessageManager(EntrustRepository entrustRepository, PrefManager prefManager) {
        this.mEntrustRepository = entrustRepository;
        this.mPrefManager = prefManager;
    }

    /**
     * 未登录或没有wxId时不刷新；刷新完成后通知该会话重新加载
     *
     * @param sessionId 经纪人云信帐号
     */
    public void refreshLocalAppointmentGuideMessage(String sessionId) {
        // Both the session id and the stored user info text must be non-empty; otherwise nothing
        // is fetched.
        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(mPrefManager.getUserInfoText())) {
            return;
        }
        UserModel userModel = mPrefManager.getUserInfo();
        // A missing user or token is handled like a missing wxId: the refresh stops without an
        // error.
        TokenModel token = userModel != null ? userModel.getToken() : null;
        if (token == null || TextUtils.isEmpty(token.getWxId())) {
            return;
        }
        // The request needs both the conversation id and the user's wxId.
        mEntrustRepository.getIMAppointmentGuide(sessionId, token.getWxId())
                .subscribe(new DefaultDisposableSingleObserver<List<IMAppointmentGuide>>() {
                    @Override
                    public void onSuccess(List<IMAppointmentGuide> imAppointmentGuides) {
                        super.onSuccess(imAppointmentGuides);
                        // The event is posted from the callback handed to saveAppointmentMessage,
                        // not straight after the call, so listeners reload only once saving
                        // reports back.
                        IMSendMessageUtil.saveAppointmentMessage(sessionId, imAppointmentGuides,
                                () -> EventBus.getDefault().post(new IMRefreshEvent(sessionId)));
                    }
                });
    }
}
