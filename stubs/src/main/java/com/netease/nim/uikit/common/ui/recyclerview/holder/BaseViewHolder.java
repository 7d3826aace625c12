// Stand-in for the NIM UIKit's BaseViewHolder: one row of a UIKit list, carrying the UIKit holder
// (RecyclerViewHolder) that binds it, and a listener told when the row is recycled.
package com.netease.nim.uikit.common.ui.recyclerview.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public interface OnListener {
        void onRecycled();
    }

    private final RecyclerViewHolder holder;
    private OnListener listener;

    public BaseViewHolder(View view, RecyclerViewHolder holder) {
        super(view);
        this.holder = holder;
    }

    public View getConvertView() {
        return itemView;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public RecyclerViewHolder getHolder() {
        return holder;
    }

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    /** Called by the adapter when the row leaves the list to be reused. */
    public void onRecycled() {
        if (listener != null) {
            listener.onRecycled();
        }
    }
}
