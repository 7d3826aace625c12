/*
 * Plain mutable holder for two strings, neToken and wxId, with no checks or defaults; both start
 * null.
 */
package com.ellazo.tornefen.model.entity;

public class TokenModel {
	private String neToken;
	private String wxId;

	public String getNeToken() {
		return neToken;
	}

	public void setNeToken(String neToken) {
		this.neToken = neToken;
	}

	public String getWxId() {
		return wxId;
	}

	public void setWxId(String wxId) {
		this.wxId = wxId;
	}
}
