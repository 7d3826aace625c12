/*
 * Base presenter holding the bound view, application context, intent, arguments and owning
 * activity. Each field is set and read through plain accessors, so each getter returns null until
 * its setter has been called. netExceptionMessage turns connection-level network exceptions into a
 * retry prompt and returns null for all other exceptions.
 */
package com.ellazo.tornefen.frame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * @description: 主视图控制器父类
 */
@SuppressWarnings("all")
public abstract class BasePresenter<V extends BaseView> implements LifecycleObserver, IPresenter<V> {

    /**
     * 绑定的View
     */
    private V view;

    /**
     * 上下文
     */
    private Context context;

    /*
     * 传递的 intent
     */
    private Intent intent;

    /*
     * bundle
     */
    private Bundle arguments;

    /**
     * 所属fragmentActivity
     */
    private FragmentActivity mFragmentActivity;

    @Override
    public void attachView(V view) {
        this.view = view;
    }


    @Override
    public final V getView() {
        return view;
    }

    /**
     * 获取上下文
     */
    @Override
    public Context getApplicationContext() {
        return context;
    }

    /**
     * 设置上下文
     */
    @Override
    public void setApplicationContext(Context context) {
        // Stores only the application context, so the presenter does not keep a reference to the
        // caller's activity context; a null argument throws here.
        this.context = context.getApplicationContext();
    }

    /*
     * 获取 intent
     */
    @Override
    public Intent getIntent() {
        return intent;
    }

    /*
     * 设置 intent
     */
    @Override
    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }

    @Override
    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    /**
     * 获取Activity
     */
    @Override
    public FragmentActivity getActivity() {
        return mFragmentActivity;
    }

    /**
     * 设置绑定的Activity
     */
    @Override
    public void setActivity(FragmentActivity fragmentActivity) {
        mFragmentActivity = fragmentActivity;
    }

    @Override
    public String netExceptionMessage(Throwable e) {
        // Matches only these four exception types and their subclasses; a plain IOException or any
        // other error yields null.
        if (e instanceof UnknownHostException
                || e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof NoRouteToHostException) {
            // Network error message asking the user to tap the screen to retry.
            return "网络异常\n请点击屏幕重试";
        } else {
            return null;
        }
    }
}
