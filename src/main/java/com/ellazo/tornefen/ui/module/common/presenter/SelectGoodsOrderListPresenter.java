/*
 * Builds the tabs for picking a goods order and sends the picked order back to the calling
 * activity. On create it reads a boolean extra and always adds a self-order list. It adds a
 * visitor list only when that flag is set, then passes both lists to the view. Tapping an order in
 * either fragment finishes the activity with that order as its result.
 */
package com.ellazo.tornefen.ui.module.common.presenter;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.model.entity.GoodsOrder;
import com.ellazo.tornefen.ui.module.common.fragment.GoodsOrderListFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SelectGoodsOrderListPresenter extends BasePresenter<SelectGoodsOrderListContract.View>
        implements SelectGoodsOrderListContract.Presenter {

    @Inject
    public SelectGoodsOrderListPresenter() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // A missing DATA extra defaults to false, which leaves a single tab.
        boolean isShowVisitor = getIntent().getBooleanExtra("DATA", false);
        List<String> titleList = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        titleList.add("自购订单");
        GoodsOrderListFragment orderListFragment= GoodsOrderListFragment.newSelfInstance();
        orderListFragment.setListener(goodsOrder -> selectResult(goodsOrder));
        fragments.add(orderListFragment);
        // Titles and fragments are added in pairs, so index i in one list matches index i in the
        // other.
        if (isShowVisitor){
            titleList.add("访客订单");
            GoodsOrderListFragment visitorListFragment=GoodsOrderListFragment.newVisitorInstance();
            visitorListFragment.setListener(goodsOrder -> selectResult(goodsOrder));
            fragments.add(visitorListFragment);
        }
        getView().onInitView(titleList,fragments);
    }

    /**
     * The order goes under the same DATA key used for the incoming flag. RESULT_OK is set before
     * finish so the caller receives the order as the activity result.
     */
    private void selectResult(GoodsOrder goodsOrder){
        Intent result = new Intent();
        result.putExtra("DATA", goodsOrder);
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }
}
