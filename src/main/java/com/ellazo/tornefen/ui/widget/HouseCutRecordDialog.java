/*
 * Shows bargain records in a bottom sheet as a vertical timeline whose first row is highlighted.
 * The sheet has a close icon, a right button that dismisses it and a left button that only
 * publishes an event. The price unit and record list given to the constructor are passed to the
 * inner adapter in onCreate. The adapter formats each record's speaker, amount, note and time.
 * Callers subscribe to getLeftClickSubject to handle the left button, and can hide that button
 * with setDontShowCutButton.
 */
package com.ellazo.tornefen.ui.widget;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogHouseCutRecordBinding;
import com.ellazo.tornefen.databinding.ItemBargainRecordBinding;
import com.ellazo.tornefen.frame.BaseViewHolder;
import com.ellazo.tornefen.frame.FrameBottomSheetDialog;
import com.ellazo.tornefen.model.entity.HouseCutRecordModel;
import com.ellazo.tornefen.utils.DateTimeHelper;
import com.ellazo.tornefen.utils.NumberHelper;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class HouseCutRecordDialog extends FrameBottomSheetDialog<DialogHouseCutRecordBinding> {
    /**
     * 价格单位
     */
    private final String priceUnit;
    private final List<HouseCutRecordModel> list;
    /**
     * Emits the value 1 on each left-button tap; the dialog stays open, so the subscriber decides
     * whether to dismiss it.
     */
    private PublishSubject<Object> leftClickSubject;

    /**
     * true 时隐藏出价按钮
     */
    private boolean dontShowCutButton;

    public HouseCutRecordDialog(@NonNull Activity context, String priceUnit, List<HouseCutRecordModel> list) {
        super(context, R.style.BottomSheetDialog);
        dontShowCutButton = false;
        leftClickSubject = PublishSubject.create();
        this.priceUnit = priceUnit;
        this.list = list;
        if (getWindow() != null) {
            // Makes the sheet full screen width while its height follows the content.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public PublishSubject<Object> getLeftClickSubject() {
        return leftClickSubject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewBinding().ivDialogClose.setOnClickListener(v -> dismiss());
        getViewBinding().tvOperationRight.setOnClickListener(v -> dismiss());
        getViewBinding().tvOperationLeft.setOnClickListener(v -> leftClickSubject.onNext(1));
        // Applies the flag here so that a value set before the dialog is built still takes effect
        // once the layout exists.
        getViewBinding().tvOperationLeft.setVisibility(dontShowCutButton ? View.GONE : View.VISIBLE);

        getViewBinding().recyRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps the same list reference, so later changes to that list appear only
        // after the adapter is notified.
        HouseBargainAdapter adapter = new HouseBargainAdapter(priceUnit, list);
        getViewBinding().recyRecord.setAdapter(adapter);
    }

    /**
     * Updates both the stored flag, which onCreate reads again, and the button's current
     * visibility.
     */
    public void setDontShowCutButton(boolean dontShowCutButton) {
        this.dontShowCutButton = dontShowCutButton;
        getViewBinding().tvOperationLeft.setVisibility(this.dontShowCutButton ? View.GONE : View.VISIBLE);
    }


    public class HouseBargainAdapter extends RecyclerView.Adapter<ViewHolder> {
        private List<HouseCutRecordModel> datas;
        private String priceUnit;

        public HouseBargainAdapter(String priceUnit, List<HouseCutRecordModel> datas) {
            this.priceUnit = priceUnit;
            this.datas = datas;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_bargain_record, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            HouseCutRecordModel model = datas.get(i);
            viewHolder.getViewBinding().tvRecordText.setText(getRecordText(model));
            viewHolder.getViewBinding().tvNotice.setText(model.cutDesc);
            // TextUtils.isEmpty treats null and "" alike, so the note row is hidden in both cases.
            viewHolder.getViewBinding().tvNotice.setVisibility(TextUtils.isEmpty(model.cutDesc) ? View.GONE : View.VISIBLE);

            // Any formatting failure falls back to an empty time, so a recycled row never keeps
            // the previous record's time.
            try {
                viewHolder.getViewBinding().tvRecordTime.setText(DateTimeHelper.formatDateTimeToString(model.createTime, "yyyy.MM.dd HH:mm"));
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.getViewBinding().tvRecordTime.setText("");
            }

            // Only the first row gets the highlight text color; every other row uses the muted
            // color.
            viewHolder.getViewBinding().tvRecordText.setTextColor(viewHolder.itemView.getContext().getResources().getColor(i == 0 ? R.color.color_09ada7 : R.color.color_a3a5a8));
            // Each branch sets both dash visibilities because rows are recycled. With three
            // records, row 0 hides its top dash and draws a highlight-colored bottom dash. Row 1
            // draws a highlight top dash that meets it and a grey bottom dash. Row 2, the last,
            // draws a grey top dash and hides its bottom dash.
            if (i == 0) {
                viewHolder.getViewBinding().dashTop.setVisibility(View.INVISIBLE);
                // A single record is both first and last, so its bottom dash is hidden as well.
                viewHolder.getViewBinding().dashBottom.setVisibility(i == datas.size() - 1 ? View.INVISIBLE : View.VISIBLE);
                viewHolder.getViewBinding().dashBottom.setColor(0xff40b3b0);
                viewHolder.getViewBinding().ivNode.setImageResource(R.drawable.ic_node_highlight);
            } else if (i == 1) {
                viewHolder.getViewBinding().dashTop.setVisibility(View.VISIBLE);
                viewHolder.getViewBinding().dashBottom.setVisibility(i == datas.size() - 1 ? View.INVISIBLE : View.VISIBLE);
                viewHolder.getViewBinding().dashTop.setColor(0xff40b3b0);
                viewHolder.getViewBinding().dashBottom.setColor(0xffc8c8c8);
                viewHolder.getViewBinding().ivNode.setImageResource(R.drawable.ic_node_normal);
            } else if (i == datas.size() - 1) {
                viewHolder.getViewBinding().dashTop.setVisibility(View.VISIBLE);
                viewHolder.getViewBinding().dashBottom.setVisibility(View.INVISIBLE);
                viewHolder.getViewBinding().dashTop.setColor(0xffc8c8c8);
                viewHolder.getViewBinding().ivNode.setImageResource(R.drawable.ic_node_normal);
            } else {
                viewHolder.getViewBinding().dashTop.setVisibility(View.VISIBLE);
                viewHolder.getViewBinding().dashBottom.setVisibility(View.VISIBLE);
                viewHolder.getViewBinding().dashTop.setColor(0xffc8c8c8);
                viewHolder.getViewBinding().dashBottom.setColor(0xffc8c8c8);
                viewHolder.getViewBinding().ivNode.setImageResource(R.drawable.ic_node_normal);
            }
        }

        /**
         * Builds the row label. cutType 1 picks the first speaker prefix and any other value picks
         * the second. The prefix is followed by the amount formatted with pattern "##0.#" and then
         * the price unit.
         */
        private CharSequence getRecordText(HouseCutRecordModel model) {
            return (1 == model.cutType.intValue() ? "我" : "经纪人") + String.format("出价%s%s", NumberHelper.formatNumber(model.cutMoney.doubleValue(), "##0.#"), priceUnit);
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty.
            return datas != null ? datas.size() : 0;
        }
    }

    private class ViewHolder extends BaseViewHolder<ItemBargainRecordBinding> {

        public ViewHolder(View view) {
            super(ItemBargainRecordBinding.bind(view));
        }
    }
}
