package com.ellazo.tornefen.ui.module.im.presenter;

import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.model.event.IMRemindEvent;
import com.ellazo.tornefen.model.event.IMStickEvent;
import com.ellazo.tornefen.model.event.IMUnreadEven;
import com.ellazo.tornefen.model.event.IMUreadNumberEvent;
import com.ellazo.tornefen.model.event.RefreshUnreadEvent;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.im.extension.AiToCustomerAttachment;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.Lists;
import com.ellazo.tornefen.utils.StringUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nim.uikit.common.ui.drop.DropCover;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nim.uikit.impl.preference.UserPreferences;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
@Deprecated
public class RecentContactsPresenter extends BasePresenter<RecentContracts.View> implements RecentContracts.Presenter {

    public static final int RECENT_TAG_STICKY = 1;

    private List<RecentContact> loadedRecentList;
    // 用户资料变更监听
    private UserInfoObserver userInfoObserver;
    // 暂存消息，当RecentContact 监听回来时使用，结束后清掉
    private Map<String, Set<IMMessage>> cacheMessages = new HashMap<>();
    private MemberRepository mMemberRepository;
    private PrefManager prefManager;
    private IMSendMessageUtil mImSendMessageUtil;
    private CommonRepository mCommonRepository;

    private List<RecentContact> synclist;//待更新ImSession
    private Map<String, RecentContact> cachedRecent;
    private List<RecentContact> sysRecentList;   //存放Mishu以及审批等系统消息的列表
    private boolean firstInitial = true; //是否第一次初始化，从后台切回前台
    private boolean queryOnlineMessage = true;//是否从服务器拉取消息
    private boolean initailFrgment = true;//是否第一次进入易联系页面
    private boolean isShowUnreadMessage = false;//是否显示未读消息数目，首次进入页面不显示，等取到静音状态后再显示

    @Inject
    public RecentContactsPresenter(MemberRepository mMemberRepository,
                                   PrefManager prefManager,
                                   IMSendMessageUtil mImSendMessageUtil,
                                   CommonRepository mCommonRepository) {
        this.mMemberRepository = mMemberRepository;
        this.prefManager = prefManager;
        this.mImSendMessageUtil = mImSendMessageUtil;
        this.mCommonRepository = mCommonRepository;
        cachedRecent = new HashMap<>();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void receiveAllMessage() {
        StatusCode status = NIMClient.getStatus();
        synclist = new ArrayList<>();
        if (status == StatusCode.LOGINED) {
            requestRecentMessages();
        } else {
            // 未登录时主动登录一次网易云
            UserModel userModel = mMemberRepository.getUserInfos();
            if (userModel != null && userModel.getToken() != null) {
                mMemberRepository.loginIm(new LoginInfo(
                        userModel.getToken().getWxId(),
                        userModel.getToken().getNeToken()))
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(
                                new DefaultDisposableSingleObserver<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        super.onSuccess(o);
                                        requestRecentMessages();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });

            }
        }
        if(!firstInitial){
            //如果是从后台切换到前台，则恢复接收所有会话的消息
            NIMClient.getService(MsgService.class)
                    .setChattingAccount("all",SessionTypeEnum.None);
            NimUIKit.hasChattingAccount=true;
        }
        firstInitial = false;
    }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void receiveNoneMessage() {
        //接收界面处于后台，阻止未读数累加
        NIMClient.getService(MsgService.class)
                .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE,SessionTypeEnum.None);
                NimUIKit.hasChattingAccount = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unregisterListener() {
        registerObservers(false);
        registerDropCompletedListener(false);
        registerOnlineStateChangeListener(false);
        registerCustomerNitificationListener(false);
    }

    @Override
    public void register() {
        registerObservers(true);
        registerDropCompletedListener(true);
        registerOnlineStateChangeListener(true);
        registerCustomerNitificationListener(true);
    }

//    ---------------------- 网易云信监听的一些事件----------------------------------------------------

