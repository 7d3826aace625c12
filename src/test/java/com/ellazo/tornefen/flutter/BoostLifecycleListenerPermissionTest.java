/*
 * Checks the permission calls. requestPermission first shows a guide dialog, whose open button
 * asks Android; the system screen's answer sets the reply to "1" and is recorded, so status,
 * history and record reads agree afterwards. savePermissionResult stores an answer for a scene. A
 * stored "-2" makes a later request show a settings dialog instead of asking again, and that
 * dialog's button replies "-2". Statuses come back as one comma-separated string, one entry per
 * permission in the order asked.
 */
package com.ellazo.tornefen.flutter;

import static com.ellazo.tornefen.AppSession.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Flutter explains a permission in the app's guide, asks Android for it, and keeps the answers. */
@RunWith(RobolectricTestRunner.class)
public class BoostLifecycleListenerPermissionTest {
    private static final String CAMERA = Manifest.permission.CAMERA;

    @Rule
    public AppSession app = new AppSession();

    @Test
    public void guideThenSystemRequest() {
        // Every field is a plain string. There is one permission here, with the title, subtitle
        // and scene that the guide and the record use.
        Map<String, Object> ask = map("permissionGroupList", CAMERA);
        ask.put("titles", "相机权限");
        ask.put("subTitles", "用于拍摄房源照片");
        ask.put("scenes", "拍照看房");
        AppSession.Reply reply = app.call("requestPermission", ask);
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        // The open button starts Android's permission request from the Flutter page.
        guide.findViewById(R.id.btn_open_permission).performClick();

        // Android's permission screen answers: granted.
        ShadowActivity.IntentForResult request = shadowOf(app.flutterPage).getNextStartedActivityForResult();
        // Granted before the result is delivered, so the app finds CAMERA held when it handles the
        // answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {CAMERA})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {0});
        // Delivers the system screen's answer to the Flutter page. A result of 0 is
        // PackageManager.PERMISSION_GRANTED.
        shadowOf(app.flutterPage).receiveResult(request.intent, Activity.RESULT_OK, answer);
        // The reply is set from queued work, so that work must run before the checks.
        AppSession.idle();

        // A grant reads "1" in the reply, the status and the request history alike.
        assertEquals("1", reply.value);
        assertEquals("1", app.call("getPermissionStatus", map("permissions", CAMERA)).value);
        assertEquals("1", app.call("hadRequestPermissionsHistory", map("permissions", CAMERA)).value);
        // The record begins with the scene and a space; the rest is not checked.
        assertTrue(((String) app.call("getRequestPermissionRecord", map("permissions", CAMERA)).value).startsWith("拍照看房 "));
    }

    @Test
    public void statusHistoryAndSettings() {
        String both = CAMERA + "," + Manifest.permission.RECORD_AUDIO;
        // Nothing has been asked yet, so each permission reads 0, in the order given.
        assertEquals("0,0", app.call("getPermissionStatus", map("permissions", both)).value);
        // -1 here means no request is on record for CAMERA; after savePermissionResult below it
        // reads 1.
        assertEquals("-1", app.call("hadRequestPermissionsHistory", map("permissions", CAMERA)).value);

        Map<String, Object> refused = map("permissions", CAMERA);
        refused.put("scene", "拍照看房");
        refused.put("status", "-2");
        // Storing a result counts as history even though Android was never asked.
        app.call("savePermissionResult", refused);
        assertEquals("1", app.call("hadRequestPermissionsHistory", map("permissions", CAMERA)).value);
        // The stored -2 shows for CAMERA, while RECORD_AUDIO still reads 0.
        assertEquals("-2,0", app.call("getPermissionStatus", map("permissions", both)).value);

        // A permission refused for good is not asked again: the reply waits on the settings dialog,
        // whose buttons answer "-2".
        Map<String, Object> ask = map("permissionGroupList", CAMERA);
        ask.put("titles", "相机权限");
        ask.put("subTitles", "用于拍摄房源照片");
        ask.put("scenes", "拍照看房");
        AppSession.Reply refusedForGood = app.call("requestPermission", ask);
        assertFalse(refusedForGood.replied);
        Dialog settingsDialog = ShadowDialog.getLatestDialog();
        assertTrue(settingsDialog.isShowing());
        // The left button answers the pending reply.
        settingsDialog.findViewById(R.id.tv_operation_left).performClick();
        assertEquals("-2", refusedForGood.value);

        // Opens the app's own details screen in system settings, addressed by a package URI.
        app.call("openPermissionSettingPage", map("permissions", CAMERA));
        Intent settings = shadowOf(app.flutterPage).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.ellazo.tornefen", settings.getDataString());

        // With an empty list there is nothing to ask, and the call answers "0" at once.
        ask.put("permissionGroupList", "");
        assertEquals("0", app.call("requestPermission", ask).value);
    }
}
