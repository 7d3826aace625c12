/*
 * Shows a paged list of goods orders in a pull-to-refresh RecyclerView and reports to the host
 * when an order's operation view is tapped. Pull and load-more gestures call the injected
 * presenter's refresh(true) and refresh(false). The presenter replies through onRefreshData, which
 * picks the status view and either replaces or extends the adapter's rows.
 */
package com.ellazo.tornefen.ui.module.common.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.FragmentGoodsOrderListBinding;
import com.ellazo.tornefen.frame.FrameFragment;
import com.ellazo.tornefen.frame.Presenter;
import com.ellazo.tornefen.model.entity.GoodsOrder;
import com.ellazo.tornefen.ui.module.common.presenter.GoodsOrderListContract;
import com.ellazo.tornefen.ui.module.common.presenter.GoodsOrderListPresenter;
import com.ellazo.tornefen.ui.module.im.adapter.GoodsOrderAdapter;
import com.ellazo.tornefen.utils.IListener;
import com.ellazo.tornefen.utils.Lists;

import java.util.List;

import javax.inject.Inject;

public class GoodsOrderListFragment extends FrameFragment<FragmentGoodsOrderListBinding>
        implements GoodsOrderListContract.View {

    @Presenter
    @Inject
    GoodsOrderListPresenter mGoodsOrderListPresenter;

    @Inject
    GoodsOrderAdapter mAdapter;

    private IListener.One<GoodsOrder> mListener;

    /**
     * Both factories go through newInstance and differ only in the int stored under "TYPE": 0
     * here, 1 for the visitor variant.
     */
    public static GoodsOrderListFragment newSelfInstance() {
        return newInstance(0);
    }

    public static GoodsOrderListFragment newVisitorInstance() {
        return newInstance(1);
    }

    private static GoodsOrderListFragment newInstance(int type) {

        GoodsOrderListFragment fragment = new GoodsOrderListFragment();

        Bundle args = new Bundle();
        args.putInt("TYPE", type);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Can be set before or after the view exists, because the click handler reads mListener only
     * when a tap happens; with none set, taps do nothing.
     */
    public void setListener(IListener.One<GoodsOrder> listener) {
        mListener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getViewBinding().layoutRefresh.setOnRefreshListener(
                refreshLayout -> mGoodsOrderListPresenter.refresh(true));

        getViewBinding().layoutRefresh.setOnLoadmoreListener(
                refreshLayout -> mGoodsOrderListPresenter.refresh(false));

        getViewBinding().rvList.setLayoutManager(new LinearLayoutManager(getContext()));

        getViewBinding().rvList.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(R.id.tv_operation, (itemView, data) -> {
            if (mListener != null) {
                mListener.onListen(data);
            }
        });

        // Runs last, so the first load starts only after the listeners and adapter above are in
        // place.
        getViewBinding().layoutRefresh.autoRefresh();
    }

    @Override
    public void onRefreshData(List<GoodsOrder> list, boolean refresh, boolean error) {
        // Both spinners are stopped whatever the refresh flag says, so neither is left running
        // after either kind of load.
        getViewBinding().layoutRefresh.finishRefresh();
        getViewBinding().layoutRefresh.finishLoadmore();

        if (error) {
            if (refresh) {
                // A failed first page shows the no-network view, and its retry area reruns
                // refresh(true); a failed load-more keeps the rows already shown.
                getViewBinding().layoutStatus.showNoNetwork();
                getViewBinding().layoutStatus.findViewById(R.id.fram_no_net)
                        .setOnClickListener(v -> mGoodsOrderListPresenter.refresh(true));
            } else {
                getViewBinding().layoutStatus.showContent();
            }
        } else {
            if (refresh) {
                // An empty first page shows the empty view but leaves the adapter's old rows in
                // place; a load-more always passes the list to add, for example three more orders
                // after a page of twenty.
                if (Lists.isEmpty(list)) {
                    getViewBinding().layoutStatus.showEmpty();
                } else {
                    getViewBinding().layoutStatus.showContent();
                    mAdapter.setData(list);
                }
            } else {
                getViewBinding().layoutStatus.showContent();
                mAdapter.add(list);
            }
        }
    }
}
