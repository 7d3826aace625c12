/*
 * Shows a string array as a RecyclerView list with one text row per entry, and reports a tapped
 * row's position to a ChoiceDialog.OnItemClickListener. The click handler calls the listener
 * without a null check, so setItemClickListener is expected to run before rows can be tapped.
 */
package com.ellazo.tornefen.ui.module.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogAdapterItemBinding;
import com.ellazo.tornefen.frame.BaseViewHolder;
import com.ellazo.tornefen.ui.widget.ChoiceDialog;

public class ChoiceDialogAdapter extends RecyclerView.Adapter<ChoiceDialogAdapter.ViewHolder> {
    private ChoiceDialog.OnItemClickListener onClickListener;
    private String[] data;

    /**
     * Keeps the caller's array rather than a copy and redraws every row; passing null leaves zero
     * rows because getItemCount maps null to 0.
     */
    public void setData(String[] data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ChoiceDialog.OnItemClickListener listener) {
        this.onClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dialog_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.getViewBinding().tvName.setText(data[position]);
        // The position is captured when the row is bound, and the listener is read when the tap
        // happens, so a later setItemClickListener still takes effect on rows that are already
        // bound.
        holder.getViewBinding().tvName.setOnClickListener(v -> onClickListener.OnItemClick(position));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.length;
    }

    /**
     * Binds the inflated row once through DialogAdapterItemBinding, so onBindViewHolder reaches
     * tvName without a lookup.
     */
    class ViewHolder extends BaseViewHolder<DialogAdapterItemBinding> {
        public ViewHolder(@NonNull View itemView) {

            super(DialogAdapterItemBinding.bind(itemView));
        }
    }
}
