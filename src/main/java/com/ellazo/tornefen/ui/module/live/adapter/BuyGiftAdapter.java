/*
 * Shows a row of gift purchase options, each with a count and a price in 元, and keeps at most one
 * row highlighted as the selection. The highlighted row is the one whose position equals
 * currentIndex. Tapping a row pushes its model to the subject, moves currentIndex there and
 * redraws every row so the old highlight is cleared. Callers can subscribe to getPublishSubject
 * for taps, or read getSelectModel later, which falls back to the first row when nothing was
 * tapped.
 */
package com.ellazo.tornefen.ui.module.live.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.LayoutBuyGiftBinding;
import com.ellazo.tornefen.frame.BaseViewHolder;
import com.ellazo.tornefen.ui.module.live.model.LiveGiftModel;
import com.ellazo.tornefen.utils.NumberHelper;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BuyGiftAdapter extends RecyclerView.Adapter<BuyGiftAdapter.ViewHolder> {

    private List<LiveGiftModel> list = new ArrayList<>();

    /**
     * Subscribers receive only taps made after they subscribe; earlier taps are not replayed.
     */
    private PublishSubject<LiveGiftModel> publishSubject = PublishSubject
            .create();

    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted before any
     * tap.
     */
    private int currentIndex;

    /**
     * Replaces the rows and moves the highlight back to the first row.
     */
    public void setList(List<LiveGiftModel> list) {
        this.list = list;
        currentIndex = 0;
    }

    public PublishSubject<LiveGiftModel> getPublishSubject() {
        return publishSubject;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_buy_gift,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        LiveGiftModel liveGiftModel = list.get(position);
        holder.getViewBinding().tvCount.setText(String.valueOf(liveGiftModel.getCount()));
        // The price is formatted with the pattern ##0.## and suffixed with 元, using the device
        // locale for the format call.
        holder.getViewBinding().tvPrice.setText(String
                .format(Locale.getDefault(), "%s元",
                        NumberHelper.formatNumber(liveGiftModel.getGiftPrice(), "##0.##")));
        Context context = holder.itemView.getContext();
        // Both branches set the background and all three text colors, so a recycled holder never
        // keeps the other state's styling.
        if (currentIndex==position){
            holder.getViewBinding().linContent.setBackground(ContextCompat
                    .getDrawable(context,R.drawable.bg_select_buy_gift));
            holder.getViewBinding().tvPrice.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.getViewBinding().tvCount.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.getViewBinding().tvGe.setTextColor(ContextCompat.getColor(context,R.color.white));
        }else {
            holder.getViewBinding().linContent.setBackground(ContextCompat
                    .getDrawable(context,R.drawable.bg_un_select_buy_gift));
            holder.getViewBinding().tvPrice.setTextColor(ContextCompat.getColor(context,R.color.labelTextColor));
            holder.getViewBinding().tvCount.setTextColor(ContextCompat.getColor(context,R.color.color_ff5800));
            holder.getViewBinding().tvGe.setTextColor(ContextCompat.getColor(context,R.color.color_ff5800));
        }

        // The listener captures this bind's position and model. notifyDataSetChanged rebinds every
        // row, which is how the previously highlighted row loses its white styling.
        holder.getViewBinding().linContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishSubject.onNext(liveGiftModel);
                currentIndex=position;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the row at currentIndex, which is the first row if nothing was tapped, or null
     * when the list is empty.
     */
    public LiveGiftModel getSelectModel(){
        if (list == null || currentIndex >= list.size()) {
            return null;
        }
        return list.get(currentIndex);
    }
    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }

    static class ViewHolder extends BaseViewHolder<LayoutBuyGiftBinding> {

        public ViewHolder(@NonNull View itemView) {
            super(LayoutBuyGiftBinding.bind(itemView));
        }
    }
}
