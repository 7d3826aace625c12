/*
 * Shows ChooseSTWYModel values as number-plus-suffix cells, with at most one cell highlighted.
 * currentIndex holds the highlighted position. A click publishes the model on mOnClickSubject,
 * moves the highlight and redraws. canClick lets the owner freeze choices, and clearChooseData
 * resets the highlight to none.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.LayoutStwyBinding;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BaseViewHolder;
import com.ellazo.tornefen.ui.module.im.model.ChooseSTWYModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

@ActivityScope
public class ChooseSTWYAdapter extends RecyclerView.Adapter<ChooseSTWYAdapter.ViewHolder> {


    private List<ChooseSTWYModel> list;
    private PublishSubject<ChooseSTWYModel> mOnClickSubject = PublishSubject.create();
    /**
     * -1 matches no position, so no cell is highlighted until a click or setCurrentIndex.
     */
    private int currentIndex = -1;
    private boolean canClick = true;

    public void setList(List<ChooseSTWYModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * This does not trigger a redraw, so the highlight appears on the next bind, for example after
     * setList.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }


    public PublishSubject<ChooseSTWYModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_stwy, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChooseSTWYModel model = list.get(position);
        // For example, num 3 with suffix "A" shows "3A".
        holder.getViewBinding().tvContent.setText(String.format("%d%s", model.getNum(), model.getSuffix()));
        if (currentIndex == position) {
            holder.getViewBinding().tvContent.setBackgroundColor(Color.parseColor("#173396fb"));
            holder.getViewBinding().tvContent.setTextColor(Color.parseColor("#5194f4"));
        } else {
            holder.getViewBinding().tvContent.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.getViewBinding().tvContent.setTextColor(Color.parseColor("#191f25"));
        }

        // The listener captures the position at bind time. The subject fires before currentIndex
        // moves, so subscribers still see the previous index.
        holder.itemView.setOnClickListener(view -> {
            if (!canClick) {
                return;
            }

            mOnClickSubject.onNext(model);
            currentIndex = position;
            notifyDataSetChanged();

        });

    }

    public void clearChooseData() {
        currentIndex = -1;
        notifyDataSetChanged();
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet gives zero rows.
        return list != null ? list.size() : 0;
    }

    static class ViewHolder extends BaseViewHolder<LayoutStwyBinding> {
        public ViewHolder(View itemView) {
            super(LayoutStwyBinding.bind(itemView));
        }
    }
}
