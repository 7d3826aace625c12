/*
 * A bottom sheet that shows purchasable gifts in a three-column grid and passes the user's choices
 * outward. During onCreate, item events from BuyGiftAdapter are forwarded into buySubject, and the
 * two payment buttons go through selectPayWay to an OnSelectPayWayListener along with the
 * adapter's current selection. setGiftModels fills the grid and the header using the adapter that
 * onCreate creates, so it must be called once the dialog has been created.
 */
package com.ellazo.tornefen.ui.module.live.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogBugGiftBinding;
import com.ellazo.tornefen.frame.FrameBottomSheetDialog;
import com.ellazo.tornefen.ui.module.live.adapter.BuyGiftAdapter;
import com.ellazo.tornefen.ui.module.live.model.GiftType;
import com.ellazo.tornefen.ui.module.live.model.LiveGiftModel;
import com.ellazo.tornefen.ui.widget.GridSpaceItemDecoration;
import com.ellazo.tornefen.utils.PhoneCompat;

import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Locale;

public class BugGiftDialog extends FrameBottomSheetDialog<DialogBugGiftBinding> {

    private BuyGiftAdapter adapter;
    private LiveGiftModel liveGiftModel;
    /**
     * Created with the field so callers can subscribe before onCreate runs; as a PublishSubject it
     * does not replay, so items emitted before a subscription are missed.
     */
    private PublishSubject<LiveGiftModel> buySubject = PublishSubject.create();


    public BugGiftDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
    }

    public PublishSubject<LiveGiftModel> getBuySubject() {
        return buySubject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        getViewBinding().recycleViewGift.setLayoutManager(gridLayoutManager);
        getViewBinding().recycleViewGift.addItemDecoration(new GridSpaceItemDecoration(3, PhoneCompat.dp2px(getContext(), 10), PhoneCompat.dp2px(getContext(), 10)));
        adapter = new BuyGiftAdapter();
        getViewBinding().recycleViewGift.setAdapter(adapter);

        // Forwards each adapter emission unchanged, so subscribers of getBuySubject see item taps
        // without touching the adapter.
        adapter.getPublishSubject().subscribe(model -> buySubject.onNext(model));
        getViewBinding().tvWechat.setOnClickListener(this::selectPayWay);
        getViewBinding().tvAlipay.setOnClickListener(this::selectPayWay);
    }

    public void setGiftModels(List<LiveGiftModel> liveGiftModels, LiveGiftModel defaultGiftModel) {
        adapter.setList(liveGiftModels);
        liveGiftModel = defaultGiftModel;
        GiftType giftType = GiftType.typeOfValue(defaultGiftModel.getGiftId());
        getViewBinding().imgGift.setImageResource(giftType.getImgSmallId());
        // The header shows the default gift's count after an X, so a count of 5 reads X5.
        getViewBinding().tvRemindContent.setText(String.format(Locale.getDefault(), "X%s", defaultGiftModel.getCount()));
    }

    private OnSelectPayWayListener listener;

    public void setOnSelectPayWayListener(OnSelectPayWayListener listener) {
        this.listener = listener;
    }

    /**
     * Passes the adapter's current selection, not the default model given to setGiftModels; with
     * no listener registered, taps are ignored.
     */
    void selectPayWay(View view) {
        if (listener == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_alipay) {
            listener.onSelectedAlipay(adapter.getSelectModel());
        } else if (id == R.id.tv_wechat) {
            listener.onSelectedWeChat(adapter.getSelectModel());
        }
    }

    public interface OnSelectPayWayListener {
        void onSelectedAlipay(LiveGiftModel giftModel);

        void onSelectedWeChat(LiveGiftModel giftModel);
    }
}
