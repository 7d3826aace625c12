package com.ellazo.tornefen.ui.module.live.receiver;

import java.io.Serializable;

/**
 * Single-method event callback; extends Serializable, so every implementation is Serializable by
 * type.
 */
public interface Observer<T> extends Serializable {

    /**
     * 处理事件
     * @param t 事件携带的数据
     */
    void onEvent(T t);

}
