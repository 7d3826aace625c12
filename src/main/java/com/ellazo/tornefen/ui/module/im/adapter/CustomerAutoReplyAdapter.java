/*
 * Lists auto-reply questions numbered from one and publishes the tapped question on a
 * PublishSubject. The constructor keeps the given list by reference, so later changes to it show
 * after a notify call. getSubject lets the owner subscribe, and only taps made after subscribing
 * are delivered.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.CustomerQuestionItemBinding;
import com.ellazo.tornefen.frame.BaseViewHolder;
import com.ellazo.tornefen.model.entity.CustomerAutoReplyModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * @描述 客户自动回复适配器
 */
public class CustomerAutoReplyAdapter extends RecyclerView.Adapter<CustomerAutoReplyAdapter.ViewHolder> {

    private List<CustomerAutoReplyModel.Ques> listData;
    private PublishSubject<CustomerAutoReplyModel.Ques> subject = PublishSubject.create();

    public CustomerAutoReplyAdapter(List<CustomerAutoReplyModel.Ques> listData) {
        this.listData = listData;
    }

    public PublishSubject<CustomerAutoReplyModel.Ques> getSubject() {
        return subject;
    }

    @Override
    public CustomerAutoReplyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.customer_question_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final CustomerAutoReplyAdapter.ViewHolder holder, int position) {
        final CustomerAutoReplyModel.Ques ques = listData.get(position);
        // Position 0 with answerTitle Q shows "1、Q".
        holder.getViewBinding().tvQuestion.setText((position + 1) + "、" + ques.answerTitle);
        holder.getViewBinding().tvQuestion.setOnClickListener(view -> subject.onNext(ques));
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return listData == null ? 0 : listData.size();
    }

    class ViewHolder extends BaseViewHolder<CustomerQuestionItemBinding> {

        public ViewHolder(View view) {
            super(CustomerQuestionItemBinding.bind(view));
        }
    }
}
