/*
 * Emits like-hearts inside a RelativeLayout. addHeart adds a colored circle at the bottom center
 * and plays a short grow-in followed by a 3 s rise that fades out. When the set ends, the view is
 * removed. Color, end point, both control points and the easing are picked at random for each
 * heart.
 */
package com.ellazo.tornefen.ui.module.live.periscope;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * 点赞飘心：每次 addHeart 从底部中间放出一颗心，沿随机的三次贝塞尔曲线飘到顶部并渐隐
 */
public class PeriscopeLayout extends RelativeLayout {

    private static final int[] HEART_COLORS = {
            Color.parseColor("#ff3a38"), Color.parseColor("#ff7eb3"), Color.parseColor("#ffbd09"),
            Color.parseColor("#3ec7ff"), Color.parseColor("#8e6cff")};

    /**
     * Set on the whole AnimatorSet, so the chosen easing applies to both the grow-in and the rise.
     */
    private final Interpolator[] interpolators = {new LinearInterpolator(), new AccelerateInterpolator(),
            new DecelerateInterpolator(), new AccelerateDecelerateInterpolator()};

    private final Random random = new Random();

    private final int heartSize;

    public PeriscopeLayout(Context context) {
        this(context, null);
    }

    public PeriscopeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 24 dp in pixels: at density 3.0, a heart is 72 px square.
        heartSize = (int) (24 * getResources().getDisplayMetrics().density);
    }

    public void addHeart() {
        ImageView heart = new ImageView(getContext());
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(HEART_COLORS[random.nextInt(HEART_COLORS.length)]);
        heart.setImageDrawable(drawable);
        LayoutParams params = new LayoutParams(heartSize, heartSize);
        params.addRule(CENTER_HORIZONTAL);
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView(heart, params);

        AnimatorSet set = new AnimatorSet();
        set.playSequentially(getEnterAnimator(heart), getBezierAnimator(heart));
        set.setInterpolator(interpolators[random.nextInt(interpolators.length)]);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing finished hearts keeps views from piling up in the layout.
                removeView(heart);
            }
        });
        set.start();
    }

    private Animator getEnterAnimator(View target) {
        AnimatorSet enter = new AnimatorSet();
        enter.playTogether(ObjectAnimator.ofFloat(target, View.ALPHA, 0.2f, 1f),
                ObjectAnimator.ofFloat(target, View.SCALE_X, 0.2f, 1f),
                ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.2f, 1f));
        enter.setDuration(300);
        return enter;
    }

    private ValueAnimator getBezierAnimator(View target) {
        // Floored at heartSize so nextInt always gets a positive bound, even before layout when
        // getWidth returns 0. The path is fixed here, so a later resize does not move hearts
        // already in flight.
        int width = Math.max(getWidth(), heartSize);
        int height = Math.max(getHeight(), heartSize);
        PointF start = new PointF((width - heartSize) / 2f, height - heartSize);
        // The end point has a random x across the full width and y 0, the top edge.
        PointF end = new PointF(random.nextInt(width), 0);
        BezierEvaluator evaluator = new BezierEvaluator(
                new PointF(random.nextInt(width), random.nextInt(Math.max(height / 2, 1)) + height / 2f),
                new PointF(random.nextInt(width), random.nextInt(Math.max(height / 2, 1))));
        ValueAnimator animator = ValueAnimator.ofObject(evaluator, start, end);
        animator.addUpdateListener(animation -> {
            PointF point = (PointF) animation.getAnimatedValue();
            target.setX(point.x);
            target.setY(point.y);
            // Alpha is 1 minus the animated fraction, so the heart becomes fully transparent as it
            // reaches the end point.
            target.setAlpha(1 - animation.getAnimatedFraction());
        });
        animator.setDuration(3000);
        return animator;
    }
}
