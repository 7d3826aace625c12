/*
 * Renders an appointment-guide chat message. It parses the JSON string stored under "KEY_DATA" in
 * the message's local extension into an IMAppointmentGuide, sorts its houses newest-update-first,
 * and lets the first house drive the status icon, countdown, transaction block and action buttons.
 * One house fills a detail card; two or three fill a nested non-scrolling RecyclerView, and no
 * more than three are ever bound. Buttons post IMAppointmentGuideEvent subclasses or a
 * HouseCutEvent on the default EventBus instead of acting themselves, and onItemClick re-parses
 * the same JSON to open the detail page. The countdown's Disposable is kept in the countdown
 * TextView's tag, so every bind, and the holder callback, disposes it before anything new starts.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.model.event.HouseCutEvent;
import com.ellazo.tornefen.model.event.IMAppointmentGuideEvent;
import com.ellazo.tornefen.ui.module.im.adapter.AppointmentGuideHouseAdapter;
import com.ellazo.tornefen.ui.module.im.extension.HouseCutPreviewAttachment;
import com.ellazo.tornefen.ui.module.im.model.TorneFenCommitmentAgreementStatus;
import com.ellazo.tornefen.ui.module.im.model.IMAppointmentGuide;
import com.ellazo.tornefen.utils.Constants;
import com.ellazo.tornefen.utils.DateUtils;
import com.ellazo.tornefen.utils.GlideLoadUtils;
import com.ellazo.tornefen.utils.NumberHelper;
import com.ellazo.tornefen.utils.PhoneCompat;
import com.ellazo.tornefen.utils.RxTimerUtil;
import com.ellazo.tornefen.utils.StringUtil;
import com.ellazo.tornefen.utils.ToastUtils;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * View holder for the appointment-guide layout; each bind helper first resets the views it may
 * change, because RecyclerView reuses one holder instance for many different messages.
 */
public class AppointmentGuideViewHolder extends FrameMsgViewHolderBase {

    /**
     * Single Gson instance used by both bindContentView and onItemClick; each call parses the
     * extension string again and nothing parsed is kept between binds.
     */
    private final Gson mGson = new Gson();

    private TextView mTvDate;
    private TextView mTvTime;
    /**
     * Besides showing the countdown text, this view's tag carries the running timer's Disposable,
     * which removeCountDownTask reads, disposes and clears.
     */
    private TextView mTvCountDown;
    private ImageView mIvPicture;
    private ImageView mIvStatus;
    private TextView mTvTitle;
    private TextView mTvDetail;
    private TextView mTvTotalPrice;
    private TextView mTvUnitPrice;
    /**
     * Single-house detail card; shown instead of mRvList only when exactly one house is bound.
     */
    private ConstraintLayout mClDetail;
    /**
     * Multi-house list; its tag caches the AppointmentGuideHouseAdapter so the adapter and layout
     * manager are created once per view.
     */
    private RecyclerView mRvList;
    /**
     * Container for deal details; visible only for effective houses with status 7 or 8, and then
     * exactly one of the two rows below is shown.
     */
    private ConstraintLayout mClTransactionInfo;
    /**
     * Row with price and commission, used when the house is not a new-house appointment.
     */
    private LinearLayout mLlHouseTransactionInfo;
    private TextView mTvLabelPrice;
    private TextView mTvPrice;
    private TextView mTvLabelCommission;
    private TextView mTvCommission;
    /**
     * Row with deal house number and signed price, used for new-house appointments.
     */
    private LinearLayout mLlNewHouseTransactionInfo;
    private TextView mTvLabelDealHouseNum;
    private TextView mTvDealHouseNum;
    private TextView mTvLabelHouseSignPrice;
    private TextView mTvHouseSignPrice;
    /**
     * Bar holding the left and right action buttons; bindOperation hides it first and only the
     * matching status branch shows it again.
     */
    private ConstraintLayout mClOperation;
    /**
     * Divider shown only in the "已评价" layouts, where the bar's bottom padding is also removed.
     */
    private View mVLine;
    private TextView mTvOperationLeft;
    private TextView mTvOperationRight;

    /**
     * Link to sign or view the service commitment agreement; shown only when
     * bindTorneFenCommitmentAgreement finds one effective, dealt house with a contract id.
     */
    private TextView mTvTorneFenCommitmentAgreement;
    /**
     * Tip line under the card; also the only thing shown when the guide has no houses.
     */
    private TextView mTvTips;

    /**
     * Root of the card; hidden when the house list is null or empty so only mTvTips remains.
     */
    private RelativeLayout mRlContent;

    /**
     * Passes the owning multi-item adapter to the base holder; all view lookups happen later in
     * inflateContentView.
     */
    public AppointmentGuideViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Caches every view reference from the layout returned by getContentResId; bindContentView and
     * the bind helpers dereference these fields without null checks, so any id added to the layout
     * must also be looked up here.
     */
    @Override
    protected void inflateContentView() {
        mRlContent = findViewById(R.id.rl_content);
        mTvDate = findViewById(R.id.tv_date);
        mTvTime = findViewById(R.id.tv_time);
        mTvCountDown = findViewById(R.id.tv_count_down);
        mIvPicture = findViewById(R.id.iv_picture);
        mIvStatus = findViewById(R.id.iv_status);
        mTvTitle = findViewById(R.id.tv_title);
        mTvDetail = findViewById(R.id.tv_detail);
        mTvTotalPrice = findViewById(R.id.tv_total_price);
        mTvUnitPrice = findViewById(R.id.tv_unit_price);
        mClDetail = findViewById(R.id.cl_detail);
        mRvList = findViewById(R.id.rv_list);
        mClTransactionInfo = findViewById(R.id.cl_transaction_info);
        mLlHouseTransactionInfo = findViewById(R.id.ll_house_transaction_info);
        mTvLabelPrice = findViewById(R.id.tv_label_price);
        mTvPrice = findViewById(R.id.tv_price);
        mTvLabelCommission = findViewById(R.id.tv_label_commission);
        mTvCommission = findViewById(R.id.tv_commission);
        mLlNewHouseTransactionInfo = findViewById(R.id.ll_new_house_transaction_info);
        mTvLabelDealHouseNum = findViewById(R.id.tv_label_deal_house_num);
        mTvDealHouseNum = findViewById(R.id.tv_deal_house_num);
        mTvLabelHouseSignPrice = findViewById(R.id.tv_label_house_sign_price);
        mTvHouseSignPrice = findViewById(R.id.tv_house_sign_price);
        mClOperation = findViewById(R.id.cl_operation);
        mVLine = findViewById(R.id.v_line);
        mTvOperationLeft = findViewById(R.id.tv_operation_left);
        mTvOperationRight = findViewById(R.id.tv_operation_right);

        mTvTorneFenCommitmentAgreement = findViewById(R.id.tv_TorneFen_commitment_agreement);
        mTvTips = findViewById(R.id.tv_tips);
    }

