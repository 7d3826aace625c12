// Stand-in for the NIM UIKit's BaseMultiItemFetchLoadAdapter: the adapter type the message view
// holders (MsgViewHolderBase) belong to; rows of several kinds, one holder class per kind.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseMultiItemFetchLoadAdapter<T> extends BaseQuickAdapter<T> {

    protected BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, data);
    }
}
