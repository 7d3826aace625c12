/*
 * Pairs an EventType with a house-info map and a HouseCutAttachmentBase. The final fields fix the
 * references, but the map is stored as passed and stays mutable to whoever holds it.
 */
package com.ellazo.tornefen.model.event;

import com.ellazo.tornefen.ui.module.im.extension.HouseCutAttachmentBase;

import java.util.Map;

public class HouseCutEvent {
    /**
     * Two kinds only; the constants are lower-camel, so matching by name() must use that exact
     * case.
     */
    public enum EventType {
        appointmentHouse,
        bargain
    }

    public final EventType type;
    public final Map<String, Object> houseInfo;
    public final HouseCutAttachmentBase messageAttachment;

    public HouseCutEvent(final EventType type,
                         final Map<String, Object> houseInfo,
                         final HouseCutAttachmentBase messageAttachment) {
        this.type = type;
        this.houseInfo = houseInfo;
        this.messageAttachment = messageAttachment;
    }
}
