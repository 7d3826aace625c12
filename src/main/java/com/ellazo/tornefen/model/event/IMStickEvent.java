/*
 * Pairs a stick flag with a session id, both public and set by the constructor.
 */
package com.ellazo.tornefen.model.event;

public class IMStickEvent {
	public boolean stick;
	public String sessionId;

	public IMStickEvent(final boolean isStick, final String sessionId) {
		this.stick = isStick;
		this.sessionId = sessionId;
	}
}
