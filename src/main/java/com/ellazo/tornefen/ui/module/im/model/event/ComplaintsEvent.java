/*
 * Declares an empty event class that carries no data.
 */
package com.ellazo.tornefen.ui.module.im.model.event;

public class ComplaintsEvent {
}
