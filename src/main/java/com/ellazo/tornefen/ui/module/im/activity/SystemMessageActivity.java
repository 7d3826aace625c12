package com.ellazo.tornefen.ui.module.im.activity;

import android.app.NotificationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.data.repository.SystemMassageRepository;
import com.ellazo.tornefen.databinding.SystemMessageBinding;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.model.entity.SystemMassageModel;
import com.ellazo.tornefen.model.entity.SystemMassageResult;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.im.adapter.MsgSysAdapter;
import com.ellazo.tornefen.ui.module.im.helper.EntrustHelper;
import com.ellazo.tornefen.ui.module.im.receiver.CustomNotificationReceiver;
import com.ellazo.tornefen.utils.DateTimeHelper;
import com.ellazo.tornefen.utils.PhoneCompat;
import com.ellazo.tornefen.utils.StringUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * desc: 系统消息-展示
 */
@Deprecated
public class SystemMessageActivity extends FrameActivity<SystemMessageBinding> {
    @Inject
    SystemMassageRepository mSystemMassageRepository;
    @Inject
    PrefManager mPrefManager;
    @Inject
    MemberRepository memberRepository;
    @Inject
    CommonRepository mCommonRepository;

    /**
     * Created anew by each successful first-page load, or by the first load-more row when none
     * exists yet, and null until then. updNotRead uses it without a check.
     */
    private MsgSysAdapter sysAdapter;
    /**
     * Next page number to request. It starts at 1, is reset by pull-to-refresh, and advances only
     * after a page that returned at least one message, so an empty or failed page is asked for
     * again with the same number.
     */
    private int page = 1;
    /**
     * Only putSystemNotMessageArr writes this field; the other helpers read a local list of the
     * same name from PrefManager.
     */
    private List<String> notReadSystemMessageIdArr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStatusBar(true, 0);
        mPrefManager.setSystemMessageTag(false);//设置系统消息为已读
        NotificationManager notificationManager = (NotificationManager) this
                .getSystemService(NOTIFICATION_SERVICE);
        // Removes the system-message push that CustomNotificationReceiver posted, so it stops
        // showing once the message list is opened.
        notificationManager.cancel(CustomNotificationReceiver.SYSTEM_MSG_NOTIFICATION_ID);
        showProgressBar("请稍候...", true);
        getMessageData();
        //刷新加载更多事件
        getViewBinding().rotateHeaderGridViewFrame.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from the first page, and getMessageData then replaces the
                // adapter instead of appending to it.
                page = 1;
                getMessageData();
            }

            @Override
            public void onLoadmore(final RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    //获取系统消息列表
    private void getMessageData() {
        // With no stored user, a null userId is passed to the repository.
        UserModel userInfos = memberRepository.getUserInfos();
        String userId = null;
        if (userInfos != null) {
            userId = userInfos.getUserId();
        }
        mSystemMassageRepository.getRemoteMessageList(String.valueOf(page), userId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SystemMassageResult>() {
                    @Override
                    public void onSuccess(SystemMassageResult result) {
                        super.onSuccess(result);
                        dismissProgressBar();
                        // Both indicators are finished on success and on error, so neither spinner
                        // stays open whichever action started the request.
                        getViewBinding().rotateHeaderGridViewFrame.finishRefresh();
                        getViewBinding().rotateHeaderGridViewFrame.finishLoadmore();
                        if (result != null) {
                            if (result.getList().size() > 0) {
                                page++;
                                getViewBinding().rotateHeaderGridViewFrame.setVisibility(View.VISIBLE);
                                getViewBinding().imSystemMessageNocontent.setVisibility(View.GONE);
                                //设置系统消息最新时间
                                mPrefManager.setPrefSystemData(result.getList().get(0).getCreateTime());
                                mPrefManager.setPrefSystemDetailContent(result.getList().get(0).getContext());
                                // Builds a new adapter over this page alone, dropping any rows
                                // loaded before.
                                initView(result.getList());
                                // Replaces the stored unread-id list with this page's unread ids.
                                putSystemNotMessageArr(result);
                            } else {
                                // An empty first page only shows the empty view and leaves page
                                // unchanged; a null result changes nothing beyond the indicators.
                                getViewBinding().imSystemMessageNocontent.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        getViewBinding().rotateHeaderGridViewFrame.finishRefresh();
                        getViewBinding().rotateHeaderGridViewFrame.finishLoadmore();
                    }
                });
    }

    //设置系统消息页面的UI布局
    private void initView(final List<SystemMassageModel> massageResult) {

        // The click listener below looks rows up by position in this same list.
        sysAdapter = new MsgSysAdapter(this, massageResult);
        getViewBinding().imSystemMessageLv.setAdapter(sysAdapter);
        //系统消息某一条的点击事件
        getViewBinding().imSystemMessageLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                //规避2秒内重复点击该事件
                if (PhoneCompat.isFastDoubleClick(2000)) {
                    return;
                }
                final SystemMassageModel systemMassageModel = massageResult.get(position);
                itemClickNetWorket(systemMassageModel);
            }
        });
    }

    //加载更多
    private void loadMore() {
        UserModel userInfos = memberRepository.getUserInfos();
        String userId = null;
        if (userInfos != null) {
            userId = userInfos.getUserId();
        }
        mSystemMassageRepository.getRemoteMessageList(String.valueOf(page), userId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SystemMassageResult>() {
                    @Override
                    public void onSuccess(SystemMassageResult result) {
                        super.onSuccess(result);
                        // An empty page leaves page unchanged, so the next load-more asks for the
                        // same page again.
                        if (result.getList().size() > 0) {
                            page++;
                            for (int i = 0; i < result.getList().size(); i++) {
                                // Unread ids are appended to the stored list one item at a time,
                                // with a PrefManager read and write for each item.
                                addSystemNotMessageArr(result.getList().get(i));
                                addData(result.getList().get(i));
                            }
                        }
                        getViewBinding().rotateHeaderGridViewFrame.finishRefresh();
                        getViewBinding().rotateHeaderGridViewFrame.finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getViewBinding().rotateHeaderGridViewFrame.finishRefresh();
                        getViewBinding().rotateHeaderGridViewFrame.finishLoadmore();
                    }
                });
    }

    /**
     * desc: 系统消息-处理用户无网络尝试再次请求网络数据的点击事件
     */
    private void onSystemErrorTryAgainClick() {
        showProgressBar();
        getMessageData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * desc: 系统消息-向adapter中添加一个元素item
     */
    private void addData(SystemMassageModel model) {
        if (sysAdapter == null) {
            List<SystemMassageModel> list = new ArrayList<>();
            list.add(model);
            initView(list);
            return;
        }
        sysAdapter.add(model);
    }

    /**
     * desc: 系统消息详情页 调到到有关联的详情
     */
    private void itemClickNetWorket(final SystemMassageModel systemMassageModel) {
        // The server read update comes first. Local read state and navigation happen only when it
        // succeeds, so on failure the item stays unread and the click opens nothing.
        mSystemMassageRepository.UpdateSystemRead(systemMassageModel.getWfId())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        updNotRead(systemMassageModel);
                        //只有1才可以展示详情
                        if ("1".equals(systemMassageModel.getShowDetail())) {
                            // Reward messages are marked read but open no page.
                            if ("CUST_REWARD_MONEY".equals(systemMassageModel.getWfType())) {//成交结佣
                            } else {
                                if ("UNION_HOUSE_CREATE".equals(systemMassageModel.getWfType())
                                        || "UNION_HOUSE_CONTACT".equals(systemMassageModel.getWfType())
                                        || "UNION_HOUSE_DOWN".equals(systemMassageModel.getWfType())
                                        || "UNION_HOUSE_CREATE_EDIT_AUDIT".equals(systemMassageModel.getWfType())) {
                                    // 联合佣金房源相关消息 跳转到我的委托
                                    PageRouter.openPageByUrl(SystemMessageActivity.this, "entrust_list", new HashMap<>());

                                } else {
                                    // A pushLogId that is empty or "0" falls back to the entrust
                                    // list.
                                    if (!TextUtils.isEmpty(systemMassageModel.getPushLogId()) && !"0".equals(systemMassageModel.getPushLogId())) {
                                        //跳转到委托单详情页
                                        Map<String, Object> params = new HashMap<>();
                                        params.put("pushLogId", systemMassageModel.getPushLogId());
                                        params.put("caseType", systemMassageModel.getCaseType());
                                        if (EntrustHelper.isBuyEntrust(systemMassageModel.getCaseType())) {
                                            // Default city. It is replaced below when the message
                                            // has its own cityId, because put overwrites the key.
                                            params.put("cityId", mCommonRepository.getCityId());
                                            params.put("wxId", systemMassageModel.getWxId());
                                            params.put("archiveId", systemMassageModel.getArchiveId());
                                            params.put("plateformType", systemMassageModel.getPlateformType());
                                            if (!TextUtils.isEmpty(systemMassageModel.getAtId())) {
                                                // Optional numeric fields are parsed and added only
                                                // when non-empty, so a missing value leaves the key
                                                // out instead of sending it as null.
                                                params.put("atId", StringUtil.parseInteger(systemMassageModel.getAtId()));
                                            }
                                            params.put("customerSource", systemMassageModel.getCustomerSource());

                                            if (!TextUtils.isEmpty(systemMassageModel.getCityId())) {
                                                params.put("cityId", StringUtil.parseInteger(systemMassageModel.getCityId()));
                                            }

                                            if (!TextUtils.isEmpty(systemMassageModel.getPlatformId())) {
                                                params.put("platformId", StringUtil.parseInteger(systemMassageModel.getPlatformId()));
                                            }
                                            if (!TextUtils.isEmpty(systemMassageModel.getCompId())) {
                                                params.put("compId", StringUtil.parseInteger(systemMassageModel.getCompId()));
                                            }
                                            if (!TextUtils.isEmpty(systemMassageModel.getPlanStartTime())) {
                                                try {
                                                    // Dates are cut to yyyy-MM-dd. If formatting throws,
                                                    // the key is left out and navigation still goes
                                                    // ahead.
                                                    params.put("planStartTime", DateTimeHelper.formatDateTimeToString(systemMassageModel.getPlanStartTime(), "yyyy-MM-dd"));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            if (!TextUtils.isEmpty(systemMassageModel.getPlanEndTime())) {
                                                try {
                                                    params.put("planEndTime", DateTimeHelper.formatDateTimeToString(systemMassageModel.getPlanEndTime(), "yyyy-MM-dd"));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            // The page URL is asked from the Flutter side, and
                                            // params is appended to it when the answer arrives.
                                            // Only a non-null, non-empty result opens a page;
                                            // error and notImplemented open nothing.
                                            App.getInstance().getBoostLifecycleListener().getFlutterSystemParam("LOOK_HOUSE_ROUTE_URL",
                                                    new MethodChannel.Result() {
                                                        @Override
                                                        public void success(Object result) {
                                                            if (result != null && !TextUtils.isEmpty(result.toString())) {
                                                                PageRouter.dynamicJump(SystemMessageActivity.this, PageRouter.contactWebUrlSimple(result.toString(), params));
                                                            }
                                                        }

                                                        @Override
                                                        public void error(String errorCode, String errorMessage, Object errorDetails) {

                                                        }

                                                        @Override
                                                        public void notImplemented() {

                                                        }
                                                    });

                                        } else {
                                            //跳转到委托单详情页
                                            PageRouter.jumpToSaleLeaseEntrustDetailPage(SystemMessageActivity.this, systemMassageModel.getPushLogId(),
                                                    systemMassageModel.getCaseType(), systemMassageModel.getPlateformType(), systemMassageModel.getPlatformId());
                                        }
                                    } else {
                                        PageRouter.openPageByUrl(SystemMessageActivity.this, "entrust_list", new HashMap<>());
                                    }
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


    }


    //存入未点击的系统消息
    private void putSystemNotMessageArr(SystemMassageResult result) {
        // A new list is started rather than merged, so ids kept from pages loaded before a refresh
        // are dropped.
        notReadSystemMessageIdArr = new ArrayList<>();

        for (int i = 0; i < result.getList().size(); i++) {
            // Only readFlag "0" counts as unread; any other value, null included, is treated as
            // read.
            if ("0".equals(result.getList().get(i).getReadFlag())) {
                notReadSystemMessageIdArr.add(result.getList().get(i).getWfId());
            }
        }
        mPrefManager.putHouseListBuildId(notReadSystemMessageIdArr);
    }


    //根据标识单条判断添加未读的系统消息Id
    private void addSystemNotMessageArr(SystemMassageModel item) {
        if ("0".equals(item.getReadFlag())) {
            List<String> notReadSystemMessageIdArr = mPrefManager.getHouseListBuildId();
            // A missing stored list is treated as empty.
            if (notReadSystemMessageIdArr == null) {
                notReadSystemMessageIdArr = new ArrayList<>();
            }
            notReadSystemMessageIdArr.add(item.getWfId());
            mPrefManager.putHouseListBuildId(notReadSystemMessageIdArr);
        }
    }


    //更新信息为已读信息
    private void updNotRead(SystemMassageModel systemMassageModel) {
        // Local read state changes only for ids found in the stored list. An id missing from it is
        // still written back unchanged, and no row is redrawn.
        List<String> notReadSystemMessageIdArr = mPrefManager.getHouseListBuildId();
        if (notReadSystemMessageIdArr != null && notReadSystemMessageIdArr.size() > 0 &&
                notReadSystemMessageIdArr.contains(systemMassageModel.getWfId())) {
            // A String argument selects List.remove(Object), so the first matching id is removed,
            // not an index.
            notReadSystemMessageIdArr.remove(systemMassageModel.getWfId());
            systemMassageModel.setReadFlag("1");
            sysAdapter.notifyDataSetChanged();
        }
        // The list is written back in every case, including when it is unchanged or null.
        mPrefManager.putHouseListBuildId(notReadSystemMessageIdArr);
    }


}
