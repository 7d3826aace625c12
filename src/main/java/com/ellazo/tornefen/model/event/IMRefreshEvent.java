/*
 * Carries a final session id plus a mutable constraint flag that defaults to false and changes
 * only through setConstraint.
 */
package com.ellazo.tornefen.model.event;

public class IMRefreshEvent {

	public final String mSessionId;
	private boolean constraint;

	public IMRefreshEvent(final String sessionId) {
		mSessionId = sessionId;
	}

	public boolean isConstraint() {
		return constraint;
	}

	public void setConstraint(boolean constraint) {
		this.constraint = constraint;
	}
}
