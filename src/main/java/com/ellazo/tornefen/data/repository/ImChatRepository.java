/*
 * Sends the chat-module requests: common phrases, broker contact details, virtual numbers, phone
 * exchange, auto replies, system notifications, complaints and SMS countdowns. Each method either
 * builds a parameter map or passes a request body through to ImChatService, or to
 * SystemMessageService for notifications, and returns that Single after applying
 * ReactivexCompat.singleTransform(). Several methods read the current city id and user id from
 * CommonRepository at call time, and several convert a chat session id to an archive id with
 * SessionHelper before sending. CommonRepository and SystemMessageService are set by field
 * injection after the constructor runs, so methods that use them work only once injection has
 * finished.
 */
package com.ellazo.tornefen.data.repository;

import android.text.TextUtils;

import com.ellazo.tornefen.data.api.ImChatService;
import com.ellazo.tornefen.data.api.SystemMessageService;
import com.ellazo.tornefen.model.body.BehaviorB2CModel;
import com.ellazo.tornefen.model.body.GetAXBRequestBody;
import com.ellazo.tornefen.model.body.SendTeaserLanguageRequestBody;
import com.ellazo.tornefen.model.entity.AxbPhoneModel;
import com.ellazo.tornefen.model.entity.BrokerInfoModel;
import com.ellazo.tornefen.model.entity.CustomerAutoReplyModel;
import com.ellazo.tornefen.model.entity.CustomerPromotionModel;
import com.ellazo.tornefen.model.entity.CustomerPurchaseIntentionModel;
import com.ellazo.tornefen.model.entity.CustomerQuestionModel;
import com.ellazo.tornefen.model.entity.ImChatResultModel;
import com.ellazo.tornefen.model.entity.SysNotificationModel;
import com.ellazo.tornefen.ui.module.im.model.ExchangeMobileResultModel;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * @description 即时通讯仓库：常用语、经纪人联系方式、换电、短信倒计时等请求；融云会话id转换成经纪人档案id
 */
@Singleton
public class ImChatRepository {
    /**
     * Set once in the constructor and used by every request method except getRemoteMessageList.
     */
    private ImChatService imChatService;

    /**
     * Supplies the city id and user id that several requests add on their own; it is
     * package-private so the members injector can assign it, and it is null until that happens.
     */
    @Inject
    CommonRepository mCommonRepository;
    /**
     * Used only by getRemoteMessageList; it is assigned by the members injector after
     * construction, like the field above.
     */
    @Inject
    SystemMessageService mSystemMessageService;

    @Inject
    public ImChatRepository(ImChatService imChatService) {
        this.imChatService = imChatService;
    }

    /**
     * 添加个人常用语
     */

    public Single<Object> createImChat(String chatWord, String youyouUserId) {
        Map<String, String> map = new HashMap<>();
        map.put("chatWord", chatWord);
        map.put("youyouUserId", youyouUserId);
        return imChatService.createImChat(map).compose(ReactivexCompat.singleTransform());
    }
    /**
     * 删除个人常用语
     */

    public Single<Object> deleteImChatWords(String wordId,String youyouUserId) {
        Map<String, String> map = new HashMap<>();
        map.put("wordId", wordId);
        map.put("youyouUserId", youyouUserId);
        return imChatService.deleteImChatWords(map).compose(ReactivexCompat.singleTransform());
    }
    /**
     * 个人常用语列表
     */

