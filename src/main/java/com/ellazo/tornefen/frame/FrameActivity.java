/*
 * Base class for native screens. onCreate injects dependencies, registers with EventBus, attaches
 * the presenters found by PresenterCompat as lifecycle observers, and inflates the ViewBinding
 * named by the subclass's type argument. Every content view, whether it comes from the binding or
 * from the subclass, is wrapped in a layout with a status-bar placeholder above it, and then
 * ButterKnife and the toolbar are bound. onDestroy undoes the EventBus and receiver registrations
 * made in onCreate and closes any open progress dialog. The BaseView methods give presenters a
 * single progress dialog, toasts, and this activity as the Rx lifecycle provider.
 */
package com.ellazo.tornefen.frame;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.exception.ErrorMessageFactory;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.databinding.ActivityCompatStatusBarBinding;
import com.ellazo.tornefen.model.event.NetworkThrowableEvent;
import com.ellazo.tornefen.ui.module.common.activity.FlutterActivity;
import com.ellazo.tornefen.ui.widget.DefaultProgressDialog;
import com.ellazo.tornefen.utils.PhoneCompat;
import com.ellazo.tornefen.utils.PresenterCompat;
import com.ellazo.tornefen.utils.ToastUtils;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 原生界面基类：注入、ViewBinding、状态栏占位、Toolbar、加载框
 */
