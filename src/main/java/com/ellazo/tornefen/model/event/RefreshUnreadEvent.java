package com.ellazo.tornefen.model.event;

/**
 * 通知刷新未读数，不带数据
 */
public class RefreshUnreadEvent {
}
