package com.ellazo.tornefen.receiver.strategy;

import android.os.Message;

/**
 * Checked before a plugin handles a message. Returning false drops it.
 */
public interface PushMessageFiller {

    /**
     * 过滤器
     * @param msg
     * @return return true进行接下来的处理
     *         return false拦截掉该消息
     */
    boolean accept(Message msg);
}
