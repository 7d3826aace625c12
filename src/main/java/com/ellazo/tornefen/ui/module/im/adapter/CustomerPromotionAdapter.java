/*
 * Shows a list of promotion rows, each with a title and an action button, and reports button taps
 * through an RxJava PublishSubject instead of a listener interface. The list is passed in once at
 * construction and kept by reference, and the adapter never changes it. Callers subscribe via
 * getSubject and receive the bean of the tapped row. A null list gives zero rows.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.CustomerPromotionItemBinding;
import com.ellazo.tornefen.frame.BaseViewHolder;
import com.ellazo.tornefen.model.entity.CustomerPromotionModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class CustomerPromotionAdapter extends RecyclerView.Adapter<CustomerPromotionAdapter.ViewHolder> {

    private List<CustomerPromotionModel.ListBean> listData;
    /**
     * Created with the adapter, so subscribers attached through getSubject see only taps made
     * after they subscribe, because a PublishSubject replays nothing.
     */
    private PublishSubject<CustomerPromotionModel.ListBean> subject = PublishSubject.create();

    public CustomerPromotionAdapter(List<CustomerPromotionModel.ListBean> listData) {
        this.listData = listData;
    }

    public PublishSubject<CustomerPromotionModel.ListBean> getSubject() {
        return subject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_promotion_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CustomerPromotionModel.ListBean listBean = listData.get(position);

        // A null or empty title and a null or empty button text both become an empty string, so a
        // recycled row never keeps the previous item's text.
        holder.getViewBinding().tvTitle.setText(TextUtils.isEmpty(listBean.activityTitle) ? "" : listBean.activityTitle);
        holder.getViewBinding().tvAction.setText(!TextUtils.isEmpty(listBean.buttonName) ? listBean.buttonName : "");

        // The listener is set again on every bind, so a recycled row always emits the bean it
        // currently shows.
        holder.getViewBinding().tvAction.setOnClickListener(v -> {
            subject.onNext(listBean);
        });
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    class ViewHolder extends BaseViewHolder<CustomerPromotionItemBinding> {
        public ViewHolder(View itemView) {
            super(CustomerPromotionItemBinding.bind(itemView));
        }
    }
}
