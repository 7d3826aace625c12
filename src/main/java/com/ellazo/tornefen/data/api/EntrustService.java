/*
 * Retrofit calls for house appointments, viewing results, entrustment inspection, WeChat binding
 * and agent commission settings. Most take a plateformType header plus a Map body serialized by
 * the configured converter. The two inspection answers are form-encoded instead, and a few calls
 * send no header. Each method returns a Single that runs its request when subscribed and emits the
 * decoded ApiResult or the failure. The interface keeps no state, so any required order, such as
 * reading the commission flag before reminding the agent, has to be kept by the callers.
 */
package com.ellazo.tornefen.data.api;

import com.ellazo.tornefen.model.entity.AgentInfo;
import com.ellazo.tornefen.model.entity.ApiResult;
import com.ellazo.tornefen.model.entity.ArchiveStoreInfoModel;
import com.ellazo.tornefen.ui.module.im.model.ApplyHouseExplorationModel;
import com.ellazo.tornefen.ui.module.im.model.CommissionFlagModel;
import com.ellazo.tornefen.ui.module.im.model.EvaluateResult;
import com.ellazo.tornefen.ui.module.im.model.IMAppointmentGuide;
import com.ellazo.tornefen.ui.module.im.model.WechatBinding;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * agreen4FangKan and disagreen4FangKan send plateformType twice, once as a header and once as a
 * form field, taken from two separate arguments. Callers must fill both; a null for either drops
 * only that copy.
 */
public interface EntrustService {
    /**
     * The header value comes from the first argument on each call. Passing null makes Retrofit
     * send no plateformType header at all rather than an empty one.
     */
    @POST("uuhfWeb/houseAppointment/cancelReserve")
    Single<ApiResult<Object>> cancelAppointment(@Header("plateformType") String plateformType,
                                              @Body Map<String, Object> params);

    /**
     * The Object payload is whatever the converter builds from the reply's data, so callers should
     * not depend on a concrete type for it, only on the ApiResult wrapper.
     */
    @POST("uuhfWeb/houseAppointment/donTLookAtTheRoom")
    Single<ApiResult<Object>> noLookHouse(@Header("plateformType") String plateformType,
                                        @Body Map<String, Object> params);

    /**
     * 更新看房状态
     */
    @POST("uuhfWeb/houseAppointment/updateLookHouseStatus")
    Single<ApiResult<Object>> updateLookHouseStatus(@Header("plateformType") String plateformType,
                                                         @Body Map<String, Object> params);

    /**
     * One endpoint handles both agreeing and refusing. The only inputs are the header and the map,
     * so the choice has to be carried inside params.
     */
    @POST("uuhfWeb/houseAppointment/agreeRefuseLookHouse")
    Single<ApiResult<Object>> agreeRefuseLookHouse(@Header("plateformType") String plateformType,
                                                            @Body Map<String, Object> params);

    /**
     * The Java name differs from the path segment saveHouseDealCheck; the server sees only the
     * path.
     */
    @POST("uuhfWeb/houseAppointment/saveHouseDealCheck")
    Single<ApiResult<Object>> confirmTransaction(@Header("plateformType") String plateformType,
                                               @Body Map<String, Object> params);

    /**
     * The payload is an untyped Map<String, Object>. Its value types are whatever the converter
     * chooses for untyped data, so numbers and nested objects should be read with checks rather
     * than direct casts.
     */
    @POST("uuhfWeb/houseAppointment/getAppointmentDealGetCash")
    Single<ApiResult<Map<String, Object>>> getAppointmentDealGetCash(@Header("plateformType") String plateformType,
                                                                     @Body Map<String, Object> params);

    /**
     * 获取经纪人平台类型
     */
    @POST("tornefen/app/brokerHome/getBrokerPlateformType")
    Single<ApiResult<AgentInfo>> getBrokerPlateformType(@Body Map<String, Object> params);

    /**
     * 获取带看经纪人列表
     */
    @POST("entrustWeb/openApi/entrust/getBrokersAndUserEntrustmentInfoList")
    Single<ApiResult<List<ApplyHouseExplorationModel>>> getBrokersAndUserEntrustmentInfoList(@Header("plateformType") String plateformType,
                                                                                             @Body Map<String, Object> params);

    /**
     * 获取IM发送预约带看卡片指引
     */
    @POST("houseWeb/openApi/appointment/getBCImMessage")
    Single<ApiResult<List<IMAppointmentGuide>>> getIMAppointmentGuide(@Body Map<String, Object> params);

    /**
     * 查询微信绑定授权状态
     */
    @POST("houseWeb/openApi/appointment/updateStatus/selectAuthorization")
    Single<ApiResult<WechatBinding>> isWechatBinding(@Body Map<String, Object> params);

    /**
     * 同意房勘
     */
    @FormUrlEncoded
    @POST("uuhfWeb/entrust/agreen4FangKan")
    Single<ApiResult<Object>> agreen4FangKan(@Header("plateformType") String plateformType,
                                              @Field("plateformType") String plateformTypeF,
                                              @Field("platformId") String platformId,
                                              @Field("pushLogId") String pushLogId,
                                              @Field("isVip") String isVip,
                                              @Field("projectType") String projectType,
                                              @Field("sourceType") String sourceType,
                                              @Field("youyouUserId") String youyouUserId);

    /**
     * 拒绝房勘
     */
    @FormUrlEncoded
    @POST("uuhfWeb/entrust/disagreen4FangKan")
    Single<ApiResult<Object>> disagreen4FangKan(@Header("plateformType") String plateformType,
                                                 @Field("plateformType") String plateformTypeF,
                                                 @Field("platformId") String platformId,
                                                 @Field("pushLogId") String pushLogId,
                                                 @Field("isVip") String isVip,
                                                 @Field("projectType") String projectType,
                                                 @Field("sourceType") String sourceType,
                                                 @Field("youyouUserId") String youyouUserId);

    /**
     * 授权微信绑定
     */
    @POST("houseWeb/openApi/appointment/updateStatus/authorization")
    Single<ApiResult<Object>> setWechatBinding(@Body Map<String, Object> params);
    /**
     * Unlike the neighbouring appointment calls, this one takes no plateformType header, and its
     * path sits under a different prefix of the same base URL.
     */
    @POST("mall-tornefen-goods/microStoreData/getArchiveStoreInfo")
    Single<ApiResult<ArchiveStoreInfoModel>> getArchiveStoreInfo(@Body Map<String, Object> params);
    /**
     * 经纪人（晶灵宝返）预约带看中介佣金开关默认状态接口
     */
    @POST("uuhfWeb/houseAppointment/getCommissionFlag")
    Single<ApiResult<CommissionFlagModel>> getCommissionFlag(@Header("plateformType") String plateformType, @Body Map<String, Object> params);
    /**
     * 提醒经纪人开启中介佣金
     */
    @POST("uuhfWeb/houseAppointment/commissionOpenRemind")
    Single<ApiResult<Object>> noticeAgentOpenCommission(@Header("plateformType") String plateformType, @Body Map<String, Object> params);
    /**
     * 看房成功评价接口
     */
    @POST("uuhfWeb/houseAppointment/saveAppointmentAppraise")
    Single<ApiResult<Object>> saveEvaluate(@Header("plateformType") String plateformType,@Body Map<String, Object> params);
    /**
     * 获取评价标签接口
     */
    @POST("uuhfWeb/houseAppointment/getAppointmentAppraise")
    Single<ApiResult<EvaluateResult>> getEvaluate(@Header("plateformType") String plateformType,@Body Map<String, Object> params);
}
