// Stand-in for the NIM UIKit's TeamMessageActivity: the team chat screen that SessionHelper starts
// (extras "account", "customization"). The app has no team chat layout, so it is a plain activity
// titled with the team's account.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.os.Bundle;

public class TeamMessageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("account"));
    }
}