    /**
     * Binds one message in a fixed order: dispose the old countdown, parse the guide, handle the
     * empty case, sort and pick the lead house, truncate to three, then fill date, time,
     * countdown, card or list, agreement, status icon, transaction info, buttons and tips. The
     * bind helpers read the lead house and the truncated list that this method prepares.
     */
    @Override
    protected void bindContentView() {
        // Must come first: a timer still ticking from the previously bound message would otherwise
        // keep rewriting mTvCountDown, even if this message needs no countdown or returns early.
        removeCountDownTask(mTvCountDown);
        // An absent or empty local extension skips all binding, so nothing below runs for such a
        // message.
        Map<String, Object> localExtension = message.getLocalExtension();
        if (localExtension != null && !localExtension.isEmpty()) {
            try {
                // The stored value is cast to String; a different type throws ClassCastException
                // and, like a Gson parse failure, lands in the catch at the end.
                String data = (String) localExtension.get("KEY_DATA");
                IMAppointmentGuide appointmentGuide = mGson.fromJson(data, IMAppointmentGuide.class);
                List<IMAppointmentGuide.IMAppointmentGuideHouseInfo> houseInfoList =
                        appointmentGuide.getHouseInfoList();
                // No houses means no card at all: the content root is hidden and only the tip text
                // is shown, and the method returns before any helper runs.
                if (houseInfoList == null || houseInfoList.isEmpty()) {
                    mRlContent.setVisibility(View.GONE);
                    // 消息提示
                    mTvTips.setVisibility(View.VISIBLE);
                    mTvTips.setText(appointmentGuide.getMessageTips());
                    return;
                } else {
                    mRlContent.setVisibility(View.VISIBLE);
                }
                // True when the message is not a received one; used for the bubble background and
                // to decide which side sees the status 0 and status 1 buttons.
                boolean left = !isReceivedMessage();

                // 按最新操作时间倒序，没有操作时间的排在后面
                Collections.sort(houseInfoList, (o1, o2) -> {
                    // Comparator cases: both times empty gives 0; only o1 empty gives 1, so o1
                    // sorts after; both set are parsed as yyyy-MM-dd HH:mm:ss and ordered
                    // descending; only o2 empty gives -1, so o1 sorts first. Entries without an
                    // update time therefore end up at the tail.
                    if (TextUtils.isEmpty(o1.getUpdateTime()) && TextUtils.isEmpty(o2.getUpdateTime())) {
                        return 0;
                    } else if (TextUtils.isEmpty(o1.getUpdateTime()) && !TextUtils.isEmpty(o2.getUpdateTime())) {
                        return 1;
                    } else if (!TextUtils.isEmpty(o1.getUpdateTime()) && !TextUtils.isEmpty(o2.getUpdateTime())) {
                        long o1UpdateTime = DateUtils.getTimestamp("yyyy-MM-dd HH:mm:ss", o1.getUpdateTime());
                        long o2UpdateTime = DateUtils.getTimestamp("yyyy-MM-dd HH:mm:ss", o2.getUpdateTime());
                        // Arguments are swapped for descending order, e.g. o1 = 1000 and o2 = 2000
                        // give Long(2000).compareTo(1000) = 1, so the 2000 entry comes first.
                        return Long.valueOf(o2UpdateTime).compareTo(o1UpdateTime);
                    } else {
                        return -1;
                    }
                });
                // Taken after sorting and before truncating, so the lead house is the most
                // recently updated one; it alone drives countdown, status icon, transaction info
                // and buttons, even when several houses are listed.
                IMAppointmentGuide.IMAppointmentGuideHouseInfo houseInfo =
                        houseInfoList.get(0);
                // Picks the shape that keeps one top corner square, chosen from the left flag;
                // both shapes are white with 10dp rounding elsewhere.
                mRlContent.setBackgroundResource(left ?
                        R.drawable.shape_ffffff_bg_top_left_10dp_bottom_10dp_round :
                        R.drawable.shape_ffffff_bg_top_right_10dp_bottom_10dp_round);
                // Caps the bound houses at three, e.g. five sorted houses become subList(0, min(3,
                // 5)) = the first three, while one or two houses stay as they are. subList returns
                // a view over the sorted list, not a copy.
                int count = 3;
                houseInfoList = houseInfoList.
                        subList(0, Math.min(count, houseInfoList.size()));
                // Both plan times are expected as yyyy-MM-dd HH:mm:ss strings; getDate and getTime
                // return "" when they are empty.
                String planStartTime = appointmentGuide.getPlanStartTime();
                String planEndTime = appointmentGuide.getPlanEndTime();
                // 日期
                mTvDate.setText(getDate(planStartTime));
                // 时间
                mTvTime.setText(getTime(planStartTime, planEndTime));
                // 是否待带看，并添加倒计时任务
                addCountDownTask(appointmentGuide, houseInfo);
                // 带看列表
                // 1、如果只有一条
                if (houseInfoList.size() == 1) {
                    // A size of one here means the guide really had exactly one house, because
                    // truncation only shortens lists longer than three; this size also decides,
                    // below, whether buttons act or just open the detail page.
                    mClDetail.setVisibility(View.VISIBLE);
                    mRvList.setVisibility(View.GONE);
                    bindData(houseInfo);
                } else {
                    mClDetail.setVisibility(View.GONE);
                    mRvList.setVisibility(View.VISIBLE);
                    // The list overload receives the truncated list, so the RecyclerView never
                    // shows more than three rows.
                    bindData(appointmentGuide, houseInfoList);
                }
                // 安心服务承诺协议
                bindTorneFenCommitmentAgreement(appointmentGuide, houseInfoList);
                // 房源状态
                bindHouseStatus(appointmentGuide, houseInfo);
                // 交易信息
                bindTransactionInfo(appointmentGuide, houseInfo);
                // 操作
                bindOperation(left, appointmentGuide, houseInfo, houseInfoList.size() == 1);

                // 规则：
                // 1、需要追加后缀时，点击查看活动
                // 2、否则点击进入详情
                if (TextUtils.isEmpty(appointmentGuide.getMessageTips())) {
                    // Without tip text the tip line is hidden, and any click listener from an
                    // earlier bind stays on the now hidden view.
                    mTvTips.setVisibility(View.GONE);
                } else {
                    mTvTips.setVisibility(View.VISIBLE);
                    // When needAppendSuffix is true the tip gets a coloured suffix and opens the
                    // commission-activities flow on tap; otherwise a tap opens the detail page.
                    if (appointmentGuide.needAppendSuffix()) {
                        // 拼接后缀
                        SpannableStringBuilder ssb = new SpannableStringBuilder(appointmentGuide.getMessageTips());
                        SpannableString ss = new SpannableString("点击了解活动");
                        int textColorRes = ContextCompat.getColor(context, R.color.color_3396fb);
                        // The span covers offsets 0 to 6, the full length of the six-character
                        // suffix "点击了解活动", so the whole appended phrase is coloured and none of
                        // the tip text before it.
                        ss.setSpan(new ForegroundColorSpan(textColorRes), 0, 6,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ssb.append(ss);
                        mTvTips.setText(ssb);
                        // The listener captures the guide and lead house of this bind; a rebind
                        // sets a new listener, so a tap always reports the message currently
                        // shown.
                        mTvTips.setOnClickListener(v -> {
                            // Taps within 1000 ms of the previous one are ignored, so a double tap
                            // posts the event only once.
                            if (PhoneCompat.isFastDoubleClick(1000L)) {
                                return;
                            }
                            IMAppointmentGuideEvent.CommissionActivities event = new IMAppointmentGuideEvent.CommissionActivities();
                            event.mIMAppointmentGuide = appointmentGuide;
                            event.mIMAppointmentGuideHouseInfo = houseInfo;
                            EventBus.getDefault().post(event);
                        });
                    } else {
                        mTvTips.setText(appointmentGuide.getMessageTips());
                        // The plain tip acts like tapping the card and opens the detail page
                        // through onItemClick.
                        mTvTips.setOnClickListener(v -> onItemClick());
                    }
                }
            } catch (Exception e) {
                // Any failure from the cast, the parse or a helper ends binding at that step and
                // is only printed; views already set in this pass keep their new values.
                e.printStackTrace();
            }
        }
    }

    /**
     * Besides the base binding, registers a callback on the holder that disposes this holder's
     * countdown when the holder invokes it, so a timer cannot outlive the message it belongs to.
     */
    @Override
    protected void bindHolder(BaseViewHolder holder) {
        super.bindHolder(holder);
        holder.setOnListener(() -> removeCountDownTask(mTvCountDown));
    }

    /**
     * 得到格式化后的日期
     */
    private String getDate(String planStartTime) {
        // An empty start time gives an empty date rather than passing an empty string to
        // DateUtils.
        if (TextUtils.isEmpty(planStartTime)) {
            return "";
        }
        // Formatting is done entirely by DateUtils.getStringDateMonth on the raw yyyy-MM-dd
        // HH:mm:ss string.
        return DateUtils.getStringDateMonth(planStartTime);
    }

    /**
     * 得到格式化后的时间，如“12:00~14:00看房”
     */
    private String getTime(String planStartTime, String planEndTime) {
        // Both ends are required; if either is empty the whole line is blank, so a half range such
        // as "12:00~" never appears.
        if (TextUtils.isEmpty(planStartTime) || TextUtils.isEmpty(planEndTime)) {
            return "";
        }
        // Each time is converted from yyyy-MM-dd HH:mm:ss to HH:mm, keeping only hour and minute;
        // the date part is shown separately by mTvDate.
        String formatStartTime = DateUtils.convert(planStartTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String formatEndTime = DateUtils.convert(planEndTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        return formatStartTime + "~" + formatEndTime + "看房";
    }

    /**
     * 倒数时间统计
     *
     * @param appointmentGuide         带看单
     * @param appointmentGuideHouseInfo 待带看房源
     */
    private void addCountDownTask(IMAppointmentGuide appointmentGuide,
                                  IMAppointmentGuide.IMAppointmentGuideHouseInfo appointmentGuideHouseInfo) {
        // Hidden by default so that statuses other than 2 and ineffective houses show no countdown
        // text left from an earlier bind.
        mTvCountDown.setVisibility(View.GONE);
        // Ineffective houses never get a countdown, whatever their status; the timer was already
        // disposed at the start of bindContentView.
        if (!appointmentGuideHouseInfo.isEffective()) {
            return;
        }

        int houseStatus = appointmentGuideHouseInfo.getHouseStatus();
        // 待带看
        if (houseStatus == 2) {
            // Only the waiting-for-viewing status (2) shows the countdown line, either as a
            // ticking count or as the confirm prompt.
            mTvCountDown.setVisibility(View.VISIBLE);
            // 规则：
            // 1、未到带看时间，显示距离带看开始的剩余时间，每秒刷新
            // 2、已到带看时间，显示“请确认带看”
            long diffTime = getTimeDiff(appointmentGuide.getPlanStartTime());
            // getTimeDiff clamps to zero, so a start time already passed, or one DateUtils reports
            // as past, goes to the else branch and shows the prompt at once without a timer.
            if (diffTime > 0) {
                Disposable subscribe =
                        RxTimerUtil.countDowntimer(diffTime, 1000L, time -> {
                            // Guards the callback in case it runs when the field is unset; the
                            // field is assigned in inflateContentView.
                            if (mTvCountDown != null) {
                                //如果处于带看倒计时，则一秒一刷新
                                if (time < 1000) {
                                    // When less than a second remains the timer disposes itself
                                    // through the tag and switches to the confirm prompt, so the
                                    // last tick never shows "0天0小时".
                                    removeCountDownTask(mTvCountDown);
                                    mTvCountDown.setText("请确认带看");
                                } else {
                                    // Uses the view's own context for the colour lookup, since the
                                    // callback may run after the bind call has returned.
                                    mTvCountDown.setText(getCountDownFormat(mTvCountDown.getContext(), time));
                                }
                            }
                        });
                // Stored in the tag so the next bind, the holder callback or the final tick can
                // find and dispose it; storing anything else in this tag would break that.
                mTvCountDown.setTag(subscribe);
            } else {
                // The viewing time has already arrived, so the prompt is shown directly and no
                // timer is created.
                mTvCountDown.setText("请确认带看");
            }
        } else {
            // Statuses other than 2 only dispose any timer; the countdown view was already hidden
            // above.
            removeCountDownTask(mTvCountDown);
        }
    }

    /**
     * 求出当前时间与结束时间差值
     */
    private long getTimeDiff(String mEndTime) {
        // 规则：
        // 1、差值不能小于0
        return Math.max(0L, DateUtils.diffNow(mEndTime, "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * 移除倒数任务
     */
    private void removeCountDownTask(TextView tvCountDown) {
        // Null view means nothing to cancel; this lets callers pass the field without checking it.
        if (tvCountDown == null) {
            return;
        }
        Object tag = tvCountDown.getTag();
        // Disposes only a live Disposable; other tag values are ignored, and the tag is cleared
        // afterwards in every case.
        if (tag != null && tag instanceof Disposable && !((Disposable) tag).isDisposed()) {
            ((Disposable) tag).dispose();
        }
        // Clearing the tag keeps a later call from seeing the already disposed timer.
        tvCountDown.setTag(null);
    }

    /**
     * Builds "距看房还有{d}天{h}小时" with the two numbers coloured, from a millisecond count. Example:
     * 90,000,000 ms gives day = 90,000,000 / 86,400,000 = 1 and hours = (90,000,000 − 86,400,000)
     * / 3,600,000 = 1, so the text reads "距看房还有1天1小时". Minutes and seconds are dropped, so the
     * visible text changes only once an hour although it is rebuilt on every tick.
     */
    private CharSequence getCountDownFormat(Context context, long mTime) {
        long day = mTime / (1000 * 60 * 60 * 24);
        long hours = (mTime - 86400000L * day) / 3600000L;
        SpannableStringBuilder countDownSpannable = new SpannableStringBuilder("距看房还有");
        // A negative day count is shown as 0; this clamp is applied after hours has already been
        // computed.
        if (day < 0) {
            day = 0;
        }

        SpannableString dayString = new SpannableString(String.valueOf(day));
        // The span covers the whole number, e.g. 0 to 2 for "12", so multi-digit counts are fully
        // coloured; the unit characters keep the default colour.
        dayString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.customer_take_look)),
                0, dayString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Day and hour units are appended as plain text after each coloured number.
        countDownSpannable.append(dayString).append("天");

        SpannableString hourString = new SpannableString(String.valueOf(hours));
        hourString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.customer_take_look)),
                0, hourString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        countDownSpannable.append(hourString).append("小时");
        return countDownSpannable;
    }

    /**
     * 绑定房源信息
     */
    private void bindData(IMAppointmentGuide.IMAppointmentGuideHouseInfo houseInfo) {
        // 规则：
        // 1、如果是新房的情况下，优先显示楼盘信息
        IMAppointmentGuide.IMAppointmentGuideHouseInfo.NewHouseListItemModel buildingInfoVO = houseInfo.getBuildingInfoVO();
        // A house counts as new when it carries building info; the picture, title, detail and
        // price then come from the building, and the unit price is left empty.
        boolean isNewHouse = buildingInfoVO != null;
        // 图片
        GlideLoadUtils.load(mIvPicture, isNewHouse ? buildingInfoVO.getPhotoUrl() : houseInfo.getThumbUrl(),
                R.drawable.bg_im_banner_default, R.drawable.bg_im_banner_default);
        // 标题
        mTvTitle.setText(isNewHouse ? buildingInfoVO.getBuildName() : houseInfo.getSubject());
        // 详情
        mTvDetail.setText(isNewHouse ? houseInfo.getShowNewHouseDetail() : houseInfo.getShowDetail());
        // 总价
        mTvTotalPrice.setText(isNewHouse ? houseInfo.getShowNewHousePrice() :
                String.format("%s%s", NumberHelper.formatNumber(houseInfo.getTotalPrice(), "##0.##"), houseInfo.getShowUnit()));
        // 单价
        mTvUnitPrice.setText(isNewHouse ? "" : String.format("%s元/㎡",
                NumberHelper.formatNumber(houseInfo.getUnitPrice(), "##0.##")));
        // Visibility depends only on caseType 1, even for new houses whose unit-price text was set
        // to "" above.
        mTvUnitPrice.setVisibility(1 == houseInfo.getCaseType() ?
                View.VISIBLE : View.GONE);
    }

    /**
     * 绑定房源列表信息
     */
    private void bindData(IMAppointmentGuide appointmentGuide,
                          List<IMAppointmentGuide.IMAppointmentGuideHouseInfo> houseInfoList) {
        // Builds the layout manager and adapter only when the tag does not yet hold an
        // AppointmentGuideHouseAdapter; later binds reuse them and only push new data.
        if (mRvList.getTag() == null || !(mRvList.getTag() instanceof AppointmentGuideHouseAdapter)) {
            // Both scroll directions are disabled so the nested list, at most three rows, lays out
            // fully and leaves scrolling to the chat list.
            mRvList.setLayoutManager(new LinearLayoutManager(mRvList.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            AppointmentGuideHouseAdapter appointmentGuideHouseAdapter = new AppointmentGuideHouseAdapter();
            mRvList.setAdapter(appointmentGuideHouseAdapter);
            // The tag doubles as the cache marker checked above; replacing it would make the next
            // bind create a new adapter.
            mRvList.setTag(appointmentGuideHouseAdapter);
        }
        // Safe to cast after the block above, which guarantees the tag holds this adapter type.
        AppointmentGuideHouseAdapter appointmentGuideHouseAdapter = (AppointmentGuideHouseAdapter) mRvList.getTag();
        // Plan status and customer source are set before setData so the rows are drawn with this
        // message's values.
        appointmentGuideHouseAdapter.setPlanStatus(appointmentGuide.getPlanStatus());
        appointmentGuideHouseAdapter.setCustomerSource(appointmentGuide.getCustomerSource());
        // Every row tap opens the detail page; rows have no per-house actions.
        appointmentGuideHouseAdapter.setOnItemClickListener(item -> onItemClick());
        appointmentGuideHouseAdapter.setData(houseInfoList);

    }

    /**
     * 绑定安心服务承诺协议信息
     * 规则：
     * 1、只有一套房源
     * 2、房源有效且房源状态为(已成交)
     * 3、存在协议id
     * 4、按协议签约状态显示查看或签署
     */
    private void bindTorneFenCommitmentAgreement(IMAppointmentGuide appointmentGuide,
                                              List<IMAppointmentGuide.IMAppointmentGuideHouseInfo> houseInfoList) {
        // 多套房源
        if (houseInfoList.size() > 1) {
            // Several houses never show the agreement link; with at most three bound, this hides
            // it for two or three houses.
            mTvTorneFenCommitmentAgreement.setVisibility(View.GONE);
            return;
        }
        // Exactly one house remains here, the same lead house used by the other helpers.
        IMAppointmentGuide.IMAppointmentGuideHouseInfo houseInfo = houseInfoList.get(0);
        // 房源状态等于已成交
        if (!houseInfo.isEffective() || houseInfo.getHouseStatus() != 8) {
            // Requires an effective house with status 8, the dealt status in bindHouseStatus.
            mTvTorneFenCommitmentAgreement.setVisibility(View.GONE);
            return;
        }

        String contractId = houseInfo.getContractId();
        // Without a contract id there is nothing to open or sign, so the link stays hidden.
        if (TextUtils.isEmpty(contractId)) {
            mTvTorneFenCommitmentAgreement.setVisibility(View.GONE);
            return;
        } else {
            mTvTorneFenCommitmentAgreement.setVisibility(View.VISIBLE);
        }

        // The string status is parsed to an int and mapped to the enum; the status is read once at
        // bind time and captured by the click listeners below.
        TorneFenCommitmentAgreementStatus status = TorneFenCommitmentAgreementStatus.valueOf(
                StringUtil.parseInteger(houseInfo.getIsStatus()));
        // Fully signed, or signed by the second party, shows a view link; every other status,
        // including unknown ones, shows the sign link.
        if (status == TorneFenCommitmentAgreementStatus.finishedSign
                || status == TorneFenCommitmentAgreementStatus.secondPartyFinishedSign) {
            // 文字显示（已完成签约）更改为：“《安心服务承诺》协议“
            mTvTorneFenCommitmentAgreement.setText("《安心服务承诺》协议");
            // Opens the agreement page as a mini program with platform info, contract id and
            // fromSource 1 as query parameters.
            mTvTorneFenCommitmentAgreement.setOnClickListener(v -> {
                // 调用微信小程序
                Map<String, Object> biz = new HashMap<>();
                // These two values are passed as returned by the guide, unlike the sign branch,
                // which maps empty values to "".
                biz.put("plateformType", appointmentGuide.getPlateformType());
                biz.put("platformId", appointmentGuide.getPlatformId());
                biz.put("contractId", contractId);
                biz.put("fromSource", 1);
                String path = PageRouter.contactWebUrlSimple(
                        "pagesTool/ownerSignAnXinServicePromise/clientSignAnXinServicePromise",
                        biz);
                // The path built above becomes the page opened inside the mini program.
                App.getInstance().getWechatMinUtils().invokingWechatMin("YOUR_MINI_PROGRAM_ID", path);
            });
        } else {
            // 文字显示（未完成签约）更改为：“签署《安心服务承诺》 协议“
            mTvTorneFenCommitmentAgreement.setText("签署《安心服务承诺》协议");
            // The sign link first screens out statuses where signing cannot proceed, showing a
            // toast instead of opening anything.
            mTvTorneFenCommitmentAgreement.setOnClickListener(v -> {
                // First party signed, third party rejected or revoked: the toast asks the user to
                // contact the agent.
                if (status == TorneFenCommitmentAgreementStatus.firstPartyFinishedSign ||
                        status == TorneFenCommitmentAgreementStatus.thirdPartyReject ||
                        status == TorneFenCommitmentAgreementStatus.thirdPartyBackout) {
                    ToastUtils.showToast(context, "经纪公司未签署安心服务承诺协议，请联系经纪人");
                    return;
                }
                // Invalid or audit-invalid agreements show an expiry toast and open nothing.
                if (status == TorneFenCommitmentAgreementStatus.invalid ||
                        status == TorneFenCommitmentAgreementStatus.auditInvalid) {
                    ToastUtils.showToast(context, "该协议已失效，如需签署请联系您的经纪人");
                    return;
                }
                // 调用微信小程序
                Map<String, Object> biz = new HashMap<>();
                // Empty platform type or id is sent as "", so the query never carries a null
                // value.
                biz.put("plateformType", TextUtils.isEmpty(appointmentGuide.getPlateformType()) ?
                        "" : appointmentGuide.getPlateformType());
                biz.put("platformId", !TextUtils.isEmpty(appointmentGuide.getPlatformId()) ?
                        appointmentGuide.getPlatformId() : "");
                biz.put("contractId", contractId);
                biz.put("fromSource", 1);
                String path = PageRouter.contactWebUrlSimple(
                        "pagesTool/ownerSignAnXinServicePromise/clientSignAnXinServicePromise",
                        biz);
                App.getInstance().getWechatMinUtils().invokingWechatMin("YOUR_MINI_PROGRAM_ID", path);
            });
        }
    }

    /**
     * 绑定房源状态信息
     * 规则：
     * 1、无效房源，显示（取消）
     * 2、有效房源按房源状态显示对应的图标
     */
    private void bindHouseStatus(IMAppointmentGuide appointmentGuide,
                                 IMAppointmentGuide.IMAppointmentGuideHouseInfo houseInfo) {
        // Cleared first so a status without a matching case leaves no icon from the previous
        // message.
        mIvStatus.setVisibility(View.GONE);
        mIvStatus.setImageResource(0);

        // Read before the effective check, but used only by the switch for effective houses.
        int houseStatus = houseInfo.getHouseStatus();

        // 无效房源
        if (!houseInfo.isEffective()) {
            // An ineffective house always shows the cancel icon, whatever its status.
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageResource(R.drawable.icon_entrust_cancel2);
            return;
        }
        // Maps the lead house's status code to one icon; several codes share an icon.
        switch (houseStatus) {
            case 2:
                // 待带看
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.icon_status_wait_guide);
                break;
            case 3:
                // 拒绝带看，显示（拒绝带看）
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.icon_refuse_entrust2);
                break;
            case 4:
                // 不看该房
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.icon_not_look_house);
                break;
            // Statuses 5, 12, 14, 15 and 16 all show the same viewed icon.
            case 5:
            case 12:
            case 14:
            case 15:
            case 16:
                // 已带看、已看该房，已带看
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.icon_has_look_house);
                break;
            case 6:
                // 不适合，不适合
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.icon_inappropriate);
                break;
            case 7:
                // 待成交，待成交
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.icon_stay_deal);
                break;
            case 8:
                // 已成交，已成交
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.icon_has_deal);
                break;
            // Statuses 9, 10 and 11 share the cancel icon also used for ineffective houses.
            case 9:
            case 10:
            case 11:
                // 取消
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.icon_entrust_cancel2);
                break;
            // Status 13 has its own icon.
            case 13:
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.icon_status_wait_report_customer);
                break;
            // Any other code, including 0 and 1, leaves the icon hidden.
            default:
                break;
        }
    }

    /**
     * 绑定交易信息
     * 规则：
     * 1、房源状态为待成交或已成交才显示
     */
    private void bindTransactionInfo(IMAppointmentGuide appointmentGuide,
                                     IMAppointmentGuide.IMAppointmentGuideHouseInfo houseInfo) {
        // Hidden first; it is shown again only when the checks below pass.
        mClTransactionInfo.setVisibility(View.GONE);
        // 无效房源
        if (!houseInfo.isEffective()) {
            // Ineffective houses never show deal details, even with status 7 or 8.
            return;
        }
        // 房源状态
        int houseStatus = houseInfo.getHouseStatus();

        // 待成交、已成交
        if (houseStatus != 7 && houseStatus != 8) {
            // Only status 7 (pending deal) and 8 (dealt) carry deal details.
            return;
        }
        // The container is shown here; the next two lines make exactly one inner row visible.
        mClTransactionInfo.setVisibility(View.VISIBLE);
        // This check uses the house's isNewHouseAppointment, while bindOperation checks the
        // guide's.
        mLlHouseTransactionInfo.setVisibility(houseInfo.isNewHouseAppointment() ? View.GONE : View.VISIBLE);
        mLlNewHouseTransactionInfo.setVisibility(houseInfo.isNewHouseAppointment() ? View.VISIBLE : View.GONE);

        // 成交金额
        String transactionAmount = houseInfo.getTransactionAmount();
        // Resale amounts are formatted with pattern ##0.## plus the house's unit, and commission
        // with the 元 suffix. A new house shows its deal number and its price in 万元, or "--" when
        // the amount is empty.
        if (!houseInfo.isNewHouseAppointment()) {
            // 金额
            mTvPrice.setText(String.format("%s%s",
                    NumberHelper.formatNumber(transactionAmount, "##0.##"), houseInfo.getShowUnit()));
            // 佣金
            mTvCommission.setText(String.format("%s元",
                    NumberHelper.formatNumber(houseInfo.getCommissionAmount(), "##0.##")));
        } else {
            // 成交房号
            mTvDealHouseNum.setText(houseInfo.getNewHouseNumber());
            // 签约价格
            mTvHouseSignPrice.setText(TextUtils.isEmpty(transactionAmount) ?
                    "--" : String.format("%s万元",
                    NumberHelper.formatNumber(transactionAmount, "##0.##")));
        }
    }

    /**
     * 绑定操作信息
     * 规则：
     * 1、根据房源状态显示左右两侧的操作按钮
     * 2、内部数据且可议价时，左侧显示“我要议价”
     * 3、只有一套房源时才响应按钮操作，否则点击进入详情
     */
    private void bindOperation(boolean left,
                               IMAppointmentGuide appointmentGuide,
                               IMAppointmentGuide.IMAppointmentGuideHouseInfo houseInfo,
                               boolean openClickIfNotListedInfo) {
        // Resets the bar to hidden with 15dp bottom padding and no divider; only the "已评价" layouts
        // change the padding and divider, so the reset keeps that layout from carrying over.
        mClOperation.setVisibility(View.GONE);
        mClOperation.setPadding(0, 0, 0, ScreenUtil.dip2px(15));
        mVLine.setVisibility(View.GONE);

        // 无效房源
        if (!houseInfo.isEffective()) {
            // Ineffective houses never get buttons.
            return;
        }

        // 房源状态
        int houseStatus = houseInfo.getHouseStatus();
        // Inner data together with couldBargaining() decides whether the left slot becomes "我要议价"
        // in the later statuses.
        boolean isInnerData = appointmentGuide.isInnerData();
        // Chooses buttons from the lead house's status. Statuses 0 and 1 show buttons to only one
        // side, 2 and 14 skip open new-house appointments, 5, 12 and 15 depend on plan status, and
        // unlisted codes show nothing.
        switch (houseStatus) {
            // Status 0 shows buttons only when left is true, i.e. for a message that is not
            // received.
            case 0:
                if (left) {
                    mClOperation.setVisibility(View.VISIBLE);
                    // 不看该房
                    initOperation(mTvOperationLeft,
                            R.color.color_7a8190, R.drawable.shape_1a7a8190_bg_3dp_radius,
                            "不看该房",
                            v -> {
                                // With more than one house listed, every button just opens the
                                // detail page; the event flow runs only for a single-house card.
                                if (!openClickIfNotListedInfo) {
                                    onItemClick();
                                    return;
                                }
                                // A second tap within 1000 ms is dropped, so one tap posts one
                                // event.
                                if (PhoneCompat.isFastDoubleClick(1000L)) {
                                    return;
                                }
                                // 不看该房
                                IMAppointmentGuideEvent.Cancel event = new IMAppointmentGuideEvent.Cancel();
                                event.mIMAppointmentGuide = appointmentGuide;
                                event.mIMAppointmentGuideHouseInfo = houseInfo;
                                EventBus.getDefault().post(event);
                            });
                    // 重新预约
                    initOperation(mTvOperationRight,
                            R.color.color_09ada7, R.drawable.shape_1a09ada7_bg_3dp_radius,
                            "重新预约",
                            v -> {
                                if (!openClickIfNotListedInfo) {
                                    onItemClick();
                                    return;
                                }
                                if (PhoneCompat.isFastDoubleClick(1000L)) {
                                    return;
                                }
                                // 重新预约
                                IMAppointmentGuideEvent.AgainAppointment event = new IMAppointmentGuideEvent.AgainAppointment();
                                event.mIMAppointmentGuide = appointmentGuide;
                                event.mIMAppointmentGuideHouseInfo = houseInfo;
                                EventBus.getDefault().post(event);
                            });
                }
                break;
            // Status 1 is the opposite side: buttons appear only on received messages.
            case 1:
                if (!left) {
                    mClOperation.setVisibility(View.VISIBLE);
                    // 拒绝
                    initOperation(mTvOperationLeft,
                            R.color.color_7a8190, R.drawable.shape_1a7a8190_bg_3dp_radius,
                            "不看该房",
                            v -> {
                                if (!openClickIfNotListedInfo) {
                                    onItemClick();
                                    return;
                                }
                                if (PhoneCompat.isFastDoubleClick(1000L)) {
                                    return;
                                }
                                // 拒绝带看
                                IMAppointmentGuideEvent.RefuseLook event = new IMAppointmentGuideEvent.RefuseLook();
                                event.mIMAppointmentGuide = appointmentGuide;
                                event.mIMAppointmentGuideHouseInfo = houseInfo;
                                EventBus.getDefault().post(event);
                            });
                    // 同意
                    initOperation(mTvOperationRight,
                            R.color.color_09ada7, R.drawable.shape_1a09ada7_bg_3dp_radius,
                            "同意看房",
                            v -> {
                                if (!openClickIfNotListedInfo) {
                                    onItemClick();
                                    return;
                                }
                                if (PhoneCompat.isFastDoubleClick(1000L)) {
                                    return;
                                }
                                // 同意带看
                                IMAppointmentGuideEvent.AgreeLook event = new IMAppointmentGuideEvent.AgreeLook();
                                event.mIMAppointmentGuide = appointmentGuide;
                                event.mIMAppointmentGuideHouseInfo = houseInfo;
                                EventBus.getDefault().post(event);
                            });
                }
                break;
            case 2:
                // 开启的新房带看不显示按钮
                if (!appointmentGuide.isNewHouseAppointment() || !appointmentGuide.isOpenNewHouse()) {
                    mClOperation.setVisibility(View.VISIBLE);
                    // 未看该房
                    initOperation(mTvOperationLeft,
                            R.color.color_7a8190, R.drawable.shape_1a7a8190_bg_3dp_radius,
                            "未看该房",
                            v -> {
                                if (!openClickIfNotListedInfo) {
                                    onItemClick();
                                    return;
                                }
                                if (PhoneCompat.isFastDoubleClick(1000L)) {
                                    return;
                                }
                                // 未看该房
                                IMAppointmentGuideEvent.NotLookHouse event = new IMAppointmentGuideEvent.NotLookHouse();
                                event.mIMAppointmentGuide = appointmentGuide;
                                event.mIMAppointmentGuideHouseInfo = houseInfo;
                                EventBus.getDefault().post(event);
                            });
                    // 已看该房
                    initOperation(mTvOperationRight,
                            R.color.color_09ada7, R.drawable.shape_1a09ada7_bg_3dp_radius,
                            "已看该房",
                            v -> {
                                if (!openClickIfNotListedInfo) {
                                    onItemClick();
                                    return;
                                }
                                if (PhoneCompat.isFastDoubleClick(1000L)) {
                                    return;
                                }
                                // 已看该房
                                IMAppointmentGuideEvent.LookedHouse event = new IMAppointmentGuideEvent.LookedHouse();
                                event.mIMAppointmentGuide = appointmentGuide;
                                event.mIMAppointmentGuideHouseInfo = houseInfo;
                                EventBus.getDefault().post(event);
                            });
                }
                break;
            // Status 4 shows buttons to both sides; its left button posts NoLookHouse, while
            // status 0 posts Cancel for the same label.
            case 4:
                // 不看该房、重新预约
                mClOperation.setVisibility(View.VISIBLE);
                initOperation(mTvOperationLeft,
                        R.color.color_7a8190, R.drawable.shape_1a7a8190_bg_3dp_radius,
                        "不看该房",
                        v -> {
                            if (!openClickIfNotListedInfo) {
                                onItemClick();
                                return;
                            }
                            if (PhoneCompat.isFastDoubleClick(1000L)) {
                                return;
                            }
                            // 不看该房
                            IMAppointmentGuideEvent.NoLookHouse event = new IMAppointmentGuideEvent.NoLookHouse();
                            event.mIMAppointmentGuide = appointmentGuide;
                            event.mIMAppointmentGuideHouseInfo = houseInfo;
                            EventBus.getDefault().post(event);
                        });
                initOperation(mTvOperationRight,
                        R.color.color_09ada7, R.drawable.shape_1a09ada7_bg_3dp_radius,
                        "重新预约",
                        v -> {
                            if (!openClickIfNotListedInfo) {
                                onItemClick();
                                return;
                            }
                            if (PhoneCompat.isFastDoubleClick(1000L)) {
                                return;
                            }
                            // 重新预约
                            IMAppointmentGuideEvent.AgainAppointment event = new IMAppointmentGuideEvent.AgainAppointment();
                            event.mIMAppointmentGuide = appointmentGuide;
                            event.mIMAppointmentGuideHouseInfo = houseInfo;
                            EventBus.getDefault().post(event);
                        });
                break;
            case 5:
            case 12:
            case 15:
                // Plan status 2 shows confirm-viewing buttons; any other plan status shows
                // evaluation buttons below.
                if (appointmentGuide.getPlanStatus() == 2) {
                    // 开启的新房带看不显示按钮
                    if (!appointmentGuide.isNewHouseAppointment() || !appointmentGuide.isOpenNewHouse()) {
                        mClOperation.setVisibility(View.VISIBLE);
                        // The left slot becomes "我要议价" only for inner data with bargaining
                        // allowed; otherwise it is hidden.
                        if (isInnerData && houseInfo.couldBargaining()) {
                            // 议价
                            initOperation(mTvOperationLeft,
                                    R.color.color_7a8190, R.drawable.shape_1a7a8190_bg_3dp_radius,
                                    "我要议价", v -> {
                                        if (!openClickIfNotListedInfo) {
                                            onItemClick();
                                            return;
                                        }
                                        // Bargain taps go straight to bargain() and have no
                                        // fast-double-click check.
                                        bargain(appointmentGuide, houseInfo);
                                    });
                        } else {
                            // Empty text makes initOperation hide the view, so the right button
                            // stands alone.
                            initOperation(mTvOperationLeft, 0, 0, null, null);
                        }
                        // 确认带看
                        initOperation(mTvOperationRight,
                                R.color.color_09ada7, R.drawable.shape_1a09ada7_bg_3dp_radius,
                                "确认带看",
                                v -> {
                                    if (!openClickIfNotListedInfo) {
                                        onItemClick();
                                        return;
                                    }
                                    if (PhoneCompat.isFastDoubleClick(1000L)) {
                                        return;
                                    }
                                    // 确认带看
                                    IMAppointmentGuideEvent.ConfirmService event = new IMAppointmentGuideEvent.ConfirmService();
                                    event.mIMAppointmentGuide = appointmentGuide;
                                    event.mIMAppointmentGuideHouseInfo = houseInfo;
                                    EventBus.getDefault().post(event);
                                });
                    }
                } else {
                    // Once the plan is not in status 2, what is shown depends on whether the
                    // viewing was already evaluated.
                    mClOperation.setVisibility(View.VISIBLE);
                    // 规则：
                    // 1、操作（服务评价）状态为“已完成”时，显示按钮（已评价）
                    // 2、操作（服务评价）状态为“未完成”时，显示按钮（服务评价）
                    if (houseInfo.isGuideEvaluate()) {
                        // Evaluated: bargaining still takes the left slot when allowed; otherwise
                        // the left shows "已评价" with no background.
                        if (isInnerData && houseInfo.couldBargaining()) {
                            // 议价
                            initOperation(mTvOperationLeft,
                                    R.color.color_7a8190, R.drawable.shape_1a7a8190_bg_3dp_radius,
                                    "我要议价", v -> {
                                        if (!openClickIfNotListedInfo) {
                                            onItemClick();
                                            return;
                                        }
                                        bargain(appointmentGuide, houseInfo);
                                    });
                        } else {
                            // The divider plus zero bottom padding give the "已评价" entry a
                            // footer-like look; the reset at the top of this method undoes it on
                            // the next bind.
                            mVLine.setVisibility(View.VISIBLE);
                            mClOperation.setPadding(0, 0, 0, 0);
                            initOperation(mTvOperationLeft,
                                    R.color.color_7a8190, 0, "已评价",
                                    v -> {
                                        if (!openClickIfNotListedInfo) {
                                            onItemClick();
                                            return;
                                        }
                                        if (PhoneCompat.isFastDoubleClick(1000L)) {
                                            return;
                                        }
                                        // 查看评价
                                        IMAppointmentGuideEvent.LookEvaluation event = new IMAppointmentGuideEvent.LookEvaluation();
                                        event.mIMAppointmentGuide = appointmentGuide;
                                        event.mIMAppointmentGuideHouseInfo = houseInfo;
                                        EventBus.getDefault().post(event);
                                    });
                        }
                        // An evaluated viewing never shows a right button.
                        initOperation(mTvOperationRight,
                                0, 0, null, null);
                    } else {
                        if (isInnerData && houseInfo.couldBargaining()) {
                            // 议价
                            initOperation(mTvOperationLeft,
                                    R.color.color_7a8190, R.drawable.shape_1a7a8190_bg_3dp_radius,
                                    "我要议价", v -> {
                                        if (!openClickIfNotListedInfo) {
                                            onItemClick();
                                            return;
                                        }
                                        bargain(appointmentGuide, houseInfo);
                                    });
                        } else {
                            initOperation(mTvOperationLeft, 0, 0, null, null);
                        }
                        // 服务评价
                        initOperation(mTvOperationRight,
                                R.color.color_09ada7, R.drawable.shape_1a09ada7_bg_3dp_radius,
                                "服务评价",
                                v -> {
                                    if (!openClickIfNotListedInfo) {
                                        onItemClick();
                                        return;
                                    }
                                    if (PhoneCompat.isFastDoubleClick(1000L)) {
                                        return;
                                    }
                                    // 服务评价
                                    IMAppointmentGuideEvent.ServiceEvaluation event = new IMAppointmentGuideEvent.ServiceEvaluation();
                                    event.mIMAppointmentGuide = appointmentGuide;
                                    event.mIMAppointmentGuideHouseInfo = houseInfo;
                                    EventBus.getDefault().post(event);
                                });
                    }
                }
                break;
            // Pending deal: optional bargain on the left and a red "确认成交" on the right.
            case 7:
                // 待成交
                mClOperation.setVisibility(View.VISIBLE);
                if (isInnerData && houseInfo.couldBargaining()) {
                    // 议价
                    initOperation(mTvOperationLeft,
                            R.color.color_7a8190, R.drawable.shape_1a7a8190_bg_3dp_radius,
                            "我要议价", v -> {
                                if (!openClickIfNotListedInfo) {
                                    onItemClick();
                                    return;
                                }
                                bargain(appointmentGuide, houseInfo);
                            });
                } else {
                    initOperation(mTvOperationLeft, 0, 0, null, null);
                }
                // 确认成交
                initOperation(mTvOperationRight, R.color.color_f04428,
                        R.drawable.shape_1af04428_bg_3dp_radius,
                        "确认成交",
                        v -> {
                            if (!openClickIfNotListedInfo) {
                                onItemClick();
                                return;
                            }
                            if (PhoneCompat.isFastDoubleClick(1000L)) {
                                return;
                            }
                            // 确认成交
                            IMAppointmentGuideEvent.ConfirmTransaction event = new IMAppointmentGuideEvent.ConfirmTransaction();
                            event.mIMAppointmentGuide = appointmentGuide;
                            event.mIMAppointmentGuideHouseInfo = houseInfo;
                            EventBus.getDefault().post(event);
                        });
                break;
            // Dealt: the choice depends on isTransactionEvaluate, mirroring the evaluated / not
            // evaluated split used for viewings.
            case 8:
                // 已成交
                mClOperation.setVisibility(View.VISIBLE);
                if (houseInfo.isTransactionEvaluate()) {
                    if (isInnerData && houseInfo.couldBargaining()) {
                        // 议价
                        initOperation(mTvOperationLeft,
                                R.color.color_7a8190, R.drawable.shape_1a7a8190_bg_3dp_radius,
                                "我要议价", v -> {
                                    if (!openClickIfNotListedInfo) {
                                        onItemClick();
                                        return;
                                    }
                                    bargain(appointmentGuide, houseInfo);
                                });
                    } else {
                        mVLine.setVisibility(View.VISIBLE);
                        mClOperation.setPadding(0, 0, 0, 0);
                        // 评价
                        initOperation(mTvOperationLeft,
                                R.color.color_7a8190, 0, "已评价",
                                v -> {
                                    if (!openClickIfNotListedInfo) {
                                        onItemClick();
                                        return;
                                    }
                                    if (PhoneCompat.isFastDoubleClick(1000L)) {
                                        return;
                                    }
                                    // 评价
                                    IMAppointmentGuideEvent.LookEvaluation event = new IMAppointmentGuideEvent.LookEvaluation();
                                    event.mIMAppointmentGuide = appointmentGuide;
                                    event.mIMAppointmentGuideHouseInfo = houseInfo;
                                    EventBus.getDefault().post(event);
                                });
                    }
                    initOperation(mTvOperationRight,
                            0, 0, null, null);
                } else {
                    if (isInnerData && houseInfo.couldBargaining()) {
                        // 议价
                        initOperation(mTvOperationLeft,
                                R.color.color_7a8190, R.drawable.shape_1a7a8190_bg_3dp_radius,
                                "我要议价", v -> {
                                    if (!openClickIfNotListedInfo) {
                                        onItemClick();
                                        return;
                                    }
                                    bargain(appointmentGuide, houseInfo);
                                });
                    } else {
                        initOperation(mTvOperationLeft, 0, 0, null, null);
                    }
                    // 交易评价
                    initOperation(mTvOperationRight,
                            R.color.color_09ada7, R.drawable.shape_1a09ada7_bg_3dp_radius,
                            "交易评价",
                            v -> {
                                if (!openClickIfNotListedInfo) {
                                    onItemClick();
                                    return;
                                }
                                if (PhoneCompat.isFastDoubleClick(1000L)) {
                                    return;
                                }
                                // 交易评价
                                IMAppointmentGuideEvent.ServiceEvaluation event = new IMAppointmentGuideEvent.ServiceEvaluation();
                                event.mIMAppointmentGuide = appointmentGuide;
                                event.mIMAppointmentGuideHouseInfo = houseInfo;
                                EventBus.getDefault().post(event);
                            });
                }
                break;
            // The early break leaves the bar hidden, matching the new-house rule of status 2.
            case 14:
                // 开启的新房带看不显示按钮
                if (appointmentGuide.isNewHouseAppointment() && appointmentGuide.isOpenNewHouse()) {
                    break;
                }

                mClOperation.setVisibility(View.VISIBLE);
                if (isInnerData && houseInfo.couldBargaining()) {
                    // 议价
                    initOperation(mTvOperationLeft,
                            R.color.color_7a8190, R.drawable.shape_1a7a8190_bg_3dp_radius,
                            "我要议价", v -> {
                                if (!openClickIfNotListedInfo) {
                                    onItemClick();
                                    return;
                                }
                                bargain(appointmentGuide, houseInfo);
                            });
                } else {
                    initOperation(mTvOperationLeft, 0, 0, null, null);
                }
                // 确认带看
                initOperation(mTvOperationRight,
                        R.color.color_09ada7, R.drawable.shape_1a09ada7_bg_3dp_radius,
                        "确认带看",
                        v -> {
                            if (!openClickIfNotListedInfo) {
                                onItemClick();
                                return;
                            }
                            if (PhoneCompat.isFastDoubleClick(1000L)) {
                                return;
                            }
                            // 确认带看
                            IMAppointmentGuideEvent.ConfirmService event = new IMAppointmentGuideEvent.ConfirmService();
                            event.mIMAppointmentGuide = appointmentGuide;
                            event.mIMAppointmentGuideHouseInfo = houseInfo;
                            EventBus.getDefault().post(event);
                        });
                break;
            // Status 16 uses the evaluation layout directly, with no plan-status check, unlike 5,
            // 12 and 15.
            case 16:
                mClOperation.setVisibility(View.VISIBLE);
                if (houseInfo.isGuideEvaluate()) {
                    if (isInnerData && houseInfo.couldBargaining()) {
                        // 议价
                        initOperation(mTvOperationLeft,
                                R.color.color_7a8190, R.drawable.shape_1a7a8190_bg_3dp_radius,
                                "我要议价", v -> {
                                    if (!openClickIfNotListedInfo) {
                                        onItemClick();
                                        return;
                                    }
                                    bargain(appointmentGuide, houseInfo);
                                });
                    } else {
                        // 评价
                        mVLine.setVisibility(View.VISIBLE);
                        mClOperation.setPadding(0, 0, 0, 0);
                        initOperation(mTvOperationLeft,
                                R.color.color_7a8190, 0, "已评价",
                                v -> {
                                    if (!openClickIfNotListedInfo) {
                                        onItemClick();
                                        return;
                                    }
                                    if (PhoneCompat.isFastDoubleClick(1000L)) {
                                        return;
                                    }
                                    // 查看评价
                                    IMAppointmentGuideEvent.LookEvaluation event = new IMAppointmentGuideEvent.LookEvaluation();
                                    event.mIMAppointmentGuide = appointmentGuide;
                                    event.mIMAppointmentGuideHouseInfo = houseInfo;
                                    EventBus.getDefault().post(event);
                                });
                    }
                    initOperation(mTvOperationRight,
                            0, 0, null, null);
                } else {
                    if (isInnerData && houseInfo.couldBargaining()) {
                        // 议价
                        initOperation(mTvOperationLeft,
                                R.color.color_7a8190, R.drawable.shape_1a7a8190_bg_3dp_radius,
                                "我要议价", v -> {
                                    if (!openClickIfNotListedInfo) {
                                        onItemClick();
                                        return;
                                    }
                                    bargain(appointmentGuide, houseInfo);
                                });
                    } else {
                        initOperation(mTvOperationLeft, 0, 0, null, null);
                    }
                    // 服务评价
                    initOperation(mTvOperationRight,
                            R.color.color_09ada7, R.drawable.shape_1a09ada7_bg_3dp_radius,
                            "服务评价",
                            v -> {
                                if (!openClickIfNotListedInfo) {
                                    onItemClick();
                                    return;
                                }
                                if (PhoneCompat.isFastDoubleClick(1000L)) {
                                    return;
                                }
                                // 服务评价
                                IMAppointmentGuideEvent.ServiceEvaluation event = new IMAppointmentGuideEvent.ServiceEvaluation();
                                event.mIMAppointmentGuide = appointmentGuide;
                                event.mIMAppointmentGuideHouseInfo = houseInfo;
                                EventBus.getDefault().post(event);
                            });
                }
                break;
            // Statuses without a case leave the bar hidden from the reset at the top.
            default:
                break;
        }
    }

    /**
     * 发起议价
     */
    private void bargain(IMAppointmentGuide appointmentGuide,
                         IMAppointmentGuide.IMAppointmentGuideHouseInfo houseInfo) {
        // 议价
        Map<String, Object> biz = new HashMap<>();
        // First map feeds the bargaining preview attachment: title and content both use the
        // subject. Floor, floor count, tag ids and floor position are sent empty and the video
        // count as 0.
        biz.put("TITLE", houseInfo.getSubject());
        biz.put("PHOTO", houseInfo.getThumbUrl());
        biz.put("CONTENT", houseInfo.getSubject());
        biz.put("HOUSEROOM", houseInfo.getRoom());
        biz.put("HOUSETING", houseInfo.getHall());
        biz.put("HOUSEAREA", houseInfo.getArea());
        biz.put("HOUSEPRICE", houseInfo.getTotalPrice());
        // caseType 1 labels the price in 万; any other caseType uses 元/月.
        biz.put("HOUSEPRICEUNIT", houseInfo.getCaseType() == 1 ? "万" : "元/月");
        biz.put("BUILDNAME", houseInfo.getBuildName());
        biz.put("HOUSE_FLOOR", "");
        biz.put("HOUSE_FLOORS", "");
        // The usage id is turned into its display label through Constants.HouseValue before it is
        // sent.
        biz.put("HOUSE_USEAGE", Constants.HouseValue.useageIdConvertToLabel(houseInfo.getUseage()));
        biz.put("HOUSE_TAG_IDS", "");
        biz.put("FLOOR_POSITION", "");
        biz.put("VIDEO_NUM", 0);

        // fastjson converts the map to a JSONObject, which the attachment parses into its own
        // fields.
        HouseCutPreviewAttachment houseCutPreviewAttachment = new HouseCutPreviewAttachment();
        houseCutPreviewAttachment.parseData(
                (JSONObject) JSONObject.toJSON(biz));

        // Second map carries the routing and identity values for the bargaining flow; reSource and
        // isVirtualHouse are fixed strings.
        Map<String, Object> biz2 = new HashMap<>();
        biz2.put("CASE_TYPE", houseInfo.getCaseType());
        biz2.put("CASE_ID", houseInfo.getHouseId());
        biz2.put("reSource", "1");
        biz2.put("plateformType", appointmentGuide.getPlateformType());
        biz2.put("platformId", appointmentGuide.getPlatformId());
        biz2.put("compId", appointmentGuide.getCompId());
        biz2.put("archiveId", appointmentGuide.getArchiveId());
        biz2.put("cityId", appointmentGuide.getCityId());
        biz2.put("isVirtualHouse", "0");
        // Nothing is sent from here; a HouseCutEvent of type bargain carries both maps to
        // whichever subscriber handles bargaining.
        EventBus.getDefault().post(
                new HouseCutEvent(HouseCutEvent.EventType.bargain,
                        biz2, houseCutPreviewAttachment));
    }

    /**
     * 初始化按钮
     */
    private void initOperation(TextView textView, int textColor, int bgColorRes,
                               String text,
                               View.OnClickListener onClickListener) {
        // Null or empty text hides the button; callers pass null text, null listener and zero
        // resources to clear a slot.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
            // A colour of 0 skips setTextColor, so the view keeps the text colour it had before.
            if (textColor != 0) {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), textColor));
            }
            // A background of 0 removes any background, as in the "已评价" layouts.
            textView.setBackgroundResource(bgColorRes);
            // The listener replaces any earlier one; hidden buttons keep their old listener but
            // cannot be tapped.
            textView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Opens the guide's detail page. The same "KEY_DATA" JSON is parsed again, so a tap always
     * reflects the stored message, not values captured at bind time; any failure is only printed.
     */
    @Override
    protected void onItemClick() {
        // The base click handling runs before the page jump.
        super.onItemClick();
        Map<String, Object> localExtension = message.getLocalExtension();
        if (localExtension != null && !localExtension.isEmpty()) {
            try {
                // Uses the same cast and parse as bindContentView, so a message that failed to
                // bind also fails here, and the catch absorbs the error.
                String data = (String) localExtension.get("KEY_DATA");
                IMAppointmentGuide appointmentGuide = mGson.fromJson(data, IMAppointmentGuide.class);
                String planDetailUrl = appointmentGuide.getEntrustDetailUrl();
                HashMap<String, Object> biz = new HashMap<>();
                // 是否虚拟房源
                biz.put("isVirtualHouse", appointmentGuide.getIsVirtualHouse());
                // platformId is added only when the detail URL exists and does not already carry a
                // platformId= parameter, so the parameter is not sent twice.
                if (!TextUtils.isEmpty(planDetailUrl) &&
                        !planDetailUrl.contains("platformId=")) {
                    biz.put("platformId", TextUtils.isEmpty(appointmentGuide.getPlatformId()) ? "" : appointmentGuide.getPlatformId());
                }
                // The URL and the extra parameters are combined by PageRouter.contactWebUrlSimple,
                // and dynamicJump opens the result.
                PageRouter.dynamicJump(PageRouter.contactWebUrlSimple(planDetailUrl, biz));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Always false for this message type; what the base class hides because of it is decided
     * there.
     */
    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    /**
     * Always false, so the base holder is told not to show a bubble around this card.
     */
    @Override
    protected boolean isShowBubble() {
        return false;
    }

    /**
     * Layout inflated for this holder; every id read in inflateContentView must exist in it.
     */
    @Override
    protected int getContentResId() {
        return R.layout.viewholder_appointment_guide;
    }
}
