/*
 * Carries an unread count capped at 99, plus a system-unread flag.
 */
package com.ellazo.tornefen.model.event;

public class IMUreadNumberEvent {
    public int unreadNumber;
    public boolean sysUnread;

    public IMUreadNumberEvent(int number,boolean sysUnread) {
        this.sysUnread=sysUnread;
        // Caps the count: 150 or 99 stores 99, 42 stays 42, and negatives pass through unchanged.
        if (number >= 99){
            this.unreadNumber=99;
        }else {
            this.unreadNumber = number;
        }
    }
}
