// Stand-in for the NIM UIKit's RecyclerViewHolder: the binder of one kind of row of a UIKit adapter
// (BaseQuickAdapter): it builds the row's view and binds an item to it. An adapter makes one per
// row, through the holder class's constructor taking the adapter.
package com.netease.nim.uikit.common.ui.recyclerview.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewHolder<A extends RecyclerView.Adapter, T> {
    private final A adapter;

    public RecyclerViewHolder(A adapter) {
        this.adapter = adapter;
    }

    public A getAdapter() {
        return adapter;
    }

    public abstract View createView(ViewGroup parent);

    public abstract void convert(BaseViewHolder holder, T data, int position);
}
