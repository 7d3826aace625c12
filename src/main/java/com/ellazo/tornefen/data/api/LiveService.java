/*
 * Declares the Retrofit endpoints of the live room: room and broadcast details, follows,
 * appointments, likes, gifts and reward rankings, viewer statistics, word filtering, shop and
 * share data, luckyBag and liveRound prize records, token codes and a payment order. Retrofit
 * builds the implementation from the annotations, and each method returns a Single that emits one
 * ApiResult or an error. Paths have no leading slash, so they resolve under the base URL the
 * Retrofit instance is given. Most bodies are free-form maps whose keys are not fixed here, so
 * callers supply the field names the server reads.
 */
package com.ellazo.tornefen.data.api;

import com.ellazo.tornefen.model.ShareInfoModel;
import com.ellazo.tornefen.model.body.ConsumeLiveGiftBody;
import com.ellazo.tornefen.model.body.ShareInfoReqBody;
import com.ellazo.tornefen.model.entity.ApiResult;
import com.ellazo.tornefen.model.entity.LiveAwardModel;
import com.ellazo.tornefen.model.entity.LiveBroadcastDynamicInfo;
import com.ellazo.tornefen.model.entity.LiveRoomInfoModel;
import com.ellazo.tornefen.model.entity.LiveRoomModel;
import com.ellazo.tornefen.model.entity.LiveRoomStaticsModel;
import com.ellazo.tornefen.model.entity.LiveShopModel;
import com.ellazo.tornefen.model.entity.LiveWatchPersonTimeModel;
import com.ellazo.tornefen.model.entity.LiveWordModel;
import com.ellazo.tornefen.model.entity.NameListForAwardModel;
import com.ellazo.tornefen.model.entity.PayOrderResult;
import com.ellazo.tornefen.ui.module.live.model.AttentionModel;
import com.ellazo.tornefen.ui.module.live.model.CIdModel;
import com.ellazo.tornefen.ui.module.live.model.CustomerServiceInfo;
import com.ellazo.tornefen.ui.module.live.model.FudaiOpenResultModel;
import com.ellazo.tornefen.ui.module.live.model.GiftAddressStatusModel;
import com.ellazo.tornefen.ui.module.live.model.JoinRecordResultModel;
import com.ellazo.tornefen.ui.module.live.model.LiveGiftModel;
import com.ellazo.tornefen.ui.module.live.model.LiveLuckBagModel;
import com.ellazo.tornefen.ui.module.live.model.LiveRewardRankModel;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The interface holds no state and imposes no call order, so any sequence, such as entering a room
 * before liking or sending gifts, is up to callers.
 */
public interface LiveService {


    /**
     * This is a gateway call, so no plateformType header is sent, and whichever converter the
     * Retrofit instance uses writes the map as the request body.
     */
    @POST("gateway/mall-tornefen-goods/tornefenLive/getLiveHouseInfo")
    Single<ApiResult<LiveBroadcastDynamicInfo>> getLiveBroadcastDynamicInfo(@Body Map<String, Object> map);


    /**
     * Like nearly every liveWeb call here, this one sends plateformType as an HTTP header rather
     * than in the body, and its body map takes only String values.
     */
    @POST("liveWeb/openApi/liveOpenApi/getLiveRoomInfo")
    Single<ApiResult<LiveRoomInfoModel>> getLiveRoomInfo(@Header("plateformType") String plateformType, @Body Map<String, String> map);

    @POST("liveWeb/openApi/liveOpenApi/judgeIsOrNotAttention")
    Single<ApiResult<AttentionModel>> judgeIsOrNotAttention(@Header("plateformType") String plateformType, @Body Map<String, Object> map);


    @POST("liveWeb/openApi/liveOpenApi/getGiftsInfoAndMyAccount")
    Single<ApiResult<List<LiveGiftModel>>> getGiftsInfoAndMyAccount(@Header("plateformType") String plateformType, @Body Map<String, Object> map);

