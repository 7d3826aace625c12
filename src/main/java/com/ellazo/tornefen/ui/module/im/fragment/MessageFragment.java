/*
 * Shows one chat session's message list and input for the NIM instant-messaging SDK. It hands
 * list, input and send logic to an injected MessageFragmentPresenter, while this class handles the
 * Android lifecycle, view wiring and outside signals. Flags such as mall customer service or
 * manual customer service may be set before injection. They are cached in fields and pushed to the
 * presenter in onActivityCreated, or forwarded at once when the presenter already exists.
 * Refreshes arrive through a broadcast on MessageRefreshAction, an IMRefreshEvent on EventBus, or
 * direct calls from the host, and the registrations made in onActivityCreated and onViewCreated
 * are undone in onDestroyView.
 */
package com.ellazo.tornefen.ui.module.im.fragment;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.databinding.NimMessageFragmentBinding;
import com.ellazo.tornefen.frame.FrameFragment;
import com.ellazo.tornefen.model.entity.AgentInfo;
import com.ellazo.tornefen.model.event.IMRefreshEvent;
import com.ellazo.tornefen.ui.module.im.presenter.MessageContracts;
import com.ellazo.tornefen.ui.module.im.presenter.MessageFragmentPresenter;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.utils.IListener;
import com.ellazo.tornefen.utils.PhoneCompat;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息
 */
public class MessageFragment extends FrameFragment<NimMessageFragmentBinding> implements MessageContracts.View, ModuleProxy {
    public static final String EVENBUS_IM = "im";
    /**
     * Action the refresh receiver listens for; senders put an IMMessage under "message" and may
     * add "delete" and "shield" booleans.
     */
    public static final String MessageRefreshAction = "com.ellazo.tornefen.MessageRefreshAction";
    /**
     * Kept from onCreateView so the presenter can find its views in parseIntent and
     * creatNewListPanel.
     */
    private View rootView;
    @Inject
    MessageFragmentPresenter messageFragmentPresenter;
    /**
     * 消息列表
     */
    public Container container;
    private int containerId;
    @Inject
    CommonRepository mCommonRepository;
    /**
     * 是否显示协助解决按钮
     */
    private boolean showNoSolveProblem;
    /**
     * Read from the "account" argument in onActivityCreated and null before that; refresh uses it
     * to filter events by session.
     */
    protected String sessionId; // 聊天对象帐号

