/*
 * Hosts one WebFragment that shows the URL passed in through navigateToWebActivity, and keeps that
 * fragment across recreation by saving and restoring it through the fragment manager. The fragment
 * drives the activity through public toolbar methods, each posted to the back icon's message
 * queue, and the back key goes to the fragment first. A missing URL closes the activity before any
 * fragment is added.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.ui.module.common.fragment.WebFragment;

public class WebActivity extends FrameActivity {
  private ImageView mIvback;

  /**
   * The URL is stored under WEB_URL, and if it is null, showFragment finishes the activity.
   */
  public static Intent navigateToWebActivity(Context context, String url) {
    Intent intent = new Intent(context, WebActivity.class);
    intent.putExtra(WEB_URL, url);
    return intent;
  }

  @BindView(R.id.img_back) ImageView mImgBack;

  private static String WEB_URL = "url";
  private WebFragment mWebFragment;

  @BindView(R.id.toolar_normal) View mToolbarNormal;
  @BindView(R.id.tv_close) TextView mTvClose;

  @Override protected void onCreate(Bundle savedInstanceState) {
    setIsWebActivity();
    super.onCreate(savedInstanceState);
    hideBackIcon = true;
    setContentView(R.layout.activity_web);

    mIvback = findViewById(R.id.iv_back);

    setImmersiveStatusBar(true, ContextCompat.getColor(this, R.color.whiteColorPrimary));

    // On recreation the fragment manager has already re-added the fragment, so taking its
    // reference here stops showFragment from adding a second copy.
    if (savedInstanceState != null) {
      reGetFragment(savedInstanceState);
    }
    showFragment();
  }

  private void reGetFragment(Bundle savedInstanceState) {
    mWebFragment =
        (WebFragment) getSupportFragmentManager().getFragment(savedInstanceState, WebFragment.class.getName());
  }

  private void showFragment() {
    if (mWebFragment == null) {
      FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
      String url = getIntent().getStringExtra(WEB_URL);
      if (url == null) {
        finish();
        return;
      }

      mWebFragment = WebFragment.newInstance(url);
      // When the fragment toggles its share button, the options menu is invalidated so that
      // onCreateOptionsMenu runs again.
      mWebFragment.setOnShowShareBtn(isShow -> supportInvalidateOptionsMenu());
      ft.add(R.id.layout_container, mWebFragment);
      ft.commit();
    }
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (mWebFragment != null) {
      // Saved under the class name, which is the same key reGetFragment reads on restore.
      getSupportFragmentManager().putFragment(outState, WebFragment.class.getName(), mWebFragment);
    }
  }

  @Override public void onBackPressed() {
    // The activity's default back handling runs only when there is no fragment or the fragment's
    // onBackPressed returns false.
    if (mWebFragment == null || !mWebFragment.onBackPressed()) {
      super.onBackPressed();
    }
  }

  @OnClick(R.id.img_back) void onBackClick() {
    finish();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Every menu item is reported as handled even though none triggers an action.
    return true;
  }

  //  隐藏ToolBar
  public void hideToolbar() {
    // View.post runs the block on the UI thread after work already queued, so these toolbar
    // methods may be called from other threads.
    mIvback.post(() -> {
      // 沉浸式隐藏statusBar
      setImmersiveStatusBar(false, 0);
      getStatusBarPlaceView().setVisibility(View.GONE);
      getActionBarToolbar().setVisibility(View.GONE);
      // The toolbar's parent is asked to lay out again so that its space collapses or reappears.
      getActionBarToolbar().getParent().requestLayout();
      if (mToolbarNormal != null) {
        mToolbarNormal.setVisibility(View.GONE);
      }
    });
  }

  //  隐藏ToolBar
  public void hideToolbarNoStatusBar() {
    mIvback.post(() -> {
      getActionBarToolbar().setVisibility(View.GONE);
      getActionBarToolbar().getParent().requestLayout();
    });
  }

  //  显示ToolBar
  public void showToolBar() {
    mIvback.post(() -> {
      setImmersiveStatusBar(true, 0);
      getStatusBarPlaceView().setVisibility(View.VISIBLE);
      getActionBarToolbar().setVisibility(View.VISIBLE);
      getActionBarToolbar().getParent().requestLayout();
    });
  }

  //显示返回
  public void showBackView() {
    // The icon is switched only when the close text is not already shown.
    if (!mTvClose.isShown()) {
      mIvback.post(() -> {
        mTvClose.setVisibility(View.VISIBLE);
        setActionBarToolbarIcon(R.drawable.ic_up);
      });
    }
  }

  public ImageView getmIvback() {
    return mIvback;
  }

  /**
   * This relies on mWebFragment having been created, which does not happen when the intent had no
   * URL.
   */
  @Override public void onWeiXinPaySuccess() {
    mWebFragment.onWeiXinPaySuccess();
  }

  @OnClick(R.id.tv_close) public void onViewClicked() {
    finish();
  }
}
