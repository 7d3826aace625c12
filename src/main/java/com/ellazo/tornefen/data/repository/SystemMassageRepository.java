/*
 * Wraps two SystemMessageService calls: fetching one page of system messages for a user, and
 * sending a read receipt for the message named by wfid. Each method puts its arguments into a
 * fresh map under the keys the service expects. It returns the service's Single after
 * ReactivexCompat.singleTransform.
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.api.SystemMessageService;
import com.ellazo.tornefen.model.entity.SystemMassageResult;
import com.ellazo.tornefen.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * <p>
 * <b>功能描述：</b>系统消息的存取 <br>
 */
@Singleton
public class SystemMassageRepository {

    private SystemMessageService mSystemMessageService;


    @Inject
    public SystemMassageRepository(SystemMessageService service) {
        mSystemMessageService = service;
    }

    /**
     * 获取远程系统消息列表
     *
     * @param pagenum 页码
     */
    @Deprecated
    public Single<SystemMassageResult> getRemoteMessageList(String pagenum, String uid) {
        Map<String, Object> map = new HashMap<>();
        // Both values pass as given, without parsing or checks; a null argument goes into the
        // HashMap as a null value.
        map.put("pageNum", pagenum);
        map.put("youyouUserId", uid);
        return mSystemMessageService.getMessageList(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 消息阅读回执
     */
    public Single<Object> UpdateSystemRead(String wfid) {
        Map<String, Object> map = new HashMap<>();
        map.put("wfid", wfid);

        // The receipt goes out through setMessageList with a map that holds only wfid.
        return mSystemMessageService.setMessageList(map)
                .compose(ReactivexCompat.singleTransform());
    }
}
