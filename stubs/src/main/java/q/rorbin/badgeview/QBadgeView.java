// Stand-in for BadgeView (q.rorbin.badgeview), which no registry serves: a red rounded badge
// showing a number (hidden at 0, "99+" above 99) in the top end corner of its target, which must
// be a ViewGroup (here a bottom navigation item). With a drag listener set, dragging the badge
// away and releasing it dismisses it and reports STATE_SUCCEED.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Draws the badge as a plain View added straight into the target ViewGroup. setBadgeNumber sets
 * visibility and size, onMeasure and onDraw share text(), and a drag listener, once set, turns
 * touches into translation that is reset on release.
 */
public class QBadgeView extends View implements Badge {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private int mBadgeNumber;
    private float mOffsetX;
    private float mOffsetY;
    private View mTargetView;
    private OnDragStateChangedListener mDragStateChangedListener;
    private float mDownX;
    private float mDownY;

    public QBadgeView(Context context) {
        super(context);
        mDensity = getResources().getDisplayMetrics().density;
        mBackgroundPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        mOffsetX = mOffsetY = mDensity;
        setShowShadow(true);
        setVisibility(GONE);
    }

    private String text() {
        return mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        setVisibility(badgeNumber > 0 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        if (showShadow) {
            mBackgroundPaint.setShadowLayer(mDensity, 0, mDensity / 2, 0x55000000);
        } else {
            mBackgroundPaint.clearShadowLayer();
        }
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? offsetX * mDensity : offsetX;
        mOffsetY = isDpValue ? offsetY * mDensity : offsetY;
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            applyOffset((FrameLayout.LayoutParams) getLayoutParams());
        }
        return this;
    }

    private void applyOffset(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.END | Gravity.TOP;
        params.topMargin = (int) mOffsetY;
        params.setMarginEnd((int) mOffsetX);
        setLayoutParams(params);
    }

    /**
     * The badge becomes a child of the target itself, so a target that is not a ViewGroup throws
     * ClassCastException; the public QBadgeView instead puts the target and the badge together in
     * a container of its own.
     */
    @Override
    public Badge bindTarget(View targetView) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        mTargetView = targetView;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        applyOffset(params);
        ((ViewGroup) targetView).addView(this);
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        mDragStateChangedListener = listener;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float height = metrics.descent - metrics.ascent + 4 * mDensity;
        float width = Math.max(height, mTextPaint.measureText(text()) + 8 * mDensity);
        setMeasuredDimension((int) Math.ceil(width + 2 * mDensity), (int) Math.ceil(height + 2 * mDensity));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rect = new RectF(mDensity, mDensity, getWidth() - mDensity, getHeight() - mDensity);
        canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, mBackgroundPaint);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        canvas.drawText(text(), rect.centerX(), rect.centerY() - (metrics.ascent + metrics.descent) / 2, mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDragStateChangedListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(event.getRawX() - mDownX);
                setTranslationY(event.getRawY() - mDownY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean draggedAway = event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.hypot(getTranslationX(), getTranslationY()) > 3 * getHeight();
                setTranslationX(0);
                setTranslationY(0);
                if (draggedAway) {
                    setBadgeNumber(0);
                    mDragStateChangedListener.onDragStateChanged(OnDragStateChangedListener.STATE_SUCCEED, this, mTargetView);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
