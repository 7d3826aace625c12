/*
 * Lists lucky-bag winners, each with a round avatar, a partly masked name and a phone string
 * passed through StringUtil.getPwdPhone. The list reference is given once in the constructor and
 * there is no setter. Any change has to be made to that same list object and then announced to the
 * adapter by the caller.
 */
package com.ellazo.tornefen.ui.module.live.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.ItemLiveLuckyBagWinnerBinding;
import com.ellazo.tornefen.frame.BaseViewHolder;
import com.ellazo.tornefen.ui.module.live.model.JoinRecordResultModel;
import com.ellazo.tornefen.utils.StringUtil;

import java.util.List;

/**
 * "幸运榜"
 */
public class LiveLuckyBagWinnerListAdapter extends RecyclerView.Adapter<LiveLuckyBagWinnerListAdapter.ViewHolder> {

    List<JoinRecordResultModel.WinUsersBean> dataList;

    public LiveLuckyBagWinnerListAdapter(List<JoinRecordResultModel.WinUsersBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public LiveLuckyBagWinnerListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the size on the layout's root is not applied; the params set
        // next give each row full width and content height.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_lucky_bag_winner,null,false);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(params);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveLuckyBagWinnerListAdapter.ViewHolder holder, int position) {
        JoinRecordResultModel.WinUsersBean winUsersBean = dataList.get(position);
        Glide.with(holder.itemView.getContext())
                .load(winUsersBean.userImg)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .into(holder.getViewBinding().ivHead);
        holder.getViewBinding().tvName.setText(getPartName(winUsersBean.userName));
        holder.getViewBinding().tvMobile.setText(StringUtil.getPwdPhone(winUsersBean.phone));

    }

    /**
     * 获取部分姓名
     *
     * @return 含 * 的姓名
     */
    private String getPartName(String name) {
        // Keeps the first character and replaces every later one with *, since the regex dot
        // matches any single character: 张三丰 becomes 张** and Anna becomes A***. Null, empty and
        // one-character names are returned unchanged.
        if (!TextUtils.isEmpty(name) && name.length() > 1) {
            return name.substring(0, 1) +
                    name.substring(1, name.length()).replaceAll(".", "*");
        } else {
            return name;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends BaseViewHolder<ItemLiveLuckyBagWinnerBinding> {

        public ViewHolder(@NonNull View itemView) {
            super(ItemLiveLuckyBagWinnerBinding.bind(itemView));
        }


    }
}
