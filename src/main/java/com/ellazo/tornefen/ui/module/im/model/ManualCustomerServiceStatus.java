package com.ellazo.tornefen.ui.module.im.model;

/**
 * 人工客服状态；调用方只关心请求是否成功，不读取字段
 */
public class ManualCustomerServiceStatus {
}
