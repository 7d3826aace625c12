/*
 * Int codes for appointment viewing status, kept in class files through runtime retention so
 * reflection can read the annotation.
 */
package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Function：约看状态注解
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AppointmentStatus {

    /**
     * Negative, so it stays apart from the contiguous 0 to 7 status range below.
     */
    int INVALID = -1;
    int STAY_CONFIRM = 0;
    int STAY_LOOK_HOUSE = 1;
    int TAKE_LOOK_CONFIRM = 2;
    int HAS_TAKE_LOOK_CONFIRM = 3;
    int CANCEL_RESERVATION = 4;
    int STAY_DEAL = 5;
    int CONFIRM_DEAL = 6;
    int WAIT_REPORT_CUSTOMER = 7;
}