    /**
     * 直播间所获得打赏排行榜数据
     *
     * @param map
     * @return
     */
    @POST("liveWeb/openApi/liveOpenApi/liveRewardRanking")
    Single<ApiResult<List<LiveRewardRankModel>>> liveRewardRanking(@Header("plateformType") String plateformType, @Body Map<String, Object> map);

    /**
     * Takes a typed ConsumeLiveGiftBody instead of a map, so its request fields are fixed by that
     * class; the payload comes back as Object, giving callers no typed data.
     */
    @POST("liveWeb/openApi/liveOpenApi/consumeLiveGifts")
    Single<ApiResult<Object>> consumeLiveGifts(@Header("plateformType") String plateformType, @Body ConsumeLiveGiftBody body);

    @POST("liveWeb/openApi/liveOpenApi/saveFollowLive")
    Single<ApiResult<AttentionModel>> saveFollowLive(@Header("plateformType") String plateformType, @Body Map<String, Object> map);

    /**
     * Returns an untyped Object payload, so nothing typed comes back beyond the ApiResult wrapper.
     */
    @POST("liveWeb/openApi/liveOpenApi/getInTheLiveRoom")
    Single<ApiResult<Object>> getInTheLiveRoom(@Header("plateformType") String plateformType, @Body Map<String, Object> map);

    /**
     * 直播间人气
     *
     * @param map
     * @return
     */
    @POST("liveWeb/openApi/liveOpenApi/liveRoomPersonTime")
    Single<ApiResult<LiveWatchPersonTimeModel>> liveRoomPersonTime(@Header("plateformType") String plateformType, @Body Map<String, String> map);


    /**
     * 直播间统计
     *
     * @param map
     * @return
     */
    @POST("liveWeb/openApi/liveOpenApi/liveRoomStatics")
    Single<ApiResult<LiveRoomStaticsModel>> liveRoomStatics(@Header("plateformType") String plateformType, @Body Map<String, Object> map);

    /**
     * 点赞记录保存
     *
     * @param map
     * @return
     */
    @POST("liveWeb/openApi/liveOpenApi/saveThumbsUp")
    Single<ApiResult<Object>> saveThumbsUp(@Header("plateformType") String plateformType, @Body Map<String, Object> map);

    /**
     * One endpoint serves both booking and cancelling, as its path names them, so the request's
     * contents rather than a separate method decide which happens.
     */
    @POST("liveWeb/openApi/liveOpenApi/appointLiveOrCancel")
    Single<ApiResult<Object>> appointLiveOrCancel(@Header("plateformType") String plateformType, @Body Map<String, Object> map);

    /**
     * The path ends in a New suffix that the method name leaves off, so match this call to its
     * endpoint by path, not by name.
     */
    @POST("liveWeb/openApi/liveOpenApi/judgeOperatorHaveAppointOrNotNew")
    Single<ApiResult<CIdModel>> judgeOperatorHaveAppointOrNot(@Header("plateformType") String plateformType, @Body Map<String, Object> map);

    /**
     * 在线客服
     *
     * @param map
     * @return
     */
    @POST("liveWeb/openApi/liveOpenApi/liveKfType")
    Single<ApiResult<CustomerServiceInfo>> getCustomerServiceInfo(@Header("plateformType") String plateformType, @Body Map<String, Object> map);

    /**
     * 敏感词过滤
     *
     * @param map
     * @return
     */
    @POST("gateway/mall-user-system/msg/liveForbiddenWords")
    Single<ApiResult<Object>> liveForbiddenWords(@Body Map<String, String> map);

    /**
     * getLiveGoodsTornefenList returns the same List of LiveShopModel from a separate path under
     * goodsTornefen.
     */
    @Deprecated
    @POST("gateway/mall-tornefen-goods/goodsTornefen/getGoodsTornefenList")
    Single<ApiResult<List<LiveShopModel>>> getLiveShopList(@Body Map<String, Object> map);

    @POST("gateway/mall-tornefen-goods/goodsTornefen/getShareInfo")
    Single<ApiResult<ShareInfoModel>> getShareInfo(@Body ShareInfoReqBody body);

