/*
 * A popup that lists reward contributors and summarizes where the current user stands. The
 * constructor inflates the layout, wires the list adapter and the reward button, and sizes the
 * window to full width and 455 dp high. setRankModels then fills both the list and the user's row
 * from the same rank data. The row depends on where the user's id is found in the list: an absent
 * user gets locally stored profile data, a user past index 99 gets the gap to index 99, and anyone
 * else gets a medal or a position number. Tapping the reward button emits on
 * getPublishRewardSubject and closes the popup.
 */
package com.ellazo.tornefen.ui.module.live.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.ui.module.live.adapter.ContributionPopuwindowAdapter;
import com.ellazo.tornefen.ui.module.live.model.LiveRewardRankModel;
import com.ellazo.tornefen.ui.widget.PlaceholderTextView;
import com.ellazo.tornefen.utils.NumberHelper;
import com.ellazo.tornefen.utils.PhoneCompat;
import com.ellazo.tornefen.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Locale;

public class ContributionPopupWindow extends PopupWindow {
    private Context context;
    private ContributionPopuwindowAdapter adapter;
    /**
     * Emits a fixed value 1 on reward taps, so subscribers only learn that the button was pressed.
     */
    private PublishSubject<Object> publishRewardSubject = PublishSubject.create();

    LinearLayout linMyInfo;
    ImageView imageMyHead;
    PlaceholderTextView tvMyName;
    TextView tvMyContribution;
    TextView tvNotice;
    Button btnRewardGift;
    ImageView imgMyRank;
    TextView tvMyRank;

    public ContributionPopupWindow(final Context mContext) {
        super();
        this.context = mContext;
        View layout = LayoutInflater.from(mContext).inflate(R.layout.layout_contribution_popu, null);
        this.setContentView(layout);

        RecyclerView recyclerView = layout.findViewById(R.id.recycle_view);
        linMyInfo = layout.findViewById(R.id.lin_my_info);
        imageMyHead = layout.findViewById(R.id.img_my_head);
        tvMyName = layout.findViewById(R.id.tv_my_name);
        tvMyContribution = layout.findViewById(R.id.tv_my_contribution);
        tvNotice = layout.findViewById(R.id.tv_notice);
        btnRewardGift = layout.findViewById(R.id.btn_reward_gift);
        imgMyRank = layout.findViewById(R.id.img_my_rank);
        tvMyRank = layout.findViewById(R.id.tv_my_rank);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ContributionPopuwindowAdapter();
        recyclerView.setAdapter(adapter);

        this.setHeight(PhoneCompat.dp2px(mContext, 455));
        this.setWidth(RelativeLayout.LayoutParams.FILL_PARENT);
        // Focusable with outside touches enabled, so tapping outside the popup can dismiss it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        BitmapDrawable drawable = new BitmapDrawable();
        this.setBackgroundDrawable(drawable);
        this.update();

        btnRewardGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                publishRewardSubject.onNext(1);
                dismiss();
            }
        });

    }

    public PublishSubject<Object> getPublishRewardSubject() {
        return publishRewardSubject;
    }

    public void setRankModels(List<LiveRewardRankModel> rankModels, UserModel userModel, PrefManager prefManager) {

        adapter.setRankModels(rankModels);
        // Stays -1 when the user's id matches no entry; otherwise it holds the zero-based index,
        // which decides every branch below.
        int myRank = -1;
        LiveRewardRankModel myRankModel = null;
        for (LiveRewardRankModel model : rankModels) {
            // userModel and its id must be non-null here; the first matching entry wins and the
            // loop stops.
            if (userModel.getUserId().equals(model.getUserId())) {
                myRank = rankModels.indexOf(model);
                myRankModel = model;
                break;
            }
        }
        if (myRankModel != null) {
            // A ranked user's avatar and name come from the rank entry rather than the stored
            // profile, with the default avatar shown while loading or on failure.
            Glide.with(context)
                    .load(myRankModel.getHeadUrl())
                    .apply(new RequestOptions()
                            .circleCrop()
                            .error(R.drawable.icon_default_avatar)
                            .placeholder(R.drawable.icon_default_avatar)
                            )
                    .into(imageMyHead);
            tvMyName.setText(myRankModel.getUserName());
            tvMyContribution.setText(String.format(Locale.getDefault(), "%s元", NumberHelper.formatNumber(myRankModel.getRankingNum(), "##0.##")));
        }

        //如果没有我的信息，查自己的信息
        if (-1 == myRank) {
            // If the user is not ranked, the name comes from the locally stored user info and the
            // amount shows as 0. If rankModels is empty, the gap shows as 0.
            UserModel localInfo = prefManager.getUserInfo();
            if (localInfo != null) {
                tvMyName.setText(localInfo.getNickName());
            }
            tvMyContribution.setText(String.format(Locale.getDefault(), "%s元", NumberHelper.formatNumber(0.0, "##0.##")));
            // If rankModels holds amounts 300, 120 and 50, the gap shown is 50, the amount of the
            // last entry.
            double ranki = rankModels.isEmpty() ? 0.0 : StringUtil.parseDouble(rankModels.get(rankModels.size() - 1).getRankingNum());
            tvNotice.setText(String.format(Locale.getDefault(), "距离上榜好差%s元", NumberHelper.formatNumber(ranki, "##0.##")));
            imgMyRank.setVisibility(View.GONE);
            tvMyRank.setVisibility(View.VISIBLE);
            tvMyRank.setText("-");
            Glide.with(context)
                    .load(localInfo != null ? localInfo.getHeadImgUrl() : null)
                    .apply(new RequestOptions()
                            .circleCrop()
                            .error(R.drawable.icon_default_avatar)
                            .placeholder(R.drawable.icon_default_avatar)
                            )
                    .into(imageMyHead);
            // Returning here keeps the ranked-user branches below from overwriting the unranked
            // row.
            return;

        }

        //排名在前100名之后
        if (myRank > 99 && myRankModel != null) {
            // 距离上榜好差x元
            double rank100 = StringUtil.parseDouble(rankModels.get(99).getRankingNum());
            double my = StringUtil.parseDouble(myRankModel.getRankingNum());
            double temp = rank100 - my;
            tvNotice.setText(String.format(Locale.getDefault(), "距离上榜好差%s元", NumberHelper.formatNumber(temp, "##0.##")));
            //我的排行
            imgMyRank.setVisibility(View.GONE);
            tvMyRank.setVisibility(View.VISIBLE);
            // Beyond the top hundred, the position is shown as a dash instead of a number.
            tvMyRank.setText("-");

        } else {
            tvNotice.setText("您已上榜");
            // The top three indexes replace the text with a place icon; each branch sets the
            // visibility of both views because an earlier call may have left either one showing.
            if (myRank == 0) {
                imgMyRank.setVisibility(View.VISIBLE);
                tvMyRank.setVisibility(View.GONE);
                imgMyRank.setImageResource(R.drawable.icon_first_live);
            } else if (1 == myRank) {
                imgMyRank.setVisibility(View.VISIBLE);
                tvMyRank.setVisibility(View.GONE);
                imgMyRank.setImageResource(R.drawable.icon_second_live);
            } else if (2 == myRank) {
                imgMyRank.setVisibility(View.VISIBLE);
                tvMyRank.setVisibility(View.GONE);
                imgMyRank.setImageResource(R.drawable.icon_third_live);
            } else {
                imgMyRank.setVisibility(View.GONE);
                tvMyRank.setVisibility(View.VISIBLE);
                // Other positions show the one-based place, so index 5 displays 6.
                tvMyRank.setText(String.valueOf(myRank + 1));
            }
        }
    }


}
