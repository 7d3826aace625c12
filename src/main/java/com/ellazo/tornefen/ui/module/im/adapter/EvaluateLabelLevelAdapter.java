/*
 * Shows the levels of one evaluation label and highlights each level that equals choiceItem,
 * ignoring case. The owning label adapter sets choiceItem and registers the click listener.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import androidx.core.content.ContextCompat;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.common.adapter.MyBaseSimpleAdapter;

import javax.inject.Inject;

public class EvaluateLabelLevelAdapter extends MyBaseSimpleAdapter<String> {
    private String choiceItem;

    @Inject
    public EvaluateLabelLevelAdapter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_evaluate_label_level;
    }

    @Override
    protected void onBindData(MyBaseViewHolder holder, int position) {
        String item = getItem(position);
        // equalsIgnoreCase returns false for a null choiceItem, so no level is marked until one is
        // chosen. "good" matches "Good".
        boolean choice = item.equalsIgnoreCase(choiceItem);
        holder.setVisibilityHide(R.id.iv_choice, choice);
        holder.setText(R.id.tv_level, item);
        holder.setTextColor(R.id.tv_level, ContextCompat.getColor(holder.itemView.getContext(),choice ? R.color.color_09ada7: R.color.color_b3101d36));
    }

    public void setChoiceItem(String choiceItem) {
        // Every row is redrawn so that the previous pick loses its highlight.
        this.choiceItem = choiceItem;
        notifyDataSetChanged();
    }

    public String getChoiceItem() {
        return choiceItem;
    }
}
