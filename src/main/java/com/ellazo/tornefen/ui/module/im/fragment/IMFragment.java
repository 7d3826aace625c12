/*
 * Runs the instant-messaging tab: it hosts a RecentContactsFragment as a child, shows or hides a
 * connection status bar from the NIM online status, and shows the latest system message date and
 * preview. System message data arrives through a broadcast receiver, is cached in mdate and
 * mdetail_content and saved to PrefManager, and setsystips shows the cached pair or else the saved
 * values. A notification-permission tip is inflated from a ViewStub on first use and refreshed on
 * each resume. The status observer is registered in onViewCreated and unregistered in
 * onDestroyView with the same instance.
 */
package com.ellazo.tornefen.ui.module.im.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.frame.FrameFragment;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.im.activity.SystemMessageActivity;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.ui.module.im.viewholder.MessageNotificationTipViewHolder;
import com.ellazo.tornefen.utils.PhoneCompat;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.List;

import javax.inject.Inject;

/**
 * Needs mPrefManager injected before onCreateView, because setsystips and the receiver read it.
 */
public class IMFragment extends FrameFragment {

    @Inject
    SessionHelper mSessionHelper;
    @Inject
    PrefManager mPrefManager;
    @BindView(R.id.status_notify_bar)
    LinearLayout statusNotifyBar;
    @BindView(R.id.status_desc_label)
    TextView statusDescLabel;
    @BindView(R.id.rc_unread_message_icon)
    ImageView mImgUnreadMessage;
    @BindView(R.id.stub_notification_tip)
    ViewStub mStubNotificationTip;

    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.thread_preview)
    TextView threadPreview;

    private RecentContactsFragment fragment;
    private MessageNotificationTipViewHolder messageNotificationTipViewHolder;

    @Inject
    MemberRepository memberRepository;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On recreation this reuses the child restored by the child FragmentManager, so a second
        // instance is not created. It is looked up by the container it was added to.
        if (savedInstanceState != null) {
            // The child is looked up by the container id it was added to, so a restored child is
            // reused rather than duplicated.
            fragment = (RecentContactsFragment) getChildFragmentManager().findFragmentById(R.id.fragment_im);
        }

        View root = inflater.inflate(R.layout.fragment_im, container, false);
        // The bound views may still be null here, and then setsystips changes nothing; onResume
        // calls it again once they exist.
        setsystips();
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stays hidden until the observer reports NET_BROKEN or UNLOGIN.
        statusNotifyBar.setVisibility(View.GONE);
        registerObservers(true);

        if (fragment == null) {
            fragment = new RecentContactsFragment();
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // A fragment that is already added cannot be added again without an IllegalStateException,
        // so a restored child is only shown.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fragment_im, fragment);
        }

        transaction.commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEntrustRefreshStatusReceiver();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume works out the tip, the unread icon and the preview again, so changes made on
        // other screens show up when the user returns.
        checkIsNotificationsEnabled();
        isShowNotSystemIcon();
        registerEntrustRefreshStatusReceiver();
        setsystips();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        registerObservers(false);
        messageNotificationTipViewHolder = null;
        if (handler != null) {
            // Drops any pending requestConversation post so that it cannot run after the view is
            // gone.
            handler.removeCallbacksAndMessages(null);
        }
        if(getActivity()!=null){
            getActivity().unregisterReceiver(entrustRefreshStatusReceiver);
        }
    }

    /**
     * 检测权限 通知权限
     */
    private void checkIsNotificationsEnabled() {
        // The tip shows only when notifications are off and the user has not closed it. For
        // example, notifications off and not closed gives show(true), while notifications on
        // always gives show(false).
        if (!NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
            showNotificationTip(!App.isUserClosedNotificationTip());
        } else {
            showNotificationTip(false);
        }
    }

    /**
     * 显示通知权限提示
     */
    private void showNotificationTip(boolean show) {
        // A ViewStub can be inflated only once, so the holder is created on first use and then
        // kept until the view is destroyed.
        if (messageNotificationTipViewHolder == null) {
            // The stub can be inflated only once, which is why the holder is kept until
            // onDestroyView clears it.
            messageNotificationTipViewHolder = new MessageNotificationTipViewHolder(mStubNotificationTip.inflate());
            messageNotificationTipViewHolder.mLayoutNotificationMessageTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the system app-details screen for the package so that the user can
                    // turn on notifications; the tip is then marked closed so later resumes keep
                    // it hidden.
                    Uri packageURI = Uri.parse("package:" + "com.ellazo.tornefen");
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    startActivity(intent);
                    App.setIsUserClosedNotificationTip(true);
                }
            });

            messageNotificationTipViewHolder.mBtnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    messageNotificationTipViewHolder.mLayoutNotificationMessageTip.setVisibility(View.GONE);
                    App.setIsUserClosedNotificationTip(true);
                }
            });
        }

        messageNotificationTipViewHolder.mLayoutNotificationMessageTip.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void registerObservers(boolean register) {
        // Unregistering works only with the same observer instance, so userStatusObserver is a
        // single field rather than a new object per call.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
    }


    /**
     * A status that will not log in again by itself ends the UIKit session. NET_BROKEN and UNLOGIN
     * show the bar with a message when the view exists. Otherwise LOGINED schedules
     * requestConversation and the bar is hidden. An UNLOGIN that arrives after the view is gone
     * reaches the else branch and cancels the pending request.
     */
    Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            if (code.wontAutoLogin()) {
                NimUIKit.logout();
            } else {
                // statusNotifyBar is null before binding and after unbinding, because the observer
                // can fire outside the view's lifetime.
                if (code == StatusCode.NET_BROKEN && statusNotifyBar != null) {
                    statusNotifyBar.setVisibility(View.VISIBLE);
                    statusDescLabel.setText(R.string.net_broken);
                } else if (code == StatusCode.UNLOGIN && statusNotifyBar != null) {
                    statusNotifyBar.setVisibility(View.VISIBLE);
                    statusDescLabel.setText(R.string.nim_status_unlogin);
                } else {
                    if (code == StatusCode.LOGINED) {
                        // Delayed by 200 ms; the post is cancelled in onDestroyView or by a later
                        // UNLOGIN.
                        handler.postDelayed(requestConversation, 200);
                    } else if (code == StatusCode.UNLOGIN) {
                        handler.removeCallbacks(requestConversation);
                    }
                    if (statusNotifyBar != null) {
                        statusNotifyBar.setVisibility(View.GONE);
                    }

                }
            }
        }
    };

    /**
     * Built on the thread that creates the fragment, so posted runnables run on that thread's
     * looper.
     */
    private Handler handler = new Handler();
    private Runnable requestConversation = new Runnable() {

        @Override
        public void run() {
        }
    };


    @OnClick(R.id.relyt_system_message)
    public void onClick() {
        // Clears the tag before opening the screen, so on return isShowNotSystemIcon hides the
        // icon unless the saved house list has entries.
        mPrefManager.setSystemMessageTag(false);
        Intent intent = new Intent(getActivity(), SystemMessageActivity.class);
        startActivity(intent);
    }


    /**
     * The icon shows when the tag is set, or when the tag is clear and the house list is not
     * empty. For example, tag false and an empty or null list gives GONE.
     */
    private void isShowNotSystemIcon() {
        if (!mPrefManager.getSystemMessageTag()) {
            List<String> houselistbuildid = mPrefManager.getHouseListBuildId();
            if (houselistbuildid != null && houselistbuildid.size() > 0) {
                mImgUnreadMessage.setVisibility(View.VISIBLE);
            } else {
                mImgUnreadMessage.setVisibility(View.GONE);
            }
        } else {
            mImgUnreadMessage.setVisibility(View.VISIBLE);
        }
    }


    private String mdate;
    private String mdetail_content;

    private BroadcastReceiver entrustRefreshStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives null, which counts as empty in the checks below.
            mdate = intent.getStringExtra("date");//缓存 date 和 detail_content
            mdetail_content = intent.getStringExtra("detail_content");
            // Runs before the emptiness check, so a broadcast with only one of the two values
            // still falls back to the saved pair.
            setsystips();
            // Only a complete pair is saved and sets the unread tag, so an incomplete broadcast
            // never overwrites good saved data.
            if (!TextUtils.isEmpty(mdate) && !TextUtils.isEmpty(mdetail_content)) {
                mPrefManager.setPrefSystemData(mdate);
                mPrefManager.setPrefSystemDetailContent(mdetail_content);
                mPrefManager.setSystemMessageTag(true);
                mImgUnreadMessage.setVisibility(View.VISIBLE);
            }
        }
    };

    private void setsystips() {
        // If either cached value is empty, both fields come from the saved values. For example, a
        // date with a null content shows the saved date and the saved content.
        if (TextUtils.isEmpty(mdate) || TextUtils.isEmpty(mdetail_content)) {
            if (date != null && threadPreview != null) {
                date.setText(mPrefManager.getPrefSystemData());
                threadPreview.setText(mPrefManager.getPrefSystemDetailContent());
            }
        } else {
            if (date != null && threadPreview != null) {
                date.setText(mdate);
                threadPreview.setText(mdetail_content);
            }
        }
    }

    private void registerEntrustRefreshStatusReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.hftsoft.uuhf.entrust_refresh_action");
        // Priority orders delivery among receivers of an ordered broadcast; MAX_VALUE puts this
        // one first.
        intentFilter.setPriority(Integer.MAX_VALUE);
        PhoneCompat.registerNotExportedReceiver(getActivity(), entrustRefreshStatusReceiver, intentFilter);
    }

    @OnClick(R.id.status_desc_label)
    void reConnect() {
        UserModel userModel = mPrefManager.getUserInfo();
        // Without a stored user or token no login is attempted.
        if (userModel == null || userModel.getToken() == null) {
            return;
        }
        // Logs in to IM with the stored wxId and neToken; success and failure go only to
        // DefaultDisposableSingleObserver's default handling.
        memberRepository.loginIm(new LoginInfo(userModel.getToken().getWxId(), userModel.getToken().getNeToken()))
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) {
                        super.onError(e, isNetWorkError);
                    }
                });

    }

}
