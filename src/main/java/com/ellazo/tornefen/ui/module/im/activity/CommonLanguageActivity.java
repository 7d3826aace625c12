/*
 * Lists ImChatModel entries in a refreshable RecyclerView and lets each one be edited or deleted,
 * with an add button for new ones. The injected presenter does the loading and deleting. It drives
 * the screen back through the View methods here: autoRefresh, showData, stopRefreshOrLoadMore and
 * the three status views. A row tap opens a two-option dialog. Editing and adding both open
 * CommonLanguageEditActivity, either with the clicked model or with null.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.ActivityCommonLanguageBinding;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.frame.Presenter;
import com.ellazo.tornefen.model.entity.ImChatModel;
import com.ellazo.tornefen.ui.module.im.adapter.IMHelloWordEditAdapter;
import com.ellazo.tornefen.ui.module.im.presenter.CommonLanguageContract;
import com.ellazo.tornefen.ui.module.im.presenter.CommonLanguagePresenter;
import com.ellazo.tornefen.ui.widget.MapSelectDialog;
import com.ellazo.tornefen.ui.widget.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CommonLanguageActivity extends FrameActivity<ActivityCommonLanguageBinding> implements CommonLanguageContract.View {

    /**
     * Comes from injection; onCreate attaches it to the RecyclerView and subscribes to its click
     * subject.
     */
    @Inject
    IMHelloWordEditAdapter adapter;

    @Inject
    @Presenter
    CommonLanguagePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewBinding().recycleView.setLayoutManager(new LinearLayoutManager(this));
        getViewBinding().recycleView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(this, R.color.dividerColorPrimary)));
        getViewBinding().recycleView.setAdapter(adapter);
        // Each row click builds a new dialog. Option indexes follow dataList order, so 0 is edit
        // and 1 is delete.
        adapter.getOnClickSubject()
                .subscribe(chatModel -> {
                    ArrayList<String> dataList = new ArrayList<>();
                    dataList.add("编辑");
                    dataList.add("删除");
                    MapSelectDialog mapSelectDialog = new MapSelectDialog(this, dataList);
                    mapSelectDialog.show();
                    // throttleFirst drops taps within one second of the first, so a double tap
                    // cannot open the editor twice or send two deletes.
                    mapSelectDialog
                            .getOnClick()
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(integer -> {
                                switch (integer) {
                                    case 0:// 编辑
                                        // Uses mode 2 with the clicked model, in contrast to mode
                                        // 1 with null for the add button below.
                                        this.startActivity(CommonLanguageEditActivity.call2CommonLanguageEditActivity(this, chatModel, 2));
                                        mapSelectDialog.dismiss();
                                        break;
                                    case 1:// 删除
                                        // Deletion is left to the presenter; the adapter's list is
                                        // not edited here.
                                        presenter.deleteImChatWords(chatModel);
                                        mapSelectDialog.dismiss();
                                        break;
                                }
                            });
                });
        //刷新控件
        getViewBinding().layoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                presenter.loadMoreList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refreshList();
            }
        });
        // 添加
        getViewBinding().btnAdd.setOnClickListener(v -> this.startActivity(CommonLanguageEditActivity.call2CommonLanguageEditActivity(this,null,1)));
    }

    @Override
    public void autoRefresh() {//自动刷新
        // Starts pull-to-refresh from code, which fires onRefresh and so presenter.refreshList.
        getViewBinding().layoutRefresh.autoRefresh();
    }

    @Override
    public void showData(List<ImChatModel> data, String keyword) {//展示数据处理
        // The keyword travels with the data, so the adapter receives both together.
        adapter.setWordList(data, keyword);
    }

    @Override
    public void stopRefreshOrLoadMore() {//结束刷新和加载更多
        // Both are called because the caller does not say which of the two was running.
        getViewBinding().layoutRefresh.finishLoadmore();
        getViewBinding().layoutRefresh.finishRefresh();
    }

    @Override
    public void showEmptyView() {
        getViewBinding().layoutStatus.showEmpty();
    }

    @Override
    public void showContentView() {
        getViewBinding().layoutStatus.showContent();
    }

    @Override
    public void showErrorView() {
        getViewBinding().layoutStatus.showNoNetwork();
        // The listener is set again on each error display, so a tap on tv_error always reloads
        // through refreshList; a later call replaces the earlier listener.
        getViewBinding().layoutStatus.findViewById(R.id.tv_error)
                .setOnClickListener(v -> presenter.refreshList());
    }
}
