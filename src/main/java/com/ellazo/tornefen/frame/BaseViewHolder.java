/*
 * RecyclerView holder that uses the binding's root as its item view and keeps the binding, so
 * adapters can reach child views through it.
 */
package com.ellazo.tornefen.frame;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * @description: viewBinding设计的ViewHolder
 */
public class BaseViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    VB mViewBinding;

    public BaseViewHolder(VB binding) {
        // The root must be handed to the super constructor before the binding can be stored.
        super(binding.getRoot());
        mViewBinding = binding;
    }

    public VB getViewBinding() {
        return mViewBinding;
    }

}