    /**
     * This is the target named by the deprecated getLiveShopList; the element type is the same, so
     * moving a caller over changes only the path it hits.
     */
    @POST("gateway/mall-tornefen-goods/goodsTornefen/getLiveGoodsTornefenList")
    Single<ApiResult<List<LiveShopModel>>> getLiveGoodsTornefenList(@Body Map<String, Object> map);

    /**
     * The luckyBag/record calls, from this one through addJoinRecord below, all post a map through
     * the gateway with no header, and no order between them is enforced here.
     */
    @POST("gateway/mall-tornefen-goods/luckyBag/record/getLiveLuckBag")
    Single<ApiResult<LiveLuckBagModel>> getLiveLuckBag(@Body Map<String, Object> map);

    /**
     * Part of the common/liveRound group with confirmPrize and getPrizeLiveJoinUserPageUrl;
     * confirmPrize returns only an Object payload, so it gives back no typed prize details.
     */
    @POST("gateway/mall-tornefen-goods/common/liveRound/getUnclaimedPrize")
    Single<ApiResult<LiveAwardModel>> getUnclaimedPrize(@Body Map<String, Object> map);

    @POST("gateway/mall-tornefen-goods/luckyBag/record/checkBoundAddressStatus")
    Single<ApiResult<GiftAddressStatusModel>> checkBoundAddressStatus(@Body Map<String, Object> map);

    @POST("gateway/mall-tornefen-goods/common/liveRound/confirmPrize")
    Single<ApiResult<Object>> confirmPrize(@Body Map<String, Object> map);

    @POST("gateway/mall-tornefen-goods/common/liveRound/getPrizeLiveJoinUserPageUrl")
    Single<ApiResult<NameListForAwardModel>> getPrizeLiveJoinUserPageUrl(@Body Map<String, Object> map);


    @POST("gateway/mall-tornefen-goods/luckyBag/record/getUserJoinRecord")
    Single<ApiResult<FudaiOpenResultModel>> getUserJoinRecord(@Body Map<String, Object> map);

    @POST("gateway/mall-tornefen-goods/luckyBag/record/getJoinRecordResult")
    Single<ApiResult<JoinRecordResultModel>> getJoinRecordResult(@Body Map<String, Object> map);

    @POST("gateway/mall-tornefen-goods/luckyBag/record/addJoinRecord")
    Single<ApiResult<Object>> addJoinRecord(@Body Map<String, Object> map);

    /**
     * The one liveWeb call without a plateformType header, so no platform value is sent unless the
     * map carries it.
     */
    @POST("liveWeb/openApi/liveOpenApi/getTornefenLiveVideoList")
    Single<ApiResult<List<LiveRoomModel>>> getTornefenLiveVideoList(@Body Map<String, Object> map);


    /**
     * Returns untyped data, whereas getUserLiveTokenCode on the same codePrize path returns a
     * LiveWordModel.
     */
    @POST("gateway/mall-tornefen-goods/common/codePrize/liveWordGetTokenCode")
    Single<ApiResult<Object>> liveWordGetTokenCode(@Body Map<String, Object> map);


    @POST("gateway/mall-tornefen-goods/common/codePrize/getUserLiveTokenCode")
    Single<ApiResult<LiveWordModel>> getUserLiveTokenCode(@Body Map<String, Object> map);

    @FormUrlEncoded
    @POST("uuhfWeb/returnPayManager/createWxPayOrder")
    Single<ApiResult<PayOrderResult>> createWxPayOrder(@Field("plateformType") String plateformType,
                                                       @Field("caseId") String caseId,
                                                       @Field("caseType") String caseType,
                                                       @Field("payType") String payType,
                                                       @Field("paySource") String paySource,
                                                       @Field("createSource") String createSource,
                                                       @Field("totalFee") String totalFee,
                                                       @Field("payPort") String payPort,
                                                       @Field("giftNum") String giftNum,
                                                       @Field("appType") String appType,
                                                       @Field("wxId") String wxId,
                                                       @Field("cityId") String cityId);
}
