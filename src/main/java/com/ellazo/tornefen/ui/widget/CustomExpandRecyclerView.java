/*
 * Grows or shrinks the list's height by a fixed dp distance when the user drags up, or drags down
 * while the first item is fully visible, animating the change over a set time. The touch handlers
 * record the down position and pick a direction. animateHeightUp and animateHeightDown alternate
 * through mIsMove, so each direction runs only after the other. recyclerAnimate drives
 * updateHeight on every frame and, once setMoveView has supplied views, slides two companion views
 * by half the distance. The listeners mark the list busy while the height animates, and scrolling
 * stays off from animation start until a later ACTION_UP turns it back on.
 */
package com.ellazo.tornefen.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.utils.CustomLinearLayoutManager;
import com.ellazo.tornefen.utils.DisplayUtil;
import com.ellazo.tornefen.utils.RxTimerUtil;

/**
 * 上下滑动时以动画方式伸缩自身高度的RecyclerView
 */
public class CustomExpandRecyclerView extends RecyclerView {

    /**
     * Kept for the dp-to-px conversions in recyclerAnimate, animateView and setMoveView.
     */
    private Context mContext;

    /**
     * Height before the first animation, stored once in onAnimationStart while it is still 0 or
     * less; updateHeight uses it as the fixed reference for the top margin.
     */
    private int mHeight;
    /**
     * Height change in dp per animation; the companion views move half of it.
     */
    private int mAnimateDistance = 60;
    /**
     * Duration in ms. 250 applies only when no attributes are given, since init falls back to 200
     * when they are.
     */
    private int mAnimateTime = 250;
    /**
     * False from the height animation's start until its end; ACTION_MOVE starts a new animation
     * only while it is true.
     */
    private boolean isReEndAnimate = true;
    private boolean isViewEndAnimate = true;
    /**
     * Y of the last ACTION_DOWN. Moves are measured from this point, not from the previous move,
     * and 0 means there is no start point, so moves are dropped until the next down.
     */
    private float mPreviousY;
    /**
     * True while the list is grown; it makes up and down animations alternate instead of stacking.
     */
    private boolean mIsMove;

    /**
     * Minimum drag in px, measured from the down point, before a direction counts.
     */
    private int mTouchDistance = 4;

    private View   mMoveView;
    private View   mMoveView1;
    /**
     * Top margin in px, converted from dp in setMoveView, that updateHeight adds to the height
     * offset.
     */
    private int    mTopMargin;


    public CustomExpandRecyclerView(Context context) {
        this(context, null);
    }

    public CustomExpandRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CustomExpandRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Without attributes the field defaults stay. With them, the two styled values override the
     * defaults and the TypedArray is recycled.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;

        if (attrs == null) {
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomExpandRecyclerView,
                defStyleAttr, 0);

