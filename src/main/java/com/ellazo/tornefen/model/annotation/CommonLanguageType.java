/*
 * Int modes for adding (1) or editing (2) a common phrase, checked only in source.
 */
package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CommonLanguageType {

    int COMMON_LANGUAGE_ADD = 1;//添加常用语
    int COMMON_LANGUAGE_EDIT = 2;//编辑常用语

}
