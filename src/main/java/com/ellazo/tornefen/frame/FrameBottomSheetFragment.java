/*
 * Base class for bottom-sheet dialogs that builds the subclass's view binding, connects its
 * presenters to the lifecycle and runs its own progress dialog. In onAttach, dependency injection
 * runs first and then PresenterCompat fills the presenters. onViewCreated registers each presenter
 * as a lifecycle observer. On the first onStart the sheet's BottomSheetBehavior is looked up and
 * cached, and every start then holds the sheet expanded and not hideable. Showing and dismissing
 * both tolerate state loss, so they can run after the host has saved its state.
 */
package com.ellazo.tornefen.frame;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.DefaultProgressDialog;
import com.ellazo.tornefen.utils.PresenterCompat;
import com.ellazo.tornefen.utils.ToastUtils;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle3.LifecycleProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import java.lang.reflect.Field;

import javax.inject.Inject;

public abstract class FrameBottomSheetFragment<VB extends ViewBinding>
        extends BottomSheetDialogFragment implements BaseView {
    /**
     * Filled through FrameBottomSheetFragment_MembersInjector when AndroidSupportInjection.inject
     * succeeds, and left null when it fails.
     */
    @Inject DispatchingAndroidInjector<Fragment> childFragmentInjector;
    /**
     * Stays null until onStart finds the design_bottom_sheet view; the drag callback checks it for
     * null before use.
     */
    public BottomSheetBehavior mBehavior;
    /**
     * Built once from this fragment's own lifecycle and returned unchanged by
     * getLifecycleProvider.
     */
    private final LifecycleProvider<Lifecycle.Event> provider =
            AndroidLifecycle.createLifecycleProvider(this);

    @Override
    public void onAttach(Context context) {
        // Any exception from injection is swallowed, so the fragment still attaches with its
        // injected fields left unset.
        try {
            AndroidSupportInjection.inject(this);
        } catch (Exception ignored) {
        }
        super.onAttach(context);
        // Runs after super.onAttach; PresenterCompat.getPresenters in onViewCreated reads the
        // presenters filled here.
        PresenterCompat.inject(this);
    }

    private VB vBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getClass() is the concrete subclass, so the binding type comes from it; attachToParent
        // is false because the returned root is added by the fragment framework.
        vBinding = ViewBindingCreator.createViewBinding(getClass(), inflater, container, false);
        return vBinding.getRoot();
    }

    /**
     * Null before onCreateView has run.
     */
    public VB getViewBinding() {
        return vBinding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // 拖动时强制保持展开状态
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        // When the user starts dragging, the state is set straight back to expanded, so the sheet
        // cannot be dragged down to collapse.
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING && mBehavior != null) {
                mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // The behavior lookup and callback registration happen once; if the dialog has no
        // design_bottom_sheet view, onStart returns without changing any state.
        if (mBehavior == null) {
            View view = getDialog().findViewById(R.id.design_bottom_sheet);
            if (view == null) return;
            mBehavior = BottomSheetBehavior.from(view);
            mBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
        // Reapplied on every start, so the sheet reopens expanded even after it has been stopped.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBehavior.setHideable(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds every presenter that PresenterCompat finds for this fragment as an observer, so
        // each presenter receives this fragment's lifecycle events.
        for (BasePresenter p : PresenterCompat.getPresenters(this)) { // 更新生命周期
            getLifecycle().addObserver(p);
        }
    }

    @Override
    public LifecycleProvider<Lifecycle.Event> getLifecycleProvider() {
        return provider;
    }

    private DefaultProgressDialog mDefaultProgressDialog;

    @Override
    public void showProgressBar() {
        // Uses a fixed waiting title and is cancelable by default.
        showProgressBar("请稍后...");
    }


    @Override
    public void showProgressBar(CharSequence title) {
        showProgressBar(title, true);
    }


    @Override
    public void showProgressBar(CharSequence title, boolean cancelable) {
        // Dismisses a still-visible earlier dialog before its reference is replaced, so an older
        // one is not left on screen.
        if (mDefaultProgressDialog != null && mDefaultProgressDialog.isShowing()) {
            mDefaultProgressDialog.dismiss();
        }
        // A new dialog is created on each call, attached to the hosting activity.
        mDefaultProgressDialog = new DefaultProgressDialog(getActivity(), title, cancelable);
        mDefaultProgressDialog.show();
    }

    @Override
    public void dismissProgressBar() {
        if (mDefaultProgressDialog != null && mDefaultProgressDialog.isShowing()) {
            mDefaultProgressDialog.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        // Returns false if showProgressBar has never been called.
        if (mDefaultProgressDialog != null) return mDefaultProgressDialog.isShowing();
        return false;
    }


    @Override
    public void toast(CharSequence toast) {
        ToastUtils.showToast(getActivity(), toast.toString());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Any exception from showing is swallowed; the sheet then simply does not appear.
        try {
            showAllowingStateLoss(manager, tag);
        } catch (Exception e) {
        }
    }

    @Override
    public void dismiss() {
        // Always dismisses allowing state loss, so calling it after the host saved its state does
        // not throw.
        super.dismissAllowingStateLoss();
    }

    /**
     * Uses reflection to set DialogFragment's private mDismissed to false and mShownByMe to true,
     * matching the flags that show() sets, and then adds itself through a transaction. If either
     * field cannot be found or set, a stack trace is printed and the transaction is still
     * committed.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this,false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this,true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // commitAllowingStateLoss lets the add go ahead even after onSaveInstanceState.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this,tag);
        ft.commitAllowingStateLoss();
    }
}
