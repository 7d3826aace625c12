// Stand-in for the Alibaba Baichuan SDK (com.alibaba.alibcprotocol), which no registry serves:
// trade page callbacks.
package com.alibaba.alibcprotocol.callback;

public interface AlibcTradeCallback {

    void onSuccess(int code, Object result);

    void onFailure(int code, String msg);
}
