package com.ellazo.tornefen.frame;

import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * Implemented by the view a BasePresenter receives through attachView.
 */
@SuppressWarnings("all")
public interface BaseView {

    /**
     * toast
     *
     * @param message message
     */
    void toast(CharSequence message);

    /**
     * show loading view
     */
    void showProgressBar();

    /**
     * show loading view with text
     *
     * @param text text
     */
    void showProgressBar(CharSequence text);

    /**
     * The cancelAble flag is passed through to the implementation.
     */
    void showProgressBar(CharSequence text, boolean cancelAble);

    /**
     * hide loading view
     */
    void dismissProgressBar();

    /**
     * 根据activity的生命周期自动管理订阅
     *
     * @return LifecycleProvider
     */
    LifecycleProvider getLifecycleProvider();


    boolean isShowing();
}
