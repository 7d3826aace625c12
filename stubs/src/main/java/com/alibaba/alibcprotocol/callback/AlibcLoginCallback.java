// Stand-in for the Alibaba Baichuan SDK (com.alibaba.alibcprotocol), which no registry serves:
// Taobao login callbacks.
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {

    void onSuccess(String userId, String userNick);

    void onFailure(int code, String msg);
}
