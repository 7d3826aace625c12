/*
 * Int group ids for Getui batch pushes, 1 for entrust and 2 for new houses, checked only in
 * source.
 */
package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description:个推群发组
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PushGroupType {
    /**
     *  1.委托
     *  2.新房
     */

    int ENTRUST = 1;
    int NEW_HOUSE = 2;
}
