/*
 * Holds one user id string, set by the constructor and replaceable through its setter.
 */
package com.ellazo.tornefen.model.event;

public class LookingRoomCardEvent {
	private String kfUserId;//B端userid

	public LookingRoomCardEvent(String kfUserId) {
		this.kfUserId = kfUserId;
	}

	public String getKfUserId() {
		return kfUserId;
	}

	public void setKfUserId(String kfUserId) {
		this.kfUserId = kfUserId;
	}
}
