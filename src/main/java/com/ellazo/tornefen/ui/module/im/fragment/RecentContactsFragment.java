/*
 * Shows the recent chat sessions in a RecyclerView and passes taps, long presses and event-bus
 * events to an injected presenter. The presenter is registered in onActivityCreated, after the
 * list, the row touch listener and the drag listener are set up. It sends lists back through
 * showRecentContacts, which builds the adapter once and afterwards only asks for a refresh. The
 * first list delivered also starts one synchronization, guarded by needSync. Changes from resume,
 * hidden state and the user-visible hint are passed to the presenter as a notification on/off
 * switch.
 */
package com.ellazo.tornefen.ui.module.im.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.frame.FrameFragment;
import com.ellazo.tornefen.frame.Presenter;
import com.ellazo.tornefen.model.event.IMRemindEvent;
import com.ellazo.tornefen.model.event.IMStickEvent;
import com.ellazo.tornefen.model.event.IMUnreadEven;
import com.ellazo.tornefen.model.event.RefreshUnreadEvent;
import com.ellazo.tornefen.ui.module.common.activity.WebFullTransparentActivity;
import com.ellazo.tornefen.ui.module.im.extension.HouseMessageAttachment;
import com.ellazo.tornefen.ui.module.im.extension.LocationAttchment;
import com.ellazo.tornefen.ui.module.im.presenter.RecentContactsPresenter;
import com.ellazo.tornefen.ui.module.im.presenter.RecentContracts;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.ui.module.im.viewholder.CommonRecentViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.TeamRecentViewHolder;
import com.ellazo.tornefen.ui.widget.ShowDialog;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecentContactsFragment extends FrameFragment implements RecentContracts.View{

    @Inject
    SessionHelper sessionHelper;

    @Presenter
    @Inject
    RecentContactsPresenter recentContactsPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.img_empty)
    ImageView mImgEmpty;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.rela_empty)
    RelativeLayout mRelaEmpty;

    /**
     * Created only when the first list arrives in showRecentContacts, so it is null until then;
     * getRecentContactsOfViewLevel and refreshRecentContactsByIndex check for that.
     */
    private RecentContactAdapter adapter;
    /**
     * Starts true and is cleared on the first showRecentContacts call, so presenter
     * synchronization runs once per fragment instance and not on every refresh.
     */
    private boolean needSync = true;

    //点击事件监听
    private SimpleClickListener<RecentContactAdapter> recentItemTouchListener = new SimpleClickListener<RecentContactAdapter>() {
        // A tap first goes to recentContactsCallback.onItemClick, which picks and opens the chat,
        // and then to the presenter's clickItem with the same contact.
        @Override
        public void onItemClick(RecentContactAdapter adapter, View view, int position) {
            if (null != recentContactsCallback) {
                RecentContact recent = adapter.getItem(position);
                recentContactsCallback.onItemClick(recent);
                recentContactsPresenter.clickItem(recent);
            }
        }

        // A long press on a customer-service contact returns at once with no dialog. For any other
        // contact it offers a delete item and a toggle for sticking the session on top.
        @Override
        public void onItemLongClick(RecentContactAdapter adapter, View view, int position) {
            final RecentContact recent = adapter.getItem(position);
            if (SessionHelper.isCustomerService(recent.getContactId())) {
                return;
            }

            CustomAlertDialog alertDialog = new CustomAlertDialog(getActivity());
            alertDialog.setTitle(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
            if (!SessionHelper.isCustomerService(recent.getContactId())) {
                // The row is removed from the adapter by position first, then the presenter is
                // asked to delete the session, so the list changes without waiting on the
                // presenter.
                alertDialog.addItem(getString(R.string.main_msg_list_delete_chatting), () -> {
                    adapter.remove(position);
                    recentContactsPresenter.deleteRecentContact(recent);
                });
            }
            // The label depends on whether the contact is tagged now. setTagSet receives the row
            // position as well as the contact.
            alertDialog.addItem((recentContactsPresenter.isTagSet(recent)
                    ? getString(R.string.main_msg_list_clear_sticky_on_top)
                    : getString(R.string.main_msg_list_sticky_on_top)), () -> recentContactsPresenter.setTagSet(recent, position));

            alertDialog.show();
        }

        @Override
        public void onItemChildClick(RecentContactAdapter adapter, View view, int position) {
        }

        @Override
        public void onItemChildLongClick(RecentContactAdapter adapter, View view, int position) {
        }
    };

    /**
     * ****************************** 会话列表回调
     */
    private RecentContactsCallback recentContactsCallback = new RecentContactsCallback() {
        @Override
        public void onRecentContactsLoaded() {

        }

        @Override
        public void onUnreadCountChange(int unreadCount) {

        }

        // For a team session the local team cache is checked first. If the team is missing, or the
        // user is no longer a member, a notice is shown whose button asks the presenter to remove
        // the session. Otherwise the team chat opens. A P2P session opens a one-to-one chat by
        // contact id. Any other session type does nothing.
        @Override
        public void onItemClick(RecentContact recent) {
            if (recent.getSessionType() == SessionTypeEnum.Team) {//点击了群聊
                Team team = TeamDataCache.getInstance().getTeamById(recent.getContactId());
                if (team == null || !team.isMyTeam()) {//你已被移出该群
                    ShowDialog showDialog = new ShowDialog(getActivity());
                    showDialog.setTitle("你已被移出该群");
                    showDialog.setPositiveButton("知道了", view -> {
                        recentContactsPresenter.remove(recent);
                        showDialog.dismiss();
                    }, true);
                    showDialog.show();
                } else {
                    sessionHelper.startTeamSession(getActivity(), recent);
                }
            } else if(recent.getSessionType() == SessionTypeEnum.P2P){//点击了个人聊天
                if (SessionHelper.isCustomerService(recent.getContactId())) { //客服部

                    sessionHelper.startP2PSession(getActivity(), recent.getContactId());
                } else {
                    sessionHelper.startP2PSession(getActivity(), recent.getContactId());
                }
            }
        }

        // Preview text for the two custom attachment kinds, location and house listing. Every
        // other attachment gets null here.
        @Override
        public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
            if (attachment instanceof LocationAttchment) {
                return "[位置消息]";
            } else if (attachment instanceof HouseMessageAttachment) {
                return "[房源链接]";
            }

            return null;
        }

        @Override
        public String getDigestOfTipMsg(RecentContact recentContact) {
            return null;
        }
    };

    /**
     * Creates the fragment with no argument Bundle; its presenter and session helper are set
     * through field injection.
     */
    public static RecentContactsFragment newInstance() {
        return new RecentContactsFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recent_contacts_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so the @Subscribe handlers below only
        // run while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // Clears the drop listener set in onActivityCreated, which refers to this fragment's touch
        // listener.
        DropManager.getInstance().setDropListener(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Android can call setUserVisibleHint before onCreate, so the presenter may not be
        // injected yet; hence the null checks here and in the two methods below.
        if (recentContactsPresenter != null) {
            recentContactsPresenter.changeNotifacation(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (recentContactsPresenter != null) {
            recentContactsPresenter.changeNotifacation(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (recentContactsPresenter != null) {
            // Hidden means not visible, so the flag is inverted before it is passed to the
            // presenter.
            recentContactsPresenter.changeNotifacation(!hidden);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout manager, touch listener and over-scroll effect are set before
        // presenter.register() at the end of this method, so a list sent by the presenter goes
        // into a RecyclerView that is ready.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addOnItemTouchListener(recentItemTouchListener);
        OverScrollDecoratorHelper.setUpOverScroll(mRecyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        //拖拽期间暂停列表的点击手势检测
        DropManager.getInstance().setDropListener(new DropManager.IDropListener() {
            @Override
            public void onDropBegin() {
                // Tap and long-press detection is paused while a drag runs and turned back on when
                // it ends, so letting go of a dragged element is not taken as a row click.
                recentItemTouchListener.setShouldDetectGesture(false);
            }

            @Override
            public void onDropEnd() {
                recentItemTouchListener.setShouldDetectGesture(true);
            }
        });

        recentContactsPresenter.register();
    }

    @Override
    public boolean getIsAdd() {
        return isAdded();
    }

    @Override
    public void showEmptyView(boolean isEmpty) {
    }

    @Override
    public void showRecentContacts(List<RecentContact> contactList) {
        // A new adapter is built when none exists yet or the RecyclerView no longer holds this
        // one, for example after the view was created again. In the else branch contactList is not
        // passed on; only a full refresh is requested on the adapter that already exists.
        if (null == adapter || mRecyclerView.getAdapter() != adapter) {
            adapter = new RecentContactAdapter(mRecyclerView, contactList, getRecentViewHolder());
            adapter.setCallback(recentContactsCallback);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Only the first call gets here with needSync true. Later calls skip synchronization.
        if (needSync) {
            needSync = false;
            recentContactsPresenter.synchronization();
        }
    }

    @Override
    public List<RecentContact> getRecentContactsOfViewLevel() {
        // Gives the presenter the rows the adapter shows, or null before the first list has
        // arrived.
        return null == adapter ? null : adapter.getData();
    }

    public List<Class<? extends RecyclerViewHolder>> getRecentViewHolder() {
        // Row holder classes given to the adapter: one for ordinary sessions and one for team
        // sessions.
        List<Class<? extends RecyclerViewHolder>> viewHolders = new ArrayList<>();
        viewHolders.add(CommonRecentViewHolder.class);
        viewHolders.add(TeamRecentViewHolder.class);

        return viewHolders;
    }

    @Override
    public void refreshRecentContactsByIndex(int index) {
        if (null != adapter) {
            // index is an adapter position. The call is skipped while no adapter exists.
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * Each bus handler passes its event unchanged to the presenter. They only fire between
     * onViewCreated and onDestroyView, while this fragment is registered.
     */
    @Subscribe
    public void onStickEven(IMStickEvent imStickEven) {
        recentContactsPresenter.onStickEven(imStickEven);
    }

    @Subscribe
    public void onRemindEven(IMRemindEvent imRemindEven) {
        recentContactsPresenter.onRemindEven(imRemindEven);
    }

    @Subscribe
    public void onClearUnreadEven(IMUnreadEven imUnreadEven) {
        recentContactsPresenter.onClearUnread(imUnreadEven);
    }

    @Subscribe
    public void onRefreshUnreadMsg(RefreshUnreadEvent refreshUnreadEvent) {
        recentContactsPresenter.refreshUnreadMsg(refreshUnreadEvent);
    }

    @Override
    public void startChat(String userId) {
        // Opens a one-to-one chat with the given user id through the injected session helper.
        sessionHelper.startP2PSession(getActivity(), userId);
    }

    @Override
    public void navigateToWebFullTransparentActivity(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(),url,false));
    }
}
