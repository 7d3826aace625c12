package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.api.SheildService;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.utils.ReactivexCompat;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * <p>
 * <b>功能描述：</b>消息屏蔽Repository <br>
 */
public class SheildRepository {
    private SheildService sheildService;

    @Inject
    public SheildRepository(SheildService sheildService) {
        this.sheildService = sheildService;
    }

    /**
     * 屏蔽设置（不带提醒方式）
     *
     * @param shieldUserId 会话id，会转换为档案id
     */
    public Single<Object> sheild(String userId, String shieldUserId, String status, String fromSource) {
        // Only shieldUserId is converted from a session id. userId, status and fromSource pass
        // through unchanged.
        return sheildService.sheild(userId, SessionHelper.sessionIdConvertToArchiveId(shieldUserId), status, fromSource)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 屏蔽不屏蔽消息
     *
     * @param shieldUserId 会话id，会转换为档案id
     * @param at           true 传 2，false 传 1（1 提醒 2 不提醒）
     */
    public Single<Object> sheild(String userId, String shieldUserId, String status, String fromSource, boolean at) {
        String atType = "2";//屏蔽
        if (!at) {
            atType = "1";
        }
        // Unlike the four-argument overload, this one always sends an atType value, either "1" or
        // "2".
        return sheildService.sheild(userId, SessionHelper.sessionIdConvertToArchiveId(shieldUserId), status, fromSource, atType)
                .compose(ReactivexCompat.singleTransform());
    }
}
