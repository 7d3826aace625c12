/*
 * Feeds a pinned-section ListView with a city picker built from four row kinds: section headers, a
 * current-location row, a hot-city button block and city names. setData stores the cities and
 * calls generateDataset, which rebuilds listData into the flat row sequence that getCount, getItem
 * and getView read. getView inflates or reuses a view holder for each row type and passes it to a
 * build method. Clicks on the location row and on hot-city buttons are reported through the two
 * listener interfaces.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.ItemCityHotBinding;
import com.ellazo.tornefen.databinding.ItemCityLocateBinding;
import com.ellazo.tornefen.databinding.ItemCitySectionBinding;
import com.ellazo.tornefen.databinding.ItemCityTextBinding;
import com.ellazo.tornefen.frame.BaseViewHolder;
import com.ellazo.tornefen.ui.module.im.model.CityItemModel;

import de.halfbit.pinnedsection.PinnedSectionListView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * @描述 选择器数据适配器
 */
public class CityListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * Holds raw cities only between setData's clear and the end of generateDataset. After that it
     * holds the generated rows, headers included.
     */
    private List<CityItemModel> listData = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private OnReLocateClickedListener onReLocateClickListener;
    private OnHotCityClickedListener onHotCityClickedListener;
    /**
     * Supplies the text of the location row at generation time and marks the matching hot-city
     * button. When it is null, the row reads 正在定位.
     */
    private String selectHotCity;

    @Inject
    public CityListAdapter() {
    }

    /**
     * Only redraws. Hot-city buttons pick up the new value at once, but the location row text
     * changes only at the next generateDataset.
     */
    public void setSelectHotCity(String selectHotCity) {
        this.selectHotCity = selectHotCity;
        notifyDataSetChanged();

    }

    public CityListAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }


    /**
     * Starts the list with four fixed rows, then walks the cities and groups them by the
     * upper-cased first letter of getPyCode, inserting a section header whenever that letter
     * changes. Cities with an empty code are dropped. Grouping assumes input sorted by code:
     * beijing, baoding, chengdu gives B, beijing, baoding, C, chengdu, while unsorted input
     * repeats headers.
     */
    public void generateDataset() {
        List<CityItemModel> datas = new LinkedList<>();
        CityItemModel lastItem = new CityItemModel(CityItemModel.SECTION, "当前定位城市");
        datas.add(lastItem);
        String sl = selectHotCity == null ? "正在定位" : selectHotCity;
        CityItemModel cityItemModel = new CityItemModel(CityItemModel.LOCATE, sl);
        // The locate row is always built in the located state, so buildLocateView shows its text
        // rather than the failure layout.
        cityItemModel.setLocateStatus(true);
        datas.add(cityItemModel);
        lastItem = new CityItemModel(CityItemModel.SECTION, "热门城市");
        // Gives the hot section a letter, which the first section does not get.
        lastItem.setPinYin(new String[]{"热"});
        datas.add(lastItem);
        // Placeholder row with empty text. Its view is the hot-city button block, and it serves as
        // the fallback model when a hot button matches no city.
        CityItemModel pbModel = new CityItemModel(CityItemModel.HOT, "");
        datas.add(pbModel);
        // Starting from '#' makes the first city open a header unless its code itself begins with
        // '#'.
        char lastChar = '#';
        for (CityItemModel cm : listData) {
            if (!TextUtils.isEmpty(cm.getPyCode())) {
                char head = cm.getPyCode().toUpperCase().toCharArray()[0];
                if (!Character.valueOf(lastChar).equals(head)) {
                    lastItem = new CityItemModel(CityItemModel.SECTION, String.valueOf(head));
                    datas.add(lastItem);
                    lastChar = head;
                }
                datas.add(cm);
            }
        }
        this.listData = new ArrayList<>(datas);
    }

    /**
     * Returns a copy of the generated rows, headers and placeholder included, so callers cannot
     * change the adapter's list.
     */
    public List<CityItemModel> getCityItemList() {
        return new ArrayList<>(listData);
    }

    public void setOnReLocateClickListener(OnReLocateClickedListener onReLocateClickListener) {
        this.onReLocateClickListener = onReLocateClickListener;
    }

    public void setOnHotCityClickedListener(OnHotCityClickedListener onHotCityClickedListener) {
        this.onHotCityClickedListener = onHotCityClickedListener;
    }

    /**
     * A false status discards the given cities and leaves only the four fixed rows.
     */
    public void setData(List<CityItemModel> listData, boolean status) {
        this.listData.clear();
        if (status) {
            this.listData.addAll(listData);
        }
        generateDataset();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes straight from the model. ListView expects it below getViewTypeCount,
        // which is fixed at 4 for the four row kinds.
        return getItem(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public CityItemModel getItem(int i) {
        return listData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    /**
     * Section headers are the rows the pinned list keeps at the top while scrolling.
     */
    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == CityItemModel.SECTION;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // the no-argument constructor leaves the inflater unset
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        int type = getItemViewType(position);
        SectionViewHolder sectionViewHolder = null;
        LocateViewHolder locationViewHolder = null;
        HotViewHolder hotViewHolder = null;
        TextViewHolder textViewHolder = null;
        // A recycled view carries the holder for its type in its tag, which the else branch casts
        // back. This works because getItemViewType keeps each row kind in its own recycling pool.
        if (view == null) {
            switch (type) {
                case CityItemModel.ITEM:
                    view = mLayoutInflater.inflate(R.layout.item_city_text, parent, false);
                    textViewHolder = new TextViewHolder(view);
                    view.setTag(textViewHolder);
                    break;
                case CityItemModel.SECTION:
                    view = mLayoutInflater.inflate(R.layout.item_city_section, parent, false);
                    sectionViewHolder = new SectionViewHolder(view);
                    view.setTag(sectionViewHolder);
                    break;
                case CityItemModel.LOCATE:
                    view = mLayoutInflater.inflate(R.layout.item_city_locate, parent, false);
                    locationViewHolder = new LocateViewHolder(view);
                    view.setTag(locationViewHolder);
                    break;
                case CityItemModel.HOT:
                    view = mLayoutInflater.inflate(R.layout.item_city_hot, parent, false);
                    hotViewHolder = new HotViewHolder(view);
                    view.setTag(hotViewHolder);
                    break;
            }
        } else {
            switch (type) {
                case CityItemModel.ITEM:
                    textViewHolder = (TextViewHolder) view.getTag();
                    break;
                case CityItemModel.SECTION:
                    sectionViewHolder = (SectionViewHolder) view.getTag();
                    break;
                case CityItemModel.LOCATE:
                    locationViewHolder = (LocateViewHolder) view.getTag();
                    break;
                case CityItemModel.HOT:
                    hotViewHolder = (HotViewHolder) view.getTag();
                    break;
            }
        }
        CityItemModel data = getItem(position);
        switch (type) {
            case CityItemModel.ITEM:
                buildItemView(textViewHolder, data);
                break;
            case CityItemModel.SECTION:
                buildSectionView(sectionViewHolder, data);
                break;
            case CityItemModel.LOCATE:
                buildLocateView(locationViewHolder, data);
                break;
            case CityItemModel.HOT:
                buildHotView(parent.getContext(), hotViewHolder, data);
                break;
        }
        return view;
    }

    private void buildSectionView(SectionViewHolder sectionViewHolder, CityItemModel data) {
        if (sectionViewHolder != null && data != null) {
            sectionViewHolder.getViewBinding().txtSection.setText(data.getText());
        }
    }

    private void buildItemView(TextViewHolder textViewHolder, CityItemModel data) {
        if (textViewHolder != null && data != null) {
            textViewHolder.getViewBinding().txtName.setText(data.getText());
        }
    }

    /**
     * A tap on the location text reports true, and a tap on the failure layout reports false. The
     * listeners are set again on every bind, so recycled views keep working.
     */
    private void buildLocateView(LocateViewHolder locateViewHolder, CityItemModel data) {
        if (locateViewHolder != null && data != null) {
            if (data.isLocateStatus()) {
                locateViewHolder.getViewBinding().txtLocation.setVisibility(View.VISIBLE);
                locateViewHolder.getViewBinding().layoutLocationFail.setVisibility(View.GONE);
                locateViewHolder.getViewBinding().txtLocation.setText(data.getText());
            } else {
                locateViewHolder.getViewBinding().txtLocation.setVisibility(View.GONE);
                locateViewHolder.getViewBinding().layoutLocationFail.setVisibility(View.VISIBLE);
            }
            locateViewHolder.getViewBinding().txtLocation.setOnClickListener(view -> {
                if (onReLocateClickListener != null) {
                    onReLocateClickListener.onReLocateClicked(true);
                }
            });

            locateViewHolder.getViewBinding().layoutLocationFail.setOnClickListener(view -> {
                if (onReLocateClickListener != null) {
                    onReLocateClickListener.onReLocateClicked(false);
                }
            });
        }
    }

    /**
     * Each child of layoutHotCity is treated as a Button. A tap finds the first city row whose
     * text contains the button label, falls back to the placeholder row, and reports the label
     * together with that model.
     */
    private void buildHotView(final Context context, HotViewHolder hotViewHolder, final CityItemModel data) {
        if (context != null && hotViewHolder != null && data != null) {
            for (int i = 0; i < hotViewHolder.getViewBinding().layoutHotCity.getChildCount(); i++) {
                final Button childAt = (Button) hotViewHolder.getViewBinding().layoutHotCity.getChildAt(i);
                childAt.setOnClickListener(view -> {
                    CityItemModel model = data;
                    if (onHotCityClickedListener != null) {
                        for (CityItemModel cityItemModel : listData) {
                            if (cityItemModel.getText().contains(childAt.getText().toString())
                                    && cityItemModel.getType() == CityItemModel.ITEM) {
                                model = cityItemModel;
                                break;
                            }
                        }
                        onHotCityClickedListener.onHotCityClicked(childAt.getText().toString(), model);
                        childAt.setTextColor(ContextCompat.getColor(context, R.color.hot_city));
                    }
                });
                // The button whose label equals selectHotCity gets the tag_normal background, and
                // all other buttons get bg_button_hot_city.
                if (childAt.getText().toString().equals(selectHotCity)) {
                    childAt.setBackgroundResource(R.drawable.tag_normal);
                    childAt.setTextColor(ContextCompat.getColor(context, R.color.hot_city));
                } else {
                    childAt.setBackgroundResource(R.drawable.bg_button_hot_city);
                    childAt.setTextColor(ContextCompat.getColor(context, R.color.hot_city));
                }
            }
        }
    }

    static class SectionViewHolder extends BaseViewHolder<ItemCitySectionBinding> {

        public SectionViewHolder(View view) {
            super(ItemCitySectionBinding.bind(view));
        }
    }

    static class LocateViewHolder extends BaseViewHolder<ItemCityLocateBinding> {

        public LocateViewHolder(View view) {
            super(ItemCityLocateBinding.bind(view));
        }
    }

    static class HotViewHolder extends BaseViewHolder<ItemCityHotBinding> {

        public HotViewHolder(View view) {
            super(ItemCityHotBinding.bind(view));
        }
    }

    static class TextViewHolder extends BaseViewHolder<ItemCityTextBinding> {

        public TextViewHolder(View view) {
            super(ItemCityTextBinding.bind(view));
        }
    }

    /**
     * 定位城市重新定位
     */
    public interface OnReLocateClickedListener {
        /**
         * 重定位点击订阅事件
         */
        void onReLocateClicked(boolean status);
    }

    /**
     * 点击热门城市订阅事件
     */
    public interface OnHotCityClickedListener {
        /**
         * 热门城市点击事件
         */
        void onHotCityClicked(String city, CityItemModel model);
    }

}
