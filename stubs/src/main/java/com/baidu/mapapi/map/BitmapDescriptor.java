/* Stand-in for the Baidu Map SDK's BitmapDescriptor: the image of a marker or of the location dot. */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap mBitmap;
    private final int mResourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        mBitmap = bitmap;
        mResourceId = resourceId;
    }

    /** Null for a descriptor made from a resource: the stand-in map never draws it. */
    public Bitmap getBitmap() {
        return mBitmap;
    }
}
