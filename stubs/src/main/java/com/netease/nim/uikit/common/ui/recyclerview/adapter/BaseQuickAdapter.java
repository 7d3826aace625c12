// Stand-in for the NIM UIKit's BaseQuickAdapter: a RecyclerView adapter over a list it shares with
// its owner (changes to the list show on notify), whose rows are bound by the RecyclerViewHolder
// class added for their view type.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private final List<T> data;
    private final SparseArray<Class<? extends RecyclerViewHolder>> holderClasses = new SparseArray<>();

    protected BaseQuickAdapter(RecyclerView recyclerView, List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected void addItemType(int viewType, Class<? extends RecyclerViewHolder> holderClass) {
        holderClasses.put(viewType, holderClass);
    }

    protected abstract int getViewType(T item);

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public List<T> getData() {
        return data;
    }

    public void remove(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(data.get(position));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerViewHolder holder = newHolder(holderClasses.get(viewType));
        return new BaseViewHolder(holder.createView(parent), holder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.getHolder().convert(holder, data.get(position), position);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        holder.onRecycled();
    }

    private RecyclerViewHolder newHolder(Class<? extends RecyclerViewHolder> holderClass) {
        if (holderClass == null) {
            throw new IllegalStateException("no view holder for this view type");
        }
        for (Constructor<?> constructor : holderClass.getDeclaredConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            if (params.length == 1 && params[0].isInstance(this)) {
                try {
                    constructor.setAccessible(true);
                    return (RecyclerViewHolder) constructor.newInstance(this);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(holderClass.getName(), e);
                }
            }
        }
        throw new IllegalStateException(holderClass.getName() + " takes no " + getClass().getSimpleName());
    }
}