    public Single<ImChatResultModel> getImChatWords(int pageNum,String youyouUserId,String caseType) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // Page size is fixed at 20, so callers move through the list only by changing pageNum.
        map.put("pageSize", 20);
        map.put("youyouUserId", youyouUserId);
        map.put("caseType", caseType);
        return imChatService.getImChatWords(map).compose(ReactivexCompat.singleTransform());
    }
    /**
     * 修改个人常用语
     */

    public Single<Object> updateImChatWords(String chatWord,String wordId,String youyouUserId) {
        Map<String, String> map = new HashMap<>();
        map.put("wordId", wordId);
        map.put("chatWord", chatWord);
        map.put("youyouUserId", youyouUserId);
        return imChatService.updateImChatWords(map).compose(ReactivexCompat.singleTransform());
    }
    /**
     * 获取经纪人的联系方式等信息
     *
     * @param sessionId 融云会话id
     * @param brokerId  经纪人id
     */
    public Single<BrokerInfoModel> getBrokerContactInfo(String sessionId, String brokerId) {
        // The session id is converted to an archive id before sending; brokerId is sent unchanged.
        return imChatService
                .getBrokerContactInfo(SessionHelper.sessionIdConvertToArchiveId(sessionId), brokerId)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取AxB虚拟小号/隐私小号
     */
    public Single<AxbPhoneModel> getAxbPhone(GetAXBRequestBody getAXBRequestBody) {
        return imChatService.getAxbPhone(getAXBRequestBody)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 发起ＩＭ,获取客户咨询问题
     */

    public Single<CustomerQuestionModel> getCustomerConsultation() {
        // An empty map is sent, so this repository adds no parameters to the consultation request.
        HashMap<String, String> map = new HashMap<>();
        return imChatService.getCustomerConsultation(map).compose(ReactivexCompat.singleTransform());
    }
    /**
     * 获取推广来源卡片
     */

    public Single<CustomerPromotionModel> getCustomerPromotion() {
        Map<String, String> map = new HashMap<>();
        // City and user ids are read on every call, so a change in CommonRepository takes effect
        // on the next request; the user id is sent under the key "wxId".
        map.put("cityId", mCommonRepository.getCityId());
        map.put("wxId",mCommonRepository.getUserId());
        map.put("deviceType","1");

        return imChatService.getCustomerPromotion(map).compose(ReactivexCompat.singleTransform());
    }
    /**
     * 获取自动回复列表
     */

    public Single<CustomerAutoReplyModel> getAutoReplyList(String questionContent) {
        Map<String, String> map = new HashMap<>();
        map.put("cityId", mCommonRepository.getCityId());
        map.put("wxId",mCommonRepository.getUserId());
        // fromSource is a fixed "1", while the other values come from CommonRepository and the
        // caller.
        map.put("fromSource","1");
        map.put("questionContent",questionContent);
        return imChatService.getAutoReplyList(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取换电结果
     */

    public Single<List<ExchangeMobileResultModel>> getExchangeMobileResult(String msgIdStr) {
        Map<String, Object> map = new HashMap<>();
        // msgIdStr goes out as one string and the result is a list, so a single call can return
        // several exchange results.
        map.put("msgIdStr", msgIdStr);
        return imChatService.getExchangeMobileResult(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 换电功能
     *
     * @param kfUserId    客服会话id，提交前转换成档案id
     * @param messageId   消息id
     * @param isNeedQuote true 提交授权状态1，否则为2
     */

    public Single<ExchangeMobileResultModel> exchangeMobile(String wxId, String kfUserId,
                                                            String messageId, boolean isNeedQuote, String plateformType) {
        Map<String, Object> map = new HashMap<>();
        map.put("wxId", wxId);
        // kfUserId is a session id, so it is converted and sent under "archiveId" rather than sent
        // as it is.
        map.put("archiveId", SessionHelper.sessionIdConvertToArchiveId(kfUserId));
        map.put("msgId", messageId);
        // The flag becomes a number: true sends authorizedStatus 1 and false sends 2.
        map.put("authorizedStatus", isNeedQuote ? 1 : 2);
        map.put("plateformType", plateformType);
        return imChatService.exchangeMobile(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 分享看房
     */

    public Single<Object> behaviorShareVisiting(BehaviorB2CModel behaviorB2CModel) {
        return imChatService.behavior(behaviorB2CModel)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取系统通知
     */

    public Single<SysNotificationModel> getRemoteMessageList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", 1);
        // pageNum 1 with pageSize Integer.MAX_VALUE asks for every notification in one page
        // instead of paging.
        params.put("pageSize", Integer.MAX_VALUE);
        // Unlike the phrase methods, where the caller passes youyouUserId, this one fills it from
        // CommonRepository.
        params.put("youyouUserId", mCommonRepository.getUserId());
        return mSystemMessageService.getSysNotificationList(params)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 发送预热语档案
     */

    public Single<Object> sendTeaserLanguage(SendTeaserLanguageRequestBody requestBody) {
        return imChatService.sendTeaserLanguage(requestBody)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 购买意向列表
     *
     * @param kfUserId 客服id
     */
    public Single<CustomerPurchaseIntentionModel> getCustomerPurchaseIntention(String kfUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("kfUserId", kfUserId);
        // wxId and cityId come from CommonRepository; functionType is a fixed "0".
        map.put("wxId", mCommonRepository.getUserId());
        map.put("cityId", mCommonRepository.getCityId());
        map.put("functionType", "0");
        return imChatService.getCustomerPurchaseIntention(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 保存用户投诉信息
     *
     * @param complainContent 投诉内容
     */
    public Single<Object> saveUserComplain(String complainContent) {
        Map<String, Object> map = new HashMap<>();
        // The current user id is sent under "wxUserId"; the caller supplies only the complaint
        // text.
        map.put("wxUserId", mCommonRepository.getUserId());
        map.put("complainContent", complainContent);
        return imChatService.saveUserComplain(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 发送短信倒计时，空值或"null"的可选参数不提交
     *
     * @param kfUserId   客服会话id
     * @param caseId     客户id
     * @param caseType   案件类型
     * @param insertType 作为buildName提交
     * @param sendType   发送短信倒计时类型
     */
    public Single<Object> addSendSmsCountDown(String kfUserId,
                                              String caseId, String caseType, String plateformType, String insertType,
                                              String sendType) {
        Map<String, Object> map = new HashMap<>();
        map.put("wxUserId", mCommonRepository.getUserId());
        // The three mandatory keys are always put in the map; only the four values below are
        // optional.
        map.put("archiveId", SessionHelper.sessionIdConvertToArchiveId(kfUserId));
        map.put("sendType", sendType);
        // An optional value is added only if it is non-empty and not the text "null" in any case;
        // for example, caseId "NULL" or "" is left out, while "123" is sent.
        if (!TextUtils.isEmpty(caseId) && !"null".equalsIgnoreCase(caseId)) {
            map.put("caseId", caseId);
        }
        if (!TextUtils.isEmpty(caseType) && !"null".equalsIgnoreCase(caseType)) {
            map.put("caseType", caseType);
        }
        if (!TextUtils.isEmpty(plateformType) && !"null".equalsIgnoreCase(plateformType)) {
            map.put("plateformType", plateformType);
        }
        // insertType is sent under the key "buildName", not "insertType".
        if (!TextUtils.isEmpty(insertType) && !"null".equalsIgnoreCase(insertType)) {
            map.put("buildName", insertType);
        }
        // This is the same updateSendSms call that cancelSendSmsCountDown uses; the two requests
        // differ only in which keys the map holds.
        return imChatService.updateSendSms(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 取消发送短信倒计时
     *
     * @param kfUserId 客服会话id
     */
    public Single<Object> cancelSendSmsCountDown(String kfUserId, String sendType) {
        // Only the three keys that addSendSmsCountDown always sends go out here, with none of its
        // optional case, platform or build fields.
        Map<String, Object> map = new HashMap<>();
        map.put("wxUserId", mCommonRepository.getUserId());
        map.put("archiveId", SessionHelper.sessionIdConvertToArchiveId(kfUserId));
        map.put("sendType", sendType);
        return imChatService.updateSendSms(map).compose(ReactivexCompat.singleTransform());
    }
}
