/*
 * Lists the strings from the constructor's list in a RecyclerView, and each tap emits that row's
 * position on a PublishSubject that callers get from getPublishSubject.
 */
package com.ellazo.tornefen.ui.module.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.ItemMapSelectBinding;
import com.ellazo.tornefen.frame.BaseViewHolder;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class MapSelectAdpter extends RecyclerView.Adapter<MapSelectAdpter.ViewHolder> {
    /**
     * The empty initial list is replaced by the constructor argument, which is kept by reference,
     * so later changes to that list show up only after a notify call.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    private PublishSubject<Integer> publishSubject = PublishSubject.create();
    public MapSelectAdpter(ArrayList<String> dataList){
        this.dataList=dataList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_* attributes on the row's root element are
        // not applied.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map_select,null,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MapSelectAdpter.ViewHolder holder, final int position) {
        holder.getViewBinding().tvContent.setText(dataList.get(position));
        // Emits the position captured at bind time rather than the text.
        holder.getViewBinding().tvContent.setOnClickListener(view ->publishSubject.onNext(position));
    }
    public PublishSubject<Integer> getPublishSubject() {
        return publishSubject;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
    public class ViewHolder extends BaseViewHolder<ItemMapSelectBinding> {
        public ViewHolder(@NonNull View itemView) {

            super(ItemMapSelectBinding.bind(itemView));
        }
    }
}
