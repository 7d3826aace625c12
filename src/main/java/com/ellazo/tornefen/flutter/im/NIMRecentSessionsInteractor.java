package com.ellazo.tornefen.flutter.im;

import android.text.TextUtils;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.flutter.BoostLifecycleListener;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.utils.IListener;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.Lists;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RecentSession;
import com.netease.nimlib.sdk.msg.model.RecentSessionList;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * 最近联系人列表数据处理
 */
public class NIMRecentSessionsInteractor {

    /**
     * volatile so the double-checked locking in getInstance() never exposes a half-built instance
     * to another thread.
     */
    private static volatile NIMRecentSessionsInteractor sNIMRecentSessionsInteractor;

    private MemberRepository mMemberRepository;
    private PrefManager mPrefManager;

    private boolean showLoadMore = false;

    private List<RecentContact> recentSessions = new ArrayList<>();

    private List<String> recentSessionUserIds;
    /**
     * 最近联系人回话监听器
     */
    private final Observer<List<RecentContact>> recentContactsObserver
            = recentContacts -> {
        // Null or empty notifications are ignored, so they never trigger a refresh.
        if (recentContacts == null || recentContacts.isEmpty()) {
            return;
        }
        onRecentContactChanged(recentContacts);
    };
    /**
     * 消息接收监听器
     */
    private final Observer<List<IMMessage>> incomingMessageObserver
            = BoostLifecycleListener::receiveMessageList;

    /**
     * 最近联系人置顶
     */
    private final long RECENT_TAG_STICKY = 1;

    public static NIMRecentSessionsInteractor getInstance() {
        if (sNIMRecentSessionsInteractor == null) {
            synchronized (NIMRecentSessionsInteractor.class) {
                if (sNIMRecentSessionsInteractor == null) {
                    sNIMRecentSessionsInteractor = new NIMRecentSessionsInteractor();
                }
            }
        }
        return sNIMRecentSessionsInteractor;
    }

    /**
     * Must be called before loadRecentSessions(), which reads mMemberRepository when not logged
     * in. Until mPrefManager is set, refreshMessages() pushes nothing.
     */
    public void setMemberRepository(MemberRepository memberRepository, PrefManager prefManager){
        this.mMemberRepository = memberRepository;
        this.mPrefManager = prefManager;
    }

