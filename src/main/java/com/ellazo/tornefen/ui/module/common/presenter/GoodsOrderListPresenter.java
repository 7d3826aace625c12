/*
 * Loads goods orders in pages of 20 for an order type taken from the screen's arguments, and hands
 * each page to the view. onCreate must read the type before refresh is first called. pageIndex is
 * kept between calls and is rolled back when a page fails or comes back empty.
 */
package com.ellazo.tornefen.ui.module.common.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.model.entity.GoodsOrder;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.utils.Lists;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class GoodsOrderListPresenter extends BasePresenter<GoodsOrderListContract.View>
        implements GoodsOrderListContract.Presenter {

    @Inject
    CommonRepository mCommonRepository;
    private int pageIndex;
    private int type;

    @Inject
    public GoodsOrderListPresenter() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        type = getArguments().getInt("TYPE");
    }


    /**
     * A refresh restarts at page 1 and a load-more asks for the next page. For example, pageIndex
     * 3 becomes 4; if page 4 is empty it drops back to 3, so the next load-more asks for page 4
     * again.
     */
    public void refresh(final boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        mCommonRepository.getGoodsOrderList(type, pageIndex, 20)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<GoodsOrder>>() {
                    @Override
                    public void onSuccess(List<GoodsOrder> list) {
                        super.onSuccess(list);
                        if (Lists.isEmpty(list)) {
                            pageIndex--;
                        }
                        getView().onRefreshData(list, isRefresh, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the view gets a null list with isError set. After a failed
                        // refresh pageIndex is 0, so the next load-more asks for page 1 again.
                        pageIndex--;
                        getView().onRefreshData(null, isRefresh, true);
                    }
                });
    }
}
