/*
 * Shows the gifts available for a reward, each with an icon chosen from its gift id, a price and a
 * remaining count, and highlights the selected one. The selection lives in currentIndex and
 * changes only on a tap; getSelectModel returns the highlighted gift. notifyRewardGiftDialog lets
 * a caller push an updated gift, such as one with a new count, into the matching row without
 * redrawing the rest.
 */
package com.ellazo.tornefen.ui.module.live.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.LayoutRewardGiftBinding;
import com.ellazo.tornefen.frame.BaseViewHolder;
import com.ellazo.tornefen.ui.module.live.model.GiftType;
import com.ellazo.tornefen.ui.module.live.model.LiveGiftModel;
import com.ellazo.tornefen.utils.NumberHelper;

import java.util.ArrayList;
import java.util.List;

public class RewardGiftAdapter extends RecyclerView.Adapter<RewardGiftAdapter.ViewHolder> {


    private List<LiveGiftModel> list = new ArrayList<>();

    private int currentIndex;

    /**
     * Keeps the current selection when it still fits the new list, otherwise resets it to 0:
     * selection 4 with a new list of 3 gifts becomes 0, while selection 1 stays 1.
     */
    public void setList(List<LiveGiftModel> list) {
        this.list = list;
        if (list == null || currentIndex >= list.size()) {
            currentIndex = 0;
        }
        notifyDataSetChanged();
    }

    @Override
    public RewardGiftAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RewardGiftAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_reward_gift,parent,false));
    }

    @Override
    public void onBindViewHolder(RewardGiftAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        LiveGiftModel liveGiftModel = list.get(position);
        // The icon comes from the GiftType that typeOfValue matches to the gift id.
        GiftType giftType = GiftType
                .typeOfValue(liveGiftModel.getGiftId());
        holder.getViewBinding().imgGift.setImageResource(giftType.getImgSmallId2());
        holder.getViewBinding().tvPrice.setText(String.format("￥%s",
                NumberHelper.formatNumber(liveGiftModel.getGiftPrice(),"##0.##") ));
        holder.getViewBinding().tvRemainCount.setText(String.format("剩余%s个",liveGiftModel.getCount()));
        if (currentIndex == position ) {
            // 当前选中的 item

            holder.getViewBinding().linContent.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_ff5800_radius_4dp));
        } else {
            holder.getViewBinding().linContent.setBackground(null);
        }
        holder.getViewBinding().linContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener uses this bind's position; the full redraw clears the old
                // highlight.
                currentIndex=position;
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }

    /**
     * Requires a non-empty list, since with currentIndex 0 and no rows list.get throws.
     */
    public LiveGiftModel getSelectModel(){
        return list.get(currentIndex);
    }

    public void  notifyRewardGiftDialog(LiveGiftModel liveGiftModel){
        // Only the first row with the same gift id is replaced and redrawn; when no row matches,
        // nothing changes.
        for (int i=0;i<list.size();i++){
            if (list.get(i).getGiftId()==liveGiftModel.getGiftId()){
                list.set(i,liveGiftModel);
                notifyItemChanged(i);
                break;
            }
        }
    }

    static class  ViewHolder extends BaseViewHolder<LayoutRewardGiftBinding>{

        public ViewHolder(@NonNull View itemView) {
            super(LayoutRewardGiftBinding.bind(itemView));
        }
    }
}
