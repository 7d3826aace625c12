/*
 * Computes a point on a cubic Bezier curve for a PointF animation. The two control points are
 * fixed at construction, and each evaluate call blends them with the start and end points at
 * fraction t.
 */
package com.ellazo.tornefen.ui.module.live.periscope;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {

    private PointF controlPoint1, controlPoint2;

    public BezierEvaluator(PointF pointF1, PointF pointF2) {
        controlPoint1 = pointF1;
        controlPoint2 = pointF2;
    }

    //BezierEvaluator是一个类型估值器，用PointF代表一个坐标的点，TypeEvaluator是一个估值器接口
    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        //根据三次贝塞尔曲线公式，代入起点、终点和两个控制点坐标就能得到新的x,y坐标了
        float times = 1.0f - t;
        // A new PointF is returned on every call. At t = 0.5, times is 0.5, so the weights are
        // 0.125, 0.375, 0.375 and 0.125, giving x = 0.125*start + 0.375*c1 + 0.375*c2 + 0.125*end.
        PointF point = new PointF();
        point.x = times * times * times * (startValue.x)
                + 3 * times * times * t * (controlPoint1.x)
                + 3 * times * t * t * (controlPoint2.x)
                + t * t * t * (endValue.x);

        point.y = times * times * times * (startValue.y)
                + 3 * times * times * t * (controlPoint1.y)
                + 3 * times * t * t * (controlPoint2.y)
                + t * t * t * (endValue.y);

        return point;
    }
}
