/*
 * Shows a scrollable city list with a letter index bar, a relocate row and hot-city entries, and
 * returns the city the user picks to the caller. The presenter supplies the list through
 * showCltyList and location results through locationResult. The activity edits the adapter's row
 * models and pushes them back. Every pick goes through selectCity, which sets RESULT_OK with the
 * chosen CityItemModel and finishes.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.location.BDLocation;
import com.ellazo.tornefen.databinding.ActivityCityListBinding;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.frame.Presenter;
import com.ellazo.tornefen.ui.module.im.adapter.CityListAdapter;
import com.ellazo.tornefen.ui.module.im.model.CityItemModel;
import com.ellazo.tornefen.ui.module.im.presenter.CityListContract;
import com.ellazo.tornefen.ui.module.im.presenter.CityListPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 城市列表 界面
 */
public class CityListActivity extends FrameActivity<ActivityCityListBinding> implements CityListContract.View {
    /**
     * The extra key under which selectCity returns the chosen CityItemModel; callers read the
     * result with this same key.
     */
    public static final String INTENT_RESULT_CITY_MODEL = "INTENT_RESULT_CITY_MODEL";

    @Inject
    @Presenter
    CityListPresenter presenter;

    private CityListAdapter mCityListAdapter;

    /**
     * Adds no extras. The chosen city only reaches the caller if it starts this intent for a
     * result, since selectCity answers through setResult.
     */
    public static Intent getIntent(Context context){
        return new Intent(context,CityListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setImmersiveStatusBar(true,0);

        mCityListAdapter = new CityListAdapter(this);

        // Only asks the presenter for the location; the activity receives the outcome in
        // locationResult.
        mCityListAdapter.setOnReLocateClickListener(v -> presenter.getCurLocation());

        mCityListAdapter.setOnHotCityClickedListener((cityName, cityItemModel) -> {
            selectCity(cityName,cityItemModel);

            // finish() does not stop this lambda, so the hot-city highlight is still updated on
            // the closing screen.
            mCityListAdapter.setSelectHotCity(cityName);
        });

        getViewBinding().listCity.setAdapter(mCityListAdapter);

        // "热" jumps to the top row. Any other letter scans for the first SECTION row whose text
        // matches ignoring case: for example, letter "B" finds a section titled "b" at index 12
        // and scrolls there. If nothing matches, the list stays where it is.
        getViewBinding().viewQuickLocation.setOnTouchLitterChangedListener(letter -> {
            if(letter.equals("热")){
                getViewBinding().listCity.setSelection(0);
            }else {
                List<CityItemModel> cityItemList = mCityListAdapter.getCityItemList();
                for(int i = 0;i<cityItemList.size();i++){
                    CityItemModel model = cityItemList.get(i);
                    if(model.getType() == CityItemModel.SECTION){
                        if(letter.toLowerCase().equals(model.getText().toLowerCase())){
                            getViewBinding().listCity.setSelection(i);
                            break;
                        }
                    }
                }
            }

        });

        // Only ITEM rows are selectable; taps on section headers or other row types do nothing.
        getViewBinding().listCity.setOnItemClickListener((parent, view, position, id) -> {
            CityItemModel item = mCityListAdapter.getItem(position);

            if(item.getType() == CityItemModel.ITEM) {
                selectCity(item.getText(), item);
                mCityListAdapter.setSelectHotCity(item.getText());
            }
        });
    }

    private void selectCity(String cityName,CityItemModel cityItemModel){
        Intent it = new Intent();
        it.putExtra(INTENT_RESULT_CITY_MODEL,cityItemModel);
        setResult(RESULT_OK,it);
        finish();
    }


    /**
     * Updates only the first type-2 row, in place. On success its text becomes the located city
     * and the list is rebuilt. On failure (no location) only the status flag changes and the list
     * is redrawn.
     */
    @Override
    public void locationResult(BDLocation location,boolean result) {
        if(result){
            List<CityItemModel> cityItemList = mCityListAdapter.getCityItemList();
            for(CityItemModel model:cityItemList){
                if(model.getType() == CityItemModel.LOCATE){
                    model.setLocateStatus(true);
                    model.setText(location.getCity());
                    break;
                }
            }

            // Highlights the hot city by the first two characters of the located name. getCity()
            // must return at least two characters, or substring throws.
            mCityListAdapter.setSelectHotCity(location.getCity().substring(0,2));

            // setData receives the edited list, so the locate row is redrawn with the new city
            // text.
            mCityListAdapter.setData(cityItemList,true);
        }else {
            List<CityItemModel> cityItemList = mCityListAdapter.getCityItemList();
            for(CityItemModel model:cityItemList){
                if(model.getType() == CityItemModel.LOCATE){
                    model.setLocateStatus(false);
                    break;
                }
            }

            // No rebuild here: the locate row keeps its old text, and only its status flag changes
            // before the redraw.
            mCityListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showCltyList(List<CityItemModel> list) {
        // Replaces whatever the adapter holds with the presenter's list.
        mCityListAdapter.setData(list,true);
    }
}
