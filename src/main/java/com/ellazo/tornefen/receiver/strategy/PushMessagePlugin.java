package com.ellazo.tornefen.receiver.strategy;

import android.content.Context;
import android.os.Message;

/**
 * name() is the key used for dispatch. A null messageFiller accepts every message.
 */
public interface PushMessagePlugin {

    /**
     * 插件名称
     * @return
     */
    String name();

    /**
     * 插件过滤器
     * @return
     */
    PushMessageFiller messageFiller();

    /**
     * 插件处理消息
     * @param msg
     * @param context
     */
    void process(Message msg, Context context);

}
