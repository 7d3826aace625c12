/*
 * Feeds a ListView with Baidu BDLocation search results, using the location description as the row
 * name and the address string as the second line. When a keyword is set, KeywordUtil highlights it
 * in the name using the primary colour. The location icon can be hidden. Rows are recycled through
 * a holder stored in each view's tag.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.location.BDLocation;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.utils.KeywordUtil;

import java.util.List;

public class SearchPoiAdapter extends BaseAdapter {
    private boolean               isHideLoaction;
    private Context               mContext;
    private List<BDLocation>      cityPoiList;
    private String                keyWord;
    /**
     * Reassigned on every getView call, so it only describes the row currently being bound.
     */
    private CityPoiHolder         holder;

    public SearchPoiAdapter(Context mContext, List<BDLocation> cityPoiList) {
        this.mContext = mContext;
        this.cityPoiList = cityPoiList;
    }

    public SearchPoiAdapter(Context mContext, List<BDLocation> cityPoiList, String word) {
        this.mContext = mContext;
        this.cityPoiList = cityPoiList;
        this.keyWord = word;
    }

    /**
     * Redraws the list at once so the highlight follows the new keyword.
     */
    public void setKeyWord(String keyWord){
        this.keyWord = keyWord;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        if (cityPoiList != null) {
            return cityPoiList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // A null list returns null rather than throwing.
        if (cityPoiList != null){
            return cityPoiList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row inflates the layout and caches its views in the tag, while a recycled row
        // reads them back and skips the lookups.
        if (convertView == null) {
            holder = new CityPoiHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mapview_location_poi_lv_item, null);
            holder.tvMLIPoiName = convertView.findViewById(R.id.tvMLIPoiName);
            holder.tvMLIPoiAddress = convertView.findViewById(R.id.tvMLIPoiAddress);
            holder.mIconLocation = convertView.findViewById(R.id.icon_location_gray);
            convertView.setTag(holder);
        } else {
            holder = (CityPoiHolder) convertView.getTag();
        }
        BDLocation mkpoiInfo = cityPoiList.get(position);
        // Plain text is set first so that a recycled row, or any row when no keyword is set, shows
        // the name without highlight.
        holder.tvMLIPoiName.setText(mkpoiInfo.getLocationDescribe());
        holder.tvMLIPoiAddress.setText(mkpoiInfo.getAddrStr());
        holder.mIconLocation.setVisibility(isHideLoaction ? View.GONE : View.VISIBLE);
        // A null or empty keyword skips highlighting and leaves the plain name set above.
        if (!TextUtils.isEmpty(keyWord)) {
            // The highlight colour comes from the application context, not from mContext.
            SpannableString name = KeywordUtil.matcherSearchTitle(ContextCompat.getColor(App.getInstance(),R.color.colorPrimary), mkpoiInfo.getLocationDescribe(), keyWord);
            holder.tvMLIPoiName.setText(name);
        }
        return convertView;
    }

    /**
     * Does not refresh the list, so the change only shows on rows bound after this call.
     */
    public void hideLoaction(boolean isHideLoaction) {
        this.isHideLoaction = isHideLoaction;
    }

    public class CityPoiHolder {
        public TextView  tvMLIPoiName;
        public TextView  tvMLIPoiAddress;
        public ImageView mIconLocation;
    }
}
