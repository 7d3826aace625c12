/*
 * Wraps the live-room endpoints of LiveService for the UI, turning the caller's arguments into
 * request maps or bodies and adding the current user's id and city id read from PrefManager or
 * MemberRepository. Each public method builds its parameters, makes one service call and composes
 * the result with ReactivexCompat.singleTransform() before returning it unsubscribed, so no
 * request goes out until the caller subscribes. Methods that read mPrefManager.getUserInfo()
 * dereference it directly and need a stored user. Methods that go through memberRepository leave
 * the id key out when there is no user and still send the request.
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.api.LiveService;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.model.ShareInfoModel;
import com.ellazo.tornefen.model.body.ConsumeLiveGiftBody;
import com.ellazo.tornefen.model.body.ShareInfoReqBody;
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
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.ui.module.live.model.AttentionModel;
import com.ellazo.tornefen.ui.module.live.model.CIdModel;
import com.ellazo.tornefen.ui.module.live.model.CustomerServiceInfo;
import com.ellazo.tornefen.ui.module.live.model.FudaiOpenResultModel;
import com.ellazo.tornefen.ui.module.live.model.GiftAddressStatusModel;
import com.ellazo.tornefen.ui.module.live.model.JoinRecordResultModel;
import com.ellazo.tornefen.ui.module.live.model.LiveGiftModel;
import com.ellazo.tornefen.ui.module.live.model.LiveLuckBagModel;
import com.ellazo.tornefen.ui.module.live.model.LiveRewardRankModel;
import com.ellazo.tornefen.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Kept as a single instance, so every screen shares the same service, PrefManager and
 * MemberRepository references.
 */
@Singleton
public class LiveRepository {

    /**
     * Set once by the constructor; every request in this class goes through it.
     */
    private LiveService mLiveService;

    /**
     * Field-injected after construction; the source of the user id and city id for most requests.
     */
    @Inject
    PrefManager mPrefManager;

    /**
     * Used by the gift, ranking, attention and appointment methods, which check its getUserInfos()
     * result for null before adding an id.
     */
    @Inject
    MemberRepository memberRepository;
    /**
     * Only the service comes in through the constructor; the two injected fields are still null
     * while it runs, so no method may be called until field injection has finished, as
     * LiveRepository_Factory.get() does.
     */
    @Inject
    public LiveRepository(LiveService liveService) {
        this.mLiveService = liveService;
    }

