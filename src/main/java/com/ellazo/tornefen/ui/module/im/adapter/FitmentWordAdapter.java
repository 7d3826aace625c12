/*
 * Lists plain words as single-TextView rows and emits the tapped word through mOnClickSubject,
 * which getOnClickSubject exposes. setWordList swaps the whole list by reference and redraws.
 * Before setWordList is called, or with a null list, zero rows are shown.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.R;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class FitmentWordAdapter extends RecyclerView.Adapter<FitmentWordAdapter.ViewHolder> {

    private List<String> wordList;
    /**
     * Package-private, so other classes in this package may also push values. Subscribers see only
     * the clicks made after they subscribe.
     */
    PublishSubject<String> mOnClickSubject = PublishSubject.create();

    public void setWordList(List<String> words) {
        this.wordList = words;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_fitment_word_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String word = wordList.get(position);
        holder.mTvWord.setText(word);
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(word));
    }

    @Override
    public int getItemCount() {
        return wordList == null ? 0 : wordList.size();
    }

    public PublishSubject<String> getOnClickSubject() {
        return mOnClickSubject;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvWord;

        public ViewHolder(View itemView) {
            super(itemView);
            // The root view of the layout is cast straight to TextView, so im_fitment_word_item
            // must have a TextView as its root.
            mTvWord = (TextView) itemView;
        }
    }
}
