/*
 * Shows greeting templates as single-TextView rows, fills a %s slot with the user name given to
 * setWordList, and emits the tapped ImChatModel through mOnClickSubject. The list and the name are
 * replaced together. The list is kept by reference, so models in the caller's list are changed
 * when they are bound.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.model.entity.ImChatModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Locale;

public class IMHelloWordAdapter extends RecyclerView.Adapter<IMHelloWordAdapter.ViewHolder> {

    private List<ImChatModel> wordList;
    private String userName;
    PublishSubject<ImChatModel> mOnClickSubject = PublishSubject.create();

    public void setWordList(List<ImChatModel> words, String userName) {
        this.wordList = words;
        this.userName = userName;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_hello_word_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImChatModel word = wordList.get(position);
        String wordsTemplate = word.getWordsTemplate();
        // A null or empty template clears the text on the row.
        if (!TextUtils.isEmpty(wordsTemplate)) {
            if (wordsTemplate.contains("%s")) {
                // Template "Hi %s" with the name "Ann" shows "Hi Ann", and a null name prints as
                // "null".
                holder.mTvWord.setText(String.format(Locale.getDefault(), wordsTemplate, userName));
                // The filled text is written back into the model. Later binds find no %s and show
                // the text unchanged, and a clicked model already carries the greeting with the
                // name in it.
                word.setWordsTemplate(String.format(Locale.getDefault(), wordsTemplate, userName));
            } else {
                holder.mTvWord.setText(wordsTemplate);
            }
        } else {
            holder.mTvWord.setText("");
        }
        // Emits the same model object that the row shows, including the rewritten template.
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(word));
    }

    @Override
    public int getItemCount() {
        return wordList == null ? 0 : wordList.size();
    }

    public PublishSubject<ImChatModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvWord;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvWord = (TextView) itemView;
        }
    }
}