public abstract class FrameActivity<VB extends ViewBinding> extends RxAppCompatActivity
        implements BaseView, HasAndroidInjector {

    /**
     * Returned from androidInjector(), which Dagger's fragment injection looks up on the host
     * activity.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;
    @Inject
    DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector;
    @Inject
    protected CommonRepository mCommonRepository;
    @Inject
    protected PrefManager mPrefManager;
    @Inject
    protected Gson mGson;

    /**
     * 为true时Toolbar不显示返回图标
     */
    protected boolean hideBackIcon;

    /**
     * Set only by setIsWebActivity and read in both onCreate and onDestroy, so the receiver is
     * registered and unregistered under the same condition.
     */
    private boolean mIsWebActivity;
    /**
     * Null when no class in the hierarchy declares a ViewBinding type argument; the subclass then
     * sets its own content view.
     */
    private VB vBinding;
    private View mStatusBarPlaceView;
    private Toolbar mActionBarToolbar;
    /**
     * At most one dialog is kept; showProgressBar replaces it.
     */
    private DefaultProgressDialog mDefaultProgressDialog;

    /**
     * 微信支付成功，通知网页界面
     */
    private final BroadcastReceiver mWxPaySuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onWeiXinPaySuccess();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 不在注入表中的界面注入失败，其注入字段为空
        try {
            // Runs before super.onCreate so injected fields already exist when restored fragments
            // are reattached and ask for injection.
            AndroidInjection.inject(this);
        } catch (Exception ignored) {
        }
        super.onCreate(savedInstanceState);
        // 界面存在期间接收事件（子类的订阅方法），与 FlutterActivity 一样
        EventBus.getDefault().register(this);
        // Runs before the loop below, which reads PresenterCompat.getPresenters(this) and
        // registers each presenter as a lifecycle observer.
        PresenterCompat.inject(this);
        // Inflated with no parent and not attached; setContentView(View) then places its root
        // inside the status-bar wrapper.
        vBinding = ViewBindingCreator.createViewBinding(getClass(), getLayoutInflater(), null, false);
        if (vBinding != null) {
            setContentView(vBinding.getRoot());
        }
        // Added after super.onCreate, so the lifecycle registry at once brings each new observer
        // up to the current state.
        for (BasePresenter p : PresenterCompat.getPresenters(this)) { // 更新生命周期
            getLifecycle().addObserver(p);
        }
        if (mIsWebActivity) {
            // The action string is the one defined on FlutterActivity.
            IntentFilter intentFilter = new IntentFilter(FlutterActivity.WX_PAY_SUCCESS_ACTION);
            PhoneCompat.registerNotExportedReceiver(this, mWxPaySuccessReceiver, intentFilter);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes any dialog still showing so it is not left on a destroyed activity.
        dismissProgressBar();
        // Pairs with the register call in onCreate; that call works for every subclass because
        // onNetworkThrowableEvent gives each one a @Subscribe method.
        EventBus.getDefault().unregister(this);
        if (mIsWebActivity) {
            unregisterReceiver(mWxPaySuccessReceiver);
        }
        super.onDestroy();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Only the support-library fragment injector is exposed; the raw cast adapts its type to
        // AndroidInjector<Object>.
        return (AndroidInjector) supportFragmentInjector;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Both setContentView overloads wrap content in the same status-bar layout, so
        // getStatusBarPlaceView works whichever one a subclass uses.
        ActivityCompatStatusBarBinding rootVB = ActivityCompatStatusBarBinding.inflate(getLayoutInflater());
        getLayoutInflater().inflate(layoutResID, rootVB.frameLayoutContentPlace, true);
        setCompatContentView(rootVB);
    }

    @Override
    public void setContentView(View view) {
        ActivityCompatStatusBarBinding rootVB = ActivityCompatStatusBarBinding.inflate(getLayoutInflater());
        rootVB.frameLayoutContentPlace.addView(view);
        setCompatContentView(rootVB);
    }

    /**
     * 内容放在状态栏占位view之下，再绑定ButterKnife和Toolbar
     */
    private void setCompatContentView(ActivityCompatStatusBarBinding rootVB) {
        mStatusBarPlaceView = rootVB.viewStatusBarPlace;
        // ButterKnife.bind has to follow this call because it looks up views in the content just
        // set.
        super.setContentView(rootVB.getRoot());
        ButterKnife.bind(this);
        Toolbar toolbar = getActionBarToolbar();
        // hideBackIcon only takes effect if it is set before setContentView runs.
        if (toolbar != null && !hideBackIcon) {
            setActionBarToolbarIcon(R.drawable.ic_up);
        }
    }

    public VB getViewBinding() {
        return vBinding;
    }

    /**
     * 布局中id为toolbar_actionbar的Toolbar，作为ActionBar
     */
    protected Toolbar getActionBarToolbar() {
        // The result is cached only once found, so a call before any content is set returns null
        // and the lookup is tried again later; setSupportActionBar runs once for the found
        // toolbar.
        if (mActionBarToolbar == null) {
            mActionBarToolbar = findViewById(R.id.toolbar_actionbar);
            if (mActionBarToolbar != null) {
                setSupportActionBar(mActionBarToolbar);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }
        return mActionBarToolbar;
    }

    protected void setActionBarToolbarIcon(int resId) {
        Toolbar toolbar = getActionBarToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(resId);
            // The navigation click reuses onBackPressed, so back handling overridden by a subclass
            // also applies here.
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    /***
     * 可以沉浸式 占位view
     */
    protected View getStatusBarPlaceView() {
        return mStatusBarPlaceView;
    }

    /***
     * 设置状态栏兼容与状态栏颜色
     *
     * @param isImmersive       是否使用状态栏沉浸
     * @param statusBarColor    状态栏颜色
     */
    protected void setImmersiveStatusBar(boolean isImmersive, int statusBarColor) {
        Window window = getWindow();
        if (isImmersive) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN draws content under the transparent status bar; the placeholder
            // below is then sized to push content back down.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (mStatusBarPlaceView != null) {
                // The height comes from the platform dimen; if the identifier lookup returns 0,
                // the placeholder collapses to height 0.
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                mStatusBarPlaceView.getLayoutParams().height =
                        resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
                mStatusBarPlaceView.setBackgroundColor(statusBarColor);
                mStatusBarPlaceView.requestLayout();
            }
        } else {
            // Only the system UI flags are reset here; window flags and any placeholder height set
            // by an earlier immersive call stay as they were.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * 须在super.onCreate之前调用，网页界面接收微信支付成功的广播
     */
    protected void setIsWebActivity() {
        mIsWebActivity = true;
    }

    /**
     * 微信支付成功，网页界面重写
     */
    public void onWeiXinPaySuccess() {
    }

    /**
     * 请求出错时由可见的界面提示用户
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkThrowableEvent(NetworkThrowableEvent event) {
        // Every live FrameActivity receives the event, but only one that is at least RESUMED shows
        // it, so the foreground screen toasts once; a Throwable that is not an Exception is
        // ignored.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
                && event.isShowError() && event.getThrowable() instanceof Exception) {
            toast(ErrorMessageFactory.create((Exception) event.getThrowable()));
        }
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
        // A dialog already showing is dismissed first, so repeated calls never stack dialogs and
        // the newest title and cancelable flag win.
        if (mDefaultProgressDialog != null && mDefaultProgressDialog.isShowing()) {
            mDefaultProgressDialog.dismiss();
        }
        mDefaultProgressDialog = new DefaultProgressDialog(this, title, cancelable);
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
        return mDefaultProgressDialog != null && mDefaultProgressDialog.isShowing();
    }

    @Override
    public void toast(CharSequence toast) {
        // Null text is ignored instead of being shown.
        if (toast != null)
            ToastUtils.showToast(this, toast.toString());
    }

    @Override
    public LifecycleProvider<ActivityEvent> getLifecycleProvider() {
        // RxAppCompatActivity already implements LifecycleProvider<ActivityEvent>, so presenters
        // can bind Rx streams to this activity's events.
        return this;
    }
}
