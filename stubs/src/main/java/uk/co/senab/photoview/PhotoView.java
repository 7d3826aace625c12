// Stand-in for PhotoView (uk.co.senab.photoview) with the 1.3 tap listener, which the served 1.2.4
// lacks (no onOutsidePhotoTap): an ImageView that zooms by pinch (1x to 3x) and double tap, and
// reports single taps on or outside the photo.
package uk.co.senab.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Zooms by scaling the whole view around the gesture point, clamped to 1x–3x, where the public
 * PhotoView scales the image matrix inside the view. Confirmed single taps go through the inverted
 * image matrix and are reported as a 0–1 position on the photo or as an outside tap.
 */
public class PhotoView extends ImageView {

    private static final float MAX_SCALE = 3f;

    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleGestureDetector;
    private PhotoViewAttacher.OnPhotoTapListener mPhotoTapListener;

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoom(getScaleX() > 1f ? 1f : 2f, e.getX(), e.getY());
                return true;
            }
        });
        mScaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(getScaleX() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    private void zoom(float scale, float pivotX, float pivotY) {
        scale = Math.max(1f, Math.min(scale, MAX_SCALE));
        setPivotX(pivotX);
        setPivotY(pivotY);
        setScaleX(scale);
        setScaleY(scale);
    }

    /** Maps the tap (in view coordinates) into the drawable to tell a tap on the photo apart. */
    private void onTap(float x, float y) {
        Drawable drawable = getDrawable();
        if (mPhotoTapListener == null || drawable == null) {
            return;
        }
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] point = {x - getPaddingLeft(), y - getPaddingTop()};
        inverse.mapPoints(point);
        float photoX = point[0] / drawable.getIntrinsicWidth();
        float photoY = point[1] / drawable.getIntrinsicHeight();
        if (photoX >= 0 && photoX <= 1 && photoY >= 0 && photoY <= 1) {
            mPhotoTapListener.onPhotoTap(this, photoX, photoY);
        } else {
            mPhotoTapListener.onOutsidePhotoTap();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleGestureDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        super.onTouchEvent(event);
        return true;
    }
}
