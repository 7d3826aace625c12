package com.ellazo.tornefen.ui.module.im.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.ItemImSystemMessageBinding;
import com.ellazo.tornefen.frame.BaseViewHolder;
import com.ellazo.tornefen.model.entity.SystemMassageModel;

import java.util.ArrayList;
import java.util.List;

public class MsgSysAdapter extends BaseAdapter {

    /**
     * The constructor replaces this list with the caller's list, which must not be null. getCount
     * and getView read it directly.
     */
    private List<SystemMassageModel> datas = new ArrayList<>();
    private Context                  mContext;

    public MsgSysAdapter(Context mContext, List<SystemMassageModel> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return null instead of throwing.
        if (position < getCount() && position >= 0)
            return datas.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View       view;
        if (convertView == null) {

            view = LayoutInflater.from(mContext).inflate(R.layout.item_im_system_message, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        holder.getViewBinding().imSystemMessageTitle.setText(datas.get(position).getTitle());
        holder.getViewBinding().imSystemMessageTime.setText(datas.get(position).getCreateTime());

        if (!TextUtils.isEmpty(datas.get(position).getContextHtml())) {
            // The flags overload of Html.fromHtml only exists from API 24 (N). Older releases use
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.getViewBinding().imSystemMessagetContent.setText(Html.fromHtml(datas.get(position).getContextHtml(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                holder.getViewBinding().imSystemMessagetContent.setText(Html.fromHtml(datas.get(position).getContextHtml()));
            }

        }
        // Shows the expired marker only for messages flagged as timed out.
        holder.getViewBinding().imgLoseEfficacy.setVisibility(datas.get(position).getIsTimeout() ? View.VISIBLE : View.GONE);

        // showDetail "0" hides the detail controls and "1" shows them. In both branches readFlag
        // "0" (unread) shows the unread dot and "1" (read) hides it.
        if ("0".equals(datas.get(position).getShowDetail())) {//0--不展开详情控件
            holder.getViewBinding().imSystemMessageCannotclick.setVisibility(View.GONE);
            holder.getViewBinding().imSystemMessageView.setVisibility(View.GONE);
            holder.getViewBinding().rcUnreadMessageIcon.setVisibility(View.GONE);
            if ("0".equals(datas.get(position).getReadFlag())) {//未读
                holder.getViewBinding().rcUnreadMessageIcon.setVisibility(View.VISIBLE);
            } else if ("1".equals(datas.get(position).getReadFlag())) {  //已读
                holder.getViewBinding().rcUnreadMessageIcon.setVisibility(View.GONE);
            }
        } else if ("1".equals(datas.get(position).getShowDetail())) { //1-展开详情控件
            holder.getViewBinding().imSystemMessageCannotclick.setVisibility(View.VISIBLE);
            holder.getViewBinding().imSystemMessageView.setVisibility(View.VISIBLE);
            if ("0".equals(datas.get(position).getReadFlag())) {//未读
                holder.getViewBinding().rcUnreadMessageIcon.setVisibility(View.VISIBLE);
            } else if ("1".equals(datas.get(position).getReadFlag())) {//已读
                holder.getViewBinding().rcUnreadMessageIcon.setVisibility(View.GONE);
            }
        }

        return view;
    }

    /**
     * Null messages are ignored. The message is appended to the same list passed to the
     * constructor, so the caller's list grows too.
     */
    public void add(SystemMassageModel msg) {
        if (msg != null) {
            this.datas.add(msg);
            this.notifyDataSetChanged();
        }
    }

    class ViewHolder extends BaseViewHolder<ItemImSystemMessageBinding> {
        public ViewHolder(View view) {
            super(ItemImSystemMessageBinding.bind(view));
        }
    }
}
