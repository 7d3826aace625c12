/*
 * A bottom sheet gift picker in a four-column grid with two actions on the selected gift. onCreate
 * builds the grid and adapter and wires the buy and reward buttons, each pushing the adapter's
 * current selection into its own subject. setGiftModels and notifyRewardGiftDialog hand their work
 * to the adapter, so both depend on onCreate having run.
 */
package com.ellazo.tornefen.ui.module.live.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogRewardGiftBinding;
import com.ellazo.tornefen.frame.FrameBottomSheetDialog;
import com.ellazo.tornefen.ui.module.live.adapter.RewardGiftAdapter;
import com.ellazo.tornefen.ui.module.live.model.LiveGiftModel;
import com.ellazo.tornefen.ui.widget.GridSpaceItemDecoration;
import com.ellazo.tornefen.utils.PhoneCompat;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class RewardGiftDialog extends FrameBottomSheetDialog<DialogRewardGiftBinding> {
    private RewardGiftAdapter adapter;

    /**
     * Both subjects exist from construction, so callers can subscribe before the dialog is shown;
     * neither replays earlier items.
     */
    private PublishSubject<LiveGiftModel> publishBuySubject = PublishSubject.create();
    private PublishSubject<LiveGiftModel> publishRewardSubject = PublishSubject.create();

    public RewardGiftDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
    }

    public PublishSubject<LiveGiftModel> getPublishBuySubject() {
        return publishBuySubject;
    }

    public PublishSubject<LiveGiftModel> getPublishRewardSubject() {
        return publishRewardSubject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        getViewBinding().recycleViewGift.setLayoutManager(gridLayoutManager);
        // The grid uses 13 dp and 15 dp spacings, and its column count matches the layout
        // manager's 4.
        getViewBinding().recycleViewGift.addItemDecoration(new GridSpaceItemDecoration(4, PhoneCompat.dp2px(getContext(), 13), PhoneCompat.dp2px(getContext(), 15)));
        adapter = new RewardGiftAdapter();
        getViewBinding().recycleViewGift.setAdapter(adapter);

        getViewBinding().tvGoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is read at tap time, so it reflects whatever the adapter holds at
                // that moment.
                publishBuySubject.onNext(adapter.getSelectModel());
            }
        });
        getViewBinding().csbRewardGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                publishRewardSubject.onNext(adapter.getSelectModel());
            }
        });
    }

    public void setGiftModels(List<LiveGiftModel> liveGiftModels) {
        adapter.setList(liveGiftModels);
    }

    public void notifyRewardGiftDialog(LiveGiftModel liveGiftModel) {
        // Passes the model straight to the adapter; how the grid changes is decided by
        // RewardGiftAdapter.
        adapter.notifyRewardGiftDialog(liveGiftModel);
    }
}
