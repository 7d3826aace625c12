/*
 * Starts the app inside an AppSession and checks in one sequence that App is the running
 * Application with a single pref manager and that the channel answers getPlatformVersion. It also
 * checks that the launcher's SplashActivity shows the privacy dialog. The dialog's link opens the
 * user agreement, declining shows a toast and keeps it open, and agreeing closes it and records
 * consent. A second launch then shows no new dialog.
 */
package com.ellazo.tornefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.ellazo.tornefen.ui.module.common.activity.WebFullTransparentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** App builds the graph and hooks the Flutter channel; the launcher asks for privacy consent once and links the user agreement. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void launcherAsksForPrivacyConsentOnceAndTheChannelAnswers() {
        App instance = App.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), instance);
        // Two calls returning the same object show the pref manager is held as one instance.
        assertSame(instance.getPrefManager(), instance.getPrefManager());
        assertEquals(Build.VERSION.RELEASE, app.call("getPlatformVersion", null).value);

        Intent launcher = instance.getPackageManager().getLaunchIntentForPackage(instance.getPackageName());
        Activity splash = app.start(SplashActivity.class, launcher);
        // The launcher intent resolves to SplashActivity, so the manifest's launcher entry is
        // covered as well.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("欢迎使用安家APP", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());

        TextView contents = dialog.findViewById(R.id.dialog_contens);
        ((Spanned) contents.getText()).getSpans(36, 42, ClickableSpan.class)[0].onClick(contents);
        Intent agreement = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebFullTransparentActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("http://hft.example//torneFenWeb/user_agreement.html", agreement.getStringExtra("url"));

        dialog.findViewById(R.id.dialog_negative).performClick();
        assertEquals("点击“同意”即可使用本软件", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(instance.getPrefManager().hasShowPrivacyAgreement(splash));

        dialog.findViewById(R.id.dialog_positive).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(instance.getPrefManager().hasShowPrivacyAgreement(splash));

        app.start(SplashActivity.class, launcher);
        // The second splash start adds no dialog of its own: the latest dialog is still the first
        // one.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
