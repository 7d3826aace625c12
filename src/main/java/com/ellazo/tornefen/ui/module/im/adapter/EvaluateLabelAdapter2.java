/*
 * Shows string labels as toggleable chips and keeps the selected ones in choiceItems, in either
 * single-choice or multi-choice mode. Selection changes arrive through the base adapter's item
 * subject, which is subscribed in the constructor, and every change redraws the whole list.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import androidx.core.content.ContextCompat;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.common.adapter.MyBaseSimpleAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EvaluateLabelAdapter2 extends MyBaseSimpleAdapter<String> {
    private boolean isSingle = false;
    private List<String> choiceItems = new ArrayList<>();

    @Inject
    public EvaluateLabelAdapter2() {
        // isSingle is read when each value arrives, so setSingle may be called after construction.
        // In single mode with [A] selected, tapping B gives [B] and tapping B again gives []. In
        // multi mode with [A] selected, tapping B gives [A, B].
        getItemPublishSubject().subscribe(label -> {
            if (isSingle) {
                if (choiceItems.contains(label)) {
                    choiceItems.remove(label);
                } else {
                    choiceItems.clear();
                    choiceItems.add(label);
                }
            } else {
                if (choiceItems.contains(label)) {
                    choiceItems.remove(label);
                } else {
                    choiceItems.add(label);
                }
            }
            notifyDataSetChanged();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_evaluate_label2;
    }

    @Override
    protected void onBindData(MyBaseViewHolder holder, int position) {
        String item = getItem(position);
        holder.setText(R.id.tv_label, item);
        boolean choice = choiceItems.contains(item);
        holder.setBackgroundResourceId(R.id.tv_label, choice ? R.drawable.shape_c8eae9_bg_09ada7_line_3dp_radius : R.drawable.shape_f7f7f7_bg_3dp_radius);
        holder.setTextColor(R.id.tv_label, ContextCompat.getColor(holder.itemView.getContext(),choice ? R.color.color_09ada7: R.color.color_a3a5a8));
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public void setChoiceItems(List<String> choiceItems) {
        // Adds to the current selection instead of replacing it.
        this.choiceItems.addAll(choiceItems);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so the caller sees later toggles.
     */
    public List<String> getChoiceItems() {
        return choiceItems;
    }
}
