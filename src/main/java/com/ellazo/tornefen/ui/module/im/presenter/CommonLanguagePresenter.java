/*
 * Loads a paged list of chat words for the current user into one list that the view reads through
 * getList. On create it registers on the default EventBus and asks the view to auto-refresh.
 * refreshList and loadMoreList both go through getImChatWords, which records the page in
 * currentPageOffset and adjusts it in the callbacks. An ImChatEvent or a successful delete
 * triggers another auto-refresh.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.model.entity.ImChatModel;
import com.ellazo.tornefen.model.entity.ImChatResultModel;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.model.event.ImChatEvent;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class CommonLanguagePresenter extends BasePresenter<CommonLanguageContract.View> implements CommonLanguageContract.Presenter {
    @Inject
    public CommonLanguagePresenter(ImChatRepository imChatRepository, MemberRepository memberRepository) {
        this.imChatRepository = imChatRepository;
        this.memberRepository = memberRepository;
    }

    private ImChatRepository imChatRepository;
    /**
     * The same list object is returned by getList and passed to showData, so the view sees later
     * clears and appends.
     */
    private List<ImChatModel> imChatModels = new ArrayList<>();

    private MemberRepository memberRepository;
    /**
     * Last page requested; loadMoreList asks for the next one. On failure or an unchanged page it
     * steps back by one, so the following load more asks for the same page again.
     */
    private int currentPageOffset = 1;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void init() {
        EventBus.getDefault().register(this);
        getView().autoRefresh();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        EventBus.getDefault().unregister(this);
    }

    public void getImChatWords(int page){
        // Stored before the request because the callbacks read this field, not the argument, to
        // decide whether to clear the list and whether to step back.
        currentPageOffset = page;
        UserModel userInfos = memberRepository.getUserInfos();
        imChatRepository.getImChatWords(page, userInfos != null ? userInfos.getUserId() : null,null)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ImChatResultModel>(){
                    @Override
                    public void onSuccess(ImChatResultModel imChatResultModel) {
                        super.onSuccess(imChatResultModel);
                        getView().stopRefreshOrLoadMore();
                        if(imChatResultModel==null){
                            getView().showEmptyView();
                            return;
                        }
                        boolean isChanged = false;
                        // Page 1 means a refresh, so earlier items are dropped before the new page
                        // is added.
                        if(currentPageOffset == 1){
                            imChatModels.clear();
                        }
                        // A page is appended only if it holds an item not already listed. A
                        // repeated page 2 adds nothing and sets the offset back to 1, and an empty
                        // page also counts as unchanged because containsAll of an empty list is
                        // true.
                        if(!imChatModels.containsAll(imChatResultModel.getList())){
                            imChatModels.addAll(imChatResultModel.getList());
                            isChanged = true;
                        }
                        if (!isChanged && currentPageOffset >= 1) {
                            currentPageOffset -= 1;
                        }
                        getView().showData(imChatModels,userInfos != null ? userInfos.getNickName() : null);
                        if(imChatModels.size() == 0){
                            getView().showEmptyView();
                        }else {
                            getView().showContentView();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView().stopRefreshOrLoadMore();
                        // Example: a failed load of page 3 resets the offset to 2; a failed
                        // refresh leaves it at 0, so the next load more asks for page 1.
                        if (currentPageOffset >= 1) {
                            currentPageOffset -= 1;
                        }
                        // The error view only replaces an empty list; items already shown stay
                        // after a failed load more.
                        if (imChatModels.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }


    @Override
    public List<ImChatModel> getList() {
        return imChatModels;
    }

    @Override
    public void loadMoreList() {
        getImChatWords(currentPageOffset+1);
    }

    @Override
    public void refreshList() {
        getImChatWords(1);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ImChatEvent event){
        getView().autoRefresh();
    }

    @Override
    public void deleteImChatWords(ImChatModel imChatModel) {
        UserModel userInfos = memberRepository.getUserInfos();
        // The progress bar is shown in onStart and dismissed on both outcomes; only success
        // triggers a refresh, so a failed delete leaves the current items.
        imChatRepository.deleteImChatWords(imChatModel.getWordId(), userInfos != null ? userInfos.getUserId() : null)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("删除成功");
                        getView().autoRefresh();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView().dismissProgressBar();
                    }
                });
    }
}
