/*
 * Presents the recent-conversation list for the NIM instant-messaging SDK, driven by lifecycle
 * callbacks. On each resume it checks the IM login state, logs in with the user's wxId and neToken
 * when needed, schedules a delayed conversation load, and registers itself on the default EventBus
 * if it is not already registered. Pause sets the SDK chatting account to none, and resumes after
 * the first set it back to "all". The items list is the shared state: the long-click delete
 * removes entries from it, and refreshMessages re-sorts it with comp before the view redraws.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.EntrustRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.data.repository.SheildRepository;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.utils.StringUtil;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Deprecated
@ActivityScope
public class RecentContactPresenter extends BasePresenter<RecentContactContract.View>
        implements RecentContactContract.Presenter {
    public static final String CUSTOMERID = "618239";
    public static final String TEST_CUSTOMERID = "uu_999999999";

    /**
     * Bit in a RecentContact's tag that marks it as pinned; comp tests this bit and addTag can set
     * it.
     */
    public static final int RECENT_TAG_STICKY = 1;
    /**
     * Conversations the view draws from; sortRecentContacts sorts it in place and the delete
     * action removes entries from it.
     */
    private List<RecentContact> items = new ArrayList<RecentContact>();

    private List<RecentContact> loadedRecents;
    private List<RecentContact> synclist;
    private Map<String, Set<IMMessage>> cacheMessages = new HashMap<String, Set<IMMessage>>();
    private boolean isShowUnreadMessage = false;

    /**
     * Orders pinned contacts before unpinned ones, then newer before older. Example: o1 tagged 1
     * and o2 tagged 0 give 1 - 0 = 1 > 0, so it returns -1 and o1 sorts first; with equal pin
     * state, times 2000 and 1000 give 1000 > 0, so it returns -1 and the newer contact leads.
     */
    private static Comparator<RecentContact> comp = new Comparator<RecentContact>() {
        @Override
        public int compare(RecentContact o1, RecentContact o2) {
            // 先比较置顶tag
            long sticky = (o1.getTag() & RECENT_TAG_STICKY) - (o2.getTag() & RECENT_TAG_STICKY);
            if (sticky != 0) {
                return sticky > 0 ? -1 : 1;
            } else {
                // Returning only the sign, instead of casting the long difference to int, keeps
                // large time gaps from wrapping into the wrong sign.
                long time = o1.getTime() - o2.getTime();
                return time == 0 ? 0 : (time > 0 ? -1 : 1);
            }
        }
    };

    /**
     * These three fields are set by field injection after construction, so they are still null
     * while the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    EntrustRepository mEntrustRepository;
    @Inject
    PrefManager mPrefManager;
    private MemberRepository mMemberRepository;
    /**
     * Set by the constructor, independently of the field-injected mPrefManager above.
     */
    private PrefManager prefManager;
    private SheildRepository mSheildRepository;

    @Inject
    public RecentContactPresenter(MemberRepository memberRepository, PrefManager prefManager, SheildRepository sheildRepository) {
        this.mMemberRepository = memberRepository;
        this.prefManager = prefManager;
        this.mSheildRepository = sheildRepository;
    }

    /**
     * Runs on every resume. If the SDK already reports LOGINED it loads at once. Otherwise it
     * needs a user token with a non-empty wxId, logs in with wxId and neToken, and loads only on
     * success. The login subscription is bound to the view's lifecycle provider. A login error is
     * ignored, so the list stays unloaded until a later resume.
     */
    public void initializeRecentContactsList() {
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            getView().toast("IM已登录");
            requestRecentMessages();
        } else {
            UserModel userModel = mMemberRepository.getUserInfos();
            // Without a token or wxId there is nothing to log in with. Returning here also skips
            // the EventBus registration further down.
            if ((userModel.getToken() == null) || (TextUtils.isEmpty(userModel.getToken().getWxId()))) {
                return;
            }
            mMemberRepository.loginIm(new LoginInfo(userModel.getToken().getWxId(), userModel.getToken().getNeToken()))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver() {

                        @Override
                        public void onSuccess(Object result) {
                            requestRecentMessages();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
        // 每次 ON_RESUME 都会调用，避免重复注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void clickItem(RecentContact recent) {

    }

    /**
     * True only until the first resume has run.
     */
    private boolean firstInitial = true;

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void receiveAllMessage() {
        initializeRecentContactsList();
        // On resumes after the first, this sets the SDK chatting account back to "all", replacing
        // the none value set on pause.
        if (!firstInitial) {
            NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
        }
        firstInitial = false;

    }

    /**
     * Checked by requestRecentMessages. It is reset to false on every pause, so the next resume
     * schedules a fresh load.
     */
    private boolean msgLoaded = false;

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void receiveNoneMessage() {
        msgLoaded = false;
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }


    private void requestRecentMessages() {
        if (msgLoaded)
            return;
        // Waits 250 ms before loading. Observable.timer emits on RxJava's computation scheduler by
        // default, so loadConversations runs off the main thread.
        Observable.timer(250, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                loadConversations();
            }
        });
    }

    public void loadConversations() {
    }

    private void onRecentContactsLoaded() {
    }

    /**
     * Walks the list from its head. It drops each entry whose contact id fails StringUtil.checkNum
     * or whose extension already holds property_attestation, recursing on the shortened copy, and
     * stops at the first entry that passes both checks. Null input does nothing. An empty list
     * re-sorts and redraws only when items is non-empty.
     */
    @Deprecated
    private void requestProperty(final List<RecentContact> recents) {
        if (recents == null) {
            return;
        }
        if (recents.size() == 0) {
            if (items.size() > 0) {
                refreshMessages(false);
            }
            return;
        }
        // Copying first means removing the head leaves the caller's list untouched.
        List<RecentContact> recentsProcess = new ArrayList<RecentContact>();
        recentsProcess.addAll(recents);
        Map<String, Object> extension = recentsProcess.get(0).getExtension();
        if (!StringUtil.checkNum(recentsProcess.get(0).getContactId()) || (extension != null && extension.get("property_attestation") != null)) {
            recentsProcess.remove(0);
            requestProperty(recentsProcess);
        }
    }

    /**
     * Sorts items in place and then asks the view to redraw from it, so callers must update items
     * before calling.
     */
    private void refreshMessages(boolean unreadChanged) {

        sortRecentContacts(items);
        getView().notifyDataSetChanged();

        if (unreadChanged) {
            for (RecentContact r : items) {
                r.getUnreadCount();
            }
        }
    }

    private void sortRecentContacts(List<RecentContact> list) {
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, comp);
    }

    /**
     * ORs a flag into the tag and keeps the existing bits. For example, tag 0 with
     * RECENT_TAG_STICKY becomes 1, and tag 1 stays 1.
     */
    private void addTag(RecentContact recent, long tag) {
        recent.setTag(recent.getTag() | tag);
    }

    /**
     * Long-press menu for one conversation; the CUSTOMERID contact gets no menu. The single delete
     * item removes the recent entry and its chat history in the SDK, then removes it from items.
     * It re-sorts and redraws if the contact had unread messages, and only redraws otherwise.
     */
    public void showLongClickMenu(final RecentContact recent) {
        if (recent.getContactId().equals(CUSTOMERID)) {
            return;
        }
        // 弹出对话框
        final CustomAlertDialog alertDialog = new CustomAlertDialog(getActivity());
        alertDialog.setTitle(UserInfoHelper.getUserTitleName(recent.getContactId(), recent
                .getSessionType()));
        alertDialog.addItem(getActivity().getString(R.string.main_msg_list_delete_chatting),
                () -> {
                    NIMClient.getService(MsgService.class).deleteRecentContact(recent);
                    NIMClient.getService(MsgService.class).clearChattingHistory(recent.getContactId(),
                            recent.getSessionType());
                    items.remove(recent);
                    if (recent.getUnreadCount() > 0) {
                        // 更新では未読数の変化分を反映する。
                        refreshMessages(true);
                    } else {
                        getView().notifyDataSetChanged();
                    }
                });
        NIMClient.getService(FriendService.class).isInBlackList(recent.getContactId());

        alertDialog.show();
    }

    /**
     * Unregisters from EventBus when the owner is destroyed, matching the registration made in
     * initializeRecentContactsList.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unregisterListener() {
    }

}
