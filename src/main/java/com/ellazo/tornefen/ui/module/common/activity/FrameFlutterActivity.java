package com.ellazo.tornefen.ui.module.common.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.ui.module.im.utils.SysNoticeSyncUtil;
import com.ellazo.tornefen.ui.widget.DefaultProgressDialog;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

/**
 * Container of the Flutter pages that PageRouter opens on the cached FlutterBoost engine. Flutter
 * shows and hides its native loading dialog here (showNativeLoading / hideNativeLoading); the
 * upgrade prompt and the WeChat pay result come from FlutterActivity.
 */
public class FrameFlutterActivity extends FlutterActivity {
    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;
    @Inject
    DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector;
    @Inject
    PrefManager mPrefManager;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    SysNoticeSyncUtil mSysNoticeSyncUtil;

    private DefaultProgressDialog mDefaultProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Subclasses without their own injector entry (SplashFlutterActivity) are not injected;
        // the failure is ignored.
        try { AndroidInjection.inject(this); } catch (Exception ignored) {}
        super.onCreate(savedInstanceState);
    }

    public void showProgressBar(CharSequence text) {
        if (mDefaultProgressDialog == null) {
            mDefaultProgressDialog = new DefaultProgressDialog(this, text);
        } else {
            mDefaultProgressDialog.setMessage(text);
        }
        mDefaultProgressDialog.show();
    }

    public void dismissProgressBar() {
        if (mDefaultProgressDialog != null && mDefaultProgressDialog.isShowing()) {
            mDefaultProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgressBar();
        super.onDestroy();
    }
}
