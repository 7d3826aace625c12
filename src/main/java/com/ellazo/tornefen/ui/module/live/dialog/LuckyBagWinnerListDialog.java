/*
 * Lists the winners of a lucky-bag draw. initText shows the participant count and either an empty
 * state or a list built from winUsers. The back icon emits this dialog on backSubject for the
 * caller to act on, and the close icon only dismisses.
 */
package com.ellazo.tornefen.ui.module.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogLuckyBagWinnerListBinding;
import com.ellazo.tornefen.frame.FrameDialog;
import com.ellazo.tornefen.ui.module.live.adapter.LiveLuckyBagWinnerListAdapter;
import com.ellazo.tornefen.ui.module.live.model.JoinRecordResultModel;
import com.ellazo.tornefen.utils.Lists;

import io.reactivex.subjects.PublishSubject;

public class LuckyBagWinnerListDialog extends FrameDialog<DialogLuckyBagWinnerListBinding> {
    PublishSubject backSubject = PublishSubject.create();
    public LuckyBagWinnerListDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);
    }

    public PublishSubject getBackSubject() {
        return backSubject;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewBinding().ivClose.setOnClickListener(v -> dismiss());
        getViewBinding().ivBack.setOnClickListener(v -> backSubject.onNext(this));

    }

    public void initText(JoinRecordResultModel joinRecordResultModel) {
        getViewBinding().tvActivityJoinStatus.setText(this.getStatusSpanString(joinRecordResultModel));
        // An empty winner list shows the empty state. Otherwise a new adapter and layout manager
        // are set on every call, replacing any earlier list.
        if (Lists.isEmpty(joinRecordResultModel.winUsers)) {
            getViewBinding().msvView.showEmpty();
        } else {
            getViewBinding().msvView.showContent();
            getViewBinding().recycleUserList.setAdapter(new LiveLuckyBagWinnerListAdapter(joinRecordResultModel.winUsers));
            getViewBinding().recycleUserList.setLayoutManager(new LinearLayoutManager(getContext()));
        }

    }

    /**
     * A positive joinNum such as 12 gives "共12人参与"; zero or a negative count gives an empty
     * string.
     */
    private CharSequence getStatusSpanString(JoinRecordResultModel resultModel) {
        SpannableStringBuilder sbStatus = new SpannableStringBuilder();
        if (resultModel.joinNum > 0) {
            sbStatus.append("共").append(String.valueOf(resultModel.joinNum)).append("人参与");
        }
        return sbStatus.toString();
    }
}
