/*
 * Renders evaluation labels, each row holding a horizontal, non-scrolling inner list of levels,
 * and records the level picked for each label in choiceItems. Inner adapters are reused per row
 * view. The chosen levels live here, so they survive recycling and are applied again on each bind.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.common.adapter.MyBaseSimpleAdapter;
import com.ellazo.tornefen.ui.module.im.model.EvaluateLabel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class EvaluateLabelAdapter extends MyBaseSimpleAdapter<EvaluateLabel> {
    /**
     * Maps each label to its chosen level, and labels with no pick have no entry. getChoiceItems
     * returns this live map.
     */
    private Map<EvaluateLabel, String> choiceItems = new HashMap<>();

    @Inject
    public EvaluateLabelAdapter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_evaluate_label;
    }

    @Override
    protected void onBindData(MyBaseViewHolder holder, int position) {
        EvaluateLabel item = getItem(position);
        holder.setText(R.id.tv_label, item.getLabel());
        RecyclerView recyclerView = holder.findView(R.id.rv_level);
        // The inner adapter is created once per row view and stored in the view's tag, so later
        // binds of a recycled row reuse it.
        if (recyclerView.getTag() == null || !(recyclerView.getTag() instanceof EvaluateLabelLevelAdapter)) {
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            EvaluateLabelLevelAdapter adapter = new EvaluateLabelLevelAdapter();
            recyclerView.setAdapter(adapter);
            recyclerView.setTag(adapter);
        }
        EvaluateLabelLevelAdapter adapter = (EvaluateLabelLevelAdapter) recyclerView.getTag();
        // Registered again on each bind so that a click stores the level under the label bound
        // now, not one the row showed earlier.
        adapter.setOnItemClickListener(level -> {
            choiceItems.put(item, level);
            adapter.setChoiceItem(level);
        });
        adapter.setData(item.getLevels());
        // Applied after setData. A label without an entry passes null, which matches no level.
        adapter.setChoiceItem(choiceItems.get(item));
    }

    public Map<EvaluateLabel, String> getChoiceItems() {
        return choiceItems;
    }
}
