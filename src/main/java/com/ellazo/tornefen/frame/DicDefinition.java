/*
 * Field annotation kept at runtime, so reflection can read its dictionary type, its separator
 * (default "|") and its value field name.
 */
package com.ellazo.tornefen.frame;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段对应的字典定义
 **/
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DicDefinition {
    String dicType();

    String spliter() default "|";

    String dicValueFiledName();
}
