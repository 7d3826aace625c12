/*
 * Declares Retrofit calls for system messages: two post to the same getSysMsgList path and differ
 * only in the result type the converter builds, while the third posts to updateMsgHasRead and
 * returns an untyped payload. Each takes a free-form map, so callers supply the field names.
 */
package com.ellazo.tornefen.data.api;

import com.ellazo.tornefen.model.entity.ApiResult;
import com.ellazo.tornefen.model.entity.SysNotificationModel;
import com.ellazo.tornefen.model.entity.SystemMassageResult;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SystemMessageService {

    /**
     * 获取消息列表
     * @param param
     * @return
     */
    @Deprecated
    @POST("gateway/tornefen/app/sysMsg/getSysMsgList")
    Single<ApiResult<SystemMassageResult>> getMessageList(@Body Map<String, Object> param);

    /**
     * 获取系统消息列表
     * @param param
     * @return
     */
    @POST("gateway/tornefen/app/sysMsg/getSysMsgList")
    Single<ApiResult<SysNotificationModel>> getSysNotificationList(@Body Map<String, Object> param);

    /**
     * 修改消息已读状态
     * @param param
     * @return
     */
    @POST("gateway/tornefen/app/sysMsg/updateMsgHasRead")
    Single<ApiResult<Object>> setMessageList(@Body Map<String, Object> param);

}
