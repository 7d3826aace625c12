/*
 * Lets the user type a place name, searches for matching points of interest in the city of the
 * device's current position, and returns the tapped result to the caller. A search starts on each
 * text change or an Enter key in the search box. getPoiByPoiSearch(String) looks up the city once
 * through LocationUtil, caches that position in mLocation, and hands keyword and city to
 * CarLocationUtil. Results are copied into searchPoiList, which backs both the list adapter and
 * onItemClick, and clearing the box empties that list.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.poi.PoiResult;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.ActivitySearchPoiImBinding;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.ui.module.im.adapter.SearchPoiAdapter;
import com.ellazo.tornefen.ui.widget.ClearEditText;
import com.ellazo.tornefen.utils.CarLocationUtil;
import com.ellazo.tornefen.utils.LocationUtil;
import com.ellazo.tornefen.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.List;

public class SearchPoiActivity extends FrameActivity<ActivitySearchPoiImBinding> implements
    AdapterView.OnItemClickListener {

  /**
   * Inflated on the first failed search and reused afterwards, so repeated failures add no more
   * views to the list's parent.
   */
  private View emptyView;
  /**
   * Null until the first successful search; after that it is cleared and refilled in place and
   * indexed by onItemClick with the tapped row.
   */
  private List<BDLocation> searchPoiList;
  /**
   * Cached position whose city scopes every search; once set, this activity makes no further
   * location request.
   */
  private BDLocation mLocation;
  private SearchPoiAdapter mSearchPoiAdapter;
  LocationUtil mUtil = new LocationUtil();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getViewBinding().layoutPoi.searchImg.setVisibility(View.VISIBLE);
    getViewBinding().layoutPoi.etSearchContext.setHint("搜索地点");
    getViewBinding().layoutPoi.etSearchContext.addTextChangedListener(searchTextChanged);
    getViewBinding().layoutPoi.etSearchContext.setOnKeyListener(searchKeyListener);
    getViewBinding().layoutPoi.etSearchContext.setOnTextClearListener(onTextClearListener);
    getViewBinding().listSearch.setOnItemClickListener(this);
    // The soft keyboard is forced open only when the search box actually took focus.
    if (getViewBinding().layoutPoi.etSearchContext.requestFocus()) {
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    // The button beside the box closes the screen without a result instead of starting a search.
    getViewBinding().layoutPoi.btnSearch.setOnClickListener(v -> finish());
    // This watcher drives searching: every edit runs onTextChanged, so each keystroke that leaves
    // non-blank text starts a new lookup.
    getViewBinding().layoutPoi.etSearchContext.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        SearchPoiActivity.this.onTextChanged();
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }


  private View.OnKeyListener searchKeyListener = new View.OnKeyListener() {
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
      // Returning false for a missing event lets the view handle the key as usual.
      if (event == null) return false;
      // The key action is not checked, so pressing and releasing Enter each start a search; blank
      // text is consumed without searching.
      if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
        String text = getViewBinding().layoutPoi.etSearchContext.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return true;
        PhoneCompat.hideKeyboard(SearchPoiActivity.this);
        getPoiByPoiSearch(text);
        return true;
      }

      return false;
    }
  };

  public void onTextChanged() {
    // Trimming makes input such as "  " count as empty, so it returns early and leaves the current
    // results shown.
    String text = getViewBinding().layoutPoi.etSearchContext.getText().toString().trim();
    if (TextUtils.isEmpty(text))
      return;
    PhoneCompat.hideKeyboard(SearchPoiActivity.this);
    getPoiByPoiSearch(text);
  }

  public void getPoiByPoiSearch(final String keyword) {
    // First search: position is requested, and the callback runs the search with that position's
    // city. mUtil is destroyed after success or failure, and a failure only shows a toast and
    // leaves mLocation null, so the next search tries to locate again.
    if (mLocation == null) {
      mUtil.setIntervalLocate(true);
      mUtil.locationCurrentPosition(SearchPoiActivity.this);
      mUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
        @Override
        public void onShowMapLocationListener(BDLocation location) {
          mLocation = location;
          getPoiByPoiSearch(keyword, location.getCity());
          mUtil.destroy();
        }

        @Override
        public void onFailed() {
          mUtil.destroy();
          toast("定位出错");
        }
      });
    } else {
      getPoiByPoiSearch(keyword, mLocation.getCity());
    }
  }

  private void getPoiByPoiSearch(final String keyword, String city) {
    CarLocationUtil.getPoiByPoiSearch(city, keyword, 0, new CarLocationUtil.PoiSearchListener() {
      @Override
      public void onGetSucceed(List<BDLocation> bdLocations, PoiResult poiResult) {

        if (getViewBinding().layoutPoi.etSearchContext == null)
          return;

        // Results that arrive after the box was emptied are dropped, so a late response cannot
        // refill a list the user just cleared.
        if (getViewBinding().layoutPoi.etSearchContext.getText().toString().trim().length() > 0) {
          if (SearchPoiActivity.this.searchPoiList == null) {
            SearchPoiActivity.this.searchPoiList = new ArrayList<BDLocation>();
          }
          // The list is refilled in place rather than replaced, so it stays the same object that
          // was handed to the adapter when it was created.
          SearchPoiActivity.this.searchPoiList.clear();
          searchPoiList.addAll(bdLocations);
          SearchPoiActivity.this.updateCityPoiListAdapter();
        }

      }

      @Override
      public void onGetFailed() {
        if (emptyView == null) {
          emptyView = LayoutInflater.from(SearchPoiActivity.this).inflate(R.layout.layout_status_no_content,
              getViewBinding().listSearch, false);

          ((ViewGroup) getViewBinding().listSearch.getParent()).addView(emptyView);
        }
        // The empty view appears only while the list has no rows, and the toast shows on every
        // failure.
        getViewBinding().listSearch.setEmptyView(emptyView);
        toast("抱歉，未能找到结果");
      }
    });
  }


  private TextWatcher searchTextChanged = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  };

  private ClearEditText.OnTextClearListener onTextClearListener = new ClearEditText.OnTextClearListener() {
    @Override
    public void onTextClear() {

      // Nothing to clear before the first successful search, since the list is still null.
      if (searchPoiList != null) {
        searchPoiList.clear();
        updateCityPoiListAdapter();
      }
    }
  };

  private void updateCityPoiListAdapter() {


    // The adapter is built once with the current list and keyword; later calls pass only the new
    // keyword, and the list object stays the one given at creation.
    if (mSearchPoiAdapter == null) {
      mSearchPoiAdapter = new SearchPoiAdapter(this, searchPoiList,
          getViewBinding().layoutPoi.etSearchContext.getText().toString().trim());
      Log.i("info", "updateCityPoiListAdapter: ==!!++" + searchPoiList.get(0).getAddrStr());
      getViewBinding().listSearch.setAdapter(mSearchPoiAdapter);
    } else {
      mSearchPoiAdapter
          .setKeyWord(getViewBinding().layoutPoi.etSearchContext.getText().toString().trim());
    }
    mSearchPoiAdapter.hideLoaction(true);

  }

  @Override
  protected void onDestroy() {
    // Stops location updates before teardown, which also covers a request still pending when the
    // screen closes.
    mUtil.stopLocation();
    super.onDestroy();
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // position indexes searchPoiList directly, so the list must still match the rows on screen.
    BDLocation selectedLoc = searchPoiList.get(position);
    Intent intent = new Intent();
    intent.putExtra("selectedLoc", selectedLoc);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }
}
