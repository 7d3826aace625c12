/*
 * Renders an activity-notification IM message in one of two layouts, chosen by the sender account.
 * A message from the account that SessionHelper treats as the ranking system gets a city ranking
 * card. That card is built from the attachment's dataExts JSON, with one inflated row per list
 * entry. Any other message shows title, content, an optional button row and an avatar in the
 * generic layout. Clicks start an Intent directly, post an ActivityNotificationClickEvent to
 * EventBus for a subscriber to handle, or open ranking, building and house pages through
 * PageRouter.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.model.entity.VisitCountBuriedModel;
import com.ellazo.tornefen.model.event.ActivityNotificationClickEvent;
import com.ellazo.tornefen.ui.module.im.extension.ActivityNotificAttachment;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.utils.DynamicNavigationUtil;
import com.ellazo.tornefen.utils.NumberUtil;
import com.ellazo.tornefen.utils.StringUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.greenrobot.eventbus.EventBus;

public class ActivityNotificationViewholder extends MsgViewHolderBase {
    /**
     * Generic notification container; after each bindContentView exactly one of this view and
     * mRlCityHouseRanking is visible.
     */
    private View rootView;
    private TextView mTvTitle;
    private TextView mContent;
    private LinearLayout mLineaMoreInfo;
    private View mViewDivider;
    private TextView tvMoreInfo;
    private HeadImageView notificationHead;
    /**
     * Ranking card container, used only for messages from the ranking system account.
     */
    private RelativeLayout mRlCityHouseRanking;
    private ImageView mIvPicture;
    private TextView mTvType;
    private LinearLayout mLlList;

    public ActivityNotificationViewholder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_notification_viewholder;
    }

    @Override
    protected void inflateContentView() {
        // Views are looked up once per holder, and every later bind reuses these references.
        rootView = findViewById(R.id.layout_activity_notification);
        mTvTitle = findViewById(R.id.tv_title);
        mContent = findViewById(R.id.tv_content);
        mLineaMoreInfo = findViewById(R.id.linea_more_info);
        mViewDivider = findViewById(R.id.view_divider);
        tvMoreInfo = findViewById(R.id.tv_more_info);
        notificationHead = findViewById(R.id.notificationHead);
        mRlCityHouseRanking = findViewById(R.id.rl_city_house_ranking);
        mIvPicture = findViewById(R.id.iv_picture);
        mTvType = findViewById(R.id.tv_type);
        mLlList = findViewById(R.id.ll_list);
    }

    @Override
    protected boolean isShowBubble() {
        // No base bubble; this layout draws its own card.
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        // The base head image is off because notificationHead inside the content draws the avatar
        // instead.
        return false;
    }

    @Override
    protected void bindContentView() {
        ActivityNotificAttachment attachment = getActivityNotificAttachment();
        // The ranking branch returns early, so none of the generic text, avatar or click setup
        // below runs for it.
        if (SessionHelper.isSystemTorneFenRanking(message.getFromAccount())) {
            initRankingView(attachment);
            return;
        }
        // Visibility is reset on every bind because a reused holder may last have shown the
        // ranking card.
        mRlCityHouseRanking.setVisibility(View.GONE);
        rootView.setVisibility(View.VISIBLE);
        mTvTitle.setText(TextUtils.isEmpty(attachment.title) ? "" : attachment.title);
        mContent.setText(TextUtils.isEmpty(attachment.content) ? "" : attachment.content);

        // The button text alone drives both the more-info row and its divider; with no button both
        // are GONE.
        mLineaMoreInfo.setVisibility(TextUtils.isEmpty(attachment.button) ? View.GONE : View.VISIBLE);
        mViewDivider.setVisibility(TextUtils.isEmpty(attachment.button) ? View.GONE : View.VISIBLE);
        tvMoreInfo.setText(TextUtils.isEmpty(attachment.button) ? "" : attachment.button);

        // A head URL in the attachment wins; otherwise the avatar is loaded from the message
        // itself with the default avatar.
        if (TextUtils.isEmpty(getActivityNotificAttachment().head)) {
            notificationHead.loadBuddyAvatar(message);
        } else {
            notificationHead.loadBuddyAvatarByUrl(getActivityNotificAttachment().head,
                    HeadImageView.DEFAULT_AVATAR_RES_ID);
        }

        // A router containing "isJumpLiveDetail" is resolved to an Intent at bind time and started
        // directly on click, skipping the EventBus path. When the util returns null the listener
        // is cleared so a listener from an earlier bind cannot fire.
        if (!TextUtils.isEmpty(attachment.router)
                && attachment.router.contains("isJumpLiveDetail")
                && context != null) {
            Intent liveIntent = DynamicNavigationUtil.getNavigationIntent(context,
                    attachment.router);
            if (liveIntent != null) {
                rootView.setOnClickListener(view -> context.startActivity(liveIntent));
            } else {
                rootView.setOnClickListener(null);
            }
            return;
        }

        // With no router the card is unclickable, unless the type is WIN_GOODS_LIVE_LUCKY_BAG,
        // which still posts the event with an empty router.
        if (TextUtils.isEmpty(attachment.router)
                && !isFudaiWinGoods()) {
            rootView.setOnClickListener(null);
            return;
        }
        // Handling is left to the EventBus subscriber, which receives router, type and the raw
        // dataExts.
        rootView.setOnClickListener(view ->
                EventBus.getDefault().post(new ActivityNotificationClickEvent(
                        attachment.router, attachment.type, attachment.dataExts))
        );
    }

    /**
     * Reads cityName, cityId, rankType and list from dataExts. rankType 1, 2 and 3 each pick their
     * own icon, title, position and business type, and any other value takes the fourth option.
     * That includes 0, which getIntValue returns for a missing key. Example: rankType 2 gives the
     * search icon, the title "本周" + cityName + "热搜小区TOP", position 1 and business type "11".
     */
    private void initRankingView(ActivityNotificAttachment messageAttach) {
        mRlCityHouseRanking.setVisibility(View.VISIBLE);
        rootView.setVisibility(View.GONE);
        JSONObject jsonObject = messageAttach.dataExts;
        String cityName = jsonObject.getString("cityName");
        String cityId = jsonObject.getString("cityId");
        int rankType = jsonObject.getIntValue("rankType");
        mIvPicture.setImageResource(rankType == 1 ? R.drawable.icon_fire_brown : rankType == 2 ? R.drawable
                .icon_search_brown : rankType == 3 ? R.drawable.icon_medal_brown : R.drawable
                .icon_house_time_brown);
        mTvType.setText(String.format("本周%s%s", cityName, rankType == 1 ? "人气小区TOP" : rankType == 2
                ? "热搜小区TOP" : rankType == 3 ? "成交小区TOP" : "捡漏房源"));
        // Rows are cleared first so a reused holder does not pile up rows from earlier messages.
        mLlList.removeAllViews();
        JSONArray list = jsonObject.getJSONArray("list");
        // With no list the card shows only its header.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                JSONObject object = list.getJSONObject(i);
                mLlList.addView(getItemView(cityId, rankType, i, object));
            }
        }
        // Position follows rankType: 1→0, 2→1, 3→2, other→3. It is passed on to the ranking list
        // page.
        int position = rankType == 1 ? 0 : rankType == 2 ? 1 : rankType == 3 ? 2 : 3;
        mRlCityHouseRanking.setOnClickListener(v -> {
            String businessType = rankType == 1 ? "8" : rankType == 2 ? "11" : rankType == 3 ? "9" :
                    "10";
            // A visit count with code "22" and the rankType-derived business type is recorded
            // before navigating.
            App.getInstance().getBoostLifecycleListener().addVisitCountBuried(new VisitCountBuriedModel
                    ("22", businessType));
            PageRouter.jumpToCityHouseRankingListPage(context, String.valueOf(cityId), position);
        });
    }

    /**
     * Inflates one fresh row per entry, so rows never share state. rankType 1–3 build a building
     * row with a rank icon. Any other rankType builds a house row with a new/second-hand tag.
     */
    private View getItemView(String cityId, int rankType, int i, JSONObject object) {
        String buildName = object.getString("buildName");
        View rootView = View.inflate(context, R.layout.item_city_house_ranking, null);
        ImageView ivPicture = rootView.findViewById(R.id.iv_picture);
        TextView tvType = rootView.findViewById(R.id.tv_type);
        TextView tvName = rootView.findViewById(R.id.tv_name);
        TextView tvDetail = rootView.findViewById(R.id.tv_detail);
        if (rankType == 1 || rankType == 2 || rankType == 3) {
            ivPicture.setVisibility(View.VISIBLE);
            // Only the first three rows (i 0–2) get rank icons; from i 3 on, resource 0 leaves the
            // image empty.
            ivPicture.setImageResource(i == 0 ? R.drawable.icon_ranking1 : i == 1 ? R.drawable.icon_ranking2 :
                    i == 2 ? R.drawable.icon_ranking3 : 0);
            tvType.setVisibility(View.GONE);
            SpannableStringBuilder buildSbf = new SpannableStringBuilder();
            String unitPrice = object.getString("buildUnitPrice");
            String guidePrice = object.getString("guidePrice");
            int colorRed = ContextCompat.getColor(context, R.color.color_f50000);
            // The average price shows only when unitPrice is present and guidePrice is empty;
            // every other combination shows "暂无均价". The number is passed through rvZeroAndDot and
            // coloured red between "均价" and "元/㎡".
            if (!TextUtils.isEmpty(unitPrice) && TextUtils.isEmpty(guidePrice)) {
                CharSequence formatAvg = StringUtil.formatForegroundColor(NumberUtil.rvZeroAndDot
                        (unitPrice), colorRed);
                buildSbf.append("均价").append(formatAvg).append("元/㎡");
            } else {
                buildSbf.append("暂无均价");
            }
            tvDetail.setText(buildSbf);

            // Without a buildId the row has no listener at all.
            if (!TextUtils.isEmpty(object.getString("buildId"))) {
                rootView.setOnClickListener(v -> {
                    App.getInstance().getBoostLifecycleListener().addVisitCountBuried(new
                            VisitCountBuriedModel("22", "7"));
                    PageRouter.jumpToBuildHomePage(context, cityId, object.getString
                            ("buildId"));
                });
            }
        } else {
            ivPicture.setVisibility(View.GONE);
            tvType.setVisibility(View.VISIBLE);
            int caseType = object.getIntValue("caseType");
            // caseType 6 gets the "新房" label and the orange background; every other caseType gets
            // "二手".
            boolean isNew = caseType == 6;
            tvType.setText(isNew ? "新房" : "二手");
            tvType.setBackgroundResource(isNew ? R.drawable.shape_f68701_bg_2dp_radius : R.drawable
                    .shape_42c0bb_00bcb5_bg_2dp_radius);
            // The detail text is built from room, hall, area and total price. " | " goes before
            // the area and a space before the price only when text already precedes them. Example:
            // room "3", hall "2" and an area give "3室2厅 | " + area + "㎡"; area alone has no
            // leading separator.
            SpannableStringBuilder houseSbf = new SpannableStringBuilder("");
            String houseRoom = object.getString("houseRoom");
            if (!TextUtils.isEmpty(houseRoom)) {
                houseSbf.append(houseRoom).append("室");
            }
            String houseHall = object.getString("houseHall");
            if (!TextUtils.isEmpty(houseHall)) {
                houseSbf.append(houseHall).append("厅");
            }
            String houseArea = object.getString("houseArea");
            if (!TextUtils.isEmpty(houseArea)) {
                if (!TextUtils.isEmpty(houseSbf)) {
                    houseSbf.append(" | ");
                }
                houseSbf.append(NumberUtil.rvZeroAndDot(houseArea)).append("㎡");
            }
            String houseTotalPrice = object.getString("houseTotalPrice");
            if (!TextUtils.isEmpty(houseTotalPrice)) {
                if (!TextUtils.isEmpty(houseSbf)) {
                    houseSbf.append(" ");
                }
                int colorRed = ContextCompat.getColor(context, R.color.color_f50000);
                houseSbf.append(StringUtil.formatForegroundColor(NumberUtil.rvZeroAndDot
                        (houseTotalPrice), colorRed)).append("万");
            }
            tvDetail.setText(houseSbf);

            // Fields are read from the captured JSONObject at click time. New houses need a
            // buildId and record no visit count. Second-hand houses need a caseId, record
            // "22"/"13", and pass caseType as a string.
            rootView.setOnClickListener(v -> {
                if (isNew) {
                    if (!TextUtils.isEmpty(object.getString("buildId"))) {
                        PageRouter.navigateToNewHouseDetail(context, cityId, object.getString
                                        ("buildId"), object.getIntValue("plateformType"),
                                object.getString("platformId"), object.getString("reSource"), null);
                    }
                } else {
                    if (!TextUtils.isEmpty(object.getString("caseId"))) {
                        App.getInstance().getBoostLifecycleListener().addVisitCountBuried(new
                                VisitCountBuriedModel("22", "13"));
                        PageRouter.navigateToHouseDetail(context, cityId, String.valueOf(caseType),
                                object.getString("caseId"), object.getIntValue("plateformType"), object
                                        .getString("platformId"), object.getString("reSource"), null, 0);
                    }
                }
            });
        }
        // The name is set for both row kinds; a null buildName gives an empty TextView.
        tvName.setText(buildName);
        return rootView;
    }

    private boolean isFudaiWinGoods() {
        // Same cast as getActivityNotificAttachment, so it needs the same attachment type.
        ActivityNotificAttachment attachment = (ActivityNotificAttachment) message.getAttachment();
        String type = attachment.type;
        return "WIN_GOODS_LIVE_LUCKY_BAG".equals(type);
    }

    private ActivityNotificAttachment getActivityNotificAttachment() {
        // Requires the attachment to be an ActivityNotificAttachment; any other attachment type
        // throws ClassCastException here.
        return (ActivityNotificAttachment) message.getAttachment();
    }
}
