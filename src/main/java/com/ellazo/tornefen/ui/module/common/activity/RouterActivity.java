/*
 * Receives an intent whose data URI carries a link query parameter, decodes it, passes it to
 * PageRouter.parseAppLink and closes itself; launches through onCreate and through onNewIntent
 * take the same path.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;

public class RouterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        operationLink();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        operationLink();
    }

    private void operationLink() {
        // When no previous activity is recorded, routing waits 80 ms on a Handler for the current
        // thread instead of running at once.
        if (App.getInstance().getAppForegroundLifecycle().getPreviousActivity() == null) {
            new Handler().postDelayed(this::parseAppLink, 80);
        } else {
            parseAppLink();
        }
    }

    private void parseAppLink() {
        PageRouter.parseAppLink(getLink(),false);
        finish();
    }

    /**
     * Returns null when there is no intent, no data URI or an empty link parameter.
     */
    private String getLink() {
        if (getIntent() != null) {
            Uri uri = getIntent().getData();
            if (null != uri && !TextUtils.isEmpty(uri.getQueryParameter("link"))) {
                return Uri.decode(uri.getQueryParameter("link"));
            } else {
                return null;
            }
        }
        return null;
    }
}
