/*
 * Renders ChoiceBean rows with a checkbox and keeps the checked entries in choiceItems, which item
 * clicks toggle. The base class's item stream feeds onItemCheck, which changes the set according
 * to single or multi mode and then redraws. onBindData reads set membership to tick each checkbox.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import android.widget.CheckBox;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.common.adapter.MyBaseSimpleAdapter;
import com.ellazo.tornefen.ui.module.im.model.ChoiceBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * @描述 单选或多选适配器
 */
public class ChoiceAdapter extends MyBaseSimpleAdapter<ChoiceBean> {

    @Inject
    public ChoiceAdapter() {
        // Field initializers run before this body, so choiceItems and isSingle already exist when
        // clicks start arriving.
        getItemPublishSubject()
                .subscribe(this::onItemCheck);
    }

    private boolean isSingle = true;

    private List<ChoiceBean> choiceItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.item_choice;
    }

    @Override
    protected void onBindData(MyBaseViewHolder holder, int position) {
        ChoiceBean choiceBean = getItem(position);
        holder.setText(R.id.tv_label, choiceBean.getLabel());
        boolean isCheck = isItemCheck(choiceBean);
        CheckBox cb = holder.findView(R.id.cb_check);
        cb.setChecked(isCheck);
    }

    /**
     * In single mode, tapping the checked item clears it and leaves nothing selected, while
     * tapping another item replaces the selection. Membership relies on ChoiceBean equality
     * through contains and remove.
     */
    private void onItemCheck(ChoiceBean choiceBean) {
        if (isSingle) {
            if (isItemCheck(choiceBean)) {
                choiceItems.remove(choiceBean);
            } else {
                choiceItems.clear();
                choiceItems.add(choiceBean);
            }
        } else {
            if (isItemCheck(choiceBean)) {
                choiceItems.remove(choiceBean);
            } else {
                choiceItems.add(choiceBean);
            }
        }
        notifyDataSetChanged();
    }

    private boolean isItemCheck(ChoiceBean choiceBean) {
        return choiceItems.contains(choiceBean);
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    /**
     * Returns the live list, so changes made by the caller alter what is shown as checked.
     */
    public List<ChoiceBean> getChoiceItems() {
        return choiceItems;
    }

    /**
     * Adds to the current selection rather than replacing it, so earlier choices stay checked.
     */
    public void setChoiceItems(Collection<ChoiceBean> choiceBeans){
        choiceItems.addAll(choiceBeans);
        notifyDataSetChanged();
    }
}
