/*
 * Int watermark positions: corners 1 to 4 clockwise from top left, then centre as 5.
 */
package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description: 水印显示位置
 */
@Retention(RetentionPolicy.SOURCE)
public @interface WaterMarkPositionType {

    int POSITION_LEFT_TOP = 1;
    int POSITION_RIGHT_TOP = 2;
    int POSITION_RIGHT_BOTTOM = 3;
    int POSITION_LEFT_BOTTOM = 4;
    int POSITION_CENTER = 5;
}
