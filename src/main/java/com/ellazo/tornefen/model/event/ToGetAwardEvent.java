/*
 * Carries a prize type and a record id as strings. The fields are public and also have getters and
 * setters, so both routes read and write the same values.
 */
package com.ellazo.tornefen.model.event;

/**
 * 领取奖品
 */
public class ToGetAwardEvent {
	public String prizeType;
	public String recordId;

	public ToGetAwardEvent(String prizeType, String recordId) {
		this.prizeType = prizeType;
		this.recordId = recordId;
	}

	public String getPrizeType() {
		return prizeType;
	}

	public void setPrizeType(String prizeType) {
		this.prizeType = prizeType;
	}

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}
}
