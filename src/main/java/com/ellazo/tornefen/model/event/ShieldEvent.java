/*
 * Has no fields, so an instance carries nothing beyond its type.
 */
package com.ellazo.tornefen.model.event;

public class ShieldEvent {
	public ShieldEvent() {

	}
}