    /**
     * Every construction registers both observers again. The constructor is public, so a second
     * instance gets a second set of callbacks.
     */
    public NIMRecentSessionsInteractor() {
        registerObservers(true);
    }

    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactsObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, register);
    }

    /**
     * Merges changed contacts into the cache, keyed by contact id plus session type. A changed
     * contact is removed and re-added at the end, and sorting then sets its place. Team sessions
     * are skipped.
     */
    private void onRecentContactChanged(List<RecentContact> recentContacts) {
        if (recentSessions == null) {
            recentSessions = new ArrayList<>();
        }
        if (recentSessionUserIds == null) {
            recentSessionUserIds = new ArrayList<>();
        } else {
            recentSessionUserIds.clear();
        }

        boolean needFetch = false;
        for (RecentContact r : recentContacts) {
            //不显示群聊会话
            if (r.getSessionType() == SessionTypeEnum.Team) {
                continue;
            }
            int index = -1;
            for (int i = 0; i < recentSessions.size(); i++) {
                if (r.getContactId().equals(recentSessions.get(i).getContactId())
                        && r.getSessionType() == (recentSessions.get(i).getSessionType())) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                recentSessions.remove(index);
            }

            recentSessions.add(r);
            //fetch account which userInfo not contain
            if (NIMClient.getService(UserService.class).getUserInfo(r.getContactId()) == null) {
                recentSessionUserIds.add(r.getContactId());
                needFetch = true;
            }
        }
        if (needFetch) {
            NIMClient.getService(UserService.class).fetchUserInfo(recentSessionUserIds).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> param) {
                    refreshMessages();
                }

                @Override
                public void onFailed(int code) {
                    refreshMessages();
                }

                // Unlike onFailed, an exception here does not refresh the list.
                @Override
                public void onException(Throwable exception) {
                }
            });
        } else {
            refreshMessages();
        }
    }

    /**
     * Sorts the shared list in place before handing it to the parser. Does nothing until
     * setMemberRepository() has supplied a PrefManager.
     */
    private void refreshMessages() {
        if (mPrefManager == null){
            return;
        }
        sortRecentContacts(recentSessions);
        BoostLifecycleListener.refreshRecentContact(NIMSessionParser.handleRecentSessionsData(recentSessions, showLoadMore));
    }

    /**
     * 加载最近会话，未登录云信时先登录
     */
    public void loadRecentSessions() {
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            queryRecentContacts();
        } else {
            UserModel userInfos = mMemberRepository.getUserInfos();
            // Without a stored token no login is tried, and nothing is loaded or pushed.
            if (userInfos != null && userInfos.getToken() != null) {
                mMemberRepository.loginIm(new LoginInfo(userInfos.getToken().getWxId(), userInfos.getToken().getNeToken()))
                        .subscribe(new DefaultDisposableSingleObserver<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                super.onSuccess(o);
                                queryRecentContacts();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                // A failed login still queries the local recent contacts, so
                                // cached sessions are shown.
                                queryRecentContacts();
                            }
                        });
            }
        }
    }

    private void queryRecentContacts() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable e) {
                // Replaces the cached list with the SDK result. Anything merged earlier by
                // onRecentContactChanged is dropped.
                recentSessions = recents;
                if (recentSessions == null) {
                    recentSessions = new ArrayList<>();
                }
                if (recentSessions.isEmpty()) {
                    refreshMessages();
                    needLoadOnline();
                    return;
                }
                // Uses the iterator's remove so Team sessions can be dropped during the loop
                // without a ConcurrentModificationException.
                Iterator<RecentContact> rs = recentSessions.iterator();
                while (rs.hasNext()) {
                    RecentContact r = rs.next();
                    if (r.getSessionType() == SessionTypeEnum.Team) {
                        rs.remove();
                    }
                }

                if (recentSessionUserIds == null) {
                    recentSessionUserIds = new ArrayList<>();
                } else {
                    recentSessionUserIds.clear();
                }
                for (RecentContact r : recentSessions) {
                    recentSessionUserIds.add(r.getContactId());
                }
                // User info is fetched for every remaining contact. Any outcome, including an
                // exception, refreshes the list and then tries the online load.
                NIMClient.getService(UserService.class).fetchUserInfo(recentSessionUserIds).setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> param) {
                        refreshMessages();
                        needLoadOnline();
                    }

                    @Override
                    public void onFailed(int code) {
                        refreshMessages();
                        needLoadOnline();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        refreshMessages();
                        needLoadOnline();
                    }
                });
            }
        });
    }

    /**
     * The online session list is only requested while logged in.
     */
    private void needLoadOnline() {
        if (NIMClient.getStatus() != StatusCode.LOGINED) {
            return;
        }
        loadMoreImSession();
    }

    /**
     * 加载
     */
    public void getOnlineRecentContactList(int limit) {
        // Pages from the last entry of the current list. With an empty list it uses now plus
        // 1000*60*60*24 = 86,400,000 ms (one day) as the time argument. A failed request leaves
        // showLoadMore and the list unchanged.
        RecentContact lastRecentContact = null;
        if (recentSessions.size() > 0) {
            lastRecentContact = recentSessions.get(recentSessions.size() - 1);
        }
        long lastTime = lastRecentContact == null ? System.currentTimeMillis() + (1000 * 60 * 60 * 24) : lastRecentContact.getTime();
        NIMClient.getService(MsgService.class).queryMySessionList(0, lastTime, 1, limit, 1)
                .setCallback(new RequestCallback<RecentSessionList>() {
                    @Override
                    public void onSuccess(RecentSessionList recentSessionList) {
                        // Passed to the parser so the Flutter side knows whether to offer loading
                        // more.
                        showLoadMore = recentSessionList.hasMore();
                        List<RecentSession> sessionList = recentSessionList.getSessionList();
                        if (sessionList == null) {
                            sessionList = new ArrayList<>();
                        }
                        analyseSessionList(sessionList);
                        refreshMessages();
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    /**
     * Drops online sessions already held in memory, because the local copy may be newer. The rest
     * are appended after the existing entries. && binds tighter than ||, so ids match when they
     * are equal ignoring case, or when both are empty.
     */
    private void analyseSessionList(List<RecentSession> recentSessionList) {
        List<RecentContact> originLists = new ArrayList<>(recentSessions);
        List<RecentSession> list = new ArrayList<>();
        for (int i = 0; i < originLists.size(); i++) {
            String originContactId = originLists.get(i).getContactId();
            for (int j = 0; j < recentSessionList.size(); j++) {
                String origionDbContactId = recentSessionList.get(j).toRecentContact().getContactId();
                if (!TextUtils.isEmpty(origionDbContactId) && origionDbContactId
                        .equalsIgnoreCase(originContactId)
                        || TextUtils.isEmpty(origionDbContactId) && TextUtils
                        .isEmpty(originContactId)) {
                    //当内存里已经有该数据时，需要去掉
                    //这里主要针对if online has old data but locals has new data
                    list.add(recentSessionList.get(j));
                }
            }
        }
        recentSessionList.removeAll(list);

        List<RecentContact> lastRecentContactList = Lists.convert(recentSessionList, RecentSession::toRecentContact);

        // Each newly added contact first pulls its message history. Only then is the contact
        // written back as a recent contact.
        for (RecentContact recentContact : lastRecentContactList){
            IMSendMessageUtil.pullAllMessageHistory(recentContact.getContactId(), recentContact.getSessionType(), ()->
                    NIMClient.getService(MsgService.class).updateRecent(recentContact)
            );
        }
        // The list is rebuilt from the snapshot plus the new contacts, so old entries keep their
        // order ahead of the online ones.
        recentSessions.clear();
        recentSessions.addAll(originLists);
        recentSessions.addAll(lastRecentContactList);
    }


    /**
     * Fixed page size of 20 sessions per online request.
     */
    public void loadMoreImSession() {
        getOnlineRecentContactList(20);
    }

    /**
     * 删除最近联系人 这个删除会话里的聊天记录
     *
     * @param account account
     */
    public void deleteRecentContactByAccount(String account) {
        // 删除最近联系人 这个删除会话里的聊天记录
        deleteRecentContact(NIMClient.getService(MsgService.class)
                .queryRecentContact(account, SessionTypeEnum.P2P));
    }

    /**
     * 删除对话
     *
     * @param recent recent
     */
    public void deleteRecentContact(RecentContact recent) {
        // recent must be non-null, since its fields are read below. The local entry and its
        // history go first, then the list is queried again and Flutter is told to refresh.
        NIMClient.getService(MsgService.class).deleteRecentContact(recent);
        NIMClient.getService(MsgService.class).clearChattingHistory(recent.getContactId(), recent.getSessionType());
        queryRecentContacts();
        BoostLifecycleListener.refreshMsg();
        // 删除漫游最近会话
        // 格式：key（p2p|contactId 或者 team|sTid），value（同key）value为key的原因是漫游消息接口的限制
        // ks 最近会话的key，包含"p2p|"或"team|"前缀的字符串数组
        NIMClient.getService(MsgService.class).deleteMySession(new String[]{(recent.getSessionType() == SessionTypeEnum.P2P ? "p2p|" : "team|") + recent.getContactId()});
    }

    /**
     * 获取群聊会话的未读总数
     *
     * @param listener 结果监听
     */
    public void getNotCountUnreadData(IListener.One<Integer> listener) {
        // Sums unread counts of Team sessions only. Reports 0 when not logged in or when there are
        // no Team sessions.
        if (StatusCode.LOGINED == NIMClient.getStatus()) {
            NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                @Override
                public void onResult(int code, List<RecentContact> result, Throwable exception) {
                    List<RecentContact> recentContacts = Lists.filter(result, recentContact -> recentContact.getSessionType() == SessionTypeEnum.Team);
                    if (Lists.isEmpty(recentContacts)) {
                        listener.onListen(0);
                    } else {
                        int unReadCount = 0;
                        for (RecentContact recentContact : recentContacts) {
                            unReadCount = unReadCount + recentContact.getUnreadCount();
                        }
                        listener.onListen(unReadCount);
                    }
                }
            });
        } else {
            listener.onListen(0);
        }
    }

    /**
     * 获取全部未读云信消息
     *
     * @return 全部未读云信消息
     */
    public int getAllUnReadCount() {
        return StatusCode.LOGINED == NIMClient.getStatus() ? NIMClient.getService(MsgService.class).getTotalUnreadCount() : 0;
    }

    private boolean isShowNoticeSystemIcon(){
        return mPrefManager.getSystemMessageTag();
    }
    /**
     * 是否是置顶消息 true：是置顶 false:不是置顶
     *
     * @param recent item
     * @return true if sticky on top
     */
    public boolean isTagSet(RecentContact recent) {
        // Sticky is bit 0 of the tag. For example, tag 5 (0b101) is sticky and tag 4 (0b100) is
        // not.
        return (recent.getTag() & RECENT_TAG_STICKY) == RECENT_TAG_STICKY;
    }

    /**
     * 置顶/取消 一条消息
     *
     * @param recent item
     */
    public void setTagSet(RecentContact recent) {
        // Toggles sticky and re-sorts the list. Nothing is pushed if mPrefManager is still null.
        if (isTagSet(recent)) {
            removeTag(recent);
        } else {
            addTag(recent);
        }
        refreshMessages();
    }

    /**
     * 删除一条 标签/置顶 的tag
     *
     * @param recent item
     */
    public void removeTag(RecentContact recent) {
        // Clears only bit 0, so other tag bits survive.
        recent.setTag(recent.getTag() & ~RECENT_TAG_STICKY);// 移除标签
        NIMClient.getService(MsgService.class).updateRecent(recent);
    }

    /**
     * 添加一条 标签/置顶 的tag
     *
     * @param recent item
     */
    public void addTag(RecentContact recent) {
        recent.setTag(recent.getTag() | RECENT_TAG_STICKY); // 增加标签
        NIMClient.getService(MsgService.class).updateRecent(recent);
    }

    /**
     * Order: activity notices first, then contacts "618239" and "uu_999999999", then sticky ones,
     * then newest time first. o2 is checked before o1 at each level.
     */
    private Comparator<RecentContact> comp = new Comparator<RecentContact>() {
        @Override
        public int compare(RecentContact o1, RecentContact o2) {
            if (SessionHelper.isActivityNotice(o2.getContactId())){
                return 1;
            }
            if (SessionHelper.isActivityNotice(o1.getContactId())){
                return -1;
            }
            if (SessionHelper.CUSTOMERID.equals(o2.getContactId()) || SessionHelper.TEST_CUSTOMERID.equals(o2.getContactId())) {
                return 1;
            }
            if (SessionHelper.CUSTOMERID.equals(o1.getContactId()) || SessionHelper.TEST_CUSTOMERID.equals(o1.getContactId())) {
                return -1;
            }
            long tagCompare = (o1.getTag() & RECENT_TAG_STICKY) - (o2.getTag() & RECENT_TAG_STICKY);
            if (tagCompare != 0) {
                return tagCompare > 0 ? -1 : 1;
            } else {
                // Compares by the sign of the long difference rather than casting it to int, which
                // could overflow. For example, times 2000 and 1000 put the 2000 entry first.
                long time = o1.getTime() - o2.getTime();
                return time == 0 ? 0 : (time > 0 ? -1 : 1);
            }
        }
    };

    /**
     * Sorts in place, so callers holding recentSessions see the new order. A null or empty list is
     * left untouched.
     */
    private void sortRecentContacts(List<RecentContact> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Collections.sort(list, comp);
    }

}
