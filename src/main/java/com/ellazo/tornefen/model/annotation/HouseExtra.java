/*
 * Marker annotation with no members, kept only in source and dropped by the compiler.
 */
package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.SOURCE)
public @interface HouseExtra {
}
