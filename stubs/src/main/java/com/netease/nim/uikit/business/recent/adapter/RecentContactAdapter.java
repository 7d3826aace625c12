// Stand-in for the NIM UIKit's RecentContactAdapter (the app's customised fork): the recent contact
// list over the screen's own list; one-to-one conversations are bound by the first holder class
// given, team conversations by the second.
package com.netease.nim.uikit.business.recent.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class RecentContactAdapter extends BaseQuickAdapter<RecentContact> {
    private static final int VIEW_TYPE_COMMON = 0;
    private static final int VIEW_TYPE_TEAM = 1;

    private RecentContactsCallback callback;

    public RecentContactAdapter(RecyclerView recyclerView, List<RecentContact> data, List<Class<? extends RecyclerViewHolder>> viewHolders) {
        super(recyclerView, data);
        addItemType(VIEW_TYPE_COMMON, viewHolders.get(0));
        addItemType(VIEW_TYPE_TEAM, viewHolders.get(1));
    }

    @Override
    protected int getViewType(RecentContact item) {
        return item.getSessionType() == SessionTypeEnum.Team ? VIEW_TYPE_TEAM : VIEW_TYPE_COMMON;
    }

    public RecentContactsCallback getCallback() {
        return callback;
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }
}
