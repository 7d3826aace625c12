/*
 * Carries a remind flag together with the session id and NIM SessionTypeEnum it applies to; all
 * three are public and non-final, so they can be changed after construction.
 */
package com.ellazo.tornefen.model.event;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class IMRemindEvent {
	public boolean remind;
	public String sessionId;
	public SessionTypeEnum sessionTypeEnum;

	public IMRemindEvent(final boolean isRemind,
	                     final String sessionId,
	                     final SessionTypeEnum sessionTypeEnum
	) {
		this.remind = isRemind;
		this.sessionId = sessionId;
		this.sessionTypeEnum = sessionTypeEnum;
	}
}
