/*
 * Carries a single route string, set by the constructor and publicly mutable afterwards.
 */
package com.ellazo.tornefen.model.event;

public class ClickPromotionActionEvent {
	public String routeUrl;// 路由地址

	public ClickPromotionActionEvent(String routeUrl) {
		this.routeUrl = routeUrl;
	}
}
