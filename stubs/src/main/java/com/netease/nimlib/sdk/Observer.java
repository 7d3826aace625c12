// Stand-in for the NetEase NIM SDK's Observer: receives the events of the observeX(observer, register) calls.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
