/*
 * Turns stored app state into CommonService requests: most request methods read the current city
 * or user through the injected PrefManager, build a parameter map or argument list, call the
 * matching endpoint and compose a ReactivexCompat transform onto the returned Single. The service
 * comes through the constructor, while mPrefManager is field-injected afterwards, so nothing that
 * reads city or user may run before injection ends. Two status lookups turn every failure into a
 * fixed integer instead of an error, and getSysParam alone asks the Flutter side rather than
 * CommonService.
 */
package com.ellazo.tornefen.data.repository;

import android.text.TextUtils;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.data.api.CommonService;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.model.PayResult;
import com.ellazo.tornefen.model.annotation.PayMethod;
import com.ellazo.tornefen.model.entity.AgentInfo;
import com.ellazo.tornefen.model.entity.CarDepositPayOrder;
import com.ellazo.tornefen.model.entity.FitmentInfoModel;
import com.ellazo.tornefen.model.entity.GoodsOrder;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.model.entity.WeChatJumpInfo;
import com.ellazo.tornefen.ui.module.im.model.AskQuestionResult;
import com.ellazo.tornefen.ui.module.im.model.CityItemModel;
import com.ellazo.tornefen.ui.module.im.model.HideCallPermission;
import com.ellazo.tornefen.ui.module.im.model.MallCustomerServiceInfo;
import com.ellazo.tornefen.ui.module.im.model.ManualCustomerServiceOpenResult;
import com.ellazo.tornefen.ui.module.im.model.ManualCustomerServiceStatus;
import com.ellazo.tornefen.ui.module.im.session.IMCache;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.utils.ReactivexCompat;
import com.ellazo.tornefen.utils.StringUtil;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped so one instance serves the whole Dagger component, and every caller shares the same
 * PrefManager and CommonService.
 */
@Singleton
public class CommonRepository {

    /**
     * Set by field injection only after the constructor returns; while it is null, getCityId,
     * getUserInfo and getUserId throw.
     */
    @Inject
    PrefManager mPrefManager;
    /**
     * 公共资源Model
     */
    private CommonService mCommonService;

    @Inject
    public CommonRepository(CommonService commonService) {
        this.mCommonService = commonService;
    }

    /**
     * Read from PrefManager on every call rather than cached, so a changed city applies to the
     * next request built.
     */
    public String getCityId() {
        return mPrefManager.getCityId();
    }

    /**
     * Also uncached; the hide-call and jump-info methods chain getToken().getWxId() onto this
     * result, so they need a stored user with a token and wx id.
     */
    public UserModel getUserInfo() {
        return mPrefManager.getUserInfo();
    }

    public String getUserId() {
        // No stored user gives null, which the login checks read as logged out.
        UserModel userInfo = getUserInfo();
        return userInfo == null ? null : userInfo.getUserId();
    }

    /**
     * ==========================集客支付=======================================================
     */

    /**
     * 支付宝对车订金状态置成待支付
     *
     * @return
     */
    public Single<CarDepositPayOrder> createAliCarDepositPayOrder() {
        return createCarDepositPayOrder(PayMethod.AILPAY);
    }

    /**
     * 微信对车订金状态置成待支付
     *
     * @return
     */
    public Single<CarDepositPayOrder> createWXCarDepositPayOrder() {
        return createCarDepositPayOrder(PayMethod.WEIXIN);
    }

    /**
     * 获取车机构订金支付信息
     * @return
     */
    private Single<CarDepositPayOrder> createCarDepositPayOrder(String payType) {
        // payType PayMethod.AILPAY composes the no-thread-schedule transform, and any other value
        // gets the normal one. The first argument is always "0". getPayResult follows the same
        // rule, so keep the two in step.
        return mCommonService.createCarDepositPayOrder("0", getCityId(), getUserId(), payType).compose((PayMethod.AILPAY.equalsIgnoreCase(payType)) ? ReactivexCompat.<CarDepositPayOrder>singleTransformNoThreadSchedule() : ReactivexCompat.<CarDepositPayOrder>singleTransform());
    }

