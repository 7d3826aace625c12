/*
 * Shows a string array in a ListView as checkboxes and records which positions are checked. Each
 * toggle updates checkedEvaluate first and then tells the optional SelectChangedListener, so a
 * listener that reads getCheckedEvaluate sees the new state. Replacing the strings clears all
 * checks. getCheckedEvaluate returns the live list in the order the boxes were checked, so callers
 * see later changes through it.
 */
package com.ellazo.tornefen.ui.module.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.ellazo.tornefen.databinding.ItemEvaluateVrBinding;
import com.ellazo.tornefen.frame.BaseViewHolder;

import java.util.ArrayList;

public class EvaluateAdapter extends BaseAdapter {

    private String[] evaluteList;

    /**
     * Stays 0 when the one-argument constructor is used, and getView inflates this id, so the
     * layout must be one that ItemEvaluateVrBinding can bind.
     */
    private int layoutId;

    /**
     * Holds positions, not strings; a value is added only when a box changes to checked and
     * removed when it changes back, so no position appears twice.
     */
    private ArrayList<Integer> checkedEvaluate;

    private LayoutInflater inflater;

    private SelectChangedListener selectChangedListener;


    public EvaluateAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        checkedEvaluate = new ArrayList<>();
    }

    public EvaluateAdapter(Context context, int layoutId) {
        inflater = LayoutInflater.from(context);
        checkedEvaluate = new ArrayList<>();
        this.layoutId = layoutId;
    }

    /**
     * Clears the checks because the stored positions refer to the old array and would mark the
     * wrong rows in the new one.
     */
    public void setEvaluateList(String[] evaluteList) {
        this.evaluteList = evaluteList;
        checkedEvaluate.clear();
        notifyDataSetChanged();
    }

    public ArrayList<Integer> getCheckedEvaluate() {
        return checkedEvaluate;
    }

    @Override
    public int getCount() {
        return evaluteList == null ? 0 : evaluteList.length;
    }

    @Override
    public String getItem(int position) {
        return evaluteList[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EvaluateAdapter.ViewHolder holder;
        // A recycled row keeps its holder in the view tag, so only new rows pay for inflation and
        // binding.
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
            holder = new EvaluateAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The previous row's listener is detached first so restoring this row's state does not
        // fire it. The new listener is attached afterwards.
        holder.getViewBinding().checkbox.setOnCheckedChangeListener(null);
        holder.getViewBinding().checkbox.setChecked(checkedEvaluate.contains(position));
        holder.getViewBinding().checkbox.setText(getItem(position));
        holder.getViewBinding().checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkedEvaluate.add(position);
            } else {
                // The cast selects remove(Object) rather than remove(int index); with [5, 3] and
                // position 3, this removes the value 3 and leaves [5], whereas remove(3) would
                // look for index 3 and throw.
                checkedEvaluate.remove((Integer) position);
            }

            // The listener is optional and is read at toggle time, so it can be set after rows are
            // shown.
            if (selectChangedListener != null) {
                selectChangedListener.onSelectChange();
            }
        });
        return convertView;
    }

    public void setSelectChangedListener(SelectChangedListener listener) {
        this.selectChangedListener = listener;
    }

    static class ViewHolder extends BaseViewHolder<ItemEvaluateVrBinding> {
        public ViewHolder(@NonNull View itemView) {

            super(ItemEvaluateVrBinding.bind(itemView));
        }
    }

    public interface SelectChangedListener {
        void onSelectChange();
    }
}
