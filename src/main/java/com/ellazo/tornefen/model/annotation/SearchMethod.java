/*
 * Int filter menu types: 1 region, 2 business area, 3 building, checked only in source.
 */
package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Function：筛选菜单注解Type
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SearchMethod {
    int REGION = 1;
    int BUSINESS = 2;
    int BUILD = 3;
}
