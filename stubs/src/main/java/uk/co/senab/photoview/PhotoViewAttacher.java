// Stand-in for PhotoView (uk.co.senab.photoview) with the 1.3 tap listener, which the served 1.2.4
// lacks (no onOutsidePhotoTap): the attacher's listener types.
package uk.co.senab.photoview;

import android.view.View;

public class PhotoViewAttacher {

    public interface OnPhotoTapListener {
        /** x and y are the tap's position within the photo, from 0 to 1. */
        void onPhotoTap(View view, float x, float y);

        void onOutsidePhotoTap();
    }
}
