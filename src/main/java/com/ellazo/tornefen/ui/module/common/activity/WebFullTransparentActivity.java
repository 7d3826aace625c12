/*
 * Hosts a WebFragment full-screen for a URL from the launch intent, with an optional title. It
 * hides the toolbar and back button when an extra or the URL itself asks for it. Back presses go
 * to the web page first and close the activity only when the page declines them. showToolBar and
 * hideToolBar let other code switch the toolbar at run time, and each of them reapplies the white
 * immersive status bar. The URL is also reported through IAppointmentWeb.getWebUrl.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.databinding.ActivityWebFullTransparentBinding;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.ui.module.common.IAppointmentWeb;
import com.ellazo.tornefen.ui.module.common.fragment.WebFragment;
import com.ellazo.tornefen.utils.AndroidBug5497Workaround;

import java.util.ArrayList;

import javax.inject.Inject;

public class WebFullTransparentActivity extends FrameActivity<ActivityWebFullTransparentBinding>
        implements IAppointmentWeb {
    /**
     * Extra key for the page URL, shared by all three navigate methods and onCreate.
     */
    private static String WEB_URL = "url";

    public static final String INTENT_PARAM_NEED_HIDE = "INTENT_PARAM_NEED_HIDE";
    public static final String INTENT_PARAM_PREF_TITLE = "INTENT_PARAM_PREF_TITLE";
    public static final String INTENT_PARAM_CSS_INJECT = "cssInject";
    @Inject
    PrefManager mPrefManager;
    private WebFragment mWebFragment;
    private String webUrl;

    /**
     * 隐藏头部 跳转
     */
    public static Intent navigateToWebFullTransparentActivity(Context context, String url, boolean needhide) {
        // The needhide flag makes onCreate hide both the toolbar and the back button.
        Intent intent = new Intent(context, WebFullTransparentActivity.class);
        intent.putExtra(WEB_URL, url);
        intent.putExtra(INTENT_PARAM_NEED_HIDE, needhide);
        return intent;
    }

    /**
     * Same as the two-flag variant plus a title, which onCreate passes to setTitle when it is
     * non-empty.
     */
    public static Intent navigateToWebFullTransparentTitleActivity(Context context, String url, boolean needhide, String prefTitle) {
        Intent intent = new Intent(context, WebFullTransparentActivity.class);
        intent.putExtra(WEB_URL, url);
        intent.putExtra(INTENT_PARAM_NEED_HIDE, needhide);
        intent.putExtra(INTENT_PARAM_PREF_TITLE, prefTitle);
        return intent;
    }

    public static Intent navigateToWebFullTransparentActivity(Context context, String url, boolean needhide, ArrayList<String> cssInject) {
        Intent intent = new Intent(context, WebFullTransparentActivity.class);
        intent.putExtra(WEB_URL, url);
        intent.putExtra(INTENT_PARAM_NEED_HIDE, needhide);
        intent.putStringArrayListExtra(INTENT_PARAM_CSS_INJECT, cssInject);

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebFullTransparentBinding.inflate(getLayoutInflater());
        webUrl = getIntent().getStringExtra(WEB_URL);
        String temp = "";
        if (!TextUtils.isEmpty(getIntent().getStringExtra(INTENT_PARAM_PREF_TITLE))) {
            temp = getIntent().getStringExtra(INTENT_PARAM_PREF_TITLE);
        }
        // A missing or empty title extra becomes an empty title.
        setTitle(temp);

        // finish only requests closing; onCreate keeps going and still adds the fragment.
        if (TextUtils.isEmpty(webUrl)) {
            finish();
        }
        setStatusColor();
        // The extra takes precedence; otherwise a URL containing "needfullscreen=1", such as one
        // with the query "?needfullscreen=1", hides the same views, and the isEmpty check keeps
        // contains away from a null URL.
        if (getIntent().getBooleanExtra(INTENT_PARAM_NEED_HIDE, false)) {
            getViewBinding().imgBack.setVisibility(View.GONE);
            hideToolBar();
        } else if (!TextUtils.isEmpty(webUrl) && webUrl.contains("needfullscreen=1")) {
            hideToolBar();
            getViewBinding().imgBack.setVisibility(View.GONE);
        }
        // The fragment is added, not swapped in, and is kept in mWebFragment so back presses can
        // reach it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        this.mWebFragment = WebFragment.newInstance(webUrl);
        transaction.add(R.id.frame_container, mWebFragment);
        transaction.commit();

        AndroidBug5497Workaround.assistActivity(this);
        getViewBinding().imgBack.setOnClickListener(v -> {
            finish();
        });
        getViewBinding().layoutToolbarActionbar.tvClose.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // The web fragment gets the back press first; only when it returns false does the activity
        // handle it and close.
        boolean isGoBack = (mWebFragment != null) && mWebFragment.onBackPressed();
        if (!isGoBack) {
            super.onBackPressed();
        }
    }

    /**
     * 显示toolbar
     */
    public void showToolBar() {
        // A visible back button marks the screen as not in hidden mode, so the call returns
        // without change.
        if (getViewBinding().imgBack.getVisibility() == View.VISIBLE) {
            return;
        }
        getStatusBarPlaceView().setVisibility(View.VISIBLE);

        setStatusColor();
        // Requests a new layout pass for the placeholder now that it is visible again.
        getStatusBarPlaceView().requestLayout();
        getViewBinding().layoutToolbarActionbar.getRoot().setVisibility(View.VISIBLE);
        getViewBinding().layoutToolbarActionbar.tvClose.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏toolbar
     */
    public void hideToolBar() {
        // Leaves the back button as it is; callers that want both gone must also hide imgBack, as
        // onCreate does.
        getViewBinding().layoutToolbarActionbar.getRoot().setVisibility(View.GONE);
        getStatusBarPlaceView().setVisibility(View.GONE);
        setStatusColor();

    }

    private void setStatusColor() {
        // The status bar color here is white in every case; the boolean's meaning belongs to
        // setImmersiveStatusBar in FrameActivity.
        setImmersiveStatusBar(true, ContextCompat.getColor(getApplicationContext(), R.color.white));
    }

    @Override
    public String getWebUrl() {
        return webUrl;
    }
}
