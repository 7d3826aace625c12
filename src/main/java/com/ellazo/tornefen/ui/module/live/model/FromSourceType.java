/*
 * Annotation kept only at source level, declaring one int constant for an activity-notification
 * origin.
 */
package com.ellazo.tornefen.ui.module.live.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FromSourceType {
    int FROM_ACTIVITY_NOTIFICATION = 1;
}
