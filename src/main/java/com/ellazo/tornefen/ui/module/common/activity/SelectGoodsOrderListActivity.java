/*
 * Presents a bottom-anchored sheet of tabbed fragment pages. onCreate sizes and places the window
 * and wires the close button. The presenter then supplies titles and fragments through onInitView,
 * which builds the ViewPager adapter and the tab strip, and the tab listener bolds whichever tab
 * is selected. finish is overridden so every way of closing plays the slide-out animation that
 * pairs with the slide-in run at start.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.ActivitySelectGoodsOrderListBinding;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.frame.Presenter;
import com.ellazo.tornefen.ui.module.common.presenter.SelectGoodsOrderListContract;
import com.ellazo.tornefen.ui.module.common.presenter.SelectGoodsOrderListPresenter;
import com.ellazo.tornefen.utils.StringUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

import javax.inject.Inject;

public class SelectGoodsOrderListActivity extends FrameActivity<ActivitySelectGoodsOrderListBinding>
        implements SelectGoodsOrderListContract.View {

    @Inject
    @Presenter
    SelectGoodsOrderListPresenter mSelectGoodsOrderListPresenter;


    /**
     * The flag travels under the extra key "DATA".
     */
    public static Intent getIntent(Context context, boolean isShowVisitor) {
        Intent intent = new Intent(context, SelectGoodsOrderListActivity.class);
        intent.putExtra("DATA", isShowVisitor);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_bottom, 0);
        // The window is not full screen, so the status-bar placeholder is hidden.
        getStatusBarPlaceView().setVisibility(View.GONE);
        // Full width and a height of 535 dp converted to pixels, anchored to the bottom by the
        // next line.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(535));
        getWindow().setGravity(Gravity.BOTTOM);
        getViewBinding().ivDialogClose.setOnClickListener(view -> finish());
    }


    /**
     * titles and fragments are parallel by index, and titles needs at least as many entries as
     * fragments, or getPageTitle throws. The tab strip is hidden when there is exactly one page.
     */
    @Override
    public void onInitView(List<String> titles, List<Fragment> fragments) {
        //初始化Tab
        getViewBinding().tabLayout.setVisibility(fragments.size() == 1 ? View.GONE : View.VISIBLE);
        getViewBinding().tabLayout.setupWithViewPager(getViewBinding().viewPager);
        getViewBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                formatTabTitle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                formatTabTitle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Setting the adapter after setupWithViewPager lets the TabLayout pick up the pages and
        // titles from it; only the visible page is moved to resumed.
        getViewBinding().viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
    }

    /**
     * Ignores a null tab or empty text. toString drops any earlier styling, so each call rewrites
     * the title with just the chosen weight.
     */
    private void formatTabTitle(TabLayout.Tab tab, boolean select) {
        if (tab != null) {
            if (!TextUtils.isEmpty(tab.getText()))
                tab.setText(
                        StringUtil.formatStyle(tab.getText().toString(),
                                select ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    /**
     * Called right after super.finish, so the slide-out replaces the default close animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }
}
