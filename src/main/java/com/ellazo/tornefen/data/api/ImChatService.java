/*
 * Retrofit calls used by the chat screens for common phrases, auto-replies, promotions, phone
 * exchange and complaints. Request bodies come in three shapes: String-only maps, Object maps and
 * dedicated request classes, all serialized by the configured converter. getBrokerContactInfo is
 * the one GET and sends its inputs as query parameters. Each method returns a Single that runs the
 * request when subscribed, and the interface holds no state.
 */
package com.ellazo.tornefen.data.api;

import com.ellazo.tornefen.model.body.BehaviorB2CModel;
import com.ellazo.tornefen.model.body.GetAXBRequestBody;
import com.ellazo.tornefen.model.body.SendTeaserLanguageRequestBody;
import com.ellazo.tornefen.model.entity.ApiResult;
import com.ellazo.tornefen.model.entity.AxbPhoneModel;
import com.ellazo.tornefen.model.entity.BrokerInfoModel;
import com.ellazo.tornefen.model.entity.CustomerAutoReplyModel;
import com.ellazo.tornefen.model.entity.CustomerPromotionModel;
import com.ellazo.tornefen.model.entity.CustomerPurchaseIntentionModel;
import com.ellazo.tornefen.model.entity.CustomerQuestionModel;
import com.ellazo.tornefen.model.entity.ImChatResultModel;
import com.ellazo.tornefen.ui.module.im.model.ExchangeMobileResultModel;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ImChatService {
    /**
     * Map<String, String> bodies accept only strings, so numeric ids must be turned into text by
     * the caller before they are put in.
     */
    @POST("gateway/tornefen/app/im/createImChatWords")
    Single<ApiResult<Object>> createImChat(@Body Map<String, String> fields);

    /**
     * The request's field names come from GetAXBRequestBody as the converter serializes it, not
     * from a map the caller builds.
     */
    @POST("gateway/tornefen/app/im/getAxbPhone")
    Single<ApiResult<AxbPhoneModel>> getAxbPhone(@Body GetAXBRequestBody body);

    @POST("gateway/tornefen/app/customerConsultation/getCustomerConsultation")
    Single<ApiResult<CustomerQuestionModel>> getCustomerConsultation(@Body Map<String, String> fields);

    /**
     * Unlike the surrounding chat calls, this path has no gateway/ prefix, so it resolves to a
     * different location under the base URL.
     */
    @POST("tornefen/app/im/getAutoReplyList")
    Single<ApiResult<CustomerAutoReplyModel>> getAutoReplyList(@Body Map<String, String> fields);

    /**
     * The update and delete calls take the same String-map body shape as createImChat.
     */
    @POST("gateway/tornefen/app/im/updateImChatWords")
    Single<ApiResult<Object>> updateImChatWords(@Body Map<String, String> fields);

    @POST("gateway/tornefen/app/im/deleteImChatWords")
    Single<ApiResult<Object>> deleteImChatWords(@Body Map<String, String> fields);

    @POST("gateway/tornefen/app/im/getImActivityList")
    Single<ApiResult<CustomerPromotionModel>> getCustomerPromotion(@Body Map<String, String> fields);

    /**
     * It posts a typed BehaviorB2CModel to a uuhfWeb statistics path rather than to the gateway.
     */
    @POST("uuhfWeb/openApi/statistic/shareVisiting/behavior")
    Single<ApiResult<Object>> behavior(@Body BehaviorB2CModel body);

    //获取聊天常用语
    @POST("gateway/tornefen/app/im/getImChatWords")
    Single<ApiResult<ImChatResultModel>> getImChatWords(@Body Map<String, Object> params);


    //获取经纪人联系方式
    @GET("entrustWeb/openApi/entrustBroker/getBrokerContactInfo")
    Single<ApiResult<BrokerInfoModel>> getBrokerContactInfo(
            @Query("archiveId") String archiveId,
            @Query("youyouUserId") String youyouUserId);

    /**
     * 交换电话通知
     */
    @POST("uuhfWeb/imChatWords/exchangeTelephone")
    Single<ApiResult<ExchangeMobileResultModel>> exchangeMobile(@Body Map<String, Object> params);

    /**
     * 获取交换电话结果列表
     */
    @POST("uuhfWeb/imChatWords/authorizationRecordList")
    Single<ApiResult<List<ExchangeMobileResultModel>>> getExchangeMobileResult(@Body Map<String, Object> params);

    /***
     * 意向度统计
     */
    @POST("gateway/tornefen/app/activity/getCustomerPurchaseIntention")
    Single<ApiResult<CustomerPurchaseIntentionModel>> getCustomerPurchaseIntention(@Body Map<String, Object> params);

    /**
     * This call takes an Object map, so non-string values are serialized as their own types
     * instead of as text.
     */
    @POST("gateway/tornefen/app/im/updateSendSms")
    Single<ApiResult<Object>> updateSendSms(@Body Map<String, Object> params);

    /***
     * 发送自动回复
     */
    @POST("liveWeb/openApi/virtualHouse/kfReception/sendTeaserLanguage")
    Single<ApiResult<Object>> sendTeaserLanguage(@Body SendTeaserLanguageRequestBody requestBody);

    /**
     * 用户投诉接口
     */
    @POST("gateway/tornefen/app/wfUserManager/saveUserComplain")
    Single<ApiResult<Object>> saveUserComplain(@Body Map<String, Object> params);
}