    /**
     * 支付宝对车订金状态置成成功
     * @return
     */
    public Single<PayResult> getAliPayResult(String tradeNo, String caseType, String caseId) {
        // tradeNo, caseType and caseId pass through unchanged; the city and user id are added
        // inside getPayResult.
        return getPayResult(tradeNo, caseType,caseId, PayMethod.AILPAY);
    }

    public Single<PayResult> getWXPayResult(String tradeNo, String caseType, String caseId) {
        return getPayResult(tradeNo, caseType,caseId, PayMethod.WEIXIN);
    }

    /**
     * 支付宝对车订金状态置成
     * @return
     */
    private Single<PayResult> getPayResult(String tradeNo, String caseType, String caseId, String payType) {
        // The transform is chosen the same way as in createCarDepositPayOrder: PayMethod.AILPAY
        // skips thread scheduling.
        return mCommonService.getPayResult(tradeNo,getCityId(),caseType,caseId,getUserId(), payType).compose((PayMethod.AILPAY.equalsIgnoreCase(payType)) ? ReactivexCompat.<PayResult>singleTransformNoThreadSchedule() : ReactivexCompat.<PayResult>singleTransform());
    }


    /**
     * 授权查看带看信息
     *
     * @param sessionId
     * @return
     */
    public Single<Object> grantedHideCallPermission(String sessionId) {
        // Sends status "1"; refuseHideCallPermission sends "2" through the same
        // saveHideCallPermission.
        return saveHideCallPermission(sessionId, "1");
    }

    /**
     * 拒绝查看带看信息
     *
     * @param sessionId
     * @return
     */
    public Single<Object> refuseHideCallPermission(String sessionId) {
        return saveHideCallPermission(sessionId, "2");
    }