    /**
     * 缓存收到的群@消息，供最近联系人变化时标记
     */
    private Observer<List<IMMessage>> messageReceiverObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> imMessages) {
            if (imMessages != null) {
                for (IMMessage imMessage : imMessages) {
                    if (!TeamMemberAitHelper.isAitMessage(imMessage)) {
                        continue;
                    }

                    Set<IMMessage> cacheMessageSet = cacheMessages.get(imMessage.getSessionId());

                    if (cacheMessageSet == null) {
                        cacheMessageSet = new HashSet<IMMessage>();
                        cacheMessages.put(imMessage.getSessionId(), cacheMessageSet);
                    }
                    cacheMessageSet.add(imMessage);
                }
            }
        }
    };


    /**
     * 消息状态变化观察者,发现消息状态改变才会回调这个
     */
    private Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {

            int index = getItemIndex(message.getUuid());

            if (getView() == null || Lists.isEmpty(getView().getRecentContactsOfViewLevel())) {
                return;
            }

            List<RecentContact> recentContacts = getView().getRecentContactsOfViewLevel();

            if (index >= 0 && index < recentContacts.size()) {
                RecentContact item = recentContacts.get(index);
                //这里作了更新,将发送状态更新到了列表中
                item.setMsgStatus(message.getStatus());
                //刷新列表
                getView().refreshRecentContactsByIndex(index);

            }
        }
    };

    /**
     * 监听最近的消息，回来应该要更新界面，每发现一条新的消息，都会回调这个
     */
    private Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> messages) {
            if (!DropManager.getInstance().isTouchable()) {
                // pending
                for (RecentContact msg : messages) {
                    cachedRecent.put(msg.getContactId(), msg);
                }
                return;
            }

            onRecentContactChanged(messages);
        }
    };

    private DropCover.IDropCompletedListener dropCompletedListener = new DropCover.IDropCompletedListener() {

        @Override
        public void onCompleted(Object id, boolean explosive) {
            if (cachedRecent != null && !cachedRecent.isEmpty()) {
                if (explosive) {
                    if (id instanceof RecentContact) {
                        RecentContact r = (RecentContact) id;
                        cachedRecent.remove(r.getContactId());
                    } else if (id instanceof String && ((String) id).contentEquals("0")) {
                        cachedRecent.clear();
                    }
                }

                if (!cachedRecent.isEmpty()) {
                    List<RecentContact> recentContacts = new ArrayList<>(cachedRecent.size());
                    recentContacts.addAll(cachedRecent.values());
                    cachedRecent.clear();
                    onRecentContactChanged(recentContacts);
                }
            }
            if (explosive && id instanceof RecentContact && SessionHelper.isCustomerService(((RecentContact) id).getContactId()))
                refreshMessages(true);
        }
    };

    /**
     * 监听recent contact的删除
     */
    private Observer<RecentContact> deleteObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact recentContact) {
            if (loadedRecentList == null) {
                return;
            }

            if (recentContact != null) {

                for (RecentContact item : loadedRecentList) {
                    if (TextUtils.equals(item.getContactId(), recentContact.getContactId())
                            && item.getSessionType() == recentContact.getSessionType()) {
                        loadedRecentList.remove(item);

                        refreshMessages(true);
                        break;
                    }
                }

            } else {
                loadedRecentList.clear();
                refreshMessages(true);
            }
        }
    };

    /**
     * 监听群信息修改
     */
    private TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            refreshMessages(false);
        }

        @Override
        public void onRemoveTeam(Team team) {
            // do nothing
        }
    };

    /**
     * 监听群成员信息改变
     */
    private TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            refreshMessages(false);
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> member) {
            // do nothing
        }
    };

    /**
     * 监听好友变化
     */
    private ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            refreshMessages(false);
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            refreshMessages(false);
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            refreshMessages(false);
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            refreshMessages(false);
        }
    };


    /**
     * 注销或注册网易云监听器时被调用
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(messageReceiverObserver, register);
        service.observeRecentContact(messageObserver, register);
        service.observeMsgStatus(statusObserver, register);
        service.observeRecentContactDeleted(deleteObserver, register);
        registerTeamUpdateObserver(register);
        registerTeamMemberUpdateObserver(register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
        if (register) {
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }

    }

    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
    }

    private void registerTeamMemberUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register);
    }

    private void registerDropCompletedListener(boolean register) {
        if (register) {
            DropManager.getInstance().addDropCompletedListener(dropCompletedListener);
        } else {
            DropManager.getInstance().removeDropCompletedListener(dropCompletedListener);
        }
    }

    private void registerOnlineStateChangeListener(boolean register) {
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        // 在线状态变化暂不处理
        NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(accounts -> {
        }, register);
    }

    /**
     * 注册/注销同云信服务器的用户资料变更监听
     */
    private void registerUserInfoObserver() {
        if (userInfoObserver == null) {
            userInfoObserver = new UserInfoObserver() {
                @Override
                public void onUserInfoChanged(List<String> accounts) {
                    refreshMessages(false);
                }
            };
        }
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true);
    }

    private void unregisterUserInfoObserver() {
        if (userInfoObserver != null) {
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
        }
    }

    private void registerCustomerNitificationListener(boolean register) {
        NIMClient.getService(MsgServiceObserve.class)
                .observeCustomNotification(new Observer<CustomNotification>() {
                    @Override
                    public void onEvent(CustomNotification customNotification) {
                    }
                }, register);
    }

    //    ------------ 获取并维护刷新最近会话列表 ------------------

    private void requestRecentMessages() {
        getView().showProgressBar();
        if (loadedRecentList == null) {
            loadedRecentList = new ArrayList<>();
        }
        if (sysRecentList == null) {
            sysRecentList = new ArrayList<>();
        }
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                        if (code != 200 || recents == null) {
                            getView().dismissProgressBar();
                            return;
                        }
                        loadedRecentList.clear();
                        sysRecentList.clear();

                        if (recents.size() == 0) {
                            getView().showEmptyView(true);
                            getView().dismissProgressBar();
                            return;
                        } else {
                            // 服务端账号及系统消息单独存放，其余放入会话列表
                            for (RecentContact recent : recents) {
                                if (recent.getContactId().contains("fafa_")
                                        || recent.getContactId().contains("sys_xiaomishu")
                                        || recent.getContactId().contains("sys_workremind")
                                        || recent.getContactId().contains("sys_pushlog")
                                        || recent.getContactId().contains("sys_notice")
                                        || recent.getContactId().contains("sys_org_msg")) {
                                    sysRecentList.add(recent);
                                } else {
                                    if (SessionHelper.isCustomerService(recent.getContactId())) {
                                        if (!isTagSet(recent)) {
                                            setTagSet(recent, -1);
                                        }
                                    }
                                    loadedRecentList.add(recent);
                                }
                            }

                            for (RecentContact item : loadedRecentList) {
                                if (item.getSessionType() == SessionTypeEnum.Team) {
                                    updateOfflineContactAited(item);
                                }
                                if (prefManager.getImStick(item.getContactId())) {
                                    addTag(item);
                                }
                            }
                            requestTeamInfo(recents);
                            if (initailFrgment) {
                                //第一次进入页面时，将免打扰设置同步到通知栏配置
                                judgeOpenRing();
                                initailFrgment = false;
                            }
                            getView().dismissProgressBar();
                        }
                    }
                });
    }

    private void judgeOpenRing() {
        boolean enableNoDisturb = prefManager.isEnabledNoDisturbing();

        StatusBarNotificationConfig sbnc = UserPreferences.getStatusConfig();
        if (sbnc == null) {
            return;
        }
        if (sbnc.ring != enableNoDisturb) {
            //与本地设置不一致时更新
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                sbnc.ring = enableNoDisturb; //如果Prefrence中开启免打扰，则打开声音和震动，否则关掉。
                sbnc.vibrate = enableNoDisturb;
                NIMClient.updateStatusBarNotificationConfig(sbnc);
                UserPreferences.setStatusConfig(sbnc);
            }, 1000);


        }
    }

    /**
     * 查询群组信息
     */
    private void requestTeamInfo(List<RecentContact> recentContactList) {
        if (recentContactList == null) {
            return;
        }
        for (RecentContact item : recentContactList) {
            if (item.getSessionType() == SessionTypeEnum.Team) {
                TeamDataCache.getInstance().fetchTeamById(item.getContactId(), new SimpleCallback<Team>() {
                    @Override
                    public void onResult(boolean success, Team result, int code) {
                        if (success && result != null) {
                            for (int i = 0; i < loadedRecentList.size(); i += 1) {
                                if (result.getId().equals(loadedRecentList.get(i).getContactId())) {
                                    Map<String, Object> extendMap =
                                            loadedRecentList.get(i).getExtension();
                                    if (extendMap == null) {
                                        extendMap = new HashMap<>();
                                    }
                                    extendMap.put("mute", result.mute());
                                    loadedRecentList.get(i).setExtension(extendMap);
                                    prefManager.setImRemind(result.getId(), result.mute());
                                    break;
                                }
                            }
                        }
                    }
                });

            } else if (item.getSessionType() == SessionTypeEnum.P2P) {
                boolean needNotify = NIMClient.getService(FriendService.class)
                        .isNeedMessageNotify(item.getContactId());

                Map<String, Object> extendMap =
                        item.getExtension();
                if (extendMap == null) {
                    extendMap = new HashMap<>();
                }
                extendMap.put("mute", !needNotify);
                item.setExtension(extendMap);
                prefManager.setImRemind(item.getContactId(), !needNotify);

            }
        }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 延迟后再显示未读数
                if (getView().getIsAdd()) {
                    isShowUnreadMessage = true;
                    refreshMessages(true);
                }

            }
        }, 2 * 1000);
    }

    /**
     * 刷新消息列表
     */
    public synchronized void refreshMessages(boolean unreadChanged) {
        if (loadedRecentList == null) {
            return;
        }

        sortRecentContacts(loadedRecentList);
        getView().showEmptyView(loadedRecentList.size() <= 0);
        getView().showRecentContacts(loadedRecentList);

        if (unreadChanged) {
            // 方式一：累加每个最近联系人的未读（快速、不准）
            int unreadNum = 0;
            boolean sysUnreadCount = false;
            for (RecentContact r : loadedRecentList) {
                unreadNum += r.getUnreadCount();
            }

            if(sysRecentList != null) {
                for (RecentContact r : sysRecentList) {
                    if (r.getContactId().equals("sys_pushlog")) {
                        continue;
                    }
                    if (r.getUnreadCount() > 0) {
                        sysUnreadCount = true;
                        break;
                    }
                }
            }

            //显示底下消息的真正未读数目
            if (isShowUnreadMessage){
                EventBus.getDefault().post(new IMUreadNumberEvent(unreadNum,sysUnreadCount));
            }
        }
    }

    /**
     * 对消息列表排序
     *
     * @param recentContacts 消息列表
     */
    private void sortRecentContacts(List<RecentContact> recentContacts) {
        if (recentContacts.size() == 0) {
            return;
        }
        Collections.sort(recentContacts, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact o1, RecentContact o2) {
                if (SessionHelper.isCustomerService(o1.getContactId())) {
                    return -1;
                } else if (SessionHelper.isCustomerService(o2.getContactId())) {
                    return 1;
                }
                final long tag = ((o1.getTag() & RECENT_TAG_STICKY) - (o2.getTag() & RECENT_TAG_STICKY));
                if (tag != 0) {
                    return tag > 0 ? -1 : 1;
                } else {
                    long time = o1.getTime() - o2.getTime();
                    return time == 0 ? 0 : (time > 0 ? -1 : 1);
                }
            }
        });
    }

    /**
     * 按住置顶和取消置顶
     */
    public void addTag(RecentContact recent) {
        // 获取旧标签
        long tag = recent.getTag();
        // 增加标签
        tag = tag | RECENT_TAG_STICKY;

        recent.setTag(tag);
        NIMClient.getService(MsgService.class).updateRecent(recent);
    }

    public void setTagSet(RecentContact recent, int position) {
        if (isTagSet(recent)) {
            removeTag(recent);
        } else {
            addTag(recent);
        }
        if (position > 0 && position <= loadedRecentList.size() - 1) {
            loadedRecentList.set(position, recent);
        }
        refreshMessages(false);
    }

    public void removeTag(RecentContact recent) {
        // 获取旧标签
        long tag = recent.getTag();
        // 去除标签
        tag = tag & ~RECENT_TAG_STICKY;

        recent.setTag(tag);
        NIMClient.getService(MsgService.class).updateRecent(recent);
    }

    @Override
    public void refreshUnreadMsg(RefreshUnreadEvent event) {

    }

    public boolean isTagSet(RecentContact recent) {
        return (recent.getTag() & RECENT_TAG_STICKY) == RECENT_TAG_STICKY;
    }

    /**
     * 消息监听到RecentContact 有消息变化，对RecentContact按新消息进行更新
     */
    private void onRecentContactChanged(List<RecentContact> messages) {
        if (loadedRecentList == null) {
            return;
        }

        int index;

        for (RecentContact r : messages) {
            index = -1;
            for (int i = 0; i < loadedRecentList.size(); i++) {
                if (r.getContactId().equals(loadedRecentList.get(i).getContactId())
                        && r.getSessionType() == (loadedRecentList.get(i).getSessionType())) {
                    index = i;
                    break;
                }
            }

            if (index >= 0) {
                loadedRecentList.remove(index);
            }

            if (r.getContactId().contains("fafa_")) {
                // 删除会话中多余的服务端联系人
                NIMClient.getService(MsgService.class).deleteRecentContact(r);
            } else if (r.getContactId().contains("sys_xiaomishu")
                    || r.getContactId().contains("sys_workremind")
                    || r.getContactId().contains("sys_pushlog")
                    || r.getContactId().contains("sys_notice")
                    || "sys_org_msg".equals(r.getContactId())) {
                //系统消息单独存放，不显示在易联系列表中
                index = -1;
                for (int i = 0; i < sysRecentList.size(); i++) {
                    if (r.getContactId().equals(sysRecentList.get(i).getContactId())
                            && r.getSessionType() == sysRecentList.get(i).getSessionType()) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    sysRecentList.remove(index);
                }
                sysRecentList.add(r);
            } else {
                loadedRecentList.add(r);
                if (r.getSessionType() == SessionTypeEnum.Team && cacheMessages.get(r.getContactId()) != null) {
                    TeamMemberAitHelper.setRecentContactAited(r, cacheMessages.get(r.getContactId()));
                }
                if (index == -1) {//判断该成员是否为新进人员，并且不为系统信息，因为已经在上面被加入到应存列表去了
                    newRequestMute(r);
                }
            }
        }

        cacheMessages.clear();
        refreshMessages(true);
    }

    /**
     * 对新人员进行禁言状态查询
     */
    private void newRequestMute(RecentContact r) {
        List<RecentContact> rs = new ArrayList<>();
        rs.add(r);
        requestTeamInfo(rs);
    }

    /**
     * 根据消息的唯一标识查找其在界面列表中的位置
     *
     * @param uuid IMMessage的唯一标识
     * @return 位置，找不到返回-1
     */
    private int getItemIndex(String uuid) {
        if (getView() != null) {
            List<RecentContact> recentContacts = getView().getRecentContactsOfViewLevel();
            if (recentContacts != null) {
                for (int i = 0; i < recentContacts.size(); i++) {
                    if (TextUtils.equals(recentContacts.get(i).getRecentMessageId(), uuid)) {
                        return i;
                    }
                }
            }
        }
        return -1;

    }

    /**
     * 加载离线群聊中艾特我的消息
     */
    private void updateOfflineContactAited(RecentContact r) {
        if (r != null && r.getSessionType() == SessionTypeEnum.Team && r.getUnreadCount() > 0) {
            final List<String> uuids = new ArrayList<>(1);
            uuids.add(r.getRecentMessageId());
            List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
            if (messages != null && messages.size() >= 1) {
                final IMMessage anchor = messages.get(0);
                NIMClient.getService(MsgService.class)
                        .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, r.getUnreadCount() - 1, false)
                        .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                            @Override
                            public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                                if (code != 200 || messages == null) {
                                    return;
                                }
                                messages.add(0, anchor);
                                Set<IMMessage> set = null;
                                for (IMMessage message : messages) {
                                    if (TeamMemberAitHelper.isAitMessage(message)) {
                                        if (set == null) {
                                            set = new HashSet<>();
                                        }
                                        set.add(message);
                                    }
                                }
                                if (set != null) {
                                    TeamMemberAitHelper.setRecentContactAited(r, set);
                                    refreshMessages(false);
                                }
                            }
                        });
            }
        }


    }


    public void deleteRecentContact(RecentContact recentContacts) {
        NIMClient.getService(MsgService.class).deleteRecentContact(recentContacts);
        NIMClient.getService(MsgService.class).clearChattingHistory(recentContacts.getContactId(), recentContacts.getSessionType());
        refreshMessages(true);
    }

    @Override
    public void changeNotifacation(boolean isResume) {
        if (isResume) {
            NIMClient.getService(MsgService.class)
                    .setChattingAccount("all", SessionTypeEnum.None);
            NimUIKit.hasChattingAccount = true;
            //同时重置通知栏信息。
            SessionHelper.clearNotifications();
            requestRecentMessages();

        } else {
            //接收界面处于后台，阻止未读数累加
            NIMClient.getService(MsgService.class)
                    .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
            NimUIKit.hasChattingAccount = false;
        }
    }

    @Override
    public void clickItem(RecentContact recent) {

    }

    @Override
    public void onStickEven(IMStickEvent event) {
        for (RecentContact recent : loadedRecentList) {
            if (recent.getContactId().equals(event.sessionId)) {
                recent.setTag(event.stick ? 0 : 1L);
                setTagSet(recent, -1);
                prefManager.setImStick(recent.getContactId(), event.stick);
                break;
            }
        }
    }

    @Override
    public void onRemindEven(IMRemindEvent event) {
        if (SessionTypeEnum.Team == event.sessionTypeEnum) {
            setRemindTeam(event.remind, event.sessionId);
        } else if (SessionTypeEnum.P2P == event.sessionTypeEnum) {
            setRemindP2P(event.remind, event.sessionId);
        }
    }

    private void setRemindTeam(boolean remind, String sessionId) {
        TeamMessageNotifyTypeEnum mode = remind ? TeamMessageNotifyTypeEnum.Mute : TeamMessageNotifyTypeEnum.All;
        NIMClient.getService(TeamService.class).muteTeam(sessionId, mode);
        for (RecentContact recent : loadedRecentList) {
            if (recent.getContactId().equals(sessionId)) {
                Map<String, Object> extendMap =
                        recent.getExtension();
                if (extendMap == null) {
                    extendMap = new HashMap<>();
                }

                extendMap.put("mute", remind);
                recent.setExtension(extendMap);
                break;
            }
        }
        refreshMessages(false);
    }

    private void setRemindP2P(boolean remind, String sessionId) {
        NIMClient.getService(FriendService.class)
                .setMessageNotify(sessionId, !remind)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        for (RecentContact recent : loadedRecentList) {
                            if (recent.getContactId().equals(sessionId)) {
                                Map<String, Object> extendMap = new HashMap<>();
                                extendMap.put("mute", remind);
                                recent.setExtension(extendMap);
                                refreshMessages(false);
                                prefManager.setImRemind(sessionId, remind);
                                break;
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
    }

    @Override
    public void onClearUnread(IMUnreadEven event) {
        if (loadedRecentList != null && loadedRecentList.size() > 0) {
            for (RecentContact recent : loadedRecentList) {
                if ("sys_org_msg".equals(recent.getContactId())) {
                    continue;
                }
                if (recent.getUnreadCount() > 0) {
                    NIMClient.getService(MsgService.class)
                            .clearUnreadCount(recent.getContactId(), SessionTypeEnum.P2P);
                }
            }
            refreshMessages(false);
        }
    }

    @Override
    public void remove(RecentContact contact) {
        NIMClient.getService(MsgService.class).deleteRecentContact(contact);
        loadedRecentList.remove(contact);
        refreshMessages(true);
    }


//    --------------消息同步方法------------------------------------------------------------------------------

    /**
     * 调用方法同步，其实就是填数据
     */
    public void synchronization() {
        if (queryOnlineMessage) {
            if (loadedRecentList != null && loadedRecentList.size() > 0) {
                synclist.addAll(loadedRecentList);
            }
            synchronizationMessage();
        }
    }

    /**
     * 选择性作消息同步
     */
    public void synchronizationMessage() {
        //此处最好可以加上fafa_等特殊不同步，暂不添加
        if (synclist.size() > 0) {
            // 创建最新的消息记录
            RecentContact recent = synclist.get(0);
            IMMessage anchor = MessageBuilder.createEmptyMessage(recent.getContactId(), SessionTypeEnum.P2P, recent.getTime());

            synchronizationNew(anchor);
        }

    }

    /**
     * 真的更新方法
     *
     * @param anchor 要更新的消息
     */
    public void synchronizationNew(IMMessage anchor) {
        long time = System.currentTimeMillis();
        NIMClient.getService(MsgService.class).pullMessageHistoryEx(anchor, time, 100, QueryDirectionEnum.QUERY_NEW, true).setCallback(new RequestCallback<List<IMMessage>>() {

            @Override
            public void onSuccess(List<IMMessage> imMessages) {
                if (imMessages != null && imMessages.size() != 0) {
                    if (SessionHelper.isCustomerService(imMessages.get(0).getSessionId()) || StringUtil.checkNum(imMessages.get(0).getSessionId())) {
                        for (IMMessage imMessage : imMessages) {
                            if (imMessage.getAttachment() instanceof AiToCustomerAttachment) {
                                NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                            }
                        }
                    }

                    if (imMessages.size() >= 100) {
                        synchronizationNew(imMessages.get(imMessages.size() - 1));
                    } else {
                        //如果有消息,则去库中删掉该消息再更新
                        if (imMessages.size() > 1) {
                            NIMClient.getService(MsgService.class).deleteChattingHistory(imMessages.get(imMessages.size() - 1));
                            IMMessage imMessage = imMessages.get(imMessages.size() - 1);
                            imMessage.setStatus(MsgStatusEnum.success);
                            //将该条消息保存本地库中，再更新。
                            CustomMessageConfig config = new CustomMessageConfig();
                            config.enableUnreadCount = false;
                            imMessage.setConfig(config);
                            mImSendMessageUtil.saveMessageToLocal(imMessage, true, null);

                        }
                        //再次更新同步列表
                        synclist.remove(0);
                        synchronizationMessage();
                    }
                }
            }

            @Override
            public void onFailed(int i) {
                if (synclist.size() > 0) {
                    synclist.remove(0);
                }
                synchronizationMessage();
            }

            @Override
            public void onException(Throwable throwable) {
                synclist.remove(0);
                synchronizationMessage();
            }
        });
    }


}
