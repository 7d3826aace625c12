/*
 * Lists live-stream shop items with an index, cover, title, price, a hot-push indicator and a buy
 * button. A tap on a row, or on an enabled buy button, publishes the row's position through one
 * subject. Subscribers therefore receive an index into dataList rather than the model, and must
 * read the item from that same list. Sold-out items keep the row tap, but their button is dimmed
 * and detached. setDataList swaps the list and redraws everything.
 */
package com.ellazo.tornefen.ui.module.live.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.ItemLiveShopBinding;
import com.ellazo.tornefen.frame.BaseViewHolder;
import com.ellazo.tornefen.model.entity.LiveShopModel;
import com.ellazo.tornefen.utils.DensityUtil;
import com.ellazo.tornefen.utils.NumberHelper;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class LiveShopListAdapter extends RecyclerView.Adapter<LiveShopListAdapter.ViewHolder> {

    List<LiveShopModel> dataList;

    /**
     * Carries adapter positions from both click sources; subscribers cannot tell a row tap from a
     * button tap.
     */
    private PublishSubject<Integer> publishSubject = PublishSubject.create();

    public LiveShopListAdapter(List<LiveShopModel> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public LiveShopListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so any layout params on the item's root view in the XML are
        // not applied.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_shop,null,false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull LiveShopListAdapter.ViewHolder holder, int position) {
        LiveShopModel liveShopModel = dataList.get(position);
        // A null or empty title is shown as an empty string; the price below uses the pattern
        // ##0.00.
        holder.getViewBinding().tvShopTitle.setText(
                TextUtils.isEmpty(liveShopModel.goodsTitle) ? "" : liveShopModel.goodsTitle);
        holder.getViewBinding().tvShopPrice.setText(
                NumberHelper.formatNumber(liveShopModel.goodsPrice, "##0.00")
        );
        holder.getViewBinding().tvIndex.setText(String.valueOf(position + 1));

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.img_house_list_default)
                .transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(5f)));

        Glide.with(holder.itemView.getContext())
                .load(liveShopModel.goodsCover)
                .apply(requestOptions)
                .into(holder.getViewBinding().ivShopCover);

        holder.getViewBinding().llShopStatus.setVisibility(isOnHotSelling(liveShopModel) ? View.VISIBLE : View.GONE);
        // Assumes the status icon's background is an AnimationDrawable, otherwise the cast throws.
        // The animation is started on every bind, even when the hot-push row is hidden.
        AnimationDrawable animationDrawable = (AnimationDrawable) holder.getViewBinding().ivShopStatus.getBackground();
        animationDrawable.start();
        holder.getViewBinding().csbGotoBuy.setText(isSellOut(liveShopModel) ? "已抢光" : "去抢购");
        // Sold-out buttons get 0.3 alpha and their listener cleared, so a recycled holder does not
        // keep a listener from an earlier in-stock row.
        if (isSellOut(liveShopModel)) {
            holder.getViewBinding().csbGotoBuy.setAlpha(0.3f);
            holder.getViewBinding().csbGotoBuy.setOnClickListener(null);
        } else {
            holder.getViewBinding().csbGotoBuy.setAlpha(1f);
            holder.getViewBinding().csbGotoBuy.setOnClickListener(view -> publishSubject.onNext(position));
        }

        holder.getViewBinding().getRoot().setOnClickListener(view -> publishSubject.onNext(position));
    }

    /**
     * 已售完
     */
    private boolean isSellOut(LiveShopModel liveShopModel) {
        // An item is sold out when skuTotal is 0 or sales have reached stock: with skuTotal 50, a
        // saleTotal of 50 or 51 is sold out and 49 is not.
        return liveShopModel.skuTotal == 0 || liveShopModel.saleTotal >= liveShopModel.skuTotal;
    }

    /**
     * 是否正在热推
     */
    private boolean isOnHotSelling(LiveShopModel liveShopModel) {
        // Only the value 1 counts as hot push.
        return liveShopModel.hotPush == 1;
    }

    public PublishSubject<Integer> getPublishSubject() {
        return publishSubject;
    }

    @Override
    public int getItemCount() {
        return dataList==null?0:dataList.size();
    }

    public void setDataList(List<LiveShopModel> list){
        this.dataList = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder<ItemLiveShopBinding>{

        public ViewHolder(@NonNull View itemView) {
            super(ItemLiveShopBinding.bind(itemView));
        }
    }
}