    /**
     * Read from the "type" argument and passed, with sessionId, to the Container and to
     * setChattingAccount.
     */
    protected SessionTypeEnum sessionType;   // 会话类型
    /**
     * Host callback that showAgentInfoWindow calls; cleared in onDestroy.
     */
    private IListener.One<AgentInfo> showAgentInfoListener;
    /**
     * 是否显示商城客服
     */
    private boolean showMallCustomerService;
    /**
     * 是否开通人工客服
     */
    private boolean openManualCustomerService;
    /**
     * 是否显示沟通购房进展按钮
     */
    private boolean showMemberConsultingService;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments must carry "account" and "type"; the Container is built from them, so it
        // is recreated each time this method runs.
        sessionId = getArguments().getString("account");
        sessionType = (SessionTypeEnum) getArguments().getSerializable("type");
        container = new Container(getActivity(), this.sessionId, this.sessionType, this);
        // The presenter is attached and given context, arguments and activity before parseIntent
        // uses container and rootView, which onCreateView has already set.
        messageFragmentPresenter.attachView(this);
        messageFragmentPresenter.setApplicationContext(getActivity());
        messageFragmentPresenter.setArguments(getArguments());
        messageFragmentPresenter.setActivity(getActivity());
        // Pushes flags that the public setters may have cached before injection, so the presenter
        // starts with the host's choices.
        messageFragmentPresenter.setShowHideMallCustomerService(showMallCustomerService);
        messageFragmentPresenter.setCustomerServiceStatus(openManualCustomerService);
        messageFragmentPresenter.showHideNoSolveProblem(showNoSolveProblem);
        messageFragmentPresenter.showHideMemberConsultingService(showMemberConsultingService);
        getLifecycle().addObserver(messageFragmentPresenter);
        messageFragmentPresenter.parseIntent(container, rootView);
        // Routes avatar clicks from the NIM UI kit to this session's presenter; set back to null
        // in onDestroyView.
        NimUIKit.setSessionListener(listener);
        // Paired with the unregister in onDestroyView.
        registerMessageRefreshReceiver();
    }

    /**
     * 接收刷新广播
     */
    private BroadcastReceiver messageRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The delete flag chooses removal, otherwise the message is treated as sent; the
            // shield flag is checked on its own, so one broadcast can both update a message and
            // clear the shield state.
            IMMessage message = (IMMessage) intent.getSerializableExtra("message");
            boolean delect = intent.getBooleanExtra("delete", false);
            boolean shieldAction = intent.getBooleanExtra("shield", false);
            if (delect)
                messageFragmentPresenter.onMsgDelect(message);
            else
                messageFragmentPresenter.onMsgSend(message);
            if (shieldAction) {
                messageFragmentPresenter.clearShield();
            }
        }
    };
    /**
     * 消息列表的点击事件
     */
    SessionEventListener listener = new SessionEventListener() {
        @Override
        public void onAvatarClicked(Context context, IMMessage message) {
            messageFragmentPresenter.avatarclicked(message);
        }

        @Override
        public void onAckMsgClicked(Context context, IMMessage message) {
        }

        @Override
        public void onAvatarLongClicked(Context context, IMMessage message) {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resize mode lets the message list shrink above the soft keyboard instead of being
        // covered by it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the NIM message service which account is on screen; doing it in onResume sets it
        // again each time the chat returns to the foreground.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        // Volume keys adjust the voice-call stream while this screen is shown.
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);// 设置音量控制
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so refresh events only arrive while
        // the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        NimUIKit.setSessionListener(null);
        // The receiver was registered on the activity, so it is unregistered on the same activity
        // when one is still attached.
        if (null != getActivity()) {
            getActivity().unregisterReceiver(messageRefreshReceiver);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Drops the host callback so the fragment no longer holds a reference to it.
        showAgentInfoListener = null;
        super.onDestroy();
    }

    /**
     * 注册刷新广播
     */
    private void registerMessageRefreshReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MessageRefreshAction);
        // Highest priority so this receiver is reached first when the broadcast is sent as
        // ordered.
        intentFilter.setPriority(Integer.MAX_VALUE);
        PhoneCompat.registerNotExportedReceiver(getActivity(), messageRefreshReceiver, intentFilter);
    }

    /**
     * 根据新传入的Intent更新会话
     */
    public void onNewIntent(Intent intent) {
        messageFragmentPresenter.updataFromHistory(intent);
    }

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    @Override
    public void registerClick() {
        // Both a tap on the unread banner and every scroll-state change leave it to the presenter
        // to decide what happens.
        getViewBinding().linearUnread.setOnClickListener(view -> messageFragmentPresenter.disposeClick());
        getViewBinding().messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                messageFragmentPresenter.disposeScroll();
            }
        });
    }

    @Override
    public void setUnreadText(String text) {
        getViewBinding().tvUnreadMessage.setText(text);
        // Each call makes the banner visible along with its new text.
        getViewBinding().linearUnread.setVisibility(View.VISIBLE);
    }

    @Override
    public void excuteAnimation(int starPlace, int endPlace) {
        // Both ends are offset by the banner's current on-screen x; with the banner at x = 100 px
        // and a density where 40 dp is 80 px, a call with 0 and 40 animates translationX from 100
        // to 180 over one second.
        int[] location = new int[2];
        getViewBinding().linearUnread.getLocationOnScreen(location);
        ObjectAnimator animator = ObjectAnimator.ofFloat(getViewBinding().linearUnread,
                "translationX", location[0] + ScreenUtil.dip2px(starPlace), location[0] + ScreenUtil.dip2px(endPlace));
        animator.setDuration(1000);
        animator.start();
    }

    @Override
    public void closeAnimator() {

    }

    @Override
    public boolean onBackPressed() {
        // Without a presenter there are no panels to close, so back is left to the host.
        if (null == messageFragmentPresenter) {
            return false;
        }
        // 尝试收起更多布局
        if (messageFragmentPresenter.getInputPanel() != null && messageFragmentPresenter.getInputPanel().collapse(true)) {
            // Back is consumed when the input panel collapsed; otherwise the list panel gets a
            // chance, and false is returned when neither handles it.
            return true;
        } else {
            // 尝试让MessageLayout响应返回键
            return messageFragmentPresenter.getMessageListPanel() != null && messageFragmentPresenter.getMessageListPanel().onBackPressed();
        }
    }

    /**
     * 在线消息发送
     *
     * @param message
     * @return 是否马上插入到本地消息库（不等待服务器返回）
     */
    @Override
    public boolean sendMessage(IMMessage message) {
        // Defaults isSupportPush to true.
        return sendMessage(message, true);
    }

    /**
     * For mall customer service sessions, enableUnreadCount on the message config follows
     * openManualCustomerService, and a config is created if the message has none. Other messages
     * pass through unchanged. For example, with manual service off, a message to such a session is
     * sent with enableUnreadCount false.
     */
    public boolean sendMessage(IMMessage message, boolean isSupportPush) {
        if (SessionHelper.isMallCustomerService(message.getSessionId())) {
            CustomMessageConfig customMessageConfig = message.getConfig();
            if (customMessageConfig == null) {
                customMessageConfig = new CustomMessageConfig();
            }
            customMessageConfig.enableUnreadCount = openManualCustomerService;
            message.setConfig(customMessageConfig);
        }
        return messageFragmentPresenter.sendMessage(message, isSupportPush);
    }

    @Override
    public void onInputPanelExpand() {
        // Keeps the newest messages in view when the input panel opens.
        messageFragmentPresenter.getMessageListPanel().scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        // The input panel is null until the presenter has built it.
        if (messageFragmentPresenter.getInputPanel() != null) {
            messageFragmentPresenter.getInputPanel().collapse(false);
        }
    }

    @Override
    public boolean isLongClickEnabled() {
        // Long presses are refused when there is no input panel and while it is recording, so long
        // presses on messages are ignored during recording.
        if (messageFragmentPresenter.getInputPanel() == null)
            return false;
        return !messageFragmentPresenter.getInputPanel().isRecording();
    }

    @Override
    public void onItemFooterClick(IMMessage imMessage) {
        messageFragmentPresenter.onItemFooterClick(imMessage);
    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void refreshActionLayout(boolean isSheild) {
        messageFragmentPresenter.refreshActionAfterSheildAction(isSheild);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of activities started from this chat go to the presenter after the fragment's
        // default handling.
        messageFragmentPresenter.setResult(requestCode, resultCode, data);
    }

    @Override
    public void showAgentInfoWindow(AgentInfo agent) {
        // setShowAgentInfoListener must have been called before the presenter asks for the agent
        // window.
        showAgentInfoListener.onListen(agent);
    }

    @Override
    public void navigateToAttendance(String businessId, String clientId, String name, boolean isEssentail) {

    }

    @Override
    public void navigateToHouseDetail(Integer houseSourceId, Integer houseSystemSourceId) {

    }

    @Override
    public void onReplyMessage(IMMessage imMessage) {
    }

    @Override
    public void setIsOver() {

    }

    @Override
    public void addAiListener() {

    }

    @Override
    public void sendCustomMessage(IMMessage imMessage) {
        // Custom messages take the same path as typed ones, including the mall customer service
        // config and push enabled.
        sendMessage(imMessage);
    }

    /**
     * 重新创建消息列表面板
     */
    public void creatNewListPanel() {
        // Needs container and rootView, so calls are meant for after onActivityCreated.
        if (null == messageFragmentPresenter) {
            return;
        }
        messageFragmentPresenter.creatNewListPanel(container, rootView);
    }

    /**
     * 刷新面板
     */
    public void refreshListPanel() {
        if (null == messageFragmentPresenter) {
            return;
        }
        messageFragmentPresenter.refreshListPanel(container);
    }

    /**
     * 发送新消息
     */
    public void onMsgSend(IMMessage imMessage) {
        if (null == messageFragmentPresenter) {
            return;
        }
        // Goes straight to the list panel rather than through the presenter's onMsgSend, which the
        // broadcast receiver uses.
        messageFragmentPresenter.getMessageListPanel().onMsgSend(imMessage);
    }

    /**
     * 接收会话刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(IMRefreshEvent refreshEvent) {
        if (null == messageFragmentPresenter)
            return;

        // Events for other sessions are ignored. The handler goes on when this fragment has no
        // sessionId, or when the event's mSessionId matches it ignoring case: "abc" accepts "ABC"
        // but returns for "abd".
        if (!(TextUtils.isEmpty(sessionId) ||
                sessionId.equalsIgnoreCase(refreshEvent.mSessionId))) {
            return;
        }

        // A constraint event rebuilds the list panel from scratch; otherwise the current panel
        // reloads with the same container.
        if (refreshEvent.isConstraint()) {
            messageFragmentPresenter.creatNewListPanel(container, rootView);
        } else {
            messageFragmentPresenter.getMessageListPanel().reload(container, null);
        }

    }


    /**
     * 删除消息
     */
    public void deleteMessage(IMMessage iMMessage) {
        // Same path the receiver takes for a delete broadcast.
        messageFragmentPresenter.onMsgDelect(iMMessage);
    }

    /**
     * 是否显示在线商城客服
     */
    public void setShowHideMallCustomerService(boolean show) {
        // Cached so onActivityCreated can pass it on if the presenter is not injected yet, and
        // forwarded at once otherwise.
        showMallCustomerService = show;
        if (null != messageFragmentPresenter) {
            messageFragmentPresenter.setShowHideMallCustomerService(show);
        }
    }

    /**
     * 是否开通人工客服
     */
    public void setCustomerServiceStatus(boolean status) {
        // Cached and forwarded like the setter above; sendMessage also reads it to set
        // enableUnreadCount for mall customer service messages.
        openManualCustomerService = status;
        if (null != messageFragmentPresenter) {
            messageFragmentPresenter.setCustomerServiceStatus(status);
        }
    }

    /**
     * 是否显示协助解决按钮
     */
    public void showHideNoSolveProblem(boolean showNoSolveProblem) {
        // Same cache-then-forward pattern as the setters above.
        this.showNoSolveProblem = showNoSolveProblem;
        if (null != messageFragmentPresenter) {
            messageFragmentPresenter.showHideNoSolveProblem(showNoSolveProblem);
        }
    }

    /**
     * 是否显示沟通购房进展
     */
    public void showHideMemberConsultingService(boolean showMemberConsultingService) {
        // Same cache-then-forward pattern as the setters above.
        this.showMemberConsultingService = showMemberConsultingService;
        if (null != messageFragmentPresenter) {
            messageFragmentPresenter.showHideMemberConsultingService(showMemberConsultingService);
        }
    }

    /**
     * 设置显示经纪人信息的回调
     */
    public void setShowAgentInfoListener(IListener.One<AgentInfo> showAgentInfoListener) {
        this.showAgentInfoListener = showAgentInfoListener;
    }
}