    /**
     * 保存授权状态
     *
     * @param sessionId
     * @param status
     * @return
     */
    private Single<Object> saveHideCallPermission(String sessionId, String status) {
        // Four keys are sent: archiveId converted from the session id, the stripped wxId, the
        // caller's status, and the current IM account from IMCache as yxMsgId.
        Map<String, Object> params = new HashMap<>();
        params.put("archiveId", SessionHelper.sessionIdConvertToArchiveId(sessionId));
        // replaceAll reads its first argument as a regex, but "uu_" has no special characters, so
        // every literal occurrence anywhere in the id is removed, for example "uu_abc12" becomes
        // "abc12".
        params.put("wxId", getUserInfo().getToken().getWxId().replaceAll("uu_", ""));
        params.put("status", status);
        params.put("yxMsgId", IMCache.getAccount());
        return mCommonService.saveHideCallPermission(params)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 读取带看信息
     *
     * @param sessionId
     * @return
     */
    public Single<HideCallPermission> checkHideCallPermission(String sessionId) {
        // Same archiveId and stripped wxId as saveHideCallPermission, without status or yxMsgId; a
        // missing user or token throws from this method itself, not through the Single.
        Map<String, Object> params = new HashMap<>();
        params.put("archiveId", SessionHelper.sessionIdConvertToArchiveId(sessionId));
        params.put("wxId", getUserInfo().getToken().getWxId().replaceAll("uu_", ""));
        return mCommonService.checkHideCallPermission(params)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取跳转H5的URL/AppId信息
     *
     * @param plateformType
     * @return
     */
    public Single<WeChatJumpInfo> getWeChatJumpInfo(String plateformType, String sessionId) {
        // plateformType reaches the service twice, as its own argument and inside the map beside
        // archiveId and the stripped wxId.
        Map<String, Object> params = new HashMap<>();
        params.put("archiveId", SessionHelper.sessionIdConvertToArchiveId(sessionId));
        params.put("plateformType", plateformType);
        params.put("wxId", getUserInfo().getToken().getWxId().replaceAll("uu_", ""));
        return mCommonService.getWeChatJumpInfo(plateformType, params)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Resolves to the server's rebateStatus as an int, or 0 when the key is absent or anything
     * fails.
     */
    public Single<Integer> getRebateStatus(String sessionId) {
        Map params = new HashMap();
        params.put("archiveId", SessionHelper.sessionIdConvertToArchiveId(sessionId));
        params.put("cityId", getCityId());
        return mCommonService.getRebateStatus(params)
                .compose(ReactivexCompat.<Map<String, Object>>singleTransform())
                .map((Function<Map<String, Object>, Integer>) result -> {
                    if (result.containsKey("rebateStatus")) {
                        // The value goes through its string form, is parsed as a double and cast,
                        // truncating toward zero: 2.0 becomes "2.0", then 2, and 2.9 also gives 2;
                        // a null or non-numeric value throws here.
                        return (int) Double.parseDouble(result.get("rebateStatus").toString());
                    }
                    return new Integer(0);
                })
                .onErrorReturn((Function<Throwable, Integer>) throwable -> 0);
    }

    /**
     * Resolves to 1 without any request when no user or user id is stored, otherwise to isFocusGzh
     * handed with a 1 to StringUtil.parseInt, to 1 when that key is missing, and to 0 on any
     * failure.
     */
    public Single<Integer> getWxSubsStatus() {
        UserModel userInfo = mPrefManager.getUserInfo();
        if (userInfo == null || userInfo.getUserId() == null) {
            // Single.just emits at once, so a logged-out caller gets 1 with no network call.
            return Single.just(1);
        }

        Map params = new HashMap();
        params.put("wxUserId", userInfo.getUserId());

        return mCommonService.getWxSubsStatus(params)
                .compose(ReactivexCompat.<Map<String, Object>>singleTransform())
                .map((Function<Map<String, Object>, Integer>) result -> {
                    if (result.containsKey("isFocusGzh")) {
                        return StringUtil.parseInt(result.get("isFocusGzh"), 1);
                    }
                    return new Integer(1);
                })
                .onErrorReturn((Function<Throwable, Integer>) throwable -> 0);
    }

    /**
     * 获取系统参数
     *
     * @param key 系统参数key
     */
    public Single<String> getSysParam(String key) {
        // Asks Flutter through the listener from App.getInstance(); Single.create defers this
        // until subscription, so every subscribe sends a fresh getSysParam call, and with no
        // ReactivexCompat transform the value arrives on whatever thread the channel callback
        // uses.
        return Single.create(emitter -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("key", key);
            App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("getSysParam", params, new MethodChannel.Result() {
                @Override
                public void success(Object result) {
                    // A null result is emitted as "" and anything else as String.valueOf, so an
                    // Integer 5 arrives as "5"; subscribers never receive null.
                    emitter.onSuccess(result == null ? "" : String.valueOf(result));
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    // errorCode and errorDetails are dropped; only errorMessage, which the channel
                    // may pass as null, is kept.
                    emitter.onError(new IllegalStateException(errorMessage));
                }

                @Override
                public void notImplemented() {
                    // A handler missing on the Flutter side also surfaces as an
                    // IllegalStateException, so subscribers must handle onError for both cases.
                    emitter.onError(new IllegalStateException("Handles a call to an unimplemented method"));
                }
            });
        });
    }

    /**
     * 获取智能客服信息
     *
     * @return
     */
    public Single<MallCustomerServiceInfo> getMallCustomerServiceInfo(String spotlightId,String spotlightType,String isJl){

        // isSpotlight is derived from spotlightId: "1" when it is non-empty, "0" for null or "",
        // while the raw spotlightId is still put in the map; userId is null when no user is
        // stored. The same rule recurs in askQuestion and in opening and closing the manual
        // service.
        Map<String, Object> params = new HashMap<>();
        params.put("userId",getUserId());
        params.put("isJl",isJl);
        params.put("isSpotlight",!TextUtils.isEmpty(spotlightId) ? "1" : "0");
        params.put("spotlightId",spotlightId);
        params.put("spotlightType",spotlightType);

        return mCommonService.getMallCustomerServiceInfo(params).compose(ReactivexCompat.<MallCustomerServiceInfo>singleTransform());
    }

    /**
     * 智能客服，智能问答
     */
    public Single<AskQuestionResult> askQuestion(String sessionId,String spotlightId,String spotlightType,String id,String type,String questionType,String isJl) {

        // userId and yunxinUserId both carry getUserId(), so one id is sent under two keys.
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        params.put("userId", getUserId());
        params.put("yunxinUserId", getUserId());
        params.put("isJl",isJl);
        params.put("isSpotlight",!TextUtils.isEmpty(spotlightId) ? "1" : "0");
        params.put("spotlightId",spotlightId);
        params.put("spotlightType",spotlightType);
        params.put("id",id);
        params.put("type",type);
        params.put("questionType",questionType);

        return mCommonService.askQuestion(params).compose(ReactivexCompat.<AskQuestionResult>singleTransform());
    }

    /**
     * 请求开启人工客服
     */
    public Single<ManualCustomerServiceOpenResult> openManualCustomerService(String sessionId,String spotlightId,String spotlightType) {
        // Builds the same five keys as closeManualCustomerService; only the endpoint differs.
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        params.put("userId", getUserId());
        params.put("isSpotlight",!TextUtils.isEmpty(spotlightId) ? "1" : "0");
        params.put("spotlightId",spotlightId);
        params.put("spotlightType",spotlightType);
        return mCommonService.openManualCustomerService(params).compose(ReactivexCompat.<ManualCustomerServiceOpenResult>singleTransform());
    }

    /**
     * 请求关闭人工客服
     */
    public Single<Object> closeManualCustomerService(String sessionId,String spotlightId,String spotlightType) {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        params.put("userId", getUserId());
        params.put("isSpotlight",!TextUtils.isEmpty(spotlightId) ? "1" : "0");
        params.put("spotlightId",spotlightId);
        params.put("spotlightType",spotlightType);
        return mCommonService.closeManualCustomerService(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取订单列表
     */
    public Single<List<GoodsOrder>> getGoodsOrderList(int orderType, int pageOffset, int pageRows) {
        // orderType, pageOffset and pageRows go in as boxed Integer values rather than strings.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", getUserId());
        params.put("orderType", orderType);
        params.put("pageOffset", pageOffset);
        params.put("pageRows", pageRows);
        return mCommonService.getGoodsOrderList(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 给客服打分
     */
    public Single<Object> evaluationCustomerService(String sessionId,String satisfaction,Boolean solvedProblem) {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        params.put("satisfaction", satisfaction);
        // solvedProblem has three states: null leaves the key out, true sends "1", false sends
        // "0"; the null check also keeps the ternary from unboxing null.
        if (solvedProblem != null) {
            params.put("solvedProblem", solvedProblem ? "1" : "0");
        }
        return mCommonService.evaluationCustomerService(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 智能客服，智能答案
     */
    public Single<AskQuestionResult> smartAnswers(String sessionId,String productsId,String question,String type,String channels,String spotlightId,String spotlightType,boolean isManual) {

        // isManual becomes "1" or "0"; unlike the other customer-service calls, no isSpotlight
        // flag is sent and the user id appears only under yunxinUserId.
        Map<String, Object> params = new HashMap<>();

        params.put("sessionId", sessionId);
        params.put("yunxinUserId", getUserId());
        params.put("productsId", productsId);
        params.put("question",question);
        params.put("type",type);
        params.put("channels",channels);
        params.put("spotlightId",spotlightId);
        params.put("spotlightType",spotlightType);
        params.put("isManual",isManual ? "1" : "0");

        return mCommonService.smartAnswers(params).compose(ReactivexCompat.<AskQuestionResult>singleTransform());
    }

    /**
     * 检查是否允许转人工客服
     */
    public Single<ManualCustomerServiceStatus> checkManualCustomerServiceStatus(String sessionId,String productsId,String type,String channels,String spotlightId,String spotlightType) {
        // Same keys as smartAnswers minus question and isManual.
        Map<String, Object> params = new HashMap<>();

        params.put("sessionId", sessionId);
        params.put("yunxinUserId", getUserId());
        params.put("productsId", productsId);
        params.put("type", type);
        params.put("channels", channels);
        params.put("spotlightId",spotlightId);
        params.put("spotlightType",spotlightType);

        return mCommonService.checkManualCustomerServiceStatus(params).compose(ReactivexCompat.<ManualCustomerServiceStatus>singleTransform());
    }

    /**
     * 人工客服消息统计
     */
    public Single<Object> manualCustomerServiceMessageStatistics() {
        Map<String, Object> params = new HashMap<>();
        // The key wxId here carries getUserId(), not the stripped token wx id used by the
        // hide-call methods, and type is fixed at "0".
        params.put("wxId", getUserId());
        params.put("type", "0");
        return mCommonService.manualCustomerServiceMessageStatistics(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取专员信息
     */
    public Single<AgentInfo> getAgentInfo(String sessionId) {
        Map<String, Object> params = new HashMap<>();
        params.put("wxId", getUserId());
        params.put("archiveId", SessionHelper.sessionIdConvertToArchiveId(sessionId));
        // isXdApp is the Integer 1 for a session id such as "xd_1001" and 0 otherwise; a null
        // sessionId throws from this method before any request.
        params.put("isXdApp", sessionId.startsWith("xd_") ? 1 : 0);
        params.put("cityId", getCityId());
        return mCommonService.getAgentInfo(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取线索详情
     */
    public Single<FitmentInfoModel> getUserClueInfo(String wxUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("wxUserId", wxUserId);
        return mCommonService.getUserClueInfo(params).compose(ReactivexCompat.singleTransform());
    }

    public Single<CityItemModel> getProvinceAndCityList() {
        HashMap<String, Object> params = new HashMap<>();
        return mCommonService.getProvinceAndCityList(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 新增线索
     * @param model
     * @return
     */
    public Single<Object> addUserClueInfo(FitmentInfoModel model) {
        // Passes the FitmentInfoModel straight to the service, with no map and no city or user
        // added.
        return mCommonService.addUserClueInfo(model).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取微店的信息
     * @param pitemId
     * @param archiveId
     * @param plateformType
     * @param storeId
     * @param storeType
     * @param isHotSaleGoods
     * @return
     */
    public Single<Object> getMicroStoreGoodsInfo(String pitemId, String archiveId, String plateformType, String storeId, String storeType, String isHotSaleGoods) {
        // goodsType is always the Integer 2 and plateformType falls back to "1" when null or
        // empty; the four optional ids are added only when non-empty, while wxUserId is always
        // present, null when no user is stored.
        Map<String, Object> params = new HashMap<>();
        params.put("pitemId", pitemId);
        params.put("goodsType", 2);
        params.put("plateformType", TextUtils.isEmpty(plateformType) ? "1" : plateformType);
        if (!TextUtils.isEmpty(archiveId))
            params.put("archiveId", archiveId);
        if (!TextUtils.isEmpty(storeId))
            params.put("storeId", storeId);
        if (!TextUtils.isEmpty(storeType))
            params.put("storeType", storeType);
        if (!TextUtils.isEmpty(isHotSaleGoods))
            params.put("isHotSaleGoods", isHotSaleGoods);
        params.put("wxUserId", getUserId());
        return mCommonService.getMicroStoreGoodsInfo(params).compose(ReactivexCompat.singleTransform());
    }
}
