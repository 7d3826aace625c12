/*
 * Base RecyclerView adapter in which subclasses give only a layout id and onBindData, while this
 * class owns the item list and click wiring. Each bind sets listeners before data: a row tap goes
 * first to the optional OnItemClickListener and then to mItemPublishSubject, and clicks on
 * registered child ids go to their IListener.Two with the row's item. MyBaseViewHolder caches
 * child-view lookups per row for both the listener wiring and the subclass's binding.
 */
package com.ellazo.tornefen.ui.module.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.utils.IListener;
import com.ellazo.tornefen.utils.Lists;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MyBaseSimpleAdapter<T> extends RecyclerView.Adapter<MyBaseSimpleAdapter.MyBaseViewHolder> {
    /**
     * Owned by the adapter: setData and add copy elements into it, and getData returns this live
     * list.
     */
    private List<T> data = new ArrayList<>();
    private MyBaseSimpleAdapter.OnItemClickListener<T> mOnItemClickListener;
    private PublishSubject<T> mItemPublishSubject = PublishSubject.create();
    /**
     * Holds one listener per view id, so a second registration for the same id replaces the first;
     * entries apply only when a row is bound, so rows already on screen pick them up on their next
     * bind.
     */
    private Map<Integer, IListener.Two<View, T>> mChildListeners = new HashMap<>();

    public List<T> getData() {
        return data;
    }

    /**
     * A null or empty argument leaves the adapter empty, because add skips it and still redraws.
     */
    public void setData(List<T> data) {
        this.data.clear();
        add(data);
    }

    public void add(T item){
        this.data.add(item);
        notifyDataSetChanged();
    }

    public void add(List<T> data){
        if (Lists.notEmpty(data)) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Removes only the first element equal to item by equals(), and redraws all rows even when
     * nothing matched.
     */
    public void remove(T item){
        this.data.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Finds the row by equals(); an item not in the list (index -1) triggers no redraw, and a
     * found item rebinds only its own row.
     */
    public void refresh(T item){
        int index = data.indexOf(item);
        if (index != -1){
            notifyItemChanged(index);
        }
    }

    public PublishSubject<T> getItemPublishSubject() {
        return mItemPublishSubject;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemChildClickListener(@IdRes int childId, IListener.Two<View, T> listener) {
        mChildListeners.put(childId, listener);
    }

    @NonNull
    @Override
    public MyBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new MyBaseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyBaseViewHolder holder, int position) {
        onBindListener(holder, position);
        onBindData(holder, position);
    }

    protected void onBindListener(MyBaseViewHolder holder, int position){
        T item = getItem(position);
        // The item is captured at bind time, so a tap reports the object that was shown even if
        // the list has changed since.
        holder.itemView.setOnClickListener(v->{
            if (mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(item);
            }
            mItemPublishSubject.onNext(item);
        });

        // Each registered id must exist in the layout, because findView returns null for a missing
        // id and setOnClickListener is called on the result.
        for (Map.Entry<Integer, IListener.Two<View, T>> kv : mChildListeners.entrySet()) {
            holder.findView(kv.getKey()).setOnClickListener(v -> kv.getValue().onListen(v, item));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position){
        return data.get(position);
    }

    protected abstract int getLayoutId();

    protected abstract void onBindData(MyBaseViewHolder holder, int position);

    public static class MyBaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lookups are cached per holder, including misses, so a missing id is stored as null and
         * not searched again.
         */
        private Map<Integer, View> views = new HashMap<>();

        public MyBaseViewHolder(View itemView) {
            super(itemView);
            views.clear();
        }

        /**
         * The unchecked cast lets the caller choose the view type; a wrong choice fails with
         * ClassCastException at the call site.
         */
        public <V extends View> V findView(@IdRes int resId) {
            if (!views.containsKey(resId)) {
                View resultView = itemView.findViewById(resId);
                views.put(resId, resultView);
            }
            return (V) views.get(resId);
        }

        /**
         * GONE frees the view's space in the layout, while setVisibilityHide uses INVISIBLE, which
         * keeps the space.
         */
        public void setVisibilityGone(@IdRes int resId, boolean isVisibility) {
            findView(resId).setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        }

        public void setVisibilityHide(@IdRes int resId, boolean isVisibility) {
            findView(resId).setVisibility(isVisibility ? View.VISIBLE : View.INVISIBLE);
        }

        public void setBackgroundResourceId(@IdRes int resId, @DrawableRes int bgResId) {
            findView(resId).setBackgroundResource(bgResId);
        }

        /**
         * The id must belong to a TextView or a subclass of it, or the cast fails.
         */
        public void setText(@IdRes int resId, String text) {
            ((TextView) findView(resId)).setText(text);
        }

        public void setTextColor(@IdRes int resId, @ColorInt int color) {
            ((TextView) findView(resId)).setTextColor(color);
        }

        public void setImageResourceId(@IdRes int resId, @DrawableRes int imgResId) {
            ((ImageView) findView(resId)).setImageResource(imgResId);
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T t);
    }
}
