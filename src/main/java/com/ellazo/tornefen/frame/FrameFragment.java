/*
 * Base fragment that inflates the subclass's view binding, binds ButterKnife and registers
 * presenters as lifecycle observers. Progress bars, the status-bar placeholder and immersive
 * settings are passed on to the hosting FrameActivity; under any other host they do nothing,
 * return null or return false. The lifecycle provider is the RxFragment itself. A SafetyHandler
 * delivers its messages to onReceivedHandlerMessage, which is empty here for subclasses to
 * override.
 */
package com.ellazo.tornefen.frame;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.utils.PresenterCompat;
import com.ellazo.tornefen.utils.SafetyHandler;
import com.ellazo.tornefen.utils.ToastUtils;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;

import butterknife.ButterKnife;
import dagger.android.support.AndroidSupportInjection;

public abstract class FrameFragment<VB extends ViewBinding>
        extends RxFragment implements SafetyHandler.Delegate, BaseView {

    /**
     * Created with this fragment as its delegate, so messages sent through getSafetyHandler()
     * arrive at onReceivedHandlerMessage.
     */
    private final SafetyHandler mSafetyHandler = SafetyHandler.create(this);
    private VB vBinding;

    @Override
    public void onAttach(Context context) {
        // Injection errors are ignored, so the fragment still attaches without injected fields.
        try { AndroidSupportInjection.inject(this);} catch (Exception ignored) {}
        super.onAttach(context);
        PresenterCompat.inject(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding type comes from the concrete subclass; attachToParent is false because the
        // fragment framework attaches the returned root.
        vBinding = ViewBindingCreator.createViewBinding(getClass(), inflater, container, false);
        return vBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ButterKnife binds against the same root the view binding created, so both kinds of view
        // lookup work in subclasses.
        ButterKnife.bind(this, view);
        for (BasePresenter p : PresenterCompat.getPresenters(this)) { // 更新生命周期
            getLifecycle().addObserver(p);
        }
    }

    public VB getViewBinding() {
        return vBinding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void showProgressBar() {
        showProgressBar("请稍后...");
    }

    @Override
    public void showProgressBar(CharSequence title) {
        showProgressBar(title, true);
    }

    @Override
    public void showProgressBar(CharSequence title, boolean cancelable) {
        // Unlike the bottom-sheet base, this fragment has no dialog of its own; if the host is not
        // a FrameActivity, nothing is shown.
        if (getActivity() instanceof FrameActivity) {
            ((FrameActivity) getActivity()).showProgressBar(title, cancelable);
        }
    }

    /***
     * 可以沉浸式 占位view
     */
    protected View getStatusBarPlaceView() {
        // Returns null when the host is not a FrameActivity or the fragment is detached.
        if (getActivity() instanceof FrameActivity) {
            return ((FrameActivity) getActivity()).getStatusBarPlaceView();
        }
        return null;
    }

    /***
     * 设置状态栏兼容与状态栏颜色
     *
     * @param isImmersive       是否使用状态栏沉浸
     * @param statusBarColor    状态栏颜色
     */
    protected void setImmersiveStatusBar(boolean isImmersive, int statusBarColor) {
        if (getActivity() instanceof FrameActivity) {
            ((FrameActivity) getActivity()).setImmersiveStatusBar(isImmersive, statusBarColor);
        }
    }

    @Override
    public void dismissProgressBar() {
        if (getActivity() instanceof FrameActivity) {
            ((FrameActivity) getActivity()).dismissProgressBar();
        }
    }

    public SafetyHandler getSafetyHandler() {
        return mSafetyHandler;
    }

    @Override
    public LifecycleProvider<FragmentEvent> getLifecycleProvider() {
        // RxFragment itself implements LifecycleProvider<FragmentEvent>, so the fragment returns
        // itself.
        return this;
    }

    /**
     * Empty by default; subclasses override it to handle SafetyHandler messages.
     */
    @Override
    public void onReceivedHandlerMessage(Message msg) {

    }

    @Override
    public void toast(CharSequence toast) {
        // A null message is ignored instead of being converted to text.
        if (toast != null)
            ToastUtils.showToast(getActivity(), toast.toString());
    }


    @Override
    public boolean isShowing() {
        if (getActivity() instanceof FrameActivity) {
            // Reports the host activity's progress state; returns false under any other host.
            return ((FrameActivity) getActivity()).isShowing();

        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean onBackPressed() {
        return false;
    }

}
