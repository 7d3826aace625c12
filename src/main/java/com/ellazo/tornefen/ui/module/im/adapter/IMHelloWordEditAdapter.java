/*
 * Lists editable greeting templates as numbered rows and fills a %s slot with the user name for
 * display only. It emits a model through mOnClickSubject when that row's edit icon is tapped.
 * Unlike IMHelloWordAdapter, it never writes the filled text back into the model. removeItem
 * deletes from the same list passed to setWordList and redraws every row, so the numbers stay
 * consecutive.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.model.entity.ImChatModel;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;

import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class IMHelloWordEditAdapter extends RecyclerView.Adapter<IMHelloWordEditAdapter.ViewHolder> {
    private List<ImChatModel> wordList;
    private String userName;
    PublishSubject<ImChatModel> mOnClickSubject = PublishSubject.create();

    @Inject
    public IMHelloWordEditAdapter() {
    }

    public void setWordList(List<ImChatModel> words, String userName) {
        this.wordList = words;
        this.userName = userName;
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Accepts any position up to the last index. With three items, positions 0 through 2
        // remove a row and position 3 is ignored.
        if (position <= wordList.size() - 1) {
            wordList.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_hello_word_edit_item, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImChatModel word = wordList.get(position);
        String wordsTemplate = word.getWordsTemplate();
        if (!TextUtils.isEmpty(wordsTemplate)) {
            if (wordsTemplate.contains("%s")) {
                // Numbering is one-based with a dot, so position 0 with "Hi %s" and the name "Ann"
                // shows "1.Hi Ann".
                holder.mTvWord.setText((position+1)+"."+String.format(Locale.getDefault(), wordsTemplate, userName));
            } else {
                holder.mTvWord.setText((position+1)+"."+wordsTemplate);
            }
        } else {
            holder.mTvWord.setText("");
        }
        // The edit icon shows only when SessionHelper.isBrokerRealOrFake returns true for the
        // model's account. Both branches set the visibility because rows are recycled.
        if (!SessionHelper.isBrokerRealOrFake(word.getAccount())) {
            holder.mImgEdit.setVisibility(View.GONE);
        } else {
            holder.mImgEdit.setVisibility(View.VISIBLE);
        }
        // Only the icon is clickable, and it emits the unformatted model bound to this row.
        holder.mImgEdit.setOnClickListener(v -> mOnClickSubject.onNext(word));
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
        ImageView mImgEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvWord = itemView.findViewById(R.id.tv_word);
            mImgEdit = itemView.findViewById(R.id.img_edit);
        }
    }
}
