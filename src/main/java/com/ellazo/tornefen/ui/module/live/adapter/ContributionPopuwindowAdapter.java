/*
 * Renders a contribution ranking, one row per supporter, with rank, round avatar, user name and
 * amount in 元. Rank is taken from the row's position in the list, so the list is expected to
 * arrive already sorted. The top three positions show medal images and the rest show a number.
 * setRankModels swaps the whole list and redraws every row.
 */
package com.ellazo.tornefen.ui.module.live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.LayoutContributionPopuAdapterBinding;
import com.ellazo.tornefen.frame.BaseViewHolder;
import com.ellazo.tornefen.ui.module.live.model.LiveRewardRankModel;
import com.ellazo.tornefen.utils.NumberHelper;

import java.util.ArrayList;
import java.util.List;

public class ContributionPopuwindowAdapter extends RecyclerView.Adapter<ContributionPopuwindowAdapter.ViewHolder>{

    private List<LiveRewardRankModel> rankModels = new ArrayList<>();


    public void setRankModels(List<LiveRewardRankModel> rankModels) {
        this.rankModels = rankModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_contribution_popu_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LiveRewardRankModel liveRewardRankModel = rankModels.get(position);
        // Both rank views are hidden first so a recycled holder does not keep the image or number
        // from its previous row; the branches below then reveal exactly one.
        holder.getViewBinding().imgRank.setVisibility(View.GONE);
        holder.getViewBinding().tvRank.setVisibility(View.GONE);
        if (position ==0 ){
            holder.getViewBinding().imgRank.setVisibility(View.VISIBLE);
            holder.getViewBinding().imgRank.setImageResource(R.drawable.icon_first_live);
        }else if (1 == position){
            holder.getViewBinding().imgRank.setVisibility(View.VISIBLE);
            holder.getViewBinding().imgRank.setImageResource(R.drawable.icon_second_live);
        }else if (2 == position){
            holder.getViewBinding().imgRank.setVisibility(View.VISIBLE);
            holder.getViewBinding().imgRank.setImageResource(R.drawable.icon_third_live);
        }else {
            // From the fourth row on, the number is position + 1, so position 3 shows 4 and
            // position 9 shows 10.
            holder.getViewBinding().tvRank.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvRank.setText(String.valueOf(position + 1));
        }

        // The avatar is loaded circle-cropped, with the default avatar shown while loading and
        // when the load fails.
        Glide.with(holder.itemView.getContext())
                .load(liveRewardRankModel.getHeadUrl())
                .apply(new RequestOptions()
                        .circleCrop()
                        .error(R.drawable.icon_default_avatar)
                        .placeholder(R.drawable.icon_default_avatar)
                )
                .into(holder.getViewBinding().imgHead);

        // The ranking value uses the pattern ##0.## plus 元; this String.format call takes the
        // default locale implicitly.
        holder.getViewBinding().tvMoney.setText(String.format("%s元",
                NumberHelper.formatNumber(liveRewardRankModel.getRankingNum(),
                        "##0.##")));

        holder.getViewBinding().tvUserName.setText(liveRewardRankModel.getUserName());

    }

    @Override
    public int getItemCount() {
        return rankModels!=null?rankModels.size():0;
    }

    static class ViewHolder extends BaseViewHolder<LayoutContributionPopuAdapterBinding> {

        public ViewHolder(@NonNull View itemView) {
            super(LayoutContributionPopuAdapterBinding.bind(itemView));
        }
    }
}
