/*
 * Builds request parameter maps for appointment, evaluation, commission, WeChat binding and broker
 * lookups and forwards each one to EntrustService, passing every resulting Single through
 * ReactivexCompat.singleTransform(). Some public methods fill a HashMap directly. Others delegate
 * to a private helper after fixing one value that tells requests apart (lookType, status or
 * appraiseType). Session ids are turned into archive ids by SessionHelper before sending. The
 * service arrives through the constructor, while mCommonRepository is set afterwards by field
 * injection, so the three methods that read the current user id depend on that second step having
 * run.
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.api.EntrustService;
import com.ellazo.tornefen.model.entity.AgentInfo;
import com.ellazo.tornefen.model.entity.ArchiveStoreInfoModel;
import com.ellazo.tornefen.ui.module.im.model.ApplyHouseExplorationModel;
import com.ellazo.tornefen.ui.module.im.model.CommissionFlagModel;
import com.ellazo.tornefen.ui.module.im.model.EvaluateResult;
import com.ellazo.tornefen.ui.module.im.model.IMAppointmentGuide;
import com.ellazo.tornefen.ui.module.im.model.WechatBinding;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EntrustRepository {
    /**
     * Set by field injection after construction, so it is still null inside the constructor; only
     * getBrokersAndUserEntrustmentInfoList, disagreen4FangKan and agreen4FangKan read it, each to
     * get the current user id.
     */
    @Inject
    CommonRepository mCommonRepository;
    /**
     * Set once by the injected constructor; every request in this class goes out through it.
     */
    private EntrustService mEntrustService;

    @Inject
    EntrustRepository(EntrustService entrustService) {
        this.mEntrustService = entrustService;
    }

    /**
     * Source is always sent as "2", and every occurrence of "uu_" is stripped from wxId, e.g.
     * "uu_123" becomes "123"; a null wxId throws NullPointerException before any request is made.
     */
    public Single<List<IMAppointmentGuide>> getIMAppointmentGuide(String sessionId, String wxId) {
        Map<String, Object> map = new HashMap<>();
        map.put("archiveId", SessionHelper.sessionIdConvertToArchiveId(sessionId));
        map.put("source", "2");
        map.put("wxId", wxId.replace("uu_", ""));
        return mEntrustService.getIMAppointmentGuide(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 取消预约
     */
    public Single<Object> cancelAppointment(String atId, String adId, String plateformType, String platformId, String cancelReserveCause, String cancelTagIndex) {
        Map<String, Object> map = new HashMap<>();
        map.put("atId", atId);
        map.put("adId", adId);
        map.put("plateformType", plateformType);
        map.put("platformId", platformId);
        map.put("cancelReserveCause", cancelReserveCause);
        map.put("cancelTagIndex", cancelTagIndex);

        // plateformType is sent twice, as a separate service argument and inside the map.
        return mEntrustService.cancelAppointment(plateformType, map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Resolves to a CommissionFlagModel for the archive derived from sessionId on the given
     * platform.
     */
    public Single<CommissionFlagModel> getCommissionFlag(String sessionId, String plateformType, String platformId) {
        Map<String, Object> map = new HashMap<>();
        map.put("archiveId", SessionHelper.sessionIdConvertToArchiveId(sessionId));
        map.put("plateformType", plateformType);
        map.put("platformId", platformId);

        return mEntrustService.getCommissionFlag(plateformType, map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 接受看房请求
     */
    public Single<Object> agreeLookHouse(String atId, String adId, String plateformType, String platformId) {
        // Delegates with lookType 1; refuseLookHouse sends 2 through the same helper, so that
        // value is the only difference between the two requests.
        return agreeRefuseLookHouse(1, atId, adId, plateformType, platformId);
    }

    /**
     * 拒绝看房请求
     */
    public Single<Object> refuseLookHouse(String atId, String adId, String plateformType, String platformId) {
        return agreeRefuseLookHouse(2, atId, adId, plateformType, platformId);
    }

    /**
     * 同意拒绝看房请求
     */
    private Single<Object> agreeRefuseLookHouse(int lookType, String atId, String adId, String plateformType, String platformId) {
        // lookType goes into the map as a boxed Integer, while the ids stay Strings.
        Map<String, Object> map = new HashMap<>();
        map.put("lookType", lookType);
        map.put("atId", atId);
        map.put("adId", adId);
        map.put("plateformType", plateformType);
        map.put("platformId", platformId);
        return mEntrustService.agreeRefuseLookHouse(plateformType, map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 经纪人没有看房（点击）
     */
    public Single<Object> notLookedHouse(String atId, String adId, String plateformType, String platformId) {
        // Sends status 4 through updateLookHouseStatus; lookedHouse sends 5 with otherwise
        // identical parameters.
        return updateLookHouseStatus(atId, adId, 4, plateformType, platformId);
    }

    /**
     * 经纪人已看房
     */
    public Single<Object> lookedHouse(String atId, String adId, String plateformType, String platformId) {
        return updateLookHouseStatus(atId, adId, 5, plateformType, platformId);
    }

    /**
     * 经纪人、用户修改看房状态
     */
    private Single<Object> updateLookHouseStatus(String atId, String adId, int status, String plateformType, String platformId) {
        // Status is stored as an Integer; its two public callers supply either 4 or 5.
        Map<String, Object> map = new HashMap<>();
        map.put("atId", atId);
        map.put("adId", adId);
        map.put("status", status);
        map.put("plateformType", plateformType);
        map.put("platformId", platformId);
        return mEntrustService.updateLookHouseStatus(plateformType, map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 保存预约评价
     */
    public Single<Object> saveAppointmentGuideEvaluate(String wxUserId, String sessionId, String plateformType, String platformId, String atId,
                                                       String appraiseContent, String adId, String level, String houseTrueAndFalse,
                                                       String serveManner, String profession, String jobFigure, String houseFakeOption,
                                                       String sourceUserName, String appraiseResult) {
        // Fixes appraiseType to "2" and forwards every other argument unchanged to saveEvaluate.
        return saveEvaluate(wxUserId, sessionId, plateformType, platformId, atId, "2", appraiseContent, adId, level,
                houseTrueAndFalse, serveManner, profession, jobFigure, houseFakeOption, sourceUserName, appraiseResult);
    }

    /**
     * 保存成交评价
     */
    public Single<Object> saveTransactionEvaluate(String wxUserId, String sessionId, String plateformType, String platformId, String atId,
                                                  String appraiseContent, String adId, String level, String houseTrueAndFalse,
                                                  String serveManner, String profession, String jobFigure, String houseFakeOption,
                                                  String sourceUserName) {
        // Fixes appraiseType to "3" and passes null for appraiseResult, because this variant takes
        // no such argument.
        return saveEvaluate(wxUserId, sessionId, plateformType, platformId, atId, "3", appraiseContent, adId, level,
                houseTrueAndFalse, serveManner, profession, jobFigure, houseFakeOption, sourceUserName, null);
    }

    private Single<Object> saveEvaluate(String wxUserId, String sessionId, String plateformType, String platformId, String atId, String appraiseType,
                                        String appraiseContent, String adId, String level, String houseTrueAndFalse, String serveManner,
                                        String profession, String jobFigure, String houseFakeOption, String sourceUserName, String appraiseResult) {
        // Each of the sixteen parameters becomes one map entry, with sessionId replaced by its
        // converted archive id; HashMap accepts null values, so the null appraiseResult from
        // saveTransactionEvaluate is stored, not rejected.
        Map<String, Object> map = new HashMap<>();
        map.put("wxUserId", wxUserId);
        map.put("archiveId", SessionHelper.sessionIdConvertToArchiveId(sessionId));
        map.put("plateformType", plateformType);
        map.put("platformId", platformId);
        map.put("atId", atId);
        map.put("appraiseType", appraiseType);
        map.put("appraiseContent", appraiseContent);
        map.put("adId", adId);
        map.put("level", level);
        map.put("houseTrueAndFalse", houseTrueAndFalse);
        map.put("serveManner", serveManner);
        map.put("profession", profession);
        map.put("jobFigure", jobFigure);
        map.put("houseFakeOption", houseFakeOption);
        map.put("sourceUserName", sourceUserName);
        map.put("appraiseResult", appraiseResult);

        return mEntrustService.saveEvaluate(plateformType, map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取预约评价
     */
    public Single<EvaluateResult> getAppointmentGuideEvaluate(String atId, String adId, String plateformType, String platformId) {
        // The two evaluation getters differ only in appraiseType, "2" or "3", the same values the
        // save methods use.
        return getEvaluate(atId, adId, "2", plateformType, platformId);
    }

    /**
     * 获取成交评价
     */
    public Single<EvaluateResult> getTransactionEvaluate(String atId, String adId, String plateformType, String platformId) {
        return getEvaluate(atId, adId, "3", plateformType, platformId);
    }

    private Single<EvaluateResult> getEvaluate(String atId, String adId, String appraiseType, String plateformType, String platformId) {
        Map<String, Object> map = new HashMap<>();
        map.put("atId", atId);
        map.put("adId", adId);
        map.put("appraiseType", appraiseType);
        map.put("plateformType", plateformType);
        map.put("platformId", platformId);

        return mEntrustService.getEvaluate(plateformType, map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取预约成交记录金额
     */
    public Single<Map<String, Object>> getAppointmentDealGetCash(String atId, String plateformType, String platformId) {
        // The response is returned as a raw Map, not a typed model.
        Map<String, Object> map = new HashMap<>();
        map.put("atId", atId);
        map.put("plateformType", plateformType);
        map.put("platformId", platformId);

        return mEntrustService.getAppointmentDealGetCash(plateformType, map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 确定状态预约
     */
    public Single<Object> confirmTransaction(String atId, String plateformType, String platformId, String adId) {
        // Sends the same four keys as noticeAgentOpenCommission and noLookHouse; only the service
        // endpoint differs.
        Map<String, Object> map = new HashMap<>();
        map.put("atId", atId);
        map.put("adId", adId);
        map.put("plateformType", plateformType);
        map.put("platformId", platformId);
        return mEntrustService.confirmTransaction(plateformType, map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 看房请求时经纪人为开通佣金推送通知
     */
    public Single<Object> noticeAgentOpenCommission(String atId, String plateformType, String platformId, String adId) {
        Map<String, Object> map = new HashMap<>();
        map.put("atId", atId);
        map.put("adId", adId);
        map.put("plateformType", plateformType);
        map.put("platformId", platformId);

        return mEntrustService.noticeAgentOpenCommission(plateformType, map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取微信綁定
     */
    public Single<WechatBinding> isWechatBinding(String accid, String sessionId) {
        // replaceAll takes a regex, but "uu_" has no special characters, so every "uu_" is
        // stripped just as replace does in getIMAppointmentGuide.
        Map<String, Object> map = new HashMap<>();
        map.put("wxId", accid.replaceAll("uu_",""));
        map.put("archiveId", SessionHelper.sessionIdConvertToArchiveId(sessionId));
        return mEntrustService.isWechatBinding(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 设置微信綁定
     */
    public Single<Object> setWechatBinding(String accid, String archiveId) {
        Map<String, Object> map = new HashMap<>();
        map.put("wxId", accid.replaceAll("uu_",""));
        // The archiveId argument goes through SessionHelper.sessionIdConvertToArchiveId, like the
        // sessionId parameters elsewhere.
        map.put("archiveId", SessionHelper.sessionIdConvertToArchiveId(archiveId));
        return mEntrustService.setWechatBinding(map)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<Integer> getBrokerPlateformType(String sessionId) {
        // Issues the same request as getBrokerInfoByArchiveId and keeps only the platform type
        // from the AgentInfo; an error from that Single passes through map unchanged.
        return getBrokerInfoByArchiveId(sessionId).map(AgentInfo::getPlateformType);
    }

    public Single<AgentInfo> getBrokerInfoByArchiveId(String sessionId) {
        Map<String, Object> map = new HashMap<>();
        map.put("archiveId", SessionHelper.sessionIdConvertToArchiveId(sessionId));
        // The service method named getBrokerPlateformType yields the whole AgentInfo;
        // getBrokerPlateformType above narrows it to one field.
        return mEntrustService.getBrokerPlateformType(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取门店信息
     */
    public Single<ArchiveStoreInfoModel> getArchiveStoreInfo(int plateformType, String sessionId) {
        Map<String, Object> map = new HashMap<>();
        // plateformType is an int here and goes into the map as an Integer; it is not passed as a
        // separate service argument.
        map.put("plateformType", plateformType);
        map.put("archiveId", SessionHelper.sessionIdConvertToArchiveId(sessionId));
        return mEntrustService.getArchiveStoreInfo(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 经纪人没有看房（重新选择房源时）
     */
    public Single<Object> noLookHouse(String atId, String adId, String plateformType, String platformId) {
        Map<String, Object> map = new HashMap<>();
        map.put("atId", atId);
        map.put("adId", adId);
        map.put("plateformType", plateformType);
        map.put("platformId", platformId);
        return mEntrustService.noLookHouse(plateformType, map).compose(ReactivexCompat.singleTransform());
    }

    public Single<List<ApplyHouseExplorationModel>> getBrokersAndUserEntrustmentInfoList( String sessionId, String cityId, String plateformType, String platformId) {
        Map<String, Object> map = new HashMap<>();
        // Besides the caller's values, source is fixed to "2" and wxId comes from
        // mCommonRepository.getUserId(), so field injection must already have happened.
        map.put("archiveId", SessionHelper.sessionIdConvertToArchiveId(sessionId));
        map.put("cityId", cityId);
        map.put("plateformType", plateformType);
        map.put("platformId", platformId);
        map.put("source", "2");
        map.put("wxId", mCommonRepository.getUserId());
        return mEntrustService.getBrokersAndUserEntrustmentInfoList(plateformType, map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     *用户拒绝经纪人带您看房
     */
    public Single<Object> disagreen4FangKan(String pushLogId, String isVip, String plateformType, String platformId) {
        // The arguments are positional, and plateformType and "31" each appear twice, so the order
        // must match the service method exactly.
        return mEntrustService.disagreen4FangKan(plateformType, plateformType, platformId, pushLogId, isVip, "31", "31", mCommonRepository.getUserId())
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 用户同意经纪人带您看房
     */
    public Single<Object> agreen4FangKan(String pushLogId, String isVip, String plateformType, String platformId) {
        // Uses the same argument layout as disagreen4FangKan; only the service endpoint differs.
        return mEntrustService.agreen4FangKan(plateformType, plateformType, platformId, pushLogId, isVip, "31", "31", mCommonRepository.getUserId())
                .compose(ReactivexCompat.singleTransform());
    }
}
