/*
 * RecyclerView adapter that shows one row per permission item with an icon, a title and a
 * description. It keeps the caller's list as given and reads it on each bind, so later changes to
 * that list only show after a notify call.
 */
package com.ellazo.tornefen.ui.widget.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.ItemPermissionGuideBinding;
import com.ellazo.tornefen.utils.PermissionGuideUtil;

import java.util.List;

/**
 * 权限说明列表：图标、标题、说明
 */
public class PermissionGuideAdapter extends RecyclerView.Adapter<PermissionGuideAdapter.ViewHolder> {

    /**
     * Kept by reference; it may be null, which getItemCount treats as an empty list.
     */
    private final List<PermissionGuideUtil.PermissionsItem> mItems;

    public PermissionGuideAdapter(List<PermissionGuideUtil.PermissionsItem> items) {
        mItems = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPermissionGuideBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PermissionGuideUtil.PermissionsItem item = mItems.get(position);
        // A res of 0 means no icon. The placeholder is then set explicitly, so a recycled row does
        // not keep the previous item's icon.
        if (item.res != 0) {
            holder.binding.iconPermission.setImageResource(item.res);
        } else {
            holder.binding.iconPermission.setImageResource(R.drawable.placeholder_image);
        }
        holder.binding.tvTitle.setText(item.title);
        holder.binding.tvDesc.setText(item.subTitle);
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows, so onBindViewHolder is never reached with a null list.
        return mItems == null ? 0 : mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder keeps the row binding, so binding a row needs no view lookups.
         */
        final ItemPermissionGuideBinding binding;

        ViewHolder(ItemPermissionGuideBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
