package com.ellazo.tornefen.ui.module.home.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.frame.Presenter;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;
import com.ellazo.tornefen.model.entity.UpgradeVersionModel;
import com.ellazo.tornefen.model.event.IMUnreadEven;
import com.ellazo.tornefen.model.event.IMUreadNumberEvent;
import com.ellazo.tornefen.model.event.UpgradeEvent;
import com.ellazo.tornefen.ui.module.home.contract.MainContract;
import com.ellazo.tornefen.ui.module.home.contract.MainPresenter;
import com.ellazo.tornefen.ui.module.home.fragment.HomeFragment;
import com.ellazo.tornefen.ui.module.home.fragment.MemberFragment;
import com.ellazo.tornefen.ui.module.im.extension.EmptyAttachment;
import com.ellazo.tornefen.ui.module.im.fragment.IMFragment;
import com.ellazo.tornefen.ui.widget.CenterTipsDialog;
import com.ellazo.tornefen.ui.widget.UpgradeVersionDialog;
import com.ellazo.tornefen.utils.DownLoadApkUtil;
import com.ellazo.tornefen.utils.PhoneCompat;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterFragment;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.flutter.embedding.android.FlutterView;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MainActivity extends FrameActivity implements MainContract.View {

    private final int INSTALL_PACKAGES_REQUESTCODE = 123;
    private final int GET_UNKNOWN_APP_SOURCES = 234;

    @Presenter
    @Inject MainPresenter mMainPresenter;

    private static final String CURRENT_INDEX = "index";

    @BindView(R.id.linear_main_view)
    LinearLayout mLinearMainView;
    @BindView(R.id.layout_container)
    FrameLayout mLayoutContainer;
    @BindView(R.id.layout_tab)
    BottomNavigationViewEx mTabLayout;

    @Inject PrefManager mPrefManager;

    public static final String INTENT_PARAMS_INDEX = "INTENT_PARAMS_INDEX";
    public static final String INTENT_PARAMS_CHOOSE_MINE = "intent_params_choose_mine";//是否直接定位到我的
    public static final String INTENT_PARAMS_GET_GETTUI_PUSH = "intent_params_get_gettui_push";//是否定位到消息
    private Badge badge;
    private int mIndex;
    private int[] menuIndex = {R.id.item_home, R.id.item_message, R.id.item_mine};
    private Class[] fragmentTab = {HomeFragment.class, IMFragment.class, MemberFragment.class};
    private Fragment[] mFragments = new Fragment[fragmentTab.length];

    //升级弹窗
    private UpgradeVersionModel mUpgradeVersionModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        PhoneCompat.setStatusBarFontIconDark(this,true);
        setImmersiveStatusBar(true, Color.parseColor("#ffffff"));


        configNavigation();
        if (savedInstanceState != null) {
            //根据tag恢复出Fragment
            resumeFragment(getSupportFragmentManager(), savedInstanceState);
            //恢复当前选中index
            resumeIndex(savedInstanceState);
            //显示当前选中的Fragment
            showSelectFragmentOnly(getSupportFragmentManager());
            mTabLayout.setCurrentItem(mIndex);
        } else {


            if (getIntent().getBooleanExtra(INTENT_PARAMS_GET_GETTUI_PUSH,false)){ //定位到消息
                mIndex = 1;
            }

            String urlIndex = getIntent().getStringExtra(INTENT_PARAMS_INDEX);
            boolean isChooseMine = getIntent().getBooleanExtra(INTENT_PARAMS_CHOOSE_MINE, false);
            if (isChooseMine){
                mIndex = 2;
            }else if (!TextUtils.isEmpty(urlIndex)) {
                mIndex = Integer.parseInt(urlIndex);
            } else {
                mIndex = 0;
            }
        }


        this.registerRefreshEntrustPushMessageReceiver();
        setRedNum();
        NIMClient.getService(MsgServiceObserve.class)
                .observeReceiveMessage(incomingMessageObserver, true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        setRedNum();

        if (StatusCode.LOGINED != NIMClient.getStatus() && 1 == mIndex) {
            mIndex = 0;
        }

        mTabLayout.setCurrentItem(mIndex);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (int i = 0; i < mFragments.length; i++) {
            Fragment fragment = mFragments[i];
            if (fragment != null) { //如果不为空，就先缓存起来
                getSupportFragmentManager().putFragment(outState, fragmentTab[i].getSimpleName(), fragment);
            }
        }
        outState.putInt(CURRENT_INDEX, mIndex); //缓存当前Fragment索引
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String urlIndex = intent.getStringExtra(INTENT_PARAMS_INDEX);
        boolean isChooseMine = intent.getBooleanExtra(INTENT_PARAMS_CHOOSE_MINE, false);
        if (isChooseMine){
            mTabLayout.setCurrentItem(2);
        }else if (!TextUtils.isEmpty(urlIndex)) {
            mTabLayout.setCurrentItem(Integer.parseInt(urlIndex));

        }

        mMainPresenter.jump(intent);


    }


    private void configNavigation() {
        mTabLayout.setOnNavigationItemSelectedListener(menuItem -> {
            showFragment(getSupportFragmentManager(), menuItem);
            return true;
        });
        mTabLayout.enableAnimation(false);
        mTabLayout.enableShiftingMode(false);
        mTabLayout.enableItemShiftingMode(false);

        mTabLayout.setIconSizeAt(0, 24, 24);
        mTabLayout.setIconSizeAt(1, 24, 24);
        mTabLayout.setIconSizeAt(2, 24, 24);
    }

    public void showFragment(FragmentManager fm, MenuItem item) {
        for (int i = 0; i < menuIndex.length; i++) {
            int id = menuIndex[i];
            if (item.getItemId() == id) {
                showFragment(fm, i);
                break;
            }
        }
    }

    public void showFragment(FragmentManager fragmentManager, int index) {
        if (1 == index && TextUtils.isEmpty(mPrefManager.getUserInfoText())) { //消息页
            if(1 == mIndex){
                mIndex = 0;
            }

            PageRouter.openPageByUrl(this,
                    "register_page", new HashMap<>());

            return;
        }


        FragmentTransaction transaction = fragmentManager.beginTransaction();

            if (mFragments[1] == null) {
                mFragments[1] = getFragment(1); //得到当前的Fragment
                transaction.add(R.id.layout_container, mFragments[1]);
            } else if (index != 1 && mIndex != 1 && mFragments[1].isVisible()) {
                transaction.hide(mFragments[1]);
                transaction.setMaxLifecycle(mFragments[1], Lifecycle.State.STARTED);
            }

                if (mFragments[index] == null) {
                    mFragments[index] = getFragment(index); //得到当前的Fragment
                    transaction.add(R.id.layout_container, mFragments[index]);
                }


        showFragment(transaction, mFragments[index], index);

        transaction.commitAllowingStateLoss();


    }

    private void showFragment(FragmentTransaction transaction, Fragment fragment, int index) {

        if (mFragments[mIndex] != null) {
            transaction.hide(mFragments[mIndex]);
            transaction.setMaxLifecycle(mFragments[mIndex], Lifecycle.State.STARTED);
        }

        //显示消息页面时，设置当前聊天对象为全部
        if (1 == index && mFragments[1].isVisible()) {
            mMainPresenter.setChattingAccountAll();
        }

        transaction.show(fragment);
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        mIndex = index;
    }

    private Fragment getFragment(int index) {
        if (index == 0){ //首页
            return new FlutterFragment.NewEngineFragmentBuilder()
                    .url("flutter_home")
                    .renderMode(FlutterView.RenderMode.surface)
                    .build();


        }

        if (index == 2){ //我的
            return new FlutterFragment.NewEngineFragmentBuilder()
                    .url("minecenter_page")
                    .renderMode(FlutterView.RenderMode.surface)
                    .build();

        }


        Fragment fragment = null;
        try {
            fragment = (Fragment) fragmentTab[index].getConstructor().newInstance();
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    /**
     * 恢复Fragment，主要是防止重启时重叠
     */
    public void resumeFragment(FragmentManager fragmentManager, Bundle savedInstanceState) {
        Fragment[] fragments = new Fragment[fragmentTab.length];
        //恢复当前的Fragment
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = fragmentManager.getFragment(savedInstanceState, fragmentTab[i].getSimpleName());
        }
        this.mFragments = fragments;
    }

    /**
     * 恢复索引
     */
    public void resumeIndex(Bundle savedInstanceState) {
        mIndex = savedInstanceState.getInt(CURRENT_INDEX, 0);
    }

    /**
     * 显示选中Fragment,切换前台时，调用这个专属方法,不添加Fragment
     */
    public void showSelectFragmentOnly(FragmentManager fragmentManager) {
        if (this.mFragments == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            Fragment fragment = mFragments[i];
            if (i == mIndex) {
                if (fragment != null) {
                    transaction.show(fragment);
                }
            } else {
                if (fragment != null && fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /****************************相关推送答复***************************/

    public static final String ENTRUST_REFRESH_ACTION = "com.hftsoft.uuhf.entrust_refresh_action";


    private BroadcastReceiver entrustRefreshEntrustPushMessageReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String messageDate = intent.getStringExtra("date");
                    String messageDetailContent = intent.getStringExtra("detail_content");

                    if (!TextUtils.isEmpty(messageDate) && !TextUtils.isEmpty(messageDetailContent)) {
                        mPrefManager.setPrefSystemData(messageDate);
                        mPrefManager.setPrefSystemDetailContent(messageDetailContent);
                    }

                    //如果是B推来的消息，还需要另外保存一条本地提示消息
                    boolean isFromB = intent.getBooleanExtra("isFromB", false);
                    String fromArchiveId = intent.getStringExtra("fromArchiveId");


                    if (isFromB && !TextUtils.isEmpty(fromArchiveId)) {
                        String content = "";
                        String msgType = intent.getStringExtra("msgType");
                        int type = -1;
                        switch (msgType) {
                            case "BROKER_INVITE_EVA":
                                type = 1;
                                break;
                            case "BROKER_PAY_TIP":
                                type = 2;
                                break;
                            case "BROKER_RECALL_HOUSE":
                                type = 3;
                                break;
                            case "BROKER_RECOM_HOUSE":
                                type = 0;
                                break;
                            default:
                                break;
                        }

                        switch (type) {
                            case 0:
                                content = "为您推荐了1条房源，快去看看吧！";
                                break;
                            case 1:
                                content = "您好，邀请您对房源进行评价";
                                break;
                            case 2:
                                content = "您好，提醒您付款";
                                break;
                            case 3:
                                content = "撤回了一条推荐房源信息";
                                break;
                        }

                        if (!TextUtils.isEmpty(content)) {
                            saveTips(fromArchiveId, content);
                        }
                    }

                }
            };




    private Observer<List<IMMessage>> incomingMessageObserver =
            new Observer<List<IMMessage>>() {
                @Override
                public void onEvent(List<IMMessage> messages) {
                    FlutterBoost.instance().channel().sendEvent("refreshMsg", new HashMap<>()); //抛出消息到flutter更新数量
                    setRedNum();
                }
            };

    private void registerRefreshEntrustPushMessageReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ENTRUST_REFRESH_ACTION);
        intentFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(entrustRefreshEntrustPushMessageReceiver, intentFilter);
    }

    private void saveTips(String account, String content) {
        EmptyAttachment attachment = new EmptyAttachment(CustomAttachmentType.EmptyTips);
        attachment.setContent(content);
        IMMessage message = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, attachment);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = true;
        config.enablePush = false;
        message.setConfig(config);
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
    }

    private void setRedNum() {
        StatusCode status = NIMClient.getStatus();
        if (StatusCode.LOGINED != status) {
            if (null == badge) {
                badge = addBadgeAt(true, 1, 0);
            } else {
                badge.setBadgeNumber(0);
            }
        } else {
            int number = NIMClient.getService(MsgService.class).getTotalUnreadCount();
            if (null == badge) {
                badge = addBadgeAt(true, 1, number);
            } else {
                badge.setBadgeNumber(number);
            }
        }
    }

    @Subscribe
    public void showUnreadBadge(IMUreadNumberEvent event) {
        if (null == badge) {
            badge = addBadgeAt(true, 1, event.unreadNumber);
        } else {
            badge.setBadgeNumber(event.unreadNumber);
        }
    }

    private Badge addBadgeAt(boolean isDraggable, final int position, final int number) {
        // add badge
        return new QBadgeView(this)
                .setBadgeNumber(number)
                .setShowShadow(false)
                .setGravityOffset(36, 2, true)
                .bindTarget(mTabLayout.getBottomNavigationItemView(position))
                .setOnDragStateChangedListener(isDraggable ? (dragState, badge1, targetView) -> {
                    if (Badge.OnDragStateChangedListener.STATE_SUCCEED == dragState) {
                        EventBus.getDefault().post(new IMUnreadEven());
                    }
                } : null);
    }

    @Override
    protected void onDestroy() {
        try {
            unregisterReceiver(entrustRefreshEntrustPushMessageReceiver);
        } catch (Exception e) {
            //ignore
        }
        super.onDestroy();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downLoadApk(final UpgradeEvent event) {
        if (event.getUpgradeVersionModel() == null){
            return;
        }
        String showUpdatePopupwindow = mPrefManager.getShowUpdatePopupwindow();
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(showUpdatePopupwindow) || !TextUtils.isEmpty(showUpdatePopupwindow)
                && (currentTimeMillis - Long.valueOf(showUpdatePopupwindow)) / 1000 / 86400 >= 1){
                mUpgradeVersionModel = event.getUpgradeVersionModel();
                UpgradeVersionDialog upgradeVersion = new UpgradeVersionDialog(this, "1".equals(mUpgradeVersionModel.getForce()));
                upgradeVersion.show();
                upgradeVersion.setVersion(mUpgradeVersionModel.getVersion());
                upgradeVersion.setContent(mUpgradeVersionModel.getUpgradeInfoUrl());
                upgradeVersion.setOnSelectListener(() -> {
                    upgradeVersion.dismiss();
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            checkIsAndroidO();
                        } else {
                            toast("请到设置页面打开读写权限");
                        }
                    }, throwable -> {

                    });

                });
                upgradeVersion.setOnDismissListener(dialogInterface -> mPrefManager.setShowUpdatePopupwindow(String.valueOf(currentTimeMillis)));
        }


    }

    private void checkIsAndroidO() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){ //大于等于26
            if (getPackageManager().canRequestPackageInstalls()) {
                DownLoadApkUtil.getInstance(this).startDownLoad(mUpgradeVersionModel.getUpdateUrl(),"tornefen_v" + mUpgradeVersionModel.getVersion() + ".apk", mUpgradeVersionModel.getServerVersionCode(),"1".equals(mUpgradeVersionModel.getForce()));
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
            }
        }else {
            DownLoadApkUtil.getInstance(this).startDownLoad(mUpgradeVersionModel.getUpdateUrl(),"tornefen_v" + mUpgradeVersionModel.getVersion() + ".apk", mUpgradeVersionModel.getServerVersionCode(),"1".equals(mUpgradeVersionModel.getForce()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case INSTALL_PACKAGES_REQUESTCODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    DownLoadApkUtil.getInstance(this).startDownLoad(mUpgradeVersionModel.getUpdateUrl(),"tornefen_v" + mUpgradeVersionModel.getVersion() + ".apk", mUpgradeVersionModel.getServerVersionCode(),"1".equals(mUpgradeVersionModel.getForce()));
                } else {
                    String pkName = this.getPackageName();
                    final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(this);
                    centerTipsDialog.show();
                    centerTipsDialog.setDialogTitle("提示");
                    centerTipsDialog.setContents("请打开安家未知应用权限,才能安装应用！");
                    centerTipsDialog.setPositive("去开启");
                    centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                        @Override
                        public void onSelectedOk() {
                            Uri packageURI =Uri.parse("package:" + pkName);
                            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageURI);
                            startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                            centerTipsDialog.dismiss();
                        }

                        @Override
                        public void onSelectedCancel() {
                        }
                    });
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GET_UNKNOWN_APP_SOURCES && mUpgradeVersionModel != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && getPackageManager().canRequestPackageInstalls()) {
            DownLoadApkUtil.getInstance(this).startDownLoad(mUpgradeVersionModel.getUpdateUrl(),"tornefen_v" + mUpgradeVersionModel.getVersion() + ".apk", mUpgradeVersionModel.getServerVersionCode(),"1".equals(mUpgradeVersionModel.getForce()));
        }
    }

}
