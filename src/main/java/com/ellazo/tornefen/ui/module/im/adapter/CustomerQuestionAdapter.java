/*
 * Lists customer questions as numbered rows and emits the bean of the tapped question through a
 * PublishSubject exposed by getSubject. The list reference comes from the constructor and the
 * adapter never changes the list itself. A null list gives zero rows.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.CustomerQuestionItemBinding;
import com.ellazo.tornefen.frame.BaseViewHolder;
import com.ellazo.tornefen.model.entity.CustomerQuestionModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class CustomerQuestionAdapter extends RecyclerView.Adapter<CustomerQuestionAdapter.ViewHolder> {

    private List<CustomerQuestionModel.ListBean> listData;
    private PublishSubject<CustomerQuestionModel.ListBean> subject = PublishSubject.create();

    public CustomerQuestionAdapter(List<CustomerQuestionModel.ListBean> listData) {
        this.listData = listData;
    }

    public PublishSubject<CustomerQuestionModel.ListBean> getSubject() {
        return subject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_question_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CustomerQuestionModel.ListBean listBean = listData.get(position);
        // Numbering is one-based with a 、 separator, so position 2 with subject "How to pay" shows
        // "3、How to pay". A null subject prints as "null" through string concatenation.
        holder.getViewBinding().tvQuestion.setText((position + 1) + "、" + (listBean.getNlgSubject()));
        // 设置点击事件
        holder.getViewBinding().tvQuestion.setOnClickListener(v -> {
            // Because the listener is replaced on every bind, a recycled row emits the question it
            // shows now, not an earlier one.
            subject.onNext(listBean);
        });
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    class ViewHolder extends BaseViewHolder<CustomerQuestionItemBinding> {
        public ViewHolder(View itemView) {
            super(CustomerQuestionItemBinding.bind(itemView));
        }
    }
}