        //设置伸缩高度以及动画时间
        mAnimateDistance = typedArray.getInteger(R.styleable.CustomExpandRecyclerView_animateHeight, 60);
        mAnimateTime = typedArray.getInteger(R.styleable.CustomExpandRecyclerView_animateDuration, 200);
        typedArray.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // Records the start point here as well, so it is set even when onTouchEvent never
            // receives the down.
            mPreviousY = e.getY();
        }

        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPreviousY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:

                // Acts only when no height animation is running and a start point exists.
                // Otherwise it clears the start point and returns false without calling super, so
                // the rest of the gesture is ignored until a new down.
                if (isReEndAnimate && isViewEndAnimate && mPreviousY > 0) {

                    // Example: a down at 100 and a move at 95 give -5, which is at most -4, so the
                    // list grows; a move at 97 gives -3 and nothing happens.
                    if (event.getY() - mPreviousY <= -mTouchDistance) {//开始向上滑动
                        animateHeightUp();
                    } else if (event.getY() - mPreviousY >= mTouchDistance &&
                            ((CustomLinearLayoutManager) getLayoutManager())
                                    .findFirstCompletelyVisibleItemPosition() == 0) {//向下滑动并且位于顶部
                        // Reached only for a drag of at least 4 px downward with item 0 fully
                        // visible; the condition's cast assumes a CustomLinearLayoutManager.
                        animateHeightDown();
                    }
                    break;
                } else {

                    mPreviousY = 0;
                    return false;
                }

            case MotionEvent.ACTION_UP:

                // Scrolling, turned off in onAnimationStart, is turned back on through
                // RxTimerUtil.timer with mAnimateTime on every release, whether or not an
                // animation ran.
                RxTimerUtil.timer(mAnimateTime,(flag)->{
                    if(getLayoutManager() instanceof CustomLinearLayoutManager){
                        ((CustomLinearLayoutManager) getLayoutManager()).setScrollEnabled(true);
                    }
                });

                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public void animateHeightUp() {
        if (!mIsMove) {
            mIsMove = true;
            recyclerAnimate(true);
        }
    }

    public void animateHeightDown() {
        if (mIsMove) {
            mIsMove = false;
            recyclerAnimate(false);
        }
    }

    /**
     * Animates from the current height to that height plus or minus dp2px(mAnimateDistance),
     * passing each frame to updateHeight; the shared listener marks the start and end.
     */
    private void recyclerAnimate(boolean up) {
        ValueAnimator valueAnimator;
        if (up) {
            //recyclerView高度增加mAnimateDistance的dp
            valueAnimator = ObjectAnimator.ofInt(getHeight(), getHeight() +
                    DisplayUtil.dp2px(mContext, mAnimateDistance));
        } else {
            valueAnimator = ObjectAnimator.ofInt(getHeight(), getHeight() -
                    DisplayUtil.dp2px(mContext, mAnimateDistance));
        }
        valueAnimator.addListener(mAnimatorListenerAdapter);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            int height = (int) valueAnimator1.getAnimatedValue();
            updateHeight(height, this);
        });
        valueAnimator.setDuration(mAnimateTime);
        valueAnimator.start();

        // animateView also dereferences mMoveView1, so setMoveView must supply both views before
        // this runs.
        if (mMoveView != null) {
            animateView(up);
        }
    }

    /**
     * Shifts both views by half the distance, with integer division in dp so 61 gives 30, in the
     * same direction the list's top edge moves and over the same duration.
     */
    private void animateView(boolean up) {
        ObjectAnimator valueAnimator;
        ObjectAnimator valueAnimator1;
        if (up) {
            valueAnimator = ObjectAnimator.ofFloat(mMoveView, "translationY",
                    mMoveView.getTranslationY(), mMoveView.getTranslationY() - DisplayUtil.dp2px(mContext, mAnimateDistance /
                            2));

            valueAnimator1 = ObjectAnimator.ofFloat(mMoveView1, "translationY",
                    mMoveView1.getTranslationY(), mMoveView1.getTranslationY() - DisplayUtil.dp2px(mContext, mAnimateDistance /
                            2));

        } else {

            valueAnimator = ObjectAnimator.ofFloat(mMoveView, "translationY",
                    mMoveView.getTranslationY(), mMoveView.getTranslationY() + DisplayUtil.dp2px(mContext, mAnimateDistance /
                            2));

            valueAnimator1 = ObjectAnimator.ofFloat(mMoveView1, "translationY",
                    mMoveView1.getTranslationY(), mMoveView1.getTranslationY() + DisplayUtil.dp2px(mContext, mAnimateDistance /
                            2));

        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(mAnimateTime);
        animatorSet.playTogether(valueAnimator,valueAnimator1);
        animatorSet.addListener(mViewAnimatorListenerAdapter);

        animatorSet.start();
    }


    /**
     * Shared by every height animator: on start it stores the original height once, marks the list
     * busy and blocks scrolling; on end it frees the list.
     */
    private AnimatorListenerAdapter mAnimatorListenerAdapter = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            isReEndAnimate = true;
            // Clearing this forces a fresh ACTION_DOWN before another animation can start in the
            // same gesture.
            mPreviousY = 0;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);

            if (mHeight <= 0) {
                mHeight = getHeight();
            }

            isReEndAnimate = false;

            if(getLayoutManager() instanceof CustomLinearLayoutManager){
                ((CustomLinearLayoutManager) getLayoutManager()).setScrollEnabled(false);
            }

        }
    };

    private AnimatorListenerAdapter mViewAnimatorListenerAdapter = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            isViewEndAnimate = true;
            mPreviousY = 0;
        }
    };

    /**
     * Keeps topMargin + height equal to mTopMargin + mHeight, so the bottom edge stays put and the
     * list changes size at its top. Example: mTopMargin 120, mHeight 800 and a frame height of 980
     * give a margin of -60. The parent must supply FrameLayout params.
     */
    private void updateHeight(int height, View moveView) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) moveView.getLayoutParams();
        layoutParams.topMargin = mTopMargin + mHeight - height;

        moveView.setLayoutParams(layoutParams);
        moveView.getLayoutParams().height = height;
        moveView.requestLayout();
    }

    /**
     * topMargin is in dp; it is converted once here and reused by every updateHeight call.
     */
    public void setMoveView(View moveView,View moveView1,int topMargin) {
        this.mMoveView = moveView;
        this.mMoveView1 = moveView1;
        this.mTopMargin = DisplayUtil.dp2px(mContext,topMargin);
    }
}
