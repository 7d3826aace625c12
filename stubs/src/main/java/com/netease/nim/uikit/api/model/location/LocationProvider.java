// Stand-in for the NIM UIKit's LocationProvider: the app's way to pick a location to send and to show
// a received one (set with NimUIKit.setLocationProvider).
package com.netease.nim.uikit.api.model.location;

import android.app.Activity;
import android.content.Context;

import java.io.File;

public interface LocationProvider {

    interface Callback {
        void onSuccess(double longitude, double latitude, String address, String addTitle, File locationImg);
    }

    void requestLocation(Activity activity, Callback callback);

    void openMap(Context context, double longitude, double latitude, String address);
}
