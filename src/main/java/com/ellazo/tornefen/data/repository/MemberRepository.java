/*
 * Holds member-level operations: reading the stored user and city from PrefManager, logging in to
 * the IM service and calling MemberService. loginIm turns the SDK's callback into a Single,
 * records the account in IMCache and starts a notice sync after a successful login. The service
 * calls are composed with ReactivexCompat.singleTransform(), while loginIm uses
 * ReactivexCompat.singleThreadSchedule(). LiveRepository uses getUserInfos() and null-checks its
 * result.
 */
package com.ellazo.tornefen.data.repository;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.api.MemberService;
import com.ellazo.tornefen.data.exception.ResultFailException;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.model.body.VrEvaluateBody;
import com.ellazo.tornefen.model.entity.AliSignModel;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.ui.module.im.session.IMCache;
import com.ellazo.tornefen.ui.module.im.utils.SysNoticeSyncUtil;
import com.ellazo.tornefen.utils.ReactivexCompat;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import io.reactivex.Single;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MemberRepository {

    private MemberService mMemberService;

    /**
     * Field-injected after construction, so getUserInfos() and getCityId() only work once
     * injection has finished.
     */
    @Inject
    PrefManager mPrefManager;
    @Inject
    Gson mGson;
    @Inject
    SysNoticeSyncUtil mSysNoticeSyncUtil;


    @Inject
    public MemberRepository(MemberService memberService) {
        this.mMemberService = memberService;
    }

    /**
     * Returns PrefManager's stored user as is, which may be null; callers check for that.
     */
    public UserModel getUserInfos() {
        return mPrefManager.getUserInfo();
    }

    public String getCityId() {
        return mPrefManager.getCityId();
    }

    public Single<Object> loginIm(LoginInfo loginInfo) {
        // The login starts only when the Single is subscribed, and runs again on each new
        // subscription.
        return Single.create(emitter -> {
            NIMClient.getService(AuthService.class).login(loginInfo).setCallback(new RequestCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    // The account is stored in IMCache before the emit, so subscribers already see
                    // it set.
                    IMCache.setAccount(loginInfo.getAccount());
                    emitter.onSuccess(o);
                    // The notice sync starts after the emit, so it runs whether or not the
                    // subscriber has been disposed.
                    mSysNoticeSyncUtil.syncServNoticeMessages();
                }

                @Override
                public void onFailed(int i) {
                    // The SDK failure code i is not passed on; both failure paths emit the same
                    // ResultFailException message.
                    emitter.onError(new ResultFailException("IM登录失败"));
                }

                @Override
                public void onException(Throwable throwable) {
                    emitter.onError(new ResultFailException("IM登录失败"));
                }
            });
        }).compose(ReactivexCompat.singleThreadSchedule());
    }

    public Single<AliSignModel> aliLoginSign() {
        // The request is sent with an empty map, so the server gets no parameters from this side.
        HashMap<String, String> map = new HashMap<>();
        return mMemberService.aliLoginSign(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> vrServiceEva(VrEvaluateBody vrEvaluateBody) {
        // Unpacks the body into positional arguments; the order must match
        // MemberService.vrServiceEva exactly, since all ten are passed in this sequence.
        return mMemberService.vrServiceEva(vrEvaluateBody.getArchiveId(), vrEvaluateBody.getCaseId(), vrEvaluateBody.getCaseType(), vrEvaluateBody.getCityId()
                , vrEvaluateBody.getEvaContent(), vrEvaluateBody.getEvaStar(), vrEvaluateBody.getEvaTagIndex(), vrEvaluateBody.getWxId(), vrEvaluateBody.getLayoutId(), vrEvaluateBody.getChannelUserId())
                .compose(ReactivexCompat.singleTransform());
    }
}
