package com.ellazo.tornefen.ui.module.im.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.exception.SerializationException;
import com.ellazo.tornefen.data.manager.ImageManager;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.data.repository.SheildRepository;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;
import com.ellazo.tornefen.model.body.BehaviorB2CModel;
import com.ellazo.tornefen.model.entity.AgentInfo;
import com.ellazo.tornefen.model.entity.CustomerAutoReplyModel;
import com.ellazo.tornefen.model.entity.ImChatModel;
import com.ellazo.tornefen.model.entity.ImChatResultModel;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.im.action.CameraAction;
import com.ellazo.tornefen.ui.module.im.action.EvaluateAction;
import com.ellazo.tornefen.ui.module.im.action.ImageAction;
import com.ellazo.tornefen.ui.module.im.action.LocationAction;
import com.ellazo.tornefen.ui.module.im.action.NetPhoneAction;
import com.ellazo.tornefen.ui.module.im.action.SheildAction;
import com.ellazo.tornefen.ui.module.im.action.VoiceAction;
import com.ellazo.tornefen.ui.module.im.extension.AitManager;
import com.ellazo.tornefen.ui.module.im.extension.AutoGreetAttachment;
import com.ellazo.tornefen.ui.module.im.extension.CustomerAutoReplyAttachment;
import com.ellazo.tornefen.ui.module.im.extension.InputPanel;
import com.ellazo.tornefen.ui.module.im.extension.MallCustomerServiceEvaluateAttachment;
import com.ellazo.tornefen.ui.module.im.extension.MessageListPanelEx;
import com.ellazo.tornefen.ui.module.im.extension.SheildAttachment;
import com.ellazo.tornefen.ui.module.im.model.event.MallCustomerServiceEvent;
import com.ellazo.tornefen.ui.module.im.model.event.MessageEvent;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.utils.DateTimeHelper;
import com.ellazo.tornefen.utils.FilterSpecialAccountUtil;
import com.ellazo.tornefen.utils.IListener;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.LimitCallPhoneUtils;
import com.ellazo.tornefen.utils.Lists;
import com.ellazo.tornefen.utils.TeamSensitiveWordFilter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class MessageFragmentPresenter extends BasePresenter<MessageContracts.View> implements MessageContracts.Presenter{

    private SessionCustomization customization;
    private MessageListPanelEx messageListPanel;

    private boolean isSameCompany;
    private InputPanel inputPanel;
    private IMMessage anchor;
    private int unreadMessage;
    protected String sessionId;
    protected SessionTypeEnum sessionType;
    @Inject
    PrefManager mPrefManager;
    @Inject
    SheildRepository mSheildRepository;
    protected String caseType;
    private AitManager aitManager;
    public boolean isFromSearch;
    private ImageAction imageAction;
    private CameraAction cameraAction;
    private MemberRepository memberRepository;
    private CommonRepository commonRepository;
    private IMSendMessageUtil imSendMessageUtil;
    private PrefManager prefManager;
    private ImageManager mImageManager;
    private TeamSensitiveWordFilter mTeamSensitiveWordFilter;
    private LocationAction locationAction;
    private VoiceAction voiceAction;
    private NetPhoneAction mNetPhoneAction;
    private ImChatRepository imChatRepository;
    private EvaluateAction evaluateAction;
    /**
     * A 1-based page index for the chat words list.
     */
    private int currentPage = 1;
    private List<ImChatModel> imChatModels = new ArrayList<>();
    private LimitCallPhoneUtils mLimitCallPhoneUtils;
    private boolean showMallCustomerService;
    private boolean openManualCustomerService;
    private boolean showNoSolveProblem;
    private boolean showMemberConsultingService;

    /**
     * A cache keyed by archive id. Entries are added only when a load succeeds.
     */
    private final Map<String, AgentInfo> agentInfos = new HashMap<>();


    @Inject
    public MessageFragmentPresenter(AitManager aitManager, ImageAction imageAction, CameraAction cameraAction,
                                    MemberRepository memberRepository, CommonRepository commonRepository,
                                    IMSendMessageUtil imSendMessageUtil, PrefManager prefManager,
                                    ImageManager imageManager,
                                    TeamSensitiveWordFilter mTeamSensitiveWordFilter, LocationAction locationAction,
                                    VoiceAction voiceAction, NetPhoneAction mNetPhoneAction,
                                    EvaluateAction evaluateAction, ImChatRepository imChatRepository) {
        this.aitManager = aitManager;
        this.imageAction = imageAction;
        this.cameraAction = cameraAction;
        this.memberRepository = memberRepository;
        this.commonRepository = commonRepository;
        this.imSendMessageUtil = imSendMessageUtil;
        this.prefManager = prefManager;
        this.mImageManager = imageManager;
        this.mTeamSensitiveWordFilter = mTeamSensitiveWordFilter;
        this.locationAction = locationAction;
        this.voiceAction = voiceAction;
        this.mNetPhoneAction = mNetPhoneAction;
        this.imChatRepository = imChatRepository;
        this.evaluateAction = evaluateAction;

    }

    /**
     * Reads the session arguments that parseIntent, getActionList and the SessionHelper checks
     * rely on.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initialte(){
        sessionId = getArguments().getString("account");
        sessionType = (SessionTypeEnum) getArguments().getSerializable("type");
        caseType = getArguments().getString("caseType");
        if (getArguments().containsKey("customization")) {
            customization = (SessionCustomization) getArguments().getSerializable("customization");
        }

        // Prefetches broker info. The empty listener is intended, because getAgentInfo caches the
        // result itself.
        if(SessionHelper.isBrokerReal(sessionId)){
            getAgentInfo(sessionId, result -> {

            });
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        // Clears the chatting account, so the SDK no longer treats this session as the one on
        // screen while it is paused.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        NimUIKit.hasChattingAccount = false;
        if (inputPanel != null) {
            inputPanel.onPause();
        }

        messageListPanel.onPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){
        messageListPanel.onResume();
        if (inputPanel != null) {
            inputPanel.showSendHelloView();
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        messageListPanel.onDestroy();
        // Unregisters the same observer instances that showInputPanel registered. Both calls use
        // the same fields, so the pair stays matched.
        registerObservers(false);
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }

        if (aitManager != null) {
            aitManager.reset();
        }
    }

    @Override
    public void parseIntent(Container container, View view) {

        // The anchor is used only for search entries. Other entries open the list with no anchor
        // and register the banner click.
        isFromSearch = getArguments().getBoolean("message_search");
        unreadMessage = getArguments().getInt("unread_message",0);
        try {
            anchor = (IMMessage) getArguments().getSerializable("message_anchor");
        }catch (SerializationException e){

        }
        if (isFromSearch) {
            initalPanel(sessionId, sessionType, container, view, anchor, customization,isFromSearch);
        }else {
            initalPanel(sessionId, sessionType, container, view, null, customization,isFromSearch);
            getView().registerClick();
        }
        setUnreadNum();
    }



    @Override
    public void updataFromHistory(Intent intent) {
        isFromSearch = intent.getBooleanExtra("message_search",false);
        unreadMessage = intent.getIntExtra("unread_message",0);
        try {
            anchor = (IMMessage)intent.getSerializableExtra("message_anchor");
        }catch (SerializationException e){

        }
        // The list is re-initialised only for a search entry with both an anchor and an unread
        // count.
        if (unreadMessage != 0 &&  anchor != null && isFromSearch){
            messageListPanel.init(anchor,unreadMessage);
        }
    }

    @Override
    public void disposeClick() {
        // The count passed is capped to match the "999+" banner. For example, 1500 unread gives
        // 998 and 20 unread gives 19.
        if (unreadMessage>999) {
            messageListPanel.init(anchor,998);
        }else {
            messageListPanel.init(anchor, unreadMessage-1);
        }
        getView().excuteAnimation(0,130);
    }

    @Override
    public void disposeScroll() {

        // Hides the banner, the reverse of the animation in setUnreadNum, once the list holds at
        // least as many messages as were unread.
        if (unreadMessage > 0 && messageListPanel.getCount() >= unreadMessage) {
                getView().excuteAnimation(0,130);
        }
    }

    private void setUnreadNum(){
        // The unread banner shows only for team sessions opened with an anchor and unread
        // messages, and not from search. A search entry positions the list at the anchor instead.
        if (SessionTypeEnum.Team != sessionType || unreadMessage == 0 ||  anchor == null || isFromSearch == true) {
            if (unreadMessage != 0 &&  anchor != null && isFromSearch == true){
                messageListPanel.init(anchor,unreadMessage);
            }
            return;
        }
        // Counts above 999 are shown with the "999+" prefix. For example, 1200 shows "999+" and 35
        // shows "35", each followed by the same suffix.
        if (unreadMessage > 999) {
            getView().setUnreadText("999+\u6761\u65b0\u6d88\u606f");
        }else {
            getView().setUnreadText(unreadMessage+"\u6761\u65b0\u6d88\u606f");
        }
        getView().excuteAnimation(130,0);
    }

    /**
     * Panels are created once and reloaded on later calls. Team sessions always build actions with
     * single set to true. P2P sessions set it only when the account is not a real broker.
     */
    public void initalPanel(String account, SessionTypeEnum sessionType, Container container, View rootView, IMMessage anchor, SessionCustomization customization, boolean isFromSearch) {
        if (messageListPanel == null) {
            messageListPanel = new MessageListPanelEx(container, rootView, anchor, false, false, isFromSearch);
            messageListPanel.setMsgSendCallBack(new MessageListPanelEx.MsgSendCallBack() {
                @Override
                public void callBack(IMMessage message) {
                    checkLiaoGuestMsg();
                }
            });
        } else {
            messageListPanel.reload(container, anchor);
        }

        if (inputPanel == null) {
            if (SessionTypeEnum.Team == sessionType) {
                inputPanel = new InputPanel(container, rootView, getActionList(customization, true, false), mTeamSensitiveWordFilter, this);
                isSameCompany = true;
                inputPanel.setCustomization(customization);
                showInputPanel(account, customization);
            } else {
                isSameCompany = false;
                inputPanel = new InputPanel(container, rootView, getActionList(customization, !SessionHelper.isBrokerReal(account), false), mTeamSensitiveWordFilter, this);
                inputPanel.setCustomization(customization);
                showInputPanel(account, customization);
            }
            // The setters further down may run before the panel exists, so the flags they stored
            // are replayed here when the panel is created.
            inputPanel.setShowHideMallCustomerService(showMallCustomerService);
            inputPanel.setCustomerServiceStatus(openManualCustomerService);
            inputPanel.showHideNoSolveProblem(showNoSolveProblem);
            inputPanel.showHideMemberConsultingService(showMemberConsultingService);
        } else {
            inputPanel.reload(container, customization);
            showInputPanel(account, customization);
        }
    }

    private void showInputPanel(String sessionId, SessionCustomization mCustomization) {
        // Robot mode is on exactly when the session account is a known robot.
        inputPanel.switchRobotMode(NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null);
        registerObservers(true);
        if (mCustomization != null) {
            messageListPanel.setChattingBackground(mCustomization.backgroundUri, mCustomization.backgroundColor);
        }
        // system / notice accounts cannot be replied to
        if (SessionHelper.isSysNotice(sessionId) || SessionHelper.isActivityNotice(sessionId) ||
                SessionHelper.isSystemTorneFenRanking(sessionId)) {
            inputPanel.hiddenButtomView();
            inputPanel.hiddenCommonLanguage();
        } else {
            if (SessionHelper.isCustomerService(sessionId)) {
                inputPanel.hiddenVoice();
                inputPanel.hiddenCommonLanguage();
            } else if (SessionHelper.isCClientUser(sessionId)) {
                inputPanel.hiddenCommonLanguage();
            } else if(SessionHelper.isFitmentUser(sessionId)){
                inputPanel.showFitmentText();
            }else {
                inputPanel.showCommonLanguageView();
            }
        }
        getView().addAiListener();
    }

    /**
     * The old panel is destroyed before it is replaced. The new one reuses the last anchor and
     * search flag.
     */
    @Override
    public void creatNewListPanel(Container container,View view){
        if(messageListPanel!= null){
            messageListPanel.onDestroy();
        }
        messageListPanel = new MessageListPanelEx(container,view,anchor,false,false,isFromSearch);
        messageListPanel.setMsgSendCallBack(new MessageListPanelEx.MsgSendCallBack() {
            @Override
            public void callBack(IMMessage message) {
                checkLiaoGuestMsg();
            }
        });
    }

    private void buriedPointForContactBroker(IMMessage message){
        if(filterBroker(message)){
            String archiveId = message.getSessionId();

            // report at most once per broker per day
            if(ifHasBehavior(archiveId)){
                return;
            }
            final BehaviorB2CModel body = new BehaviorB2CModel();
            // A missing or unparseable id becomes 0 through tryParseInt. For example, "uu_123"
            // gives 123 and "" gives 0.
            body.cUserId = tryParseInt(commonRepository.getUserId() != null
                    ? commonRepository.getUserId().replace("uu_", "")
                    : "");
            body.archiveId = tryParseInt(archiveId.replace("uu_", ""));
            body.cityId = commonRepository.getCityId();
            body.sourceType = "3201";
            body.statisType = "3";

            imChatRepository.behaviorShareVisiting(body)
                    .subscribe(new DefaultDisposableSingleObserver<Object>(){
                        @Override
                        public void onSuccess(Object o) {
                            // The stored value is today's midnight as epoch milliseconds in string
                            // form. It is written only on success, so a failed report is retried
                            // on the next send.
                            long time = DateTimeHelper.getTime(DateTimeHelper.parseToDate(DateTimeHelper.formatDateTimeToString(new Date(),"yyyy-MM-dd")));
                            PrefManager.setLastBehavierTime(getActivity(),time + "",archiveId);
                        }
                    });

        }
    }

    public boolean ifHasBehavior(String archiveId){
        long time = DateTimeHelper.getTime(DateTimeHelper.parseToDate(DateTimeHelper.formatDateTimeToString(new Date(),"yyyy-MM-dd")));
        String result = PrefManager.getLastBehavierTime(getActivity(),archiveId);
        // True only when the stored value equals today's midnight timestamp. A value saved on an
        // earlier day no longer matches, which allows one report per broker per day.
        return !TextUtils.isEmpty(result) && (time + "").equals(PrefManager.getLastBehavierTime(getActivity(),archiveId));
    }

    private void checkMessage(List<IMMessage> messages){
        if(Lists.isEmpty(messages)){
            return;
        }
        for (IMMessage imMessage : messages){
            MsgAttachment attachment = imMessage.getAttachment();
            Map<String,Object> remotes = imMessage.getRemoteExtension();

            if(imMessage.getDirect() == MsgDirectionEnum.Out && (attachment instanceof AutoGreetAttachment) && remotes != null
                    && remotes.containsKey("contentType")
                    && ("1").equals(remotes.get("contentType").toString())){
            }
            if(imMessage.getDirect() == MsgDirectionEnum.Out){

            }
        }
    }

    @Override
    public void refreshListPanel(Container container) {
        if (messageListPanel == null) {
            return;
        }
        messageListPanel.reload(container, null);
    }

    @Override
    public MessageListPanelEx getMessageListPanel() {
        return messageListPanel;
    }

    @Override
    public InputPanel getInputPanel() {
        return inputPanel;
    }

    @Override
    public AitManager getAitManager() {
        return aitManager;
    }

    @Override
    public void initAitManager(TextWatcher textWatcher, String tid) {
        if (NimUIKitImpl.getOptions().aitEnable) {
            if (inputPanel != null) {
                inputPanel.addAitTextWatcher(textWatcher);
                aitManager.setTextChangeListener(inputPanel);
                aitManager.setTid(tid);
            }
        }
    }

    @Override
    public boolean sendMessage(IMMessage msg,boolean isSupportPush) {
        if (!isAllowSendMessage(msg)) {
            return false;
        }
        final IMMessage finalMsg = changeToRobotMsg(msg);

        // Push content is applied to finalMsg and not to msg, because changeToRobotMsg may return
        // a new message object and settings on the original would not be sent.
        appendPushConfig(finalMsg);

        imSendMessageUtil.sendDefaultConfigMessage(finalMsg, false,false, isSupportPush, new RequestCallback() {
            @Override
            public void onSuccess(Object param) {
                buriedPointForContactBroker(finalMsg);
                dealCustAutoReply(finalMsg);
                EventBus.getDefault().post(new MessageEvent.SendSuccess(finalMsg));
            }

            @Override
            public void onFailed(int code) {
                sendFailWithBlackList(code, finalMsg);
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
        // The message is added to the list right away, without waiting for the send callback.
        // Failures are handled later in sendFailWithBlackList.
        messageListPanel.onMsgSend(finalMsg);
        if (aitManager != null) {
            aitManager.reset();
        }
        judeSheild();
        return true;
    }

    // for customer service sessions, store the auto reply locally as an incoming message right after the sent one
    private void dealCustAutoReply(IMMessage imMessage) {
        if (imMessage != null && imMessage.getDirect() == MsgDirectionEnum.Out && SessionHelper.isCustomerService(imMessage.getSessionId())) {
            imChatRepository.getAutoReplyList(imMessage.getContent()).compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CustomerAutoReplyModel>() {
                        @Override
                        public void onSuccess(CustomerAutoReplyModel customerAutoReplyModel) {
                            super.onSuccess(customerAutoReplyModel);
                            if (customerAutoReplyModel != null && !Lists.isEmpty(customerAutoReplyModel.answerList)) {
                                CustomerAutoReplyAttachment attachment = new CustomerAutoReplyAttachment();
                                attachment.setData(new Gson().toJson(customerAutoReplyModel));
                                // The reply is stored only when answerList is not empty. It is
                                // attributed to the service account and marked incoming, so it
                                // shows on the other side of the chat.
                                IMMessage imMessage1 = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, attachment);
                                imMessage1.setFromAccount(sessionId);
                                imMessage1.setDirect(MsgDirectionEnum.In);
                                CustomMessageConfig customMessageConfig = new CustomMessageConfig();
                                // The message exists only locally, so it must not raise an unread
                                // count or a push.
                                customMessageConfig.enableUnreadCount = false;
                                customMessageConfig.enablePush = false;
                                imMessage1.setConfig(customMessageConfig);
                                imMessage1.setStatus(MsgStatusEnum.success);
                                NIMClient.getService(MsgService.class).saveMessageToLocalEx(imMessage1, true, imMessage.getTime() + 1);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

    }

    /**
     * Adds the local blocked tip at most once per blacklisted session. Its uuid is kept in prefs,
     * which blocks a second insert. refreshActionAfterSheildAction uses that uuid to delete the
     * tip on unblock and then clears the pref, so the tip can be added again after a later block.
     */
    public void judeSheild() {
        boolean isSheild = NIMClient.getService(FriendService.class).isInBlackList(sessionId);
        String msheildID = mPrefManager.getSheildUUid(getActivity(), sessionId);
        if (isSheild && TextUtils.isEmpty(msheildID)) {
            IMMessage imMessage = null;
            SheildAttachment sheildAttachment = new SheildAttachment(CustomAttachmentType.SheildTip);
            sheildAttachment.setContent("[\u5bf9\u65b9\u5df2\u88ab\u60a8\u5c4f\u853d\uff0c\u65e0\u6cd5\u56de\u590d\u6d88\u606f]");
            imMessage = MessageBuilder.createCustomMessage(sessionId, sessionType, sheildAttachment);
            imMessage.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocal(imMessage, true);
            mPrefManager.setSheildUUid(getActivity(), imMessage.getSessionId(), imMessage.getUuid());
        }
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        if (aitManager == null) {
            return;
        }

        if (messageListPanel.isSessionMode()) {
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            NimRobotInfo robot = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(attachment.getFromRobotAccount());
            if (inputPanel == null) {
                return;
            }
            aitManager.insertAitRobot(robot.getAccount(), robot.getName(), inputPanel.getEditSelectionStart());
        }
    }

    @Override
    public void setResult(int requestCode, int resultCode, Intent data) {

        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }

        if (inputPanel != null) {
            inputPanel.onActivityResult(requestCode, resultCode, data);
        }
        messageListPanel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isAllowSendMessage(final IMMessage msg) {
        UserModel userModel = memberRepository.getUserInfos();
        // With no cached user, no message is sent at all.
        if (userModel == null) {
            return false;
        }
        boolean result = true;
        // messaging a broker requires a bound WeChat account
        if (filterBroker(msg) && !"1".equals(userModel.getIsBindWx())) {
            App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("bindWechat",
                    new HashMap<String, Object>());
            result = false;
        }
        return result;
    }

    /**
     * The receipt observer is included only when shouldHandleReceipt is on. The same option
     * decides both registering and unregistering.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            service.observeMessageReceipt(messageReceiptObserver, register);
        }
    }

    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (messages == null || messages.isEmpty()) {
                return;
            }

            for (IMMessage message : messages) {
                if (message != null && message.getAttachment() != null
                        && message.getAttachment() instanceof MallCustomerServiceEvaluateAttachment) {
                    EventBus.getDefault().post(new MallCustomerServiceEvent.ReceivedEvaluate(message));
                }
            }

            messageListPanel.onIncomingMessage(messages);

            sendMsgReceipt();
        }
    };

    public Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            receiveReceipt();
        }
    };

    public void sendFailWithBlackList(int code, IMMessage message) {
        // 7101: the sender is on the recipient's blacklist; show the message as sent and add a local tip
        if (code == 7101) {
            // The status is set to success and saved before the refresh, so the list redraws the
            // message as sent.
            message.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
            messageListPanel.refreshMessageList();
            IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            tip.setContent(getApplicationContext().getResources().getString(R.string.black_list_send_tip));
            tip.setStatus(MsgStatusEnum.success);
            // The local tip does not add to the unread count.
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tip.setConfig(config);
            imSendMessageUtil.saveMessageToLocal(tip, true,null);
        }
    }

    /**
     * A message that is already a robot message, or any message when there is no AitManager, is
     * returned unchanged. In a robot session a text message is rebuilt with the session account as
     * the robot target, and an empty content "" becomes a single space " ". A null content leaves
     * the message as it was. In any other session, conversion happens only when a robot has been
     * @-mentioned. The full text is kept as the display text and the mention-stripped content is
     * sent as the robot content.
     */
    public IMMessage changeToRobotMsg(IMMessage message) {
        if (aitManager == null) {
            return message;
        }
        if (message.getMsgType() == MsgTypeEnum.robot) {
            return message;
        }

        IMMessage result = message;
        if (isChatWithRobot(message)) {
            if (message.getMsgType() == MsgTypeEnum.text) {
                if (message.getContent() != null) {
                    String text = message.getContent().equals("") ? " " : message.getContent();
                    result = MessageBuilder.createRobotMessage(
                            message.getSessionId(),
                            message.getSessionType(),
                            message.getSessionId(),
                            text,
                            "01",
                            text,
                            null,
                            null
                    );
                }
            }
        } else {
            String aitRobot = aitManager.getAitRobot();
            if (TextUtils.isEmpty(aitRobot)) {
                return message;
            }
            String text = message.getContent();
            String content = aitManager.removeRobotAitString(text, aitRobot);
            content = content.equals("") ? " " : content;
            result = MessageBuilder.createRobotMessage(
                    message.getSessionId(),
                    message.getSessionType(),
                    aitRobot,
                    text,
                    "01",
                    content,
                    null,
                    null
            );
        }

        return result;
    }

    public boolean isChatWithRobot(IMMessage message) {
        return NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(message.getSessionId()) != null;
    }

    /**
     * Does nothing when no push content provider is set.
     */
    public void appendPushConfig(IMMessage message) {
        CustomPushContentProvider customConfig = NimUIKitImpl.getCustomPushContentProvider();
        if (customConfig != null) {
            String content = customConfig.getPushContent(message);
            Map<String, Object> payload = customConfig.getPushPayload(message);
            message.setPushContent(content);
            message.setPushPayload(payload);
        }
    }

    /**
     * Actions are added in a fixed order: image, camera, custom actions, location with evaluate,
     * then shield. The voice callback is reset on every call, and because voiceAction is shared,
     * the latest panel reference wins.
     */
    public List<BaseAction> getActionList(SessionCustomization customization, boolean single, boolean mIsCClientUser) {
        List<BaseAction> actions = new ArrayList<>();
        actions.add(imageAction);
        actions.add(cameraAction);
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        if (FilterSpecialAccountUtil.hasLocationAction(sessionId)) {
            actions.add(locationAction);
            if(!SessionHelper.isCClientUser(sessionId)){
                actions.add(evaluateAction);
            }
        }
        if (!SessionHelper.isCClientUser(sessionId) && !SessionHelper.isMallCustomerService(sessionId)) {
            actions.add(new SheildAction(isSheild()));
        }
        voiceAction.setCallBack(new VoiceAction.OnClickCallBack() {
            @Override
            public void callBack() {
                if (inputPanel != null) {
                    inputPanel.showVoiceLayout();
                }
            }
        });
        return actions;
    }

    /**
     * Returns false for the listed system accounts and for customer service sessions.
     */
    public boolean filter() {
        return !("sys_xiaomishu".equals(sessionId) || "sys_workremind".equals(sessionId) || "sys_pushlog".equals(sessionId) ||
                SessionHelper.isCustomerService(sessionId) || "sys_fdd_househeadlines".equals(sessionId));
    }

    /**
     * This checks this presenter's sessionId, not the message's session, together with the P2P
     * type and the outgoing direction.
     */
    public boolean filterBroker(IMMessage message) {
        boolean isP2P = (SessionTypeEnum.P2P == message.getSessionType());
        boolean isOut = (MsgDirectionEnum.Out != message.getDirect()) ? false : true;
        return isP2P && isOut && SessionHelper.isBrokerRealOrFake(sessionId);
    }

    private void sendMsgReceipt() {
        messageListPanel.sendReceipt();
    }

    public void receiveReceipt() {
        messageListPanel.receiveReceipt();
    }

    @Override
    public void loadMoreList() {
        getImChatWords(++currentPage);
    }

    @Override
    public void refreshList() {
        getImChatWords(1);
    }

    /**
     * Pages start at 1, and page 1 clears the cached words. If a load fails or adds nothing,
     * currentPage steps back so the next loadMore asks for the same page again. For example, a
     * failed load of page 3 leaves currentPage at 2, and loadMore then requests page 3 once more.
     */
    public void getImChatWords(int page) {
        currentPage = page;
        final UserModel userInfos = memberRepository.getUserInfos();
        imChatRepository.getImChatWords(page, userInfos != null ? userInfos.getUserId() : null, caseType)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ImChatResultModel>() {
                    @Override
                    public void onSuccess(ImChatResultModel model) {
                        super.onSuccess(model);
                        inputPanel.stopRefreshOrLoadMore();
                        if (model != null) {
                            if (currentPage == 1) {
                                imChatModels.clear();
                            }
                            boolean isAddSucc = false;
                            // containsAll on an empty result is true, so an empty page also counts
                            // as nothing new and steps the page back.
                            if (!imChatModels.containsAll(model.getList())) {
                                imChatModels.addAll(model.getList());
                                isAddSucc = true;
                            }
                            // nothing new was loaded, so step the page back
                            if (!isAddSucc && currentPage >= 1) {
                                currentPage -= 1;
                            }
                            if (imChatModels.size() == 0) {
                                inputPanel.showEmptyView();
                            } else {
                                inputPanel.showData(imChatModels, userInfos != null ? userInfos.getNickName() : null);
                                inputPanel.showContentView();
                            }
                        } else {
                            inputPanel.showEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        inputPanel.stopRefreshOrLoadMore();
                        if (currentPage >= 1) {
                            currentPage -= 1;
                        }
                        if (imChatModels.size() == 0) {
                            inputPanel.showErrorView();
                        }
                    }
                });
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * The helper is created on first use and reused after that.
     */
    public boolean isVip() {
        if (mLimitCallPhoneUtils == null) {
            mLimitCallPhoneUtils = new LimitCallPhoneUtils(getActivity(), commonRepository, getSessionId());
        }
        return mLimitCallPhoneUtils.isVip();
    }

    @Override
    public void imMessageClick(IMMessage message) {
    }

    @Override
    public void avatarclicked(IMMessage message) {
        // Only senders who are real brokers open the window, and SessionHelper.CUSTOMERID is
        // excluded.
        if(message != null && !SessionHelper.CUSTOMERID.equals(message.getFromAccount()) && SessionHelper.isBrokerReal(message.getFromAccount())) {
            Map<String, Object> params = new HashMap<>();
            params.put("archiveId", message.getSessionId());
            params.put("userName", message.getFromNick());
            showAgentInfoWindow(message.getFromAccount());
        }
    }

    /**
     * The progress bar is dismissed on both success and error. The listener runs only on success.
     */
    private void getAgentInfo(String archiveId, IListener.One<AgentInfo> listener) {
        commonRepository.getAgentInfo(archiveId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AgentInfo>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(AgentInfo agentInfo) {
                        super.onSuccess(agentInfo);
                        getView().dismissProgressBar();
                        agentInfos.put(archiveId, agentInfo);
                        listener.onListen(agentInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Cached info is shown directly. Otherwise it is loaded and cached first.
     */
    private void showAgentInfoWindow(String archiveId){
        AgentInfo agentInfo = agentInfos.get(archiveId);
        if (agentInfo == null) {
            getAgentInfo(archiveId, result -> getView().showAgentInfoWindow(result));
        }else {
            getView().showAgentInfoWindow(agentInfo);
        }
    }


    public boolean isSheild() {
        return NIMClient.getService(FriendService.class).isInBlackList(sessionId);
    }

    /**
     * On unblock, the local blocked tip is removed before the server call with status "0". On
     * block, only the server call with status "1" is made. The type is always "0".
     */
    @Override
    public void refreshActionAfterSheildAction(boolean isSheild) {
        String userId = null;
        if (memberRepository.getUserInfos() != null) {
            userId = memberRepository.getUserInfos().getUserId();
        }
        if (!isSheild) {
            String sheidUID = mPrefManager.getSheildUUid(getActivity(), sessionId);
            if (!TextUtils.isEmpty(sheidUID)) {
                List<String> sheildIds = new ArrayList<>();
                sheildIds.add(sheidUID);
                List<IMMessage> messageList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(sheildIds);
                if (messageList != null && messageList.size() > 0) {
                    NIMClient.getService(MsgService.class).deleteChattingHistory(messageList.get(0));
                }
                mPrefManager.deleteSheild(getActivity(), sessionId);
                messageListPanel.onMsgDelect(null);
            }
            sheild(userId, sessionId, "0", "0");
        } else {
            sheild(userId, sessionId, "1", "0");
        }
    }

    @Override
    public void onMsgSend(IMMessage message) {
        if (messageListPanel != null) {
            messageListPanel.onMsgSend(message);
        }
    }

    @Override
    public void clearShield() {
        sheild(memberRepository.getUserInfos().getUserId(), sessionId, "0", "0");
    }

    /**
     * On success the action list is rebuilt, so SheildAction picks up the new blacklist state.
     */
    private void sheild(String userId, String targetUserId, final String status, final String type) {

        mSheildRepository.sheild(userId, targetUserId, status, type)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        if ("1".equals(status)) {
                            getView().toast("\u5c4f\u853d\u6210\u529f\uff0c\u5bf9\u65b9\u65e0\u6cd5\u4e3b\u52a8\u8054\u7cfb\u60a8");
                        } else if ("0".equals(status)) {
                            getView().toast("\u5df2\u89e3\u9664\u5c4f\u853d\uff0c\u5feb\u53bb\u8054\u7cfb\u5427~");
                        }
                        if (inputPanel != null) {
                            inputPanel.setaction(getActionList(customization, !SessionHelper.isBrokerReal(sessionId), false));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void onMsgDelect(IMMessage imMessage) {
        if (messageListPanel != null) {
            messageListPanel.onMsgDelect(imMessage);
        }
    }

    /**
     * Any parse failure returns 0. For example, "abc" and "" both give 0.
     */
    int tryParseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * These setters store the flag and forward it only when the panel exists. initalPanel applies
     * the stored value when it creates the panel.
     */
    public void setShowHideMallCustomerService(boolean showMallCustomerService){
        this.showMallCustomerService = showMallCustomerService;
        if(inputPanel != null){
            inputPanel.setShowHideMallCustomerService(showMallCustomerService);
        }
    }

    public void setCustomerServiceStatus(boolean status){
        this.openManualCustomerService = status;
        if(inputPanel != null){
            inputPanel.setCustomerServiceStatus(status);
        }
    }

    public void showHideNoSolveProblem(boolean showInputButton){
        this.showNoSolveProblem = showInputButton;
        if(inputPanel != null){
            inputPanel.showHideNoSolveProblem(showInputButton);
        }
    }

    public void showHideMemberConsultingService(boolean showInputButton){
        this.showMemberConsultingService = showInputButton;
        if(inputPanel != null){
            inputPanel.showHideMemberConsultingService(showInputButton);
        }
    }

    private void checkLiaoGuestMsg(){
    }

    private void judgeCutsomer(IMMessage imMessage){
    }

    @Override
    public void queryReallName() {
    }
}
