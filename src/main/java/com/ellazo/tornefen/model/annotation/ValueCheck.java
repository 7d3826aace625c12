/*
 * Runtime annotation on fields or types, listing checks to run on a value and the message shown
 * when one fails.
 */
package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * description: value 检查注解
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ValueCheck {
    // Defaults to a single EMPTY check; the array lets one field require several checks.
    CheckType[] checkType() default CheckType.EMPTY;
    // No default, so every use must supply it.
    String errorMsg();
    enum CheckType{
        PHONE,
        EMAIL,
        NUMBER,
        IDCARD,
        EMPTY
    }
}
