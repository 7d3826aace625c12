/*
 * Retrofit calls for shared app features, each mapped to one HTTP request on a path relative to
 * the base URL of the Retrofit instance that builds the service. Most calls post a Map through
 * @Body, which the converter registered on that instance serializes. The pay calls use @Query
 * parameters or form @Field parameters instead, and the WeChat jump call also sets a plateformType
 * header. Every method returns a Single that, once subscribed, yields the decoded ApiResult or
 * fails with the network or conversion error. The methods share no state and the code requires no
 * call order.
 */
package com.ellazo.tornefen.data.api;

import com.ellazo.tornefen.model.PayResult;
import com.ellazo.tornefen.model.entity.AgentInfo;
import com.ellazo.tornefen.model.entity.ApiResult;
import com.ellazo.tornefen.model.entity.CarDepositPayOrder;
import com.ellazo.tornefen.model.entity.FitmentInfoModel;
import com.ellazo.tornefen.model.entity.GoodsOrder;
import com.ellazo.tornefen.model.entity.JingLingGoodsInfo;
import com.ellazo.tornefen.model.entity.WeChatJumpInfo;
import com.ellazo.tornefen.ui.module.im.model.AskQuestionResult;
import com.ellazo.tornefen.ui.module.im.model.CityItemModel;
import com.ellazo.tornefen.ui.module.im.model.HideCallPermission;
import com.ellazo.tornefen.ui.module.im.model.MallCustomerServiceInfo;
import com.ellazo.tornefen.ui.module.im.model.ManualCustomerServiceOpenResult;
import com.ellazo.tornefen.ui.module.im.model.ManualCustomerServiceStatus;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Keys inside the Map bodies are not checked at compile time. A misspelled or missing key still
 * sends a request and only shows up in the server's reply.
 */
public interface CommonService {
    /**
     * 获取城市列表
     */
    @POST("gateway/tornefen/app/city/getProvinceAndCityList")
    Single<ApiResult<CityItemModel>> getProvinceAndCityList(@Body Map<String, Object> params);

    /**
     * This call and getWxSubsStatus decode their payload as an untyped Map<String, Object>.
     * Callers must look up keys and cast values themselves, and Map.get returns null for a key the
     * server left out. Unlike the gateway/ paths above, these paths resolve directly under the
     * base URL.
     */
    @POST("tornefen/app/brokerHome/getRebateStatus")
    Single<ApiResult<Map<String, Object>>> getRebateStatus(@Body Map<String, Object> params);

    /**
     * The Java method name differs from the last path segment, and only the path string reaches
     * the server. Values placed in the params map must be types the converter can serialize.
     */
    @POST("tornefen/app/wfUserManager/getGzhFocusStatus")
    Single<ApiResult<Map<String, Object>>> getWxSubsStatus(@Body Map<String, Object> params);

    /**
     * 经纪人信息
     */
    @POST("gateway/tornefen/app/brokerHome/brokerInfoNew")
    Single<ApiResult<AgentInfo>> getAgentInfo(@Body Map<String, Object> params);

    /**
     * 微信跳转
     */
    @POST("liveWeb/companyWeChat/openApi/getKFUrl")
    Single<ApiResult<WeChatJumpInfo>> getWeChatJumpInfo(@Header("plateformType") String type, @Body Map<String, Object> params);


    /**
     * 检查隐号通话权限状态
     */
    @POST("uuhfWeb/openApi/empower/getEmpowerMobileStatus")
    Single<ApiResult<HideCallPermission>> checkHideCallPermission(@Body Map<String, Object> params);

    //保存隐号通话授权状态
    @POST("uuhfWeb/openApi/empower/updateEmpowerStatus")
    Single<ApiResult<Object>> saveHideCallPermission(@Body Map<String, Object> params);

    //申请人工客服
    @POST("liveWeb/openApi/kfReception/manual")
    Single<ApiResult<ManualCustomerServiceOpenResult>> openManualCustomerService(@Body Map<String, Object> params);

    //关闭人工客服
    @POST("liveWeb/openApi/kfReception/closeManual")
    Single<ApiResult<Object>> closeManualCustomerService(@Body Map<String, Object> params);

    //检查是否人工客服
    @POST("liveWeb/openApi/kfReception/checkManual")
    Single<ApiResult<ManualCustomerServiceStatus>> checkManualCustomerServiceStatus(@Body Map<String, Object> params);

    //人工客服消息统计
    @POST("liveWeb/openApi/kfReception/manualMessageStatistics")
    Single<ApiResult<Object>> manualCustomerServiceMessageStatistics(@Body Map<String, Object> params);

    //咨询客服
    @POST("liveWeb/openApi/kfReception/askQuestion")
    Single<ApiResult<AskQuestionResult>> askQuestion(@Body Map<String, Object> params);

    //获取商城客服智能问答列表
    @POST("liveWeb/openApi/kfReception/smartQuizList")
    Single<ApiResult<MallCustomerServiceInfo>> getMallCustomerServiceInfo(@Body Map<String, Object> params);

    //晶灵宝返
    @POST("mall-tornefen-goods/microStoreGoods/getMicroStoreGoodsInfo")
    Single<ApiResult<JingLingGoodsInfo>> getMicroStoreGoodsInfo(@Body Map<String, Object> params);

    /***
     * 创建意向金支付订单
     */
    @GET("uuhfWeb/returnPayManager/createIntentionMoneyPayOrder")
    Single<ApiResult<CarDepositPayOrder>> createCarDepositPayOrder(@Query("appType") String appType,
                                                                    @Query("cityId") String cityId,
                                                                    @Query("youyouUserId") String youyouUserId,
                                                                    @Query("paySource") String paySource);

    /***
     * 查询支付结果
     */
    @FormUrlEncoded
    @POST("uuhfWeb/returnPayManager/orderquery")
    Single<ApiResult<PayResult>> getPayResult(@Field("tradeNo") String tradeNo,
                                              @Field("cityId") String cityId,
                                              @Field("caseType") String caseType,
                                              @Field("caseId") String caseId,
                                              @Field("wxId") String wxId,
                                              @Field("paySource") String paySource);

    //商城客服评价
    @POST("liveWeb/openApi/kfReception/evaluation")
    Single<ApiResult<Object>> evaluationCustomerService(@Body Map<String, Object> params);

    //获取用户填写的线索信息
    @POST("liveWeb/openApi/fitment/kfReception/getUserClueInfo")
    Single<ApiResult<FitmentInfoModel>> getUserClueInfo(@Body Map<String, Object> params);

    //用户填写线索信息
    @POST("liveWeb/openApi/fitment/kfReception/addUserClueInfo")
    Single<ApiResult<Object>> addUserClueInfo(@Body FitmentInfoModel fitmentInfoModelParams);

    /**
     * This is the only call here whose success payload is a List. If the reply's data cannot be
     * read as a list, the Single fails with the converter's error instead of yielding an empty
     * list.
     */
    @POST("liveWeb/openApi/kfReception/orderList")
    Single<ApiResult<List<GoodsOrder>>> getGoodsOrderList(@Body Map<String, Object> body);

    /**
     * 批量获取自动回复
     */
    @POST("liveWeb/openApi/kfReception/smartAnswers")
    Single<ApiResult<AskQuestionResult>> smartAnswers(@Body Map<String, Object> body);
}
