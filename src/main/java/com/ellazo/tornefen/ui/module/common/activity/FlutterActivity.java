/*
 * Flutter container activity with two jobs. First, it relays a local WeChat-pay-success broadcast
 * to the Flutter side as a "payScu" event. Second, it runs an app-upgrade flow: an UpgradeEvent
 * received over EventBus shows a dialog, then storage permissions are requested, then on Android O
 * and later the per-app install permission is checked or requested, possibly through the settings
 * screen, before DownLoadApkUtil starts the download. The upgrade model stored by downLoadApk is
 * the state that the later permission and activity-result callbacks read.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.ellazo.tornefen.model.entity.UpgradeVersionModel;
import com.ellazo.tornefen.model.event.UpgradeEvent;
import com.ellazo.tornefen.ui.widget.CenterTipsDialog;
import com.ellazo.tornefen.ui.widget.UpgradeVersionDialog;
import com.ellazo.tornefen.utils.DownLoadApkUtil;
import com.ellazo.tornefen.utils.PhoneCompat;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.BoostFlutterActivity;
import com.netease.nim.uikit.common.ToastHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlutterActivity extends BoostFlutterActivity {
  /**
   * Action the pay-success receiver filters on, so a broadcast must carry exactly this action to
   * reach Flutter.
   */
  public static final String WX_PAY_SUCCESS_ACTION = "wx_pay_success_action";
  /**
   * Request code that lets onRequestPermissionsResult recognise the install-permission request.
   */
  private final int INSTALL_PACKAGES_REQUESTCODE = 123;
  /**
   * Request code that lets onActivityResult recognise the return from the unknown-sources settings
   * screen.
   */
  private final int GET_UNKNOWN_APP_SOURCES = 234;

  /**
   * Points a new-engine Flutter Boost intent at this subclass instead of the base container.
   */
  public static NewEngineIntentBuilder withNewEngine() {
    return new NewEngineIntentBuilder(FlutterActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The "dark" extra defaults to 1, so status bar icons are dark unless the caller passes
    // another value.
    PhoneCompat.setStatusBarFontIconDark(this, getIntent().getIntExtra("dark", 1) == 1);
    // Registered in onCreate and paired with unregistration in onDestroy, so the receiver lives
    // for the whole activity lifetime and not just while the activity is visible.
    registerWXPaySuccessReceiver();
  }

  @Override protected void onResume() {
    super.onResume();
    // The subscription lasts only from onResume to onPause, and the subscriber is not sticky, so
    // an UpgradeEvent posted while the activity is paused is not delivered here.
    EventBus.getDefault().register(this);
  }

  @Override protected void onPause() {
    super.onPause();
    EventBus.getDefault().unregister(this);
  }

  /**
   * The intent's contents are ignored: each matching broadcast becomes one "payScu" event with an
   * empty argument map.
   */
  private BroadcastReceiver wxPaySuccessReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      FlutterBoost.instance()
          .channel()
          .sendEvent("payScu", new HashMap<String, Object>());
    }
  };

  private void registerWXPaySuccessReceiver() { // 注册微信支付成功广播
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(WX_PAY_SUCCESS_ACTION);
    // The highest priority places this receiver first among receivers of an ordered broadcast.
    intentFilter.setPriority(Integer.MAX_VALUE);
    PhoneCompat.registerNotExportedReceiver(this, wxPaySuccessReceiver, intentFilter);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (wxPaySuccessReceiver != null) {
      try {
        // unregisterReceiver throws if the receiver is not registered, and the exception is
        // swallowed so onDestroy always completes.
        unregisterReceiver(wxPaySuccessReceiver);
      } catch (Exception e) {
      }
    }
  }

  /**
   * Set by downLoadApk before any dialog appears, and read later by checkIsAndroidO,
   * onRequestPermissionsResult and onActivityResult to build the download.
   */
  private UpgradeVersionModel mUpgradeVersionModel;

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void downLoadApk(UpgradeEvent upgradeEvent) { // 准备升级
    // An event without a model is ignored and leaves any earlier model in place.
    if (upgradeEvent.getUpgradeVersionModel() == null) {
      return;
    }
    mUpgradeVersionModel = upgradeEvent.getUpgradeVersionModel();
    UpgradeVersionDialog upgradeVersionDialog =
        new UpgradeVersionDialog(this, "1".equals(mUpgradeVersionModel.getForce()));
    upgradeVersionDialog.show();// 显示
    upgradeVersionDialog.setVersion(mUpgradeVersionModel.getVersion());//设置版本号
    upgradeVersionDialog.setContent(mUpgradeVersionModel.getUpgradeInfoUrl());
    // On confirm, the dialog closes and both storage permissions are requested; RxPermissions
    // emits true only when every requested permission is granted.
    upgradeVersionDialog.setOnSelectListener(() -> {
      upgradeVersionDialog.dismiss();
      RxPermissions rxPermission = new RxPermissions(this);
      rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.READ_EXTERNAL_STORAGE)
          .subscribe(aBoolean -> {
            if (aBoolean) {
              // 绑定事件点击下载
              checkIsAndroidO();
            }
            else {
              ToastHelper.showToast(this, "请到设置页面打开读写权限");
            }
          }, throwable -> throwable.printStackTrace());
    });
    // The dismiss listener does nothing, so closing the dialog without confirming leaves the
    // upgrade unstarted.
    upgradeVersionDialog.setOnDismissListener(dialogInterface -> {
    });
  }

  private void checkIsAndroidO() { // 判断版本
    // From Android O, installing an APK needs this app's own unknown-sources permission, which
    // canRequestPackageInstalls reports.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (getPackageManager().canRequestPackageInstalls()) {
        DownLoadApkUtil.getInstance(this)
            .startDownLoad(mUpgradeVersionModel.getUpdateUrl(),
                "tornefen_v" + mUpgradeVersionModel.getVersion() + ".apk",
                mUpgradeVersionModel.getServerVersionCode(),
                "1".equals(mUpgradeVersionModel.getForce()));
      }
      else {
        // The outcome arrives in onRequestPermissionsResult with request code 123.
        ActivityCompat.requestPermissions(this,
            new String[] { Manifest.permission.REQUEST_INSTALL_PACKAGES },
            INSTALL_PACKAGES_REQUESTCODE);
      }
    }
    else {
      // Before Android O there is no per-app install check, so the download starts right away.
      DownLoadApkUtil.getInstance(this)
          .startDownLoad(mUpgradeVersionModel.getUpdateUrl(),
              "tornefen_v" + mUpgradeVersionModel.getVersion() + ".apk",
              mUpgradeVersionModel.getServerVersionCode(),
              "1".equals(mUpgradeVersionModel.getForce()));
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == INSTALL_PACKAGES_REQUESTCODE) {
      // Only the first result is read, which matches the single permission requested with this
      // code; an empty result array, for example from an interrupted request, counts as denied.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        //同意安装
        DownLoadApkUtil.getInstance(this)
            .startDownLoad(mUpgradeVersionModel.getUpdateUrl(),
                "tornefen_v" + mUpgradeVersionModel.getVersion() + ".apk",
                mUpgradeVersionModel.getServerVersionCode(),
                "1".equals(mUpgradeVersionModel.getForce()));
      }
      else {
        //用户点击禁止选项
        CenterTipsDialog centerTipsDialog = new CenterTipsDialog(this);
        // On denial, a dialog offers to open this app's unknown-sources settings, and the return
        // from that screen arrives in onActivityResult with code 234.
        centerTipsDialog.show();
        centerTipsDialog.setDialogTitle("提示");
        centerTipsDialog.setContents("请打开安家未知应用权限,才能安装应用！");
        centerTipsDialog.setPositive("去开启");
        centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
          @Override public void onSelectedOk() {
            // The "package:" URI limits the settings screen to this app's entry.
            Uri packageURI = Uri.parse("package:" + getPackageName());
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
            startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
            centerTipsDialog.dismiss();
          }

          @Override public void onSelectedCancel() {
          }
        });
      }
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The result code is not used; instead, the install permission is checked again directly,
    // because the settings screen does not report whether the user turned it on.
    if (requestCode == GET_UNKNOWN_APP_SOURCES && mUpgradeVersionModel != null
        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        && getPackageManager().canRequestPackageInstalls()) {
      DownLoadApkUtil.getInstance(this)
          .startDownLoad(mUpgradeVersionModel.getUpdateUrl(),
              "tornefen_v" + mUpgradeVersionModel.getVersion() + ".apk",
              mUpgradeVersionModel.getServerVersionCode(),
              "1".equals(mUpgradeVersionModel.getForce()));
    }
  }
}
