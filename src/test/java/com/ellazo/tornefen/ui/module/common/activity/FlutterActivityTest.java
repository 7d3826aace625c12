/*
 * Walks the upgrade flow that Flutter triggers with showUpgradeDialog: the version prompt, the
 * mobile-data prompt, the start of DownLoadApkService, and the install intent it raises once
 * FileDownloader has fetched the file from app.server. Both services run through Robolectric
 * controllers, with FileDownloader's service bound in process, and the main looper is advanced in
 * 50 ms steps so that the library's posted callbacks run. The same controller then gets a failing
 * download, and a forced upgrade shows a progress dialog instead. A second test covers a restart
 * with a null intent.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.CenterTipsDialog;
import com.ellazo.tornefen.ui.widget.ShowProgressDialog;
import com.ellazo.tornefen.ui.widget.UpgradeVersionDialog;
import com.ellazo.tornefen.utils.DownLoadApkService;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.time.Duration;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Flutter asks for the upgrade prompt on its page; accepting downloads the APK and offers to install it. */
@RunWith(RobolectricTestRunner.class)
public class FlutterActivityTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void upgradeDownloadsTheApkAndOffersToInstallIt() {
        Application application = RuntimeEnvironment.getApplication();
        // Storage and install permissions are granted up front so that neither check stops the
        // flow before the download.
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(application.getPackageManager()).setCanRequestPackageInstalls(true);
        Map<String, Object> upgrade = AppSession.map("version", "2.0.0");
        upgrade.put("force", "0");
        upgrade.put("serverVersionCode", 300);
        upgrade.put("upgradeInfoUrl", "http://hft.example/upgrade.html");
        // Any path that app.server answers serves as the file body; the apkName extra is built
        // from version 2.0.0 as tornefen_v2.0.0.apk, not from this URL.
        upgrade.put("updateUrl", app.server.baseUrl() + "entrustWeb/openApi/entrustBroker/getBrokerContactInfo?archiveId=1001");
        app.call("showUpgradeDialog", upgrade);

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof UpgradeVersionDialog);
        // The prompt puts a V before the version string.
        assertEquals("V2.0.0", ((TextView) prompt.findViewById(R.id.tv_version)).getText().toString());
        prompt.findViewById(R.id.upgrade).performClick();
        AppSession.idle();

        // on mobile data the app offers Wi-Fi settings first
        Dialog mobileData = ShadowDialog.getLatestDialog();
        assertTrue(mobileData instanceof CenterTipsDialog);
        // On this prompt the negative button goes on with the download over mobile data.
        mobileData.findViewById(R.id.dialog_negative).performClick();

        // The upgrade only starts the service, which the test then runs itself below.
        Intent download = shadowOf(application).getNextStartedService();
        assertEquals(DownLoadApkService.class.getName(), download.getComponent().getClassName());
        assertEquals("tornefen_v2.0.0.apk", download.getStringExtra("apkName"));
        // Android's part: FileDownloader's download service, bound by the library
        ServiceController<FileDownloadService.SeparateProcessService> downloader =
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create();
        // on a device it runs in its own process; here the library's message flow, shared by the two sides, goes back to the app's
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        // Binding to the library's service now returns its in-process binder instead of finding no
        // service.
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, FileDownloadService.SeparateProcessService.class), downloader.get().onBind(new Intent()));
        ServiceController<DownLoadApkService> service = Robolectric.buildService(DownLoadApkService.class, download).create().startCommand(0, 1);
        // The finally block destroys both services even when an assertion fails, so that the
        // downloader does not carry into later tests.
        try {
            // the library's messages to its listeners are posted a few milliseconds ahead
            AppSession.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                // The install intent is the signal that the download completed.
                return shadowOf(application).peekNextStartedActivity() != null;
            });
            Intent install = shadowOf(application).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(install.getData().toString().endsWith("tornefen_v2.0.0.apk"));
            // The start toast is still the latest, so no error toast came during the successful
            // download.
            assertEquals("开始下载", ShadowToast.getTextOfLatestToast());

            // a download that fails tells the user and lets the service go
            Intent missing = new Intent(download).putExtra("apkName", "tornefen_v2.0.1.apk");
            // The same controller gets a path that app.server does not serve; the failure toasts
            // and the service stops itself.
            service.withIntent(missing.putExtra("downLoadUrl", app.server.baseUrl() + "upgrade/tornefen_v2.0.1.apk")).startCommand(0, 2);
            AppSession.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return shadowOf(service.get()).isStoppedBySelf();
            });
            assertEquals("下载错误请重试！", ShadowToast.getTextOfLatestToast());

            // a forced upgrade downloads in front, behind a progress dialog that cannot be dismissed
            upgrade.put("force", "1");
            // The same map with force set to 1; its two prompts are answered as before.
            app.call("showUpgradeDialog", upgrade);
            ShadowDialog.getLatestDialog().findViewById(R.id.upgrade).performClick();
            AppSession.idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative).performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress instanceof ShowProgressDialog);
            // The dialog is not cancelable, so a back press cannot hide the forced download.
            assertFalse(shadowOf(progress).isCancelable());
        } finally {
            service.destroy();
            downloader.destroy();
        }
    }

    /** The system restarts the killed download service without its request; the service stops. */
    @Test
    public void aRestartWithoutItsRequestStopsTheDownload() {
        ServiceController<DownLoadApkService> service = Robolectric.buildService(DownLoadApkService.class).create();
        // A null intent, as after a system restart, returns START_NOT_STICKY and stops the service
        // at once, so the system will not restart it again.
        assertEquals(Service.START_NOT_STICKY, service.get().onStartCommand(null, 0, 1));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }
}
