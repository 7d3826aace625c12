/*
 * A bottom sheet that lists live-stream goods and switches between empty, content and no-network
 * states. The list given to the constructor is shown when onCreate runs init. refresh reloads the
 * list from LiveRepository and replaces both the models field and the adapter's data before the
 * status view is chosen again. Item taps come from the adapter's subject and the order button
 * emits on gotoOrderPageSubject; getItemClickListener needs init to have created the adapter.
 */
package com.ellazo.tornefen.ui.module.live.widget;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.repository.LiveRepository;
import com.ellazo.tornefen.databinding.DialogLiveShopListBinding;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.frame.FrameBottomSheetDialog;
import com.ellazo.tornefen.model.entity.LiveShopModel;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.live.adapter.LiveShopListAdapter;
import com.ellazo.tornefen.utils.DefaultLinearDecoration;
import com.ellazo.tornefen.utils.DensityUtil;
import com.ellazo.tornefen.utils.Lists;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class LiveShopListDialog extends FrameBottomSheetDialog<DialogLiveShopListBinding> {
    private PublishSubject<Object> gotoOrderPageSubject = PublishSubject.create();

    private final FrameActivity mActivity;
    private LiveShopListAdapter mAdapter;
    List<LiveShopModel> models;
    LiveRepository liveRepository;

    public LiveShopListDialog(FrameActivity activit, LiveRepository liveRepository, List<LiveShopModel> models) {
        super(activit, R.style.BottomSheetDialog);
        this.mActivity = activit;
        this.models = models;
        this.liveRepository = liveRepository;
        // The window is made full width with wrapped height as soon as the dialog exists, before
        // any content is set.
        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        // This only touches layoutStatus, so the state can be chosen before the adapter is
        // attached; an empty list shows the empty view.
        showDatasView();
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new LiveShopListAdapter(models);
        getViewBinding().recyclerView.setAdapter(mAdapter);
        getViewBinding().recyclerView.addItemDecoration(new DefaultLinearDecoration(DensityUtil.dip2px(25)));
        // Emits a fixed 0, so subscribers only learn that the button was tapped.
        getViewBinding().tvOrder.setOnClickListener(view -> gotoOrderPageSubject.onNext(0));
    }

    public PublishSubject<Integer> getItemClickListener() {
        return mAdapter.getPublishSubject();
    }

    public PublishSubject<Object> getGotoOrderPageSubject() {
        return gotoOrderPageSubject;
    }

    public void refresh() {
        // The activity's progress bar covers the request and is dismissed on both success and
        // error.
        mActivity.showProgressBar();
        liveRepository.getLiveGoodsTornefenList()
                .compose(mActivity.getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<LiveShopModel>>() {
                    @Override
                    public void onSuccess(List<LiveShopModel> liveShopModels) {
                        super.onSuccess(liveShopModels);
                        mActivity.dismissProgressBar();
                        // models is updated too, so showDatasView checks the new list instead of
                        // the one passed to the constructor.
                        models = liveShopModels;
                        mAdapter.setDataList(liveShopModels);
                        showDatasView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                        mActivity.dismissProgressBar();
                        showNetErrorView();
                    }
                });
    }

    private void showNetErrorView() {
        getViewBinding().layoutStatus.showNoNetwork();
        // The retry text calls refresh, so a failed load can be retried from the error view; the
        // empty view below does the same.
        getViewBinding().layoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> refresh());
    }


    private void showDatasView() {
        if (Lists.isEmpty(models)) {
            getViewBinding().layoutStatus.showEmpty();
            getViewBinding().layoutStatus.findViewById(R.id.tv_no_content).setOnClickListener(view -> refresh());
        } else {
            getViewBinding().layoutStatus.showContent();
        }
    }
}