    public Single<LiveRoomInfoModel> getLiveRoomInfo(String liveVideoId, String platformType, String platformId) {
        // Needs a stored user: getUserInfo() is dereferenced here without a null check.
        UserModel userInfo = mPrefManager.getUserInfo();
        Map<String, String> map = new HashMap<>();
        map.put("liveVideoId", liveVideoId);
        map.put("userId", userInfo.getUserId());
        // platformType is sent twice, once as the service's separate first argument and once as
        // this map value under the key "plateformType".
        map.put("plateformType", platformType);
        map.put("platformId", platformId);
        return mLiveService.getLiveRoomInfo(platformType, map).compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> saveThumbsUp(String liveVideoId, String plateformType) {
        UserModel userInfo = mPrefManager.getUserInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("liveVideoId", liveVideoId);
        map.put("userId", userInfo.getUserId());
        map.put("cityId", mPrefManager.getCityId());
        // userType is fixed at 1 and viewType at 0, so callers cannot change them.
        map.put("userType", 1);
        map.put("viewType", 0);

        return mLiveService.saveThumbsUp(plateformType, map).compose(ReactivexCompat.singleTransform());
    }

    @Deprecated
    public Single<List<LiveShopModel>> getLiveShopList() {
        Map<String, Object> map = new HashMap<>();
        // Asks for a single page of up to 999 items, which in practice fetches the whole list in
        // one call.
        map.put("hotFlag", 0);
        map.put("pageNum", 1);
        map.put("pageSize", 999);
        map.put("isPrevious", 0);
        map.put("isLiveVideo", 1);
        return mLiveService.getLiveShopList(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<List<LiveShopModel>> getLiveGoodsTornefenList() {
        UserModel userInfo = mPrefManager.getUserInfo();
        Map<String, Object> map = new HashMap<>();
        // The user id goes under the key "wxUserId" here, not "userId".
        map.put("wxUserId", userInfo.getUserId());
        return mLiveService.getLiveGoodsTornefenList(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<LiveRoomStaticsModel> liveRoomStatics(String liveVideoId, String plateformType) {
        UserModel userInfo = mPrefManager.getUserInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("liveVideoId", liveVideoId);
        // Only the video id and user id are sent; plateformType selects the endpoint but is not
        // placed in the map.
        map.put("userId", userInfo.getUserId());
        return mLiveService.liveRoomStatics(plateformType, map).compose(ReactivexCompat.singleTransform());
    }


    public Single<Object> getInTheLiveRoom(String liveVideoId, String plateformType) {
        UserModel userInfo = mPrefManager.getUserInfo();
        Map<String, Object> map = new HashMap<>();
        // Sends the same city, video, userType 1 and user fields as saveThumbsUp, without
        // viewType.
        map.put("cityId", mPrefManager.getCityId());
        map.put("liveVideoId", liveVideoId);
        map.put("userType", 1);
        map.put("userId", userInfo.getUserId());
        return mLiveService.getInTheLiveRoom(plateformType, map).compose(ReactivexCompat.singleTransform());
    }

    //获取未领取的奖项
    public Single<LiveAwardModel> getUnclaimedPrize(String prizeType, String recordId) {
        // Sends the user id together with the prize type and record id.
        UserModel userInfo = mPrefManager.getUserInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userInfo.getUserId());
        map.put("prizeType", prizeType);
        map.put("recordId", recordId);
        return mLiveService.getUnclaimedPrize(map).compose(ReactivexCompat.singleTransform());
    }

    //领取奖项
    public Single<Object> confirmPrize(String prizeType, String recordId) {
        // Unlike getUnclaimedPrize, no user id is attached; the prize type and record id are the
        // whole request.
        Map<String, Object> map = new HashMap<>();
        map.put("prizeType", prizeType);
        map.put("recordId", recordId);
        return mLiveService.confirmPrize(map).compose(ReactivexCompat.singleTransform());
    }

    //获取直播间列表
    public Single<List<LiveRoomModel>> getTornefenLiveVideoList() {
        UserModel userInfo = mPrefManager.getUserInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("wxUserId", userInfo.getUserId());
        // checkFlag is sent as the String "1", not as the number used for flags in other methods.
        map.put("checkFlag","1");
        return mLiveService.getTornefenLiveVideoList(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<List<LiveRoomModel>> getTornefenLiveVideoList(boolean isAanjia) {
        // With false this builds the same map as the no-argument overload; with true it also adds
        // isAanjia "1", so the map holds wxUserId, checkFlag "1" and isAanjia "1".
        UserModel userInfo = mPrefManager.getUserInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("wxUserId", userInfo.getUserId());
        map.put("checkFlag","1");
        if (isAanjia){
            map.put("isAanjia","1");
        }
        return mLiveService.getTornefenLiveVideoList(map).compose(ReactivexCompat.singleTransform());
    }

    //获取用户的对应的直播口令
    public Single<LiveWordModel> getUserLiveTokenCode() {
        UserModel userInfo = mPrefManager.getUserInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("wxUserId", userInfo.getUserId());
        return mLiveService.getUserLiveTokenCode(map).compose(ReactivexCompat.singleTransform());
    }

    //切换口令
    public Single<Object> liveWordGetTokenCode(String liveWord) {
        UserModel userInfo = mPrefManager.getUserInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("wxUserId", userInfo.getUserId());
        // The new word is sent with the user's id under "wxUserId".
        map.put("liveWord", liveWord);
        return mLiveService.liveWordGetTokenCode(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<NameListForAwardModel> getPrizeLiveJoinUserPageUrl(String liveVideoId ) {
        Map<String, Object> map = new HashMap<>();
        // Needs no stored user; only the video id is sent.
        map.put("liveVideoId", liveVideoId);
        return mLiveService.getPrizeLiveJoinUserPageUrl( map).compose(ReactivexCompat.singleTransform());
    }

    //更新直播间动态消息
    public Single<LiveBroadcastDynamicInfo> getLiveBroadcastDynamicInfo(String liveVideoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("liveVideoId", liveVideoId);
        return mLiveService.getLiveBroadcastDynamicInfo(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<ShareInfoModel> getShareInfo(ShareInfoReqBody shareInfoReqBody) {
        String userId = mPrefManager.getUserInfo().getUserId();
        // Overwrites wxUserId on the caller's body before sending, so any value the caller set
        // there is replaced and the change stays on that object.
        shareInfoReqBody.wxUserId = userId;
        return mLiveService.getShareInfo(shareInfoReqBody).compose(ReactivexCompat.singleTransform());
    }

    public Single<LiveWatchPersonTimeModel> liveRoomPersonTime(String liveVideoId, String plateformType) {
        // plateformType only selects the endpoint; the map carries the video id alone, with no
        // user id.
        Map<String, String> map = new HashMap<>();
        map.put("liveVideoId", liveVideoId);
        return mLiveService.liveRoomPersonTime(plateformType, map).compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> liveForbiddenWords(String liveVideoId, String roomId, String archiveId, String wxId) {
        Map<String, String> map = new HashMap<>();
        map.put("liveVideoId", liveVideoId);
        map.put("roomId", roomId);
        map.put("archiveId", archiveId);
        // replace removes every "uu_" in the string, not just a prefix: "uu_42" becomes "42". A
        // null wxId throws NullPointerException before any request is built.
        map.put("wxId", wxId.replace("uu_",""));
        return mLiveService.liveForbiddenWords( map).compose(ReactivexCompat.singleTransform());
    }

    //查询福袋信息
    public Single<LiveLuckBagModel> getLiveLuckBag(String liveVideoId) {
        UserModel userInfo = mPrefManager.getUserInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("liveVideoId", liveVideoId);
        map.put("wxUserId", userInfo.getUserId());
        return mLiveService.getLiveLuckBag(map).compose(ReactivexCompat.singleTransform());
    }

    //查询抽奖信息
    public Single<FudaiOpenResultModel> getUserJoinRecord(String liveVideoId, String isPrevious) {
        UserModel userInfo = mPrefManager.getUserInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("liveVideoId", liveVideoId);
        // The isPrevious argument is sent under the key "viewResultStatus".
        map.put("viewResultStatus", isPrevious);
        map.put("wxUserId", userInfo.getUserId());
        return mLiveService.getUserJoinRecord(map).compose(ReactivexCompat.singleTransform());
    }

    //查询抽奖信息
    public Single<JoinRecordResultModel> getJoinRecordResult(String luckyBagId) {
        UserModel userInfo = mPrefManager.getUserInfo();
        Map<String, Object> map = new HashMap<>();
        // The lucky bag id and user id identify the record being looked up.
        map.put("luckyBagId", luckyBagId);
        map.put("wxUserId", userInfo.getUserId());
        return mLiveService.getJoinRecordResult(map).compose(ReactivexCompat.singleTransform());
    }

    //增加用户参与抽奖记录
    public Single<Object> addJoinRecord(String luckyBagId) {
        UserModel userInfo = mPrefManager.getUserInfo();
        Map<String, Object> map = new HashMap<>();
        // Needs a stored user; the request joins the current user to the given lucky bag.
        map.put("luckyBagId", luckyBagId);
        map.put("wxUserId", userInfo.getUserId());
        return mLiveService.addJoinRecord(map).compose(ReactivexCompat.singleTransform());
    }

    //核对收货地址绑定状态
    public Single<GiftAddressStatusModel> checkBoundAddressStatus(String recordId) {
        Map<String, Object> map = new HashMap<>();
        // Only the record id is sent; no user id is attached.
        map.put("recordId", recordId);
        return mLiveService.checkBoundAddressStatus(map).compose(ReactivexCompat.singleTransform());
    }


    //获取礼物信息
    public Single<List<LiveGiftModel>> getGiftsInfoAndMyAccount(String plateformType) {
        Map<String,Object> map = new HashMap<>();
        // A null user is allowed: the optional wxId key is simply left out and the request still
        // goes out.
        UserModel userInfos = memberRepository.getUserInfos();
        if (userInfos != null){
            map.put("wxId",userInfos.getUserId());//非必填
        }
        return mLiveService.getGiftsInfoAndMyAccount(plateformType,map).compose(ReactivexCompat.singleTransform());
    }

    //赠送礼物
    public Single<Object> consumeLiveGifts( ConsumeLiveGiftBody consumeLiveGiftBody,String plateformType){
        UserModel userInfos = memberRepository.getUserInfos();
        // Changes the caller's body in place; with no user, the body keeps whatever userId it
        // already held.
        if (userInfos!=null) {
            consumeLiveGiftBody.setUserId(userInfos.getUserId());
        }
        return mLiveService.consumeLiveGifts(plateformType,consumeLiveGiftBody).compose(ReactivexCompat.singleTransform());
    }

    //获取赠送礼物排行榜数据
    public Single<List<LiveRewardRankModel>> liveRewardRanking(String liveId,String plateformType){
        Map<String,Object> multiValueMap = new HashMap<>();
        multiValueMap.put("liveVideoId",liveId);
        // Without a user the ranking is requested with the video id alone.
        UserModel userInfos = memberRepository.getUserInfos();
        if (userInfos != null)
            multiValueMap.put("userId",userInfos.getUserId());
        return mLiveService.liveRewardRanking(plateformType,multiValueMap).compose(ReactivexCompat.singleTransform());
    }

    //获取用户是否已经当前的直播关注
    public Single<AttentionModel> judgeIsOrNotAttention(String liveId,String plateformType){
        UserModel userInfos = memberRepository.getUserInfos();
        Map<String,Object> multiValueMap = new HashMap<>();
        multiValueMap.put("liveVideoId",liveId);
        // userType is fixed at 1, as in saveFollowLive.
        multiValueMap.put("userType",1);
        if (userInfos != null)
            multiValueMap.put("userId",userInfos.getUserId());//安家用户id　
        return mLiveService.judgeIsOrNotAttention(plateformType,multiValueMap).compose(ReactivexCompat.singleTransform());
    }

    //关注当前的直播
    public Single<Object> saveFollowLive(String liveId,Integer status,Integer type,String plateformType){
        UserModel userInfos = memberRepository.getUserInfos();
        Map<String,Object> multiValueMap = new HashMap<>();
        multiValueMap.put("liveVideoId",liveId);
        multiValueMap.put("status",status);
        // The type argument is sent as "viewType"; status is passed unchanged, and cityId is added
        // whether or not there is a user.
        multiValueMap.put("viewType",type);
        multiValueMap.put("userType",1);
        if (userInfos != null)
            multiValueMap.put("userId",userInfos.getUserId());//安家用户id　
        multiValueMap.put("cityId", mPrefManager.getCityId());
        return mLiveService.saveFollowLive(plateformType,multiValueMap).compose(ReactivexCompat.singleTransform());
    }

    //查询是否已预约直播
    public Single<CIdModel> judgeOperatorHaveAppointOrNot(String liveId,String plateformType){
        UserModel userInfos = memberRepository.getUserInfos();
        Map<String,Object> multiValueMap = new HashMap<>();
        multiValueMap.put("liveVideoId",liveId);
        // Here the user id is sent under "wxId", not "userId".
        if (userInfos != null)
            multiValueMap.put("wxId",userInfos.getUserId());//安家用户id　
        return mLiveService.judgeOperatorHaveAppointOrNot(plateformType,multiValueMap).compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> appointLiveOrCancel(Integer appointOrCancel, String liveRoomId, String liveVideoId, String plateformType) {
        UserModel userInfos = memberRepository.getUserInfos();
        Map<String,Object> multiValueMap = new HashMap<>();
        multiValueMap.put("appointOrCancel",appointOrCancel);//是否预约
        multiValueMap.put("liveRoomId",liveRoomId);
        if (userInfos != null)
            multiValueMap.put("operatorId",userInfos.getUserId());//安家用户id　

        multiValueMap.put("cityId", mPrefManager.getCityId());
        multiValueMap.put("liveVideoId", liveVideoId);
        multiValueMap.put("operatorType", 1);
        return mLiveService.appointLiveOrCancel(plateformType,multiValueMap).compose(ReactivexCompat.singleTransform());
    }

    public Single<PayOrderResult> createWxPayOrder(String plateformType, String caseId, String caseType, String payType
            , String paySource, String createSource, String totalFee, String payPort
            , String giftNum, String appType, String wxId, String cityId) {
        // Forwards every argument in the same order with nothing read from PrefManager, so the
        // caller supplies wxId and cityId; the order must match LiveService.createWxPayOrder.
        return mLiveService.createWxPayOrder(plateformType, caseId, caseType, payType
                , paySource, createSource, totalFee, payPort
                , giftNum, appType, wxId, cityId).compose(ReactivexCompat.singleTransform());
    }

    public Single<CustomerServiceInfo> getCustomerServiceInfo(String plateformType, String liveVideoId) {
        Map<String,Object> map = new HashMap<>();
        // Only the video id is sent, together with plateformType as the endpoint selector.
        map.put("liveVideoId",liveVideoId);
        return mLiveService.getCustomerServiceInfo(plateformType,map).compose(ReactivexCompat.singleTransform());
    }
}
