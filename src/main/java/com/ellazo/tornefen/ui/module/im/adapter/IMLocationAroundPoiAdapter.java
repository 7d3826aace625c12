/*
 * Lists nearby Baidu POI results in a RecyclerView, with one row per PoiInfo showing its name,
 * address and a check mark on the selected entry. When the location type is 3, an extra "do not
 * show location" row sits at position 0 and every data row moves down one place. getItemCount,
 * getItemViewType and onBindViewHolder all use that same shift. Taps are not handled here: row
 * taps emit the tapped PoiInfo and the extra row emits a plain Object, each through its own
 * PublishSubject. Callers subscribe to these through the getters.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.MapviewLocationPoiLvItemImBinding;
import com.ellazo.tornefen.databinding.MapviewLocationPoiNotShowBinding;
import com.ellazo.tornefen.frame.BaseViewHolder;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * 功能描述：周围地址列表适配器
 */

public class IMLocationAroundPoiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only the value 3 changes behaviour in this adapter, by adding the leading extra row; it
     * starts at 0.
     */
    private int              mLocationType;                       //地址类型
    private Context          mContext;
    private List<PoiInfo>    mkPoiInfoList;                       //poi实体类数据
    /**
     * Subscribers get the PoiInfo of the tapped data row, taken from the list as it is at tap
     * time.
     */
    private PublishSubject<PoiInfo> onItemClick  = PublishSubject.create(); //点击item事件
    /**
     * Each tap emits a fresh Object that carries no data, so subscribers only learn that the row
     * was tapped.
     */
    private PublishSubject<Object> notShowClick = PublishSubject.create(); //不显示地址点击事件
    /**
     * Index into mkPoiInfoList, not an adapter position; -1 means no row is checked.
     */
    private int              selected     = -1;
    private boolean          isFirst      = false;

    public IMLocationAroundPoiAdapter(Context mContext, List<PoiInfo> mkPoiInfoList) {
        this.mContext = mContext;
        this.mkPoiInfoList = mkPoiInfoList;
    }

    /**
     * Replaces the data and the selection together and then redraws every row, so the index passed
     * must refer to the new list.
     */
    public void setNewList(List<PoiInfo> mkPoiInfoList, int selected) {
        this.mkPoiInfoList = mkPoiInfoList;
        this.selected = selected;
        notifyDataSetChanged();
        isFirst = true;
    }

    /**
     * Has no effect until a list exists; it redraws all rows so the old check mark is cleared as
     * well as the new one drawn.
     */
    public void setSelected(int selected) {
        if (mkPoiInfoList == null) return;
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 0 builds a data row and any other type builds the extra row, matching the two
        // values from getItemViewType.
        if (viewType == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mapview_location_poi_lv_item_im, viewGroup, false);
            return new RecordHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mapview_location_poi_not_show, viewGroup, false);
            return new NotShowViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == 0) {
            RecordHolder holder = (RecordHolder) viewHolder;
            int p = position;
            // 类型3时首项为"不显示位置"，数据下标后移一位
            if (mLocationType == 3) {
                // Example: with type 3, adapter position 2 maps to p = 1, the second PoiInfo.
                p = position - 1;
            }

            // The address is shown only if it is non-empty after trimming, so an address made only
            // of spaces hides the field.
            if (!TextUtils.isEmpty(mkPoiInfoList.get(p).address) && !TextUtils.isEmpty(mkPoiInfoList.get(p).address.trim())) {
                holder.getViewBinding().tvMLIPoiAddress.setVisibility(View.VISIBLE);
                holder.getViewBinding().tvMLIPoiAddress.setText(mkPoiInfoList.get(p).address);
            } else {
                holder.getViewBinding().tvMLIPoiAddress.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mkPoiInfoList.get(p).name.trim())) {
                holder.getViewBinding().tvMLIPoiName.setVisibility(View.VISIBLE);
                holder.getViewBinding().tvMLIPoiName.setText(mkPoiInfoList.get(p).name);
            } else {
                holder.getViewBinding().tvMLIPoiName.setVisibility(View.GONE);
            }

            // Compares against the data index p, so with type 3 a selected value of 0 checks
            // adapter position 1.
            if (selected >= 0 && selected == p) {
                holder.getViewBinding().ivMLISelected.setSelected(true);
                holder.getViewBinding().ivMLISelected.setVisibility(View.VISIBLE);
            } else {
                holder.getViewBinding().ivMLISelected.setSelected(false);
                holder.getViewBinding().ivMLISelected.setVisibility(View.GONE);
            }
            // The lambda needs an effectively final copy of p, because p may be reassigned above.
            int itemPosition =  p;
            holder.itemView.setOnClickListener(view ->  onItemClick.onNext(mkPoiInfoList.get(itemPosition)));
        } else {
            NotShowViewHolder holder = (NotShowViewHolder) viewHolder;
            holder.getViewBinding().linNoLocation.setOnClickListener(view -> notShowClick.onNext(new Object()));
        }
    }

    @Override
    public int getItemCount() {
        // With no list there are zero rows, so the extra row is also missing under type 3.
        if (mkPoiInfoList == null) return 0;
        int type = mLocationType;
        int size = mkPoiInfoList.size();
        // Example: 5 POIs with type 3 give 6 rows, positions 0 to 5.
        if (type == 3) {
            return size + 1;
        } else {
            return size;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mLocationType == 3 && position == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public PublishSubject<PoiInfo> getOnItemClick() {
        return onItemClick;
    }

    public PublishSubject<Object> getNotShowClick() {
        return notShowClick;
    }

    /**
     * Changing the type changes both the row count and the row types, so a full refresh is needed.
     */
    public void setLocationType(int type) {
        mLocationType = type;
        notifyDataSetChanged();
    }

    /**
     * Holds the view binding for a data row.
     */
    class RecordHolder extends BaseViewHolder<MapviewLocationPoiLvItemImBinding> {

        public RecordHolder(View view) {
            super(MapviewLocationPoiLvItemImBinding.bind(view));
        }
    }

    /**
     * Holds the view binding for the extra row; only its click target is used.
     */
    class NotShowViewHolder extends BaseViewHolder<MapviewLocationPoiNotShowBinding> {

        public NotShowViewHolder(View view) {
            super(MapviewLocationPoiNotShowBinding.bind(view));
        }
    }
}
